package com.melvabex.quanemex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ImageSpan;

import org.robolectric.RuntimeEnvironment;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.Area;
import com.melvabex.quanemex.utils.fileutils.FileTypeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import quanemex.channel.EmojiManager;
import quanemex.emoji.EmojiParser;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void base64TextOfAQrCodeIsDecodedAsUtf8() {
        assertEquals("quanemex://group?id=42", Base64Utils.getFromBase64("cXVhbmVtZXg6Ly9ncm91cD9pZD00Mg=="));
        assertEquals("频道", Base64Utils.getFromBase64("6aKR6YGT"));
    }

    @Test
    public void areaCodesAreReadFromTheArrayAsCodeAndPlaces() {
        Area[] areas = AreaLocalCodeUtil.getLocalCodeArrays(context);
        assertEquals(context.getResources().getStringArray(R.array.area_local_codes).length, areas.length);
        assertEquals("86", areas[0].getLocalCode());
        assertEquals("China", areas[0].getPlaceNames());
        for (Area area : areas) {
            assertTrue(area.getLocalCode().matches("[0-9]+"));
            assertFalse(area.getPlaceNames().isEmpty());
        }
    }

    @Test
    public void fileKindsFollowFoldersAndImageSuffixes() throws Exception {
        File dir = folder.newFolder("pics");
        File photo = new File(dir, "Holiday.JPG");
        assertTrue(photo.createNewFile());
        File doc = new File(dir, "notes.txt");
        assertTrue(doc.createNewFile());

        assertEquals(FileTypeUtils.FileType.DIRECTORY, FileTypeUtils.getFileType(dir));
        assertEquals(FileTypeUtils.FileType.IMAGE, FileTypeUtils.getFileType(photo));
        assertEquals(FileTypeUtils.FileType.DOCUMENT, FileTypeUtils.getFileType(doc));
        assertEquals("2", FileTypeUtils.getFileListSize(dir));
        assertEquals("0", FileTypeUtils.getFileListSize(doc));
    }

    @Test
    public void emojiTokensBecomeImagesAndOtherBracketsStayText() {
        String text = "hi [smile] and [not-an-emoji] [bye]";
        CharSequence parsed = EmojiParser.getInstance(context).parse(text);
        assertEquals(text, parsed.toString());
        ImageSpan[] spans = ((Spanned) parsed).getSpans(0, parsed.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        Spanned spanned = (Spanned) parsed;
        assertEquals(text.indexOf("[smile]"), spanned.getSpanStart(spans[0]));
        assertEquals(text.indexOf("[bye]") + "[bye]".length(), spanned.getSpanEnd(spans[1]));
        assertEquals(Integer.valueOf(R.drawable.tt_e0), EmojiManager.getInstance(context).getEmojiCode("[smile]"));
        assertEquals(null, EmojiManager.getInstance(context).getEmojiCode("[nope]"));
    }
}
