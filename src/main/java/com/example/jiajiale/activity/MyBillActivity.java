/*
 * Shows a house's bills in two tabs, unpaid and paid, with pickers to change the bill period and
 * the house. initData picks a house-list request from the island and islandone extras and chooses
 * one house from the response. It passes that house's id and online-payment flag to loadBills,
 * which picks a bill request by island and typetwo. showBill then fills the period list and either
 * builds the two tab fragments or refreshes them. The callbacks and the picker write the fields
 * billsmerge, typetwo, billlist, houselist and periodlist, and later requests read them; period
 * changes reach the tabs only through the two listeners, which are called without a null check.
 */
package com.example.jiajiale.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.api.net.ActivityApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BillBean;
import com.example.jiajiale.bean.BillListBean;
import com.example.jiajiale.fragment.NoPayFragment;
import com.example.jiajiale.fragment.PayFragment;

import java.util.ArrayList;
import java.util.List;

public class MyBillActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back,nopay_linearlayout,pay_linearlayout,data_linearlayout;
    private TextView titletv,no_pay_tv,pay_tv,bil_data_tv,house_name,other_pay;
    private View no_pay_view,pay_view;
    private List<Fragment> fragments;
    private List<String> periodlist;
    private List<BillListBean> billlist;
    private NoPayFragment noPayFragment;
    private PayFragment payFragment;

    /**
     * Receives the chosen period and the current merge flag, from showBill when a period was
     * passed in at launch and from the period picker.
     */
    public PeriodSelectListener periodListener;

    /**
     * Both call sites pass the period text here too, not a house name, at the same moments as
     * periodListener.
     */
    public HouseSelectListener houseListener;
    private ViewPager viewPager;
    private LinearLayout empty_layout;
    private ImageView empty_image;
    private List<String> houselist;
    /**
     * island switches to the landlord-side requests. islandone, read in either mode, supplies a
     * target house and period; the target house is only searched for in landlord mode, while the
     * period jump in showBill applies whenever islandtime is non-empty.
     */
    private boolean island,islandone;
    private String islandhomeid,islandtime;//指定的房源id（或名称）与账期
    /**
     * Set once the targeted search finds its house; if it stays false the empty image is shown as
     * for an empty list.
     */
    private boolean ishousematch=false;
    private boolean islandname;//是否按房源名称匹配
    /**
     * 1 when the selected house's bills are merged, else 0; it is sent with every bill request and
     * handed to the fragments and listeners.
     */
    private int billsmerge=0;
    /**
     * Updated only in the landlord branches and the house picker, and it decides which landlord
     * bill request loadBills sends.
     */
    private boolean typetwo =false;//合同类型是否为2
    @Override
    public void initData() {
        titletv.setText("我的账单");
        fragments = new ArrayList<>();
        periodlist=new ArrayList<>();
        houselist = new ArrayList<>();
        island=getIntent().getBooleanExtra("island",false);
        islandone=getIntent().getBooleanExtra("islandone",false);
        // The target house and period are read only when islandone is set, so otherwise islandtime
        // stays null and showBill never jumps to the paid tab.
        if(islandone){
            islandhomeid = getIntent().getStringExtra("islandhomeid");
            islandname=getIntent().getBooleanExtra("islandname",false);
            islandtime=getIntent().getStringExtra("islandtime");
        }
        if(island){
            if(islandone){
                // Landlord mode with a target: search the list for one house by name or by id
                // instead of taking the first.
                ApiRequests.listLandlordHouses(this, new ActivityApiCallback<List<BillListBean>>(this) {

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(List<BillListBean> response) {
                        if(response!=null&&response.size()>0){
                            billlist=response;
                            // islandname picks whether islandhomeid is compared with house_info or
                            // with the id as text; an id of 42 becomes "42" and only matches an
                            // extra of exactly "42".
                            if(islandname){
                                for(int i=0;i<response.size();i++){
                                    String homename= String.valueOf(response.get(i).getHouse_info());
                                    if(homename.equals(islandhomeid)){
                                        ishousematch=true;
                                        house_name.setText(response.get(i).getHouse_info());
                                        if(response.get(i).bills_merge){
                                            billsmerge=1;
                                        }else {
                                            billsmerge=0;
                                        }
                                        if(response.get(i).contract_type==2){
                                            typetwo =true;
                                        }else {
                                            typetwo =false;
                                        }
                                        // Only the first matching house is loaded; break ends the
                                        // scan so later duplicates are ignored, and houselist
                                        // stays empty, so the switch-house picker never opens on
                                        // this path.
                                        loadBills(response.get(i).getHouse_id(),response.get(i).isOnline_payment());
                                        break;
                                    }
                                }
                            }else {
                                for(int i=0;i<response.size();i++){
                                    String houseid= String.valueOf(response.get(i).getHouse_id());
                                    if(houseid.equals(islandhomeid)){
                                        ishousematch=true;
                                        house_name.setText(response.get(i).getHouse_info());
                                        if(response.get(i).bills_merge){
                                            billsmerge=1;
                                        }else {
                                            billsmerge=0;
                                        }
                                        if(response.get(i).contract_type==2){
                                            typetwo =true;
                                        }else {
                                            typetwo =false;
                                        }
                                        loadBills(response.get(i).getHouse_id(),response.get(i).isOnline_payment());
                                        break;
                                    }
                                }
                            }
                            // Nothing matched, so the screen shows the empty image just as it does
                            // for an empty list.
                            if(!ishousematch){
                                empty_layout.setVisibility(View.GONE);
                                empty_image.setVisibility(View.VISIBLE);
                            }
                        }else{
                            empty_layout.setVisibility(View.GONE);
                            empty_image.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }else {
                // Landlord mode without a target: collect every house for the house picker and
                // load the first one.
                ApiRequests.listLandlordHouses(this, new ActivityApiCallback<List<BillListBean>>(this) {

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(List<BillListBean> response) {
                        if(response!=null&&response.size()>0){
                            billlist=response;
                            for(int i=0;i<response.size();i++){
                                // houselist and billlist share indexes, which lets the house
                                // picker map a chosen row back to its BillListBean.
                                houselist.add(response.get(i).getHouse_info());
                            }
                            house_name.setText(response.get(0).getHouse_info());
                            // The switch-house entry appears only when there is more than one
                            // house to switch to.
                            if(response.size()>1){
                                other_pay.setVisibility(View.VISIBLE);
                            }
                            if(response.get(0).bills_merge){
                                billsmerge=1;
                            }else {
                                billsmerge=0;
                            }
                            if(response.get(0).contract_type==2){
                                typetwo =true;
                            }else {
                                typetwo =false;
                            }
                            loadBills(response.get(0).getHouse_id(),response.get(0).isOnline_payment());
                        }else{
                            empty_layout.setVisibility(View.GONE);
                            empty_image.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }else {
            // Tenant mode follows the same steps as the landlord list path, except typetwo is not
            // read from the response here and keeps its current value.
            ApiRequests.listMyHouseBills(this, new ActivityApiCallback<List<BillListBean>>(this) {
                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }

                @Override
                public void onSuccess(List<BillListBean> response) {
                    if(response!=null&&response.size()>0){
                        billlist=response;
                        for(int i=0;i<response.size();i++){
                            houselist.add(response.get(i).getHouse_info());
                        }
                        house_name.setText(response.get(0).getHouse_info());
                        if(response.size()>1){
                            other_pay.setVisibility(View.VISIBLE);
                        }
                        if(response.get(0).bills_merge){
                            billsmerge=1;
                        }else {
                            billsmerge=0;
                        }
                        loadBills(response.get(0).getHouse_id(),response.get(0).isOnline_payment());
                    }else{
                        empty_layout.setVisibility(View.GONE);
                        empty_image.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * island plus contract type 2 uses listLandlordBills, island with any other type uses
     * listLandlordHouseBills, and non-island uses listMyBills. A failed request leaves the current
     * tabs as they are.
     */
    private void loadBills(final long client_id,final boolean isonline){
        // All three requests send the house id, the same fixed 0 and empty-string arguments, and
        // billsmerge, and each hands its result to showBill with the same id and online flag.
        if(island){
            if(typetwo){
                ApiRequests.listLandlordBills(MyBillActivity.this, new ApiCallback<BillBean>() {
                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(BillBean response) {
                        showBill(response,client_id,isonline);
                    }
                }, client_id,0,"",billsmerge);
            }else {
                ApiRequests.listLandlordHouseBills(MyBillActivity.this, new ApiCallback<BillBean>() {
                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(BillBean response) {
                        showBill(response,client_id,isonline);
                    }
                }, client_id,0,"",billsmerge);
            }
        }else {
            ApiRequests.listMyBills(MyBillActivity.this, new ApiCallback<BillBean>() {
                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }

                @Override
                public void onSuccess(BillBean response) {
                    showBill(response,client_id,isonline);
                }
            }, client_id,0,"",billsmerge);
        }

    }

    /**
     * Fills the period label and picker from a bill response, then creates the two tabs on the
     * first call or pushes the new data into them on later calls.
     */
    private void showBill(BillBean response, final long client_id,final boolean isonline){
        // With no current period the label falls back to the all-bills text, the same entry placed
        // first in periodlist.
        if(TextUtils.isEmpty(response.getPeriod_current())){
            bil_data_tv.setText("全部账单");
        }else {
            bil_data_tv.setText(response.getPeriod_current());
        }
        List<String> period_list=response.getPeriod_all();
        // periodlist is rebuilt on every response with the all-bills entry at index 0 and the
        // response's periods after it in order, so periods [A, B] give [all-bills, A, B] and
        // picker row 2 means B.
        periodlist.clear();
        periodlist.add("全部账单");
        for(int i=0;i<period_list.size();i++){
            periodlist.add(period_list.get(i));
        }
        List<BillBean.ListBean> listBeans = response.getList();
        // fragments is empty only before the first successful response, so this flag separates
        // building the tabs from refreshing them; a house switch reuses the same two fragment
        // instances.
        final boolean firstload = fragments.size() == 0;
        if (firstload) {
            // The 0-or-1 billsmerge becomes the fragment's boolean merge argument.
            if(billsmerge==0){
                noPayFragment = new NoPayFragment(listBeans,client_id,isonline,island,false,typetwo);
            }else {
                noPayFragment = new NoPayFragment(listBeans,client_id,isonline,island,true,typetwo);
            }
            // The paid tab starts from the response's current period, which may be empty.
            payFragment = new PayFragment(client_id,response.getPeriod_current(),island, typetwo);
            fragments.add(noPayFragment);
            fragments.add(payFragment);
            // The adapter reads the shared fragments list, so it is attached only after both
            // fragments are in it.
            BillPagerAdapter pagerAdapter = new BillPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
        } else {
            noPayFragment.refreshData(listBeans,client_id,isonline,billsmerge,typetwo);
            payFragment.reloadWithQuery(client_id, response.getPeriod_current(), typetwo);
        }
        // The page listener is added on the first load only; adding it on each response would
        // stack duplicate listeners.
        if (firstload) viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the unpaid tab and any other page the paid tab; the selected header
                // gets orange bold text and its underline, the other goes grey and normal with its
                // underline INVISIBLE so the layout keeps its space.
                if(position==0){
                    no_pay_tv.setTextColor(Color.parseColor("#FA8614"));
                    no_pay_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    no_pay_view.setVisibility(View.VISIBLE);
                    pay_tv.setTextColor(Color.parseColor("#333333"));
                    pay_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    pay_view.setVisibility(View.INVISIBLE);
                }else {
                    pay_tv.setTextColor(Color.parseColor("#FA8614"));
                    pay_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    pay_view.setVisibility(View.VISIBLE);
                    no_pay_tv.setTextColor(Color.parseColor("#333333"));
                    no_pay_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    no_pay_view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // islandtime is never cleared, so every response, including those after a house switch,
        // moves to the paid tab, shows that period and notifies both listeners.
        if(!TextUtils.isEmpty(islandtime)){
            viewPager.setCurrentItem(1);//跳转到已缴费页面
            bil_data_tv.setText(islandtime);//显示指定账期
            periodListener.onPeriodSelected(islandtime,billsmerge);
            houseListener.onHouseSelected(islandtime);
        }
    }

    //选择账期接口
    public interface PeriodSelectListener{
        void onPeriodSelected(String time,int billsmerge);
    }

    //选择房源接口
    public interface HouseSelectListener{
        void onHouseSelected(String house);
    }

    //选择账期接口对象
    public void setPeriodListener(PeriodSelectListener Listener){
        // Only one listener of each kind is kept; a later call replaces the earlier one.
        this.periodListener =Listener;
    }

    //选择房源接口对象
    public void setHouseListener(HouseSelectListener Listener){
        this.houseListener =Listener;
    }


    /**
     * Shows a single-column picker over list. Type 100 applies the chosen row as a period and any
     * other type as a house, and the callback indexes periodlist or houselist rather than list, so
     * list must be the matching field.
     */
    public void showPicker(final int type, String title, final List<String> list){
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {//回调
                if(type==100){//账期类型
                    // Picking a period triggers no request here; the tabs reload through the
                    // listeners, which also get the current billsmerge.
                    bil_data_tv.setText(periodlist.get(options1));
                    periodListener.onPeriodSelected(periodlist.get(options1),billsmerge);
                    houseListener.onHouseSelected(periodlist.get(options1));
                }else {//切换房源类型
                    house_name.setText(houselist.get(options1));
                    // A house switch sets the merge flag from the chosen house's bills_merge, as
                    // the first load does.
                    if(billlist.get(options1).bills_merge){
                        billsmerge=1;
                    }else {
                        billsmerge=0;
                    }
                    if(billlist.get(options1).contract_type==2){
                        typetwo =true;
                    }else {
                        typetwo =false;
                    }
                    // A house switch runs loadBills and showBill again, which rebuild periodlist
                    // and reset the period label for the new house.
                    loadBills(billlist.get(options1).getHouse_id(),billlist.get(options1).isOnline_payment());
                }
            }
        }).setSubmitText("确定").setCancelText("取消").setTitleText(title).setContentTextSize(15).setSubCalSize(15).setTitleSize(15)
                .setLineSpacingMultiplier(2.0f).setDividerColor(Color.parseColor("#CCCCCC"))
                .setTitleBgColor(Color.parseColor("#FFFFFF")).setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FEB727")).setCancelColor(Color.parseColor("#333333"))
                .setTextColorCenter(Color.parseColor("#FA8614"))
                .setOutSideCancelable(true).isRestoreItem(true)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    /**
     * Serves the two tab fragments straight from the shared fragments list.
     */
    public class BillPagerAdapter extends FragmentPagerAdapter{

        public BillPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The empty body replaces the default, which detaches the fragment, so a page leaving the
         * ViewPager keeps its fragment attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @Override
    public void initView() {
        // initData and the response callbacks write to these views, so the lookups have to be done
        // before any of them run.
        back = findViewById(R.id.top_back);
        titletv = findViewById(R.id.top_title);
        viewPager = findViewById(R.id.mybill_vp);
        nopay_linearlayout=findViewById(R.id.notpay_linearlayout);
        pay_linearlayout=findViewById(R.id.pay_linearlayout);
        no_pay_tv=findViewById(R.id.nopay_tv);
        no_pay_view=findViewById(R.id.nopay_view);
        pay_tv=findViewById(R.id.pay_tv);
        pay_view=findViewById(R.id.pay_view);
        data_linearlayout=findViewById(R.id.mubill_datalayout);
        bil_data_tv=findViewById(R.id.mubill_data_tv);
        house_name=findViewById(R.id.mybill_housename);
        other_pay=findViewById(R.id.bill_otherpay);
        empty_layout=findViewById(R.id.bill_alllayout);
        empty_image=findViewById(R.id.mybill_empty);
        back.setOnClickListener(this);
        nopay_linearlayout.setOnClickListener(this);
        pay_linearlayout.setOnClickListener(this);
        data_linearlayout.setOnClickListener(this);
        other_pay.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void onClick(View v) {
        // The tab headers only move the ViewPager, and the page listener restyles them; each
        // picker opens only once its list has entries, which needs a response first.
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.notpay_linearlayout:
                viewPager.setCurrentItem(0);
                break;
            case R.id.pay_linearlayout:
                viewPager.setCurrentItem(1);
                break;
            case R.id.mubill_datalayout:
                if(periodlist.size()>0){
                    showPicker(100,"选择账期",periodlist);
                }
                break;
            case R.id.bill_otherpay:
                if(houselist.size()>0){
                    showPicker(200,"切换房源",houselist);
                }
                break;

        }
    }
}
