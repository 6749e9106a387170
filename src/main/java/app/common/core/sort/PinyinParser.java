/*
 * One shared converter turns each character of a text into lowercase pinyin with no tones, writing
 * ü as v, so that names can be sorted and filed under letters.
 */
package app.common.core.sort;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese characters to pinyin (pinyin4j), for filing names under letters: 西安市 → xianshi.
 */
public class PinyinParser {

    private static final PinyinParser INSTANCE = new PinyinParser();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static PinyinParser getInstance() {
        return INSTANCE;
    }

    /** Each Chinese character as its (first) reading, other characters as they are. */
    public String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // A character with several readings gives several strings; only the first is used,
                // so such a character is always filed under the same reading.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format is fixed in the constructor, so this checked exception can only come
                // from that setup; it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            if (readings != null && readings.length > 0) {
                sb.append(readings[0]);
            } else {
                // Characters with no reading, such as Latin letters, digits and punctuation, pass
                // through unchanged.
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
