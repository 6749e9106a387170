/*
 * Lists the user's reserved houses with pull-to-refresh and paged load-more, using the same paging
 * scheme as the lease list. The refresh and load-more callbacks set page, firstLoad and
 * refreshing, then loadHomes appends results to the homes list that the adapter renders. Tapping a
 * row opens the reservation detail with its order id and source. onResume runs the refresh again
 * when a stored flag records a successful payment, and clears the flag first so it triggers only
 * once.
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

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.ReserverHomeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.RecovHomeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyLookActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView titleView;
    private ImageView emptyView;

    /**
     * Backing list shared with the adapter; it is changed in place on each successful page.
     */
    private List<RecovHomeBean> homes;
    private ReserverHomeAdapter adapter;

    /**
     * Page to request next; it is reset to 1 on refresh and advanced only after a non-empty reply.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Stays true until a refresh yields data, and decides between showing the empty image and
     * marking the end of paging.
     */
    private boolean firstLoad=true;
    private boolean refreshing=false;

    @Override
    public void initView() {
        LinearLayout btnBack=findViewById(R.id.last_layout);
        titleView=findViewById(R.id.title_text);

        recyclerView=findViewById(R.id.look_rv);
        refreshLayout=findViewById(R.id.myVerify_refresh_layout);
        emptyView=findViewById(R.id.empty_image);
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

        titleView.setText("预定房源");
        homes=new ArrayList<>();
        // Triggers onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        //下拉刷新
        page=1;
        firstLoad=true;
        refreshing=true;
        // Clears an earlier end-of-data state so load-more works again after a refresh.
        refreshLayout.setNoMoreData(false);
        loadHomes();


    }


    @Override
    public void onLoadMore(RefreshLayout layout) {
        //加载更多
        refreshing=false;
        // Appends the next page, because refreshing is now false.
        loadHomes();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_look;
    }


    private void loadHomes(){
        // Unlike the lease request, only page and pageSize are passed along with the callback.
        ApiRequests.listDestineHouses(this, new ApiCallback<List<RecovHomeBean>>() {
            @Override
            public void onSuccess(List<RecovHomeBean> recovHomeBeans) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if(recovHomeBeans!=null&&recovHomeBeans.size()>0){

                    // Only a refresh clears homes. For example, after two pages of 10 the list
                    // holds 20, and a refresh reply of 4 leaves 4 items and sets page to 2.
                    if(refreshing){
                        //下拉刷新时清空旧数据
                        homes.clear();
                    }
                    firstLoad=false;
                    homes.addAll(recovHomeBeans);
                    page++;
                    // The adapter and layout manager are set once; later pages reuse them with a
                    // full data-set notification.
                    if(adapter==null){
                        //第一次加载
                        adapter=new ReserverHomeAdapter(MyLookActivity.this,homes);
                        recyclerView.setLayoutManager(new LinearLayoutManager(MyLookActivity.this));
                        recyclerView.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                    // The click listener is set anew on every non-empty page and reads homes at
                    // click time, so pos matches the list as currently shown.
                    adapter.setOnItemClickListener(new ReserverHomeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            Intent intent=new Intent(MyLookActivity.this,ReserveHomeDetailActivity.class);
                            intent.putExtra("orderid",homes.get(pos).getOrders_id());
                            intent.putExtra("sourse",homes.get(pos).getSource());
                            startActivity(intent);
                        }
                    });

                }else{
                    // Empty or null reply: with no data since the last refresh, the refresh layout
                    // is hidden and the empty image is shown; after earlier pages it only marks
                    // that there is no more data.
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
                // page stays as it was, so a retry requests the same page.
                showToast(msg);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        },page,pageSize);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag defaults to false when unset; the cast relies on a boolean having been stored
        // under this key.
        boolean paySuccess=(boolean) MyApplition.prefs.get("paysuccess",false);
        // The flag is reset before refreshing, so later returns to this screen do not reload
        // unless a new payment sets it again.
        if(paySuccess){
            //支付成功，刷新列表
            MyApplition.prefs.put("paysuccess",false);
            refreshLayout.autoRefresh();
        }
    }
}
