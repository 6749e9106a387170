package app.common.core.sort;

import java.util.Comparator;
import java.util.Locale;
import java.util.function.Function;

/**
 * Orders a list by the pinyin of each item's name, as the lettered city, region and bank lists
 * show it: A to Z, then what does not start with a letter (filed under #).
 */
public class PinyinComparator<T> implements Comparator<T> {

    private final Function<T, String> name;

    /** name gives the Chinese name an item is filed by. */
    public PinyinComparator(Function<T, String> name) {
        this.name = name;
    }

    @Override
    public int compare(T o1, T o2) {
        String p1 = key(o1);
        String p2 = key(o2);
        boolean letter1 = startsWithLetter(p1);
        boolean letter2 = startsWithLetter(p2);
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        return p1.compareTo(p2);
    }

    private String key(T item) {
        String text = name.apply(item);
        return text == null ? "" : PinyinParser.getInstance().toPinyin(text).toUpperCase(Locale.ROOT);
    }

    private static boolean startsWithLetter(String pinyin) {
        return !pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z';
    }
}
