/*
 * Shows the given branches in a RecyclerView through ManageTakerAdapter and keeps the tapped
 * position in picked. The adapter's click callback writes picked and confirm reads it. The adapter
 * gets the same list, so its positions index branches directly. Cancel closes without a report;
 * confirm needs a pick, then closes and reports the branch's id as text along with its name.
 */
package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.ManageTakerAdapter;
import com.example.jiajiale.bean.WbTakerBean;

import java.util.List;

/**
 * Picks one branch (store) from the list it is given. Confirm reports the picked branch's id and
 * name to the listener and closes the dialog; without a pick it only asks for one.
 */
public class ManageDialogFragment extends DialogFragment {
    /**
     * Null only through the no-argument constructor; confirm indexes this list by picked.
     */
    private final List<WbTakerBean> branches;
    private final String title;
    private final String content;
    /**
     * -1 means nothing is picked; otherwise this holds the last tapped adapter position.
     */
    private int picked = -1;
    private OnBranchSelectListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public ManageDialogFragment() {
        // Passes nulls so the final fields are assigned; onCreate closes the dialog when the
        // system recreates it.
        this(null, null, null);
    }

    public ManageDialogFragment(List<WbTakerBean> branches, String title, String content) {
        this.branches = branches;
        this.title = title;
        this.content = content;
    }

    public interface OnBranchSelectListener {
        void onBranchSelected(String id, String name);
    }

    public void setOnBranchSelectListener(OnBranchSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_manage_branch, container, false);
        ((TextView) rootView.findViewById(R.id.manage_branch_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.manage_branch_content)).setText(content);
        RecyclerView list = rootView.findViewById(R.id.manage_branch_rv);
        final ManageTakerAdapter adapter = new ManageTakerAdapter(getContext(), branches);
        adapter.setOnItemClickListener(new ManageTakerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Kept here for confirm and sent to the adapter for the highlight;
                // notifyDataSetChanged rebinds every row so the old highlight clears. Tapping row
                // 2 and then row 0 leaves picked at 0.
                picked = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        // A vertical LinearLayoutManager lists one branch per row.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        rootView.findViewById(R.id.manage_branch_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.manage_branch_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no tap, picked is still -1: only the toast shows and the dialog stays open.
                if (picked < 0) {
                    Toast.makeText(getContext(), "请选择门店", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Closed before reporting; with no listener the pick is dropped.
                dismiss();
                if (listener != null) {
                    WbTakerBean branch = branches.get(picked);
                    // String.valueOf turns the id into text, e.g. 17 becomes "17".
                    listener.onBranchSelected(String.valueOf(branch.getId()), branch.getName());
                }
            }
        });
        return rootView;
    }
}
