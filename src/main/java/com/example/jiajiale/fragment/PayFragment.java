/*
 * Shows the user's bills for one house, fetched from one of three endpoints chosen by isIsland and
 * isLight, and replaces the whole list on each success. It reloads when the view is created, when
 * the host MyBillActivity reports a house choice, when reloadWithQuery is called, and on resume
 * after a stored "paysuccess" flag. updateList switches between the list and the empty image and
 * sends item taps to BillDetailActivity.
 */
package com.example.jiajiale.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BillDetailActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.example.jiajiale.adapter.PayAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.BillBean;

import java.util.ArrayList;
import java.util.List;

public class PayFragment extends BaseFragment{
    private List<BillBean.ListBean> bills;
    private long houseId;
    /**
     * Filter text sent with every request; the "全部账单" choice is sent as "0".
     */
    private String filter;
    private RecyclerView recyclerView;
    private ImageView emptyImage;
    /**
     * Picks the endpoint together with isLight, and is also passed to the adapter and the detail
     * screen.
     */
    private boolean isIsland;
    private boolean isLight;
    private PayAdapter adapter;


    public PayFragment() {
    }

    /**
     * The no-argument constructor leaves houseId at 0, filter null and both flags false.
     */
    public PayFragment(long houseId, String filter, boolean isIsland, boolean isLight) {
        this.filter = filter;
        this.houseId = houseId;
        this.isIsland = isIsland;
        this.isLight = isLight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.payfargment_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = findView(R.id.billpay_rv);

        emptyImage = findView(R.id.nopay_emptyimage_iv);

        // The list exists before the first load and before the house listener is set, and both of
        // them fill it.
        bills = new ArrayList<>();

        //进入时加载一次
        loadBills();

        ((MyBillActivity)getActivity()).setHouseListener(new MyBillActivity.HouseSelectListener() {

            @Override
            public void onHouseSelected(String text) {
                // The all-bills label becomes filter "0"; any other text is sent as the filter
                // unchanged, followed by a full reload.
                if (text.equals("全部账单")) {
                    text = "0";
                }
                filter = text;
                loadBills();
            }
        });

    }

    /**
     * When isIsland is false, listMyBills is used; when it is true, isLight chooses
     * listLandlordBills over listLandlordHouseBills. Every call passes houseId, 1, filter and 0.
     * Each success clears bills before adding the returned list, so results replace the rows
     * rather than append to them.
     */
    private void loadBills() {
        if (isIsland) {
            if (isLight) {
                ApiRequests.listLandlordBills(getContext(), new ActivityApiCallback<BillBean>(getContext()) {
                    @Override
                    public void onSuccess(BillBean result) {
                        bills.clear();
                        List<BillBean.ListBean> list = result.getList();
                        bills.addAll(list);
                        updateList();
                    }

                    // On error, the current rows and views stay as they were.
                    @Override
                    public void onError(Throwable throwable, String desc) {

                    }
                },houseId,1,filter,0);
            }else {
                ApiRequests.listLandlordHouseBills(getContext(), new ActivityApiCallback<BillBean>(getContext()) {
                    @Override
                    public void onSuccess(BillBean result) {
                        bills.clear();
                        List<BillBean.ListBean> list = result.getList();
                        bills.addAll(list);
                        updateList();
                    }

                    @Override
                    public void onError(Throwable throwable, String desc) {

                    }
                },houseId,1,filter,0);
            }
        }else {
            ApiRequests.listMyBills(getContext(), new ActivityApiCallback<BillBean>(getContext()) {
                @Override
                public void onSuccess(BillBean result) {
                    bills.clear();
                    List<BillBean.ListBean> list = result.getList();
                    bills.addAll(list);
                    updateList();
                }

                @Override
                public void onError(Throwable throwable, String desc) {

                }
            },houseId,1,filter,0);
        }

    }

    /**
     * Shows the list or the empty image. The adapter is built once on the shared bills list and is
     * only notified of changes after that.
     */
    private void updateList() {
        if (bills.size() > 0){
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new PayAdapter(getContext(),bills, isIsland);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }

            // The listener is set again after each load; a tap opens the detail screen with the
            // bill id and both flags.
            adapter.setListener(new PayAdapter.OnPayClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getContext(), BillDetailActivity.class);
                    intent.putExtra("billid",bills.get(position).getId());
                    intent.putExtra("island",isIsland);
                    intent.putExtra("islight",isLight);
                    startActivity(intent);
                }
            });

        }else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the query and reloads at once; the new isLight affects the endpoint choice only
     * while isIsland is true, and isIsland itself is left unchanged.
     */
    public void reloadWithQuery(long houseId,String filter,boolean isLight) {
        this.houseId = houseId;
        this.filter = filter;
        this.isLight = isLight;
        loadBills();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before reloading, so one stored payment success causes exactly one
        // reload.
        if ((boolean) MyApplition.prefs.get("paysuccess",false)){
            MyApplition.prefs.put("paysuccess",false);
            loadBills();
        }
    }

}
