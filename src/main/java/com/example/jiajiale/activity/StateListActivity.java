/*
 * Lets the user pick a country or region and returns its label to the caller in the data_return
 * extra with RESULT_OK. initView sets up the pinyin tools, the list, the side letter bar and a
 * header with four fixed choices. initData then reads the countryarea.json asset, parses it with
 * Gson into StateBean objects, gives each one a sort letter from the pinyin of its label, and
 * calls setupList. setupList sorts the entries, wires the side bar to jump to the first entry
 * under a letter, and maps list taps back to stateList.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.common.core.sort.PinyinComparator;
import app.common.core.sort.PinyinParser;
import app.common.lib.sort.StateSortAdapter;

import com.example.jiajiale.R;
import com.example.jiajiale.banksort.SideBar;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.StateBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StateListActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText;
    private ListView listView;
    private StateSortAdapter adapter;
    private SideBar sideBar;
    private TextView floatingHeader;
    private PinyinParser pinyinConverter;
    private PinyinComparator<StateBean> pinyinComparator;
    /**
     * Filled by initData from the asset. List positions after the header index into this list, so
     * its sorted order is what taps resolve against.
     */
    private List<StateBean> stateList;

    /**
     * The adapter is attached before stateList is sorted. Taps read stateList directly, so they
     * follow the sorted order.
     */
    private void setupList() {
        adapter = new StateSortAdapter(this, stateList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        Collections.sort(stateList, pinyinComparator);
        sideBar.setTextView(floatingHeader);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no entry has that letter, and the list stays where it is.
                // Otherwise the header count is added because the header occupies position 0: a
                // first match at 0 selects row 1.
                if (position != -1) {
                    listView.setSelection(position + listView.getHeaderViewsCount());
                }

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the header view, so it is ignored and every other position shifts
                // down by one. Tapping position 1 returns the label of stateList.get(0).
                if (i < 1) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("data_return", stateList.get(i - 1).getLabel());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Reads the asset as UTF-8 and joins its trimmed lines with no separator; JSON stays valid
     * because line breaks can only sit between tokens. On an IOException it returns whatever was
     * read so far, possibly an empty string.
     */
    public String readAssetText(String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName), "utf-8"))) {
            String line;

            while ((line = bf.readLine()) != null) {
                builder.append(line.trim());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    @Override
    public void initData() {
        titleText.setText("国家或地区");
        String json = readAssetText("countryarea.json");
        Type type = new TypeToken<List<StateBean>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson returns null for empty input, so a failed read leaves stateList null and the list
        // is never set up.
        stateList = gson.fromJson(json, type);
        if (stateList != null && stateList.size() > 0) {
            for (int j = 0; j < stateList.size(); j++) {
                String names = pinyinConverter.toPinyin(stateList.get(j).getLabel());
                // The sort letter is the uppercased first pinyin character. A label whose pinyin
                // starts with "a" gets "A", and anything outside A–Z, such as a digit, gets "#".
                String sorts = names.substring(0, 1).toUpperCase();
                if (sorts.matches("[A-Z]")) {
                    stateList.get(j).setSortLetters(sorts.toUpperCase());
                } else {
                    stateList.get(j).setSortLetters("#");
                }
            }
            setupList();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_left:
                finish();
                break;
            // The four header entries return fixed labels without touching stateList, so they work
            // even if the asset failed to load.
            case R.id.top_stateone:
                Intent intent = new Intent();
                intent.putExtra("data_return", "中国");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.top_statetwo:
                Intent intentOne = new Intent();
                intentOne.putExtra("data_return", "中国(香港)");
                setResult(RESULT_OK, intentOne);
                finish();
                break;
            case R.id.top_statethree:
                Intent intentTwo = new Intent();
                intentTwo.putExtra("data_return", "中国(澳门)");
                setResult(RESULT_OK, intentTwo);
                finish();
                break;
            case R.id.top_statefour:
                Intent intentThree = new Intent();
                intentThree.putExtra("data_return", "中国(台湾)");
                setResult(RESULT_OK, intentThree);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void initView() {
        // The converter and comparator are created here because initData uses them; the comparator
        // orders StateBean objects by their label as PinyinComparator compares it.
        pinyinConverter = PinyinParser.getInstance();
        pinyinComparator = new PinyinComparator<>(StateBean::getLabel);
        LinearLayout titleBackLitle = (LinearLayout) findViewById(R.id.icon_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.listaa);
        sideBar = (SideBar) findViewById(R.id.sidebar);
        floatingHeader = (TextView) findViewById(R.id.floating_header);
        titleBackLitle.setOnClickListener(this);
        View view = LayoutInflater.from(this).inflate(R.layout.state_top_layout, null, false);
        TextView titleOne = (TextView) view.findViewById(R.id.top_stateone);
        TextView titleTwo = (TextView) view.findViewById(R.id.top_statetwo);
        TextView titleThree = (TextView) view.findViewById(R.id.top_statethree);
        TextView titleFour = (TextView) view.findViewById(R.id.top_statefour);
        // The header is added before any adapter is set, which makes it list position 0; that is
        // why item clicks and side-bar jumps are offset by one.
        listView.addHeaderView(view);
        titleOne.setOnClickListener(this);
        titleTwo.setOnClickListener(this);
        titleThree.setOnClickListener(this);
        titleFour.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_state_list;
    }
}
