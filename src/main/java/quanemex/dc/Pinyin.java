package quanemex.dc;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese-to-pinyin conversion, done with pinyin4j: init(config) prepares the converter,
 * toPinyin(text, separator) spells each Chinese character in upper-case pinyin without tones
 * and keeps other characters, joining the parts with the separator.
 */
public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    private Pinyin() {
    }

    /**
     * pinyin4j needs no dictionary set up, so the configuration is not used.
     */
    public static void init(Object config) {
    }

    public static String toPinyin(String text, String separator) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < text.length(); k++) {
            char ch = text.charAt(k);
            String part = String.valueOf(ch);
            try {
                String[] spellings = PinyinHelper.toHanyuPinyinStringArray(ch, FORMAT);
                if (spellings != null && spellings.length > 0) {
                    part = spellings[0];
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The fixed format is valid; the character is kept as it is.
            }
            if (k > 0) {
                out.append(separator);
            }
            out.append(part);
        }
        return out.toString();
    }
}
