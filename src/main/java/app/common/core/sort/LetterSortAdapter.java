package app.common.core.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jiajiale.R;

import java.util.List;

/**
 * A lettered list: each item under the initial of its name, the initial shown above the first
 * item that has it. Subclasses tell an item's letter and title.
 */
public abstract class LetterSortAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> items;

    protected LetterSortAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract String letterOf(T item);

    protected abstract String titleOf(T item);

    /** Called after the title is set, for a subclass to mark the item. */
    protected void onTitleShown(TextView titleText, T item) {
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
        String letter = letterOf(items.get(position));
        if (position == getPositionForSection(letter.charAt(0))) {
            holder.catalogText.setVisibility(View.VISIBLE);
            holder.catalogText.setText(letter);
        } else {
            holder.catalogText.setVisibility(View.GONE);
        }
        holder.titleText.setText(titleOf(items.get(position)));
        onTitleShown(holder.titleText, items.get(position));
        return convertView;
    }

    /**
     * The first position filed under the letter section, or -1 when none is.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < items.size(); i++) {
            if (letterOf(items.get(i)).charAt(0) == section) {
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
