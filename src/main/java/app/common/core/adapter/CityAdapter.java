package app.common.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.common.core.sort.LetterSortAdapter;

import com.example.jiajiale.bean.CityStateBean;

import java.util.List;

/**
 * The lettered city list: each city under the initial of its name, the initial shown above the
 * first city that has it, and the current city (ischeck) in orange.
 */
public class CityAdapter extends LetterSortAdapter<CityStateBean> {
    public CityAdapter(Context context, List<CityStateBean> items) {
        super(context, items);
    }

    @Override
    protected String letterOf(CityStateBean item) {
        return item.getSortLetters();
    }

    @Override
    protected String titleOf(CityStateBean item) {
        return item.getName();
    }

    @Override
    protected void onTitleShown(TextView titleText, CityStateBean item) {
        if (item.isIscheck()) {
            titleText.setTextColor(Color.parseColor("#FA8614"));
        } else {
            titleText.setTextColor(Color.parseColor("#333333"));
        }
    }
}
