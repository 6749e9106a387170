/*
 * Checks that PinyinParser turns Chinese text into lowercase pinyin without tones, and that
 * PinyinComparator, given a function that maps an item to its name, sorts by that pinyin and puts
 * a name beginning with a digit after all the lettered ones.
 */
package app.common.core.sort;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PinyinComparatorTest {

    @Test
    public void ordersNamesByPinyinWithOthersLast() {
        assertEquals("xianshi", PinyinParser.getInstance().toPinyin("西安市"));

        List<String> cities = new ArrayList<>(Arrays.asList("西安市", "1号城", "北京市", "郑州市", "成都市", "保定市"));
        // The items are the names themselves, so the key function is the identity.
        Collections.sort(cities, new PinyinComparator<String>(name -> name));
        assertEquals(Arrays.asList("保定市", "北京市", "成都市", "西安市", "郑州市", "1号城"), cities);
    }
}
