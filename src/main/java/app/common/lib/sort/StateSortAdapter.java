package app.common.lib.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.StateBean;

import java.util.List;

/**
 * The lettered country and region list: each under the initial of its name, the initial shown
 * above the first one that has it.
 */
public class StateSortAdapter extends BaseAdapter {
    private Context context;
    private List<StateBean> items;

    public StateSortAdapter(Context context, List<StateBean> items) {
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
        holder.titleText.setText(items.get(position).getLabel());
        return convertView;
    }

    /**
     * The first position filed under the letter section, or -1 when none is.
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
