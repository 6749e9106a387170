/*
 * Search entry screen that returns the query to the calling activity through setResult and finish
 * instead of searching itself. Queries come from the keyboard search action or from a tap on a
 * history chip; keyboard queries are also saved in SearchHistoryStore, capped at ten entries.
 * initData loads the stored history into historyList, which the adapter shows, and into
 * displayList, which is used to rebuild the store when the cap is reached. When the screen is
 * started with the "chattype" extra, a row of three type tabs appears and the chosen searchType is
 * returned with the text.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.core.config.SearchHistoryStore;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.SerchHistoryAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private EditText searchEdit;
    private RecyclerView historyRecycler;//历史记录
    private RelativeLayout historyLayout;//历史记录整布局,关键字历史
    private TextView rentTab,newHouseTab,secondHandTab;
    /**
     * Defaults to the first tab's value, so a chat-type search returns 租房 if no tab is tapped.
     */
    private String searchType = "租房";
    private View rentLine,newHouseLine,secondHandLine;
    private ArrayList<String> historyList;
    /**
     * When false, the tab row stays hidden and no "searchtype" extra is returned.
     */
    private boolean isChatType;
    private SearchHistoryStore historyStore;
    private Paint paint;
    private List<String> displayList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        searchEdit=findViewById(R.id.search_content);
        ImageView clearImage=findViewById(R.id.serch_detele);//清除
        historyRecycler=findViewById(R.id.serch_rv);
        historyLayout=findViewById(R.id.serch_layout);
        TextView tvCancel = findViewById(R.id.serch_cancel);
        rentTab = findViewById(R.id.serch_tv);
        newHouseTab = findViewById(R.id.serchnew_tv);
        secondHandTab = findViewById(R.id.serchold_tv);
        rentLine = findViewById(R.id.serch_line);
        newHouseLine = findViewById(R.id.serchnew_line);
        secondHandLine = findViewById(R.id.serchold_line);//二手房底下线
        LinearLayout serchtopLayout=findViewById(R.id.serchtop_layout);
        clearImage.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        rentTab.setOnClickListener(this);
        newHouseTab.setOnClickListener(this);
        secondHandTab.setOnClickListener(this);
        isChatType=getIntent().getBooleanExtra("chattype",false);
        if(isChatType){
            serchtopLayout.setVisibility(View.VISIBLE);
        }
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; other actions return false so the
                // editor's default behaviour still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    //在这里处理回车键事件，输入完毕
                    String searchString = searchEdit.getText().toString();
                    if(!TextUtils.isEmpty(searchString)){
                        // 执行搜索操作
                        if(historyList.size()>9){
                            historyStore.clear();
                            displayList.add(searchString);
                            displayList.remove(0);
                            for(int i=0;i<displayList.size();i++){
                                historyStore.insertAt(i, displayList.get(i));
                            }
                        }else {
                            // Below the cap the query is inserted at the next index after the
                            // existing entries. A successful search always finishes the screen, so
                            // the sizes used here are those loaded in initData or reset by the
                            // clear button.
                            historyStore.insertAt(historyList.size(), searchString);
                        }
                        // The caller receives the text as "searchtext" and, in chat mode, the
                        // selected tab's value as "searchtype".
                        Intent intent=new Intent();
                        intent.putExtra("searchtext",searchString);
                        if(isChatType){
                            intent.putExtra("searchtype",searchType);
                        }
                        setResult(RESULT_OK, intent);
                        // The keyboard is hidden before the screen finishes, and
                        // overridePendingTransition(0, 0) removes the closing animation.
                        hideKeyboard();
                        finish();
                        overridePendingTransition(0, 0);
                    }else {
                        showToast("搜索内容不能为空");
                    }
                    return true; // 返回true表示事件被消费
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The editor listener set in initView uses historyStore and both lists only when it fires,
        // after they are created here.
        historyStore=new SearchHistoryStore(this);
        historyList=(ArrayList<String>) historyStore.getHistory();
        displayList = new ArrayList<>();
        // displayList holds the history in stored order, oldest first. It is used only when the
        // entry limit above is reached, where the oldest entry is dropped.
        for (int i = 0; i < historyList.size(); i++) {
            displayList.add(historyList.get(i));
        }
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();

        if(historyList!=null&&historyList.size()>0){
            // History is shown as wrapping chips laid out with flexbox; with no saved entries,
            // both the history header area and the list are hidden instead.
            SerchHistoryAdapter historyAdapter=new SerchHistoryAdapter(SearchActivity.this,historyList);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 设置排列方向，这里是水平排列
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // 允许换行
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH); // 子项在交叉轴方向拉伸
            historyRecycler.setLayoutManager(flexboxLayoutManager);
            historyRecycler.setAdapter(historyAdapter);
            historyAdapter.setListener(new SerchHistoryAdapter.OnHistoryClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent=new Intent();
                    // A chip tap returns that entry unchanged and does not save it to history
                    // again.
                    intent.putExtra("searchtext",historyList.get(position));
                    if(isChatType){
                        intent.putExtra("searchtype",searchType);
                    }
                    setResult(RESULT_OK,intent);
                    finish();
                    overridePendingTransition(0, 0);
                }
            });

        }else {
            historyLayout.setVisibility(View.GONE);
            historyRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.serch_detele:
                // The in-memory lists are emptied along with the store, so a later search during
                // this visit is saved at index 0 and the cap check starts again from zero.
                historyStore.clear();
                historyList.clear();
                displayList.clear();
                historyLayout.setVisibility(View.GONE);
                historyRecycler.setVisibility(View.GONE);
                break;
            case R.id.serch_cancel:
                finish();
                overridePendingTransition(0, 0);
                break;
            // Each tab sets searchType and highlights itself in orange with its underline, while
            // the other two are greyed and their underlines hidden.
            case R.id.serch_tv:
                searchType = "租房";
                rentTab.setTextColor(Color.parseColor("#FA8614"));
                rentLine.setVisibility(View.VISIBLE);
                newHouseTab.setTextColor(Color.parseColor("#333333"));
                newHouseLine.setVisibility(View.GONE);
                secondHandTab.setTextColor(Color.parseColor("#333333"));
                secondHandLine.setVisibility(View.GONE);
                break;
            case R.id.serchnew_tv:
                searchType = "新房";
                rentTab.setTextColor(Color.parseColor("#333333"));
                rentLine.setVisibility(View.GONE);
                newHouseTab.setTextColor(Color.parseColor("#FA8614"));
                newHouseLine.setVisibility(View.VISIBLE);
                secondHandTab.setTextColor(Color.parseColor("#333333"));
                secondHandLine.setVisibility(View.GONE);
                break;
            case R.id.serchold_tv:
                searchType = "二手房";
                rentTab.setTextColor(Color.parseColor("#333333"));
                rentLine.setVisibility(View.GONE);
                newHouseTab.setTextColor(Color.parseColor("#333333"));
                newHouseLine.setVisibility(View.GONE);
                secondHandTab.setTextColor(Color.parseColor("#FA8614"));
                secondHandLine.setVisibility(View.VISIBLE);
                break;
        }
    }


}
