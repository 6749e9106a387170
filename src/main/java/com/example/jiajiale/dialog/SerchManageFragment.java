/*
 * A search dialog with a title, a text box and one list that shows either people (WbTakerBean) or
 * groups (GroupBean), reloaded from the server on every edit of the box. The title and the
 * constructor flags pick the request in doSearch. Each success callback refills a shared list and
 * calls setupTakerAdapter or setupGroupAdapter, which build the adapter on first use and later
 * refresh it and clear the pick. A tap on a row stores an id; confirm checks it, passes it to the
 * OnSearchResultListener and closes, so setResultListener must be called before confirm is
 * pressed.
 */
package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.ManageTakerAdapter;
import com.example.jiajiale.adapter.OrderFangAdapter;
import com.example.jiajiale.bean.GroupBean;
import com.example.jiajiale.bean.WbTakerBean;
import com.example.jiajiale.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SerchManageFragment extends DialogFragment implements View.OnClickListener{


    /**
     * Set from the tapped group only when setupGroupAdapter ran with first true (the searchFlag
     * group list); 0 means nothing picked, and confirm then refuses in that mode.
     */
    private int groupId;
    /**
     * Set from the tapped group's bid for the two non-searchFlag group lists; empty means nothing
     * picked there.
     */
    private String groupBid = "";
    private String title;
    /**
     * Chooses both the request set in doSearch and whether confirm checks groupId or groupBid.
     */
    private boolean searchFlag;
    private List<GroupBean> groups;
    /**
     * Read only when searchFlag is false and the title is not 修改管家: true loads listRecommUbGroups,
     * false loads listNewClueUbGroups.
     */
    private boolean showGroups;
    private ManageTakerAdapter takerAdapter;
    /**
     * String form of the tapped taker's id; empty until a row is tapped or after a new result list
     * arrives.
     */
    private String takerId = "";
    /**
     * Shared by both adapters; since the title is fixed per dialog, one dialog only ever fills it
     * with takers or only with groups.
     */
    private RecyclerView recyclerView;
    private OrderFangAdapter groupAdapter;
    private EditText searchEdit;
    private View rootView;
    /**
     * Created in onActivityCreated before the first search; callbacks clear and addAll into these
     * same objects, the ones handed to the adapter constructors, instead of replacing them.
     */
    private List<WbTakerBean> takers;
    private String companyId;
    private OnSearchResultListener resultListener;
    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public SerchManageFragment() {
    }

    public SerchManageFragment(String title, boolean serchFlag, String companyId, boolean showGroups) {
        this.title=title;
        this.searchFlag=serchFlag;
        this.companyId=companyId;
        this.showGroups=showGroups;
    }

    /**
     * first decides what a tap records: true stores the group's id in groupId, false stores its
     * bid in groupBid. On later calls, after each new search result, both values are reset so a
     * pick from the older list cannot be confirmed against the new one.
     */
    private void setupGroupAdapter(boolean first){
        if (groupAdapter==null){
            groupAdapter=new OrderFangAdapter(getContext(),groups,first);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DisplayUtils.SpacesItemDecoration());
            recyclerView.setAdapter(groupAdapter);
        }else {
            groupAdapter.setSelectedPosition(1000);
            groupAdapter.notifyDataSetChanged();
            groupId=0;
            groupBid="";
        }
        // Set again on each call; the listener reads groups at tap time, so index p always refers
        // to the current result list.
        groupAdapter.setOnItemClickListener(new OrderFangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int p) {
                groupAdapter.setSelectedPosition(p);
                groupAdapter.notifyDataSetChanged();
                if (first){
                    groupId=groups.get(p).getId();
                }else {
                    groupBid=groups.get(p).getBid();
                }
            }
        });
    }

    /**
     * Same create-once-then-refresh scheme as setupGroupAdapter; a tap stores String.valueOf of
     * the taker's numeric id, e.g. id 42 gives "42", which is what onTakerSelected receives.
     */
    private void setupTakerAdapter(){
        if (takerAdapter==null){
            takerAdapter=new ManageTakerAdapter(getContext(),takers);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(takerAdapter);
        }else {
            takerAdapter.setSelectedPosition(1000);
            takerAdapter.notifyDataSetChanged();
            takerId="";
        }
        takerAdapter.setOnItemClickListener(new ManageTakerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p) {
                takerAdapter.setSelectedPosition(p);
                takerAdapter.notifyDataSetChanged();
                takerId=String.valueOf(takers.get(p).getId());
            }
        });
    }

    /**
     * The keyword is passed through unchanged, starting with "" from onActivityCreated. The
     * failure callbacks do nothing, so the old list and selection remain.
     */
    private void doSearch(String searchKeyword){
        if (searchFlag){
            // The title text doubles as the mode switch here and in onClick, so a caller passing a
            // different title string gets the group path.
            if (title.equals("修改管家")){
                ApiRequests.listManagerUbAlt(getContext(), new ApiCallback<List<WbTakerBean>>() {
                    @Override
                    public void onFailure(Throwable e, String s) {

                    }

                    @Override
                    public void onSuccess(List<WbTakerBean> wbTakerBeans) {
                        takers.clear();
                        takers.addAll(wbTakerBeans);
                        setupTakerAdapter();
                    }
                }, searchKeyword);
            }else {
                // The only request that takes companyId.
                ApiRequests.listClewUsers(getContext(), new ApiCallback<List<GroupBean>>() {
                    @Override
                    public void onFailure(Throwable e, String s) {

                    }

                    @Override
                    public void onSuccess(List<GroupBean> groupBeans) {
                        groups.clear();
                        groups.addAll(groupBeans);
                        setupGroupAdapter(true);
                    }
                },companyId, searchKeyword);
            }

        }else {
           if(title.equals("修改管家")){
               ApiRequests.listPlateManagers(getContext(), new ApiCallback<List<WbTakerBean>>() {
                   @Override
                   public void onFailure(Throwable e, String s) {

                   }

                   @Override
                   public void onSuccess(List<WbTakerBean> wbTakerBeans) {
                       takers.clear();
                       takers.addAll(wbTakerBeans);
                       setupTakerAdapter();
                   }
               }, searchKeyword);
           }else {
               if (showGroups){
                   ApiRequests.listRecommUbGroups(getContext(), new ApiCallback<List<GroupBean>>() {
                       @Override
                       public void onFailure(Throwable e, String s) {

                       }

                       @Override
                       public void onSuccess(List<GroupBean> groupBeans) {
                           groups.clear();
                           groups.addAll(groupBeans);
                           setupGroupAdapter(false);
                       }
                   }, searchKeyword);
               }else {
                   ApiRequests.listNewClueUbGroups(getContext(), new ApiCallback<List<GroupBean>>() {
                       @Override
                       public void onFailure(Throwable e, String s) {

                       }

                       @Override
                       public void onSuccess(List<GroupBean> groupBeans) {
                           groups.clear();
                           groups.addAll(groupBeans);
                           setupGroupAdapter(false);
                       }
                   }, searchKeyword);
               }

           }
        }
    }

    public void setResultListener(OnSearchResultListener listener){
        this.resultListener=listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        searchEdit=(EditText)rootView.findViewById(R.id.yh_pay_order_4s_shop_name_tv);
        recyclerView=(RecyclerView)rootView.findViewById(R.id.manage_rv);
        TextView cancel=(TextView)rootView.findViewById(R.id.yh_prompt_dialog_cancel_tv);
        TextView sure=(TextView)rootView.findViewById(R.id.yh_prompt_dialog_insure_tv);
        TextView title1=(TextView)rootView.findViewById(R.id.yh_prompt_dialog_title_tv);
        title1.setText(title);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

        takers = new ArrayList<>();
        groups = new ArrayList<>();
        doSearch("");

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires for every change, including clearing the box, and sends the whole current
                // text as the new keyword.
                doSearch(editable.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.yh_prompt_dialog_cancel_tv:
                dismiss();
                break;
            case R.id.yh_prompt_dialog_insure_tv:
                if (title.equals("修改管家")){
                    if (TextUtils.isEmpty(takerId)){
                        Toast.makeText(getContext(),"请选择人员",Toast.LENGTH_SHORT).show();
                    }else {
                        resultListener.onTakerSelected(takerId);
                        dismiss();
                    }
                }else {
                    if ((searchFlag&&groupId==0)||(!searchFlag&&TextUtils.isEmpty(groupBid))){
                        Toast.makeText(getContext(),"请选择人员",Toast.LENGTH_LONG).show();
                    }else{
                        resultListener.onGroupSelected(groupId,groupBid);
                        dismiss();
                    }
                }
                break;
        }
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
        // Makes the window transparent and padding-free, centres it and stretches it to full width
        // with height wrapping the content.
        rootView=inflater.inflate(R.layout.serchman_prompt_dialog,container,false);
        Window window=getDialog().getWindow();

//      消除window的默认深色背景
        window.setBackgroundDrawableResource(R.color.transparent);
//      消除decorView的内边距
        View decorView=window.getDecorView();
        decorView.setPadding(0,0,0,0);

        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.gravity= Gravity.CENTER;
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        return rootView;
    }

    /**
     * onTakerSelected is used only in the 修改管家 mode; onGroupSelected always receives both values,
     * one of them left at its default depending on searchFlag.
     */
    public interface OnSearchResultListener{
        void onTakerSelected(String takerId);
        void onGroupSelected(int groupId, String groupBid);
    }

}
