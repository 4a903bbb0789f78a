package quanemex.channel;

import android.content.Context;

import com.melvabex.quanemex.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat emoji set. Each emoji is known by its drawable id (its code), is sent in text as a
 * bracketed token such as "[smile]", and is described by the same token.
 */
public class EmojiManager {

    private static final int[] EMOJI_CODES = {R.drawable.tt_e0, R.drawable.tt_e1, R.drawable.tt_e2,
            R.drawable.tt_e3, R.drawable.tt_e4, R.drawable.tt_e5, R.drawable.tt_e6, R.drawable.tt_e7};
    private static final String[] EMOJI_TEXTS = {"[smile]", "[laugh]", "[cool]", "[angry]", "[surprise]",
            "[love]", "[ok]", "[bye]"};

    private static EmojiManager instance;
    private final Map<Integer, String> emojiTexts = new HashMap<>();
    private final Map<String, Integer> emojiByText = new HashMap<>();

    private EmojiManager() {
        for (int i = 0; i < EMOJI_CODES.length; i++) {
            emojiTexts.put(EMOJI_CODES[i], EMOJI_TEXTS[i]);
            emojiByText.put(EMOJI_TEXTS[i], EMOJI_CODES[i]);
        }
    }

    public static synchronized EmojiManager getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public int[] getEmojiCodes() {
        return EMOJI_CODES.clone();
    }

    public Map<Integer, String> getEmojiTexts() {
        return emojiTexts;
    }

    public Map<Integer, String> getEmojiDescriptions() {
        return emojiTexts;
    }

    /**
     * The drawable of a token such as "[smile]", or null for text that is no emoji.
     */
    public Integer getEmojiCode(String text) {
        return emojiByText.get(text);
    }
}
