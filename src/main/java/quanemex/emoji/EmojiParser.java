package quanemex.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quanemex.channel.EmojiManager;

/**
 * Shows the emoji tokens of a chat text ("[smile]") as their images; other bracketed text stays
 * as it is.
 */
public class EmojiParser {

    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static EmojiParser instance;
    private final Context context;

    private EmojiParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized EmojiParser getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiParser(context);
        }
        return instance;
    }

    public CharSequence parse(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = TOKEN.matcher(builder);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        while (matcher.find()) {
            Integer code = EmojiManager.getInstance(context).getEmojiCode(matcher.group());
            if (code == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, code);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
