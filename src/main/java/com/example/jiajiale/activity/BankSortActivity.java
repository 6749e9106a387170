/*
 * Lets the user pick an opening bank and returns its name and id as data_return and data_id with
 * RESULT_OK. The bank list comes from the cache when present; otherwise it comes from
 * listBankCards, after which the full list and a hot list of the first 17 entries are both cached.
 * setupList shows the hot list in a RecyclerView placed in the ListView header, sorts the full
 * list by pinyin, and links SideBar letters to list positions. initView must create the lists and
 * the header before initData fills them.
 */
package com.example.jiajiale.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.common.core.sort.BankSortAdapter;
import app.common.core.sort.BankSortBean;
import app.common.core.sort.PinyinComparator;
import app.common.core.sort.PinyinParser;
import app.upload.CacheUtils;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.HotBankAdapter;
import com.example.jiajiale.banksort.SideBar;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.view.ExpandRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BankSortActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout back_bt;
    private TextView title_tv;
    private ListView bankListView;
    private SideBar sideBar;
    private TextView floatingHeaderText;
    private ExpandRecyclerView hotBankRecycler;
    private List<BankSortBean> topBankList;
    private List<BankSortBean> bankList;
    private BankSortAdapter bankAdapter;
    private PinyinComparator<BankSortBean> pinyinComparator;
    private PinyinParser bankManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_sort;
    }

    @Override
    public void initData() {
        title_tv.setText("选择开户行");

        // Only the bankmessage key is checked, but onSuccess writes banktopmessage together with
        // it, so the hot list is read from the cache as well.
        if (CacheUtils.contains(this,"bankmessage")){
            bankList= (List<BankSortBean>) CacheUtils.readObject(this,"bankmessage");
            topBankList= (List<BankSortBean>) CacheUtils.readObject(this,"banktopmessage");
            setupList();
            return;
        }
        //开户行请求接口
        ApiRequests.listBankCards(this, new ActivityApiCallback<List<BankSortBean>>(this) {

            @Override
            public void onSuccess(List<BankSortBean> list) {
                for(int i =0;i<list.size();i++){
                    // The hot list takes the first 17 entries in server order, before setupList
                    // sorts bankList. A response with fewer than 17 entries puts all of them in
                    // it.
                    if (i<17){
                        topBankList.add(list.get(i));
                    }
                    String pinyin = bankManager.toPinyin(list.get(i).getName());
                    // The index letter is the first character of the name's pinyin. A name whose
                    // pinyin starts with z goes under Z; one starting with a digit or symbol goes
                    // under #.
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")){
                        list.get(i).setLetter(sortString.toUpperCase());
                    }else{
                        list.get(i).setLetter("#");
                    }
                }
                bankList = list;

                setupList();

                // list is the same object as bankList, which setupList has just sorted in place,
                // so the cache keeps the sorted order.
                CacheUtils.saveObject(BankSortActivity.this,(Serializable)list,"bankmessage");
                CacheUtils.saveObject(BankSortActivity.this,(Serializable)topBankList,"banktopmessage");
            }

            @Override
            public void onError(Throwable ex, String message) {
                showToast(message);
            }
        });
    }


    private void setupList() {
        HotBankAdapter hotBankAdapter = new HotBankAdapter(this,topBankList);
        // Vertical scrolling is turned off so the hot list inside the ListView header does not
        // scroll by itself and the ListView does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        hotBankRecycler.setLayoutManager(layoutManager);
        hotBankRecycler.setAdapter(hotBankAdapter);
        hotBankAdapter.setOnItemClickListener(new HotBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                Intent intent = new Intent();
                intent.putExtra("data_return", topBankList.get(postion).getName());
                intent.putExtra("data_id", topBankList.get(postion).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        bankAdapter = new BankSortAdapter(this,bankList);
        bankListView.setAdapter(bankAdapter);

        //要在SortAdapter 初始化好之后再使用SortAdapter对象
        bankAdapter.notifyDataSetChanged();

        // Sorted in place by each bank name's pinyin through PinyinComparator.
        Collections.sort(bankList, pinyinComparator);
        sideBar.setTextView(floatingHeaderText);


        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = bankAdapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no bank has that letter, so the list stays where it is.
                // Otherwise the header count converts the adapter index to a list row: the first C
                // at index 5 with one header selects row 6.
                if (position != -1) {
                    bankListView.setSelection(position + bankListView.getHeaderViewsCount());
                }
            }
        });

        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the hot bank header
                if (position < 1) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("data_return", bankList.get(position-1).getName());
                intent.putExtra("data_id", bankList.get(position-1).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        bankManager = PinyinParser.getInstance();
        pinyinComparator = new PinyinComparator<>(BankSortBean::getName);
        back_bt = (LinearLayout) findViewById(R.id.back_bt);
        title_tv = (TextView) findViewById(R.id.title_tv);
        bankListView = (ListView) findViewById(R.id.listaa);
        sideBar = (SideBar) findViewById(R.id.sidebar);
        floatingHeaderText = (TextView)findViewById(R.id.floating_header);

        back_bt.setOnClickListener(this);

        // Created empty here so that onSuccess can add to topBankList before any list has been
        // loaded.
        topBankList = new ArrayList<>();
        bankList = new ArrayList<>();

        // Inflated without a parent and added as the ListView header, so the hot bank RecyclerView
        // scrolls with the list and occupies position 0.
        View header= LayoutInflater.from(this).inflate(R.layout.bank_top_layout, null,false);
        hotBankRecycler = (ExpandRecyclerView) header.findViewById(R.id.hotbank_rv);

        bankListView.addHeaderView(header);
    }

}
