package app.common.lib.sort;

import android.content.Context;

import app.common.core.sort.LetterSortAdapter;

import com.example.jiajiale.bean.StateBean;

import java.util.List;

/**
 * The lettered country and region list: each under the initial of its name, the initial shown
 * above the first one that has it.
 */
public class StateSortAdapter extends LetterSortAdapter<StateBean> {
    public StateSortAdapter(Context context, List<StateBean> items) {
        super(context, items);
    }

    @Override
    protected String letterOf(StateBean item) {
        return item.getSortLetters();
    }

    @Override
    protected String titleOf(StateBean item) {
        return item.getLabel();
    }
}
