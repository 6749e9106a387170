package app.common.core.sort;

import android.content.Context;

import java.util.List;

/**
 * The lettered bank list: each bank under the initial of its name, the initial shown above the
 * first bank that has it.
 */
public class BankSortAdapter extends LetterSortAdapter<BankSortBean> {
    public BankSortAdapter(Context context, List<BankSortBean> items) {
        super(context, items);
    }

    @Override
    protected String letterOf(BankSortBean item) {
        return item.getLetter();
    }

    @Override
    protected String titleOf(BankSortBean item) {
        return item.getName();
    }
}
