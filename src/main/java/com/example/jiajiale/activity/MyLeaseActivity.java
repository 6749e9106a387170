/*
 * Shows the user's leases in a paged list with pull-to-refresh and load-more. The refresh layout's
 * callbacks set the shared paging state (page, firstLoad, refreshing) and then call loadLeases.
 * Its success handler appends each page to the single leases list that the adapter also renders.
 * Item buttons open the lease detail screen, or the cleaning and repair service screen through
 * launchSweepActivity. initData uses titleView and refreshLayout found in initView, so it relies
 * on initView having run first.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.LeaseAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.LeaseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyLeaseActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView titleView;
    private ImageView emptyView;

    /**
     * Backing list shared with the adapter, which is built on this same list, so loadLeases
     * changes it in place and then only needs notifyDataSetChanged.
     */
    private List<LeaseBean> leases;

    /**
     * Next page number to request; it starts at 1 and is reset to 1 on refresh. It rises by one
     * only after a non-empty page arrives, so a failed or empty request asks for the same page
     * next time.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * True until a refresh gets at least one lease; an empty reply while it is still true means
     * there are no leases at all, not just no further pages.
     */
    private boolean firstLoad=true;
    /**
     * Set on pull-to-refresh so the next successful load replaces the list instead of appending to
     * it; cleared when loading more.
     */
    private boolean refreshing=false;

    private LeaseAdapter adapter;


    @Override
    public void initView() {
        LinearLayout btnBack=findViewById(R.id.last_layout);
        titleView=findViewById(R.id.title_text);

        recyclerView=findViewById(R.id.mylease_rv);
        refreshLayout=findViewById(R.id.myVerify_refresh_layout);
        emptyView=findViewById(R.id.empty_image);
        // This activity receives both the refresh and the load-more callbacks, and each of them
        // ends in loadLeases.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        titleView.setText("我的租约");
        leases=new ArrayList<>();
        // autoRefresh starts the refresh animation and fires onRefresh, which makes the first
        // request, for page 1.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout layout) {
        //下拉刷新
        page=1;
        firstLoad=true;
        refreshing=true;
        // Re-enables load-more after an earlier empty page had marked the end of the data.
        refreshLayout.setNoMoreData(false);
        loadLeases();


    }


    @Override
    public void onLoadMore(RefreshLayout layout) {
        //加载更多
        refreshing=false;
        // refreshing is false at this point, so the next page is appended to what is already
        // shown.
        loadLeases();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_lease;
    }


    private void loadLeases(){
        // The request uses the page and pageSize values current at call time; the callback handles
        // the result whichever gesture started it.
        ApiRequests.listLeases(this, new ApiCallback<List<LeaseBean>>() {
            @Override
            public void onSuccess(List<LeaseBean> leaseBeans) {
                // Both indicators are finished because this handler cannot tell whether a refresh
                // or a load-more started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if(leaseBeans!=null&&leaseBeans.size()>0){
                    firstLoad=false;
                    // Example: page 1 returns 10 leases and page becomes 2; a load-more returns 3
                    // more, the list holds 13 and page becomes 3; a later pull-down clears the 13
                    // before adding the new page 1.
                    if(refreshing){
                        //下拉刷新时清空旧数据
                        leases.clear();
                    }
                    leases.addAll(leaseBeans);
                    page++;
                    // The adapter and layout manager are created once, on the first non-empty
                    // page; later pages only notify the existing adapter that the list changed.
                    if(adapter==null){
                        //第一次加载
                        adapter=new LeaseAdapter(MyLeaseActivity.this,leases);
                        recyclerView.setLayoutManager(new LinearLayoutManager(MyLeaseActivity.this));
                        recyclerView.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                    // The listener is set again on every non-empty page; its handlers read leases
                    // at click time, so pos indexes the current contents of the shared list.
                    adapter.setListener(new LeaseAdapter.OnLeaseActionListener() {
                        @Override
                        public void onItemClick(int pos) {
                            //跳转到租约详情
                            Intent intent=new Intent(MyLeaseActivity.this, LeaseDetailActivity.class);
                            intent.putExtra("leaseid",leases.get(pos).getId());
                            intent.putExtra("isuser",true);
                            startActivity(intent);
                        }

                        // Cleaning opens the service screen with isOut false, the lease's
                        // cleaning-workbench flag and the house's own source.
                        @Override
                        public void onSweepClick(int pos) {
                            //跳转到保洁服务
                            launchSweepActivity(leases.get(pos).getHouse().getId(),
                                    leases.get(pos).getHouse().getHouse_info_all(),false,
                                    leases.get(pos).getCustoms_name(),
                                    leases.get(pos).getCustoms_phone(),
                                    leases.get(pos).getBusiness().getFunction().isWb_clean_workbench(),
                                    leases.get(pos).getHouse().getSource());
                        }

                        // Repair passes isOut true, the repair flag and a fixed home source of 0
                        // in place of the house's source.
                        @Override
                        public void onMaintainClick(int pos) {
                            //跳转到维修服务
                            launchSweepActivity(leases.get(pos).getHouse().getId(),
                                    leases.get(pos).getHouse().getHouse_info_all(),true,
                                    leases.get(pos).getCustoms_name(),
                                    leases.get(pos).getCustoms_phone(),
                                    leases.get(pos).getBusiness().getFunction().isWb_repair(),
                                    0);
                        }
                    });

                }else{
                    // Empty or null reply: if no page has succeeded since the last refresh, the
                    // whole refresh layout is hidden and the empty image is shown. Otherwise the
                    // layout is marked as having no more data, so load-more stops asking.
                    if(firstLoad){
                        //第一次加载
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }else{
                        //加载更多的空
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // page is left unchanged on failure, so the next attempt requests the same page
                // again.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                showToast(msg);
            }
        },-2,page,pageSize);
    }



    /**
     * Starts SweepServiceActivity for one house; the house id travels under the extra key leaseid,
     * cleartype carries isOut, isopen carries showSetting, and isonetitle is always true.
     */
    private void launchSweepActivity(long houseId,String houseJson,boolean isOut,String userName,
                             String userPhone,boolean showSetting,int homeSource){
        Intent intent=new Intent(MyLeaseActivity.this,SweepServiceActivity.class);
        intent.putExtra("leaseid",houseId);
        intent.putExtra("leasetitle",houseJson);
        intent.putExtra("username",userName);
        intent.putExtra("userphone",userPhone);
        intent.putExtra("cleartype",isOut);
        intent.putExtra("isonetitle",true);
        intent.putExtra("isopen",showSetting);
        intent.putExtra("homesoure",homeSource);
        startActivity(intent);

    }

}
