package app.common.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.CityStateBean;

import java.util.List;

/**
 * The lettered city list: each city under the initial of its name, the initial shown above the
 * first city that has it, and the current city (ischeck) in orange.
 */
public class CityAdapter extends BaseAdapter {
    private Context context;
    private List<CityStateBean> items;

    public CityAdapter(Context context, List<CityStateBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sort_item_layout, parent, false);
            holder = new ViewHolder();
            holder.catalogText = convertView.findViewById(R.id.sort_catalog);
            holder.titleText = convertView.findViewById(R.id.sort_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String letter = items.get(position).getSortLetters();
        if (position == getPositionForSection(letter.charAt(0))) {
            holder.catalogText.setVisibility(View.VISIBLE);
            holder.catalogText.setText(letter);
        } else {
            holder.catalogText.setVisibility(View.GONE);
        }
        holder.titleText.setText(items.get(position).getName());
        if (items.get(position).isIscheck()) {
            holder.titleText.setTextColor(Color.parseColor("#FA8614"));
        } else {
            holder.titleText.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    /**
     * The first position filed under the letter section, or -1 when no city is.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView catalogText;
        TextView titleText;
    }
}
