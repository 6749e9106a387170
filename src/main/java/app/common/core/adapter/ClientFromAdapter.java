/*
 * Backs an ExpandableListView of client sources: group rows come from groups and the rows under
 * group i come from children.get(i), so the two lists must match in size and order. Each row view
 * is inflated once from its layout and then reused through convertView, with only its text reset.
 */
package app.common.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.jiajiale.R;

import java.util.List;

/**
 * Client sources in groups (online, offline platforms); children[i] are the sources of
 * groups[i]. A child can be tapped.
 */
public class ClientFromAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> groups;
    /**
     * children.get(i) holds the rows under groups.get(i); a group with no sources needs an empty
     * list rather than null, because getChildrenCount calls size on it.
     */
    private List<List<String>> children;

    public ClientFromAdapter(Context context, List<String> groups, List<List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id repeats across groups (the second child of any
        // group is 1); hasStableIds returning false tells the list not to rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is null only when the list has no row to recycle; otherwise the old row is
        // reused and only its name text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.clientfrom_group_layout, parent, false);
        }
        TextView nameText = convertView.findViewById(R.id.from_group_name);
        nameText.setText(groups.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.clientfrom_child_layout, parent, false);
        }
        TextView nameText = convertView.findViewById(R.id.from_child_name);
        nameText.setText(children.get(groupPosition).get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
