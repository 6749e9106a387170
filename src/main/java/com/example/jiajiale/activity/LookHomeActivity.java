/*
 * Shows a booking form for viewing one home: initData fills the header card from intent extras,
 * and onClick handles back, a time picker, a gender choice and submission. The picker takes a
 * year, month, day and hour, rejects hours already past, and stores the day with an AM/PM marker
 * in timestamp3 plus a half-day index in timepoint, while flag records that a valid choice was
 * made. Submitting needs a name, a phone and that choice, checks the phone format, then sends id,
 * name, gender, phone, timestamp3 and timepoint through ApiRequests.reserveClew and closes the
 * screen on success.
 */
package com.example.jiajiale.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LookHomeActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back;
    private RelativeLayout mlook_time;
    private RoundImageView home_img;
    private  AlignTextView tv_address;
    private TextView tv_size;
    private TextView tv_price;
    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_look_sers;
    /**
     * selectedDate, startDate and endDate are all set in initView and bound the picker: the
     * default selection, the earliest allowed day and the latest allowed day.
     */
    private Calendar selectedDate;
    private EditText et_name;
    private EditText et_phone;
    private ImageView man,women;
    private String timestamp3;
    private TimePickerView pvTime;
    private TextView tag1,tag2,tag3;
    /**
     * 0 for a morning slot, 1 otherwise, taken from the AM/PM marker of the chosen time.
     */
    private int timepoint;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Home id from the homeid extra, -1 when the extra is missing; sent unchanged with the
     * reservation.
     */
    private long id;
    /**
     * Defaults to the male value, so a user who never taps a gender still submits one.
     */
    private String gender = "男";
    /**
     * Becomes true only after a time that is not in the past is picked; nothing here sets it back
     * to false.
     */
    private boolean flag = false;

    @Override
    public void initData() {
        tv_title.setText("预约看房");

        // String extras fall back to null, while id and price fall back to -1, so a missing price
        // shows as -1.
        id = getIntent().getLongExtra("homeid",-1);
        String img = getIntent().getStringExtra("homeimg");
        String titele = getIntent().getStringExtra("hometitle");
        String size = getIntent().getStringExtra("homesize");
        String biaoqian = getIntent().getStringExtra("homelabel");
        int money = getIntent().getIntExtra("homeprice",-1);
        com.bumptech.glide.Glide.with(this).load(img).into(home_img);
        tv_address.setText(titele);
        tv_size.setText(size);
        tv_price.setText(money+"");

        // Labels arrive as one comma-separated string. Spaces are removed before splitting, so "a,
        // b, c, d" becomes four items, of which only the first three fill tag1 to tag3; only tags
        // that receive an item are made visible here.
        if (!TextUtils.isEmpty(biaoqian)){
            tag1.setVisibility(View.VISIBLE);
            List<String> strings1 = Arrays.asList(biaoqian.replace(" ", "").split(
                    ","));
            if (strings1.size() == 1) {
                tag1.setText(strings1.get(0));
            } else if (strings1.size() == 2) {
                tag1.setText(strings1.get(0));
                tag2.setVisibility(View.VISIBLE);
                tag2.setText(strings1.get(1));
            } else if (strings1.size() >= 3) {
                tag1.setText(strings1.get(0));
                tag2.setVisibility(View.VISIBLE);
                tag2.setText(strings1.get(1));
                tag3.setVisibility(View.VISIBLE);
                tag3.setText(strings1.get(2));

            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_join://返回
                finish();
                break;
            case R.id.look_time://选择预约时间
                // A new picker is built on every tap, so it always opens at selectedDate and is
                // limited to the startDate to endDate range.
                pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Both now and the chosen time are formatted to the hour, so a time within
                        // the current hour compares as equal and is accepted; only a result of 1
                        // is treated as already past.
                        Date dsdsa = new Date();
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy-MM-dd HH");
                        int result = AmountValidator.compareDate(format.format(dsdsa),
                                format.format(date), false);

                                if (result == 1) {
                                showToast("选择时间已过期");
                            } else {
                                flag = true;
                                SimpleDateFormat format1 = new SimpleDateFormat(
                                        "yyyy-MM-dd a", Locale.SIMPLIFIED_CHINESE);
                                timestamp3 = format1.format(date);
                                if (timestamp3.substring(timestamp3.length() - 2,
                                        timestamp3.length()).equals("上午")) {
                                    timepoint = 0;
                                } else {
                                    timepoint = 1;
                                }

                                // Once a time is chosen, the label switches to the darker text
                                // color and tv_look_sers is shown.
                                tv_time.setTextColor(Color.parseColor("#666666"));
                                tv_time.setText(timestamp3);
                                tv_look_sers.setVisibility(View.VISIBLE);
                            }

                    }
                }).setType(new boolean[]{true, true, true, true, false, false})//显示年、月、日、时
                        .setCancelText("取消")
                        .setSubmitText("完成")
                        .setTitleText("请选择预约时间")//标题
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setContentTextSize(15)
                        .setSubCalSize(15)
                        .setTitleSize(15)
                        .setDate(selectedDate)//默认选中时间
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(Color.parseColor("#CCCCCC"))
                        .setRangDate(startDate, endDate)//起止时间
                        .setTitleBgColor(Color.parseColor("#FFFFFF"))
                        .setTitleColor(Color.parseColor("#333333"))
                        .setSubmitColor(Color.parseColor("#FA8614"))
                        .setCancelColor(Color.parseColor("#333333"))
                        .setTextColorCenter(Color.parseColor("#FA8614"))
                        .isCenterLabel(false)
                        .setLabel("年", "月", "日", "时", "分", "秒")//单位
                        .isDialog(false)
                        .build();
                pvTime.show();

                break;
            case R.id.male://选择男女
                // gender holds the value sent with the reservation; the two icons are swapped so
                // only the chosen one shows the selected drawable.
                gender = "男";
                man.setImageResource(R.drawable.check_sexpre);
                women.setImageResource(R.drawable.check_sexnor);
                break;
            case R.id.female:
                gender = "女";
                man.setImageResource(R.drawable.check_sexnor);
                women.setImageResource(R.drawable.check_sexpre);
                break;
            case R.id.lookhome_success: //确认预约
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString();
                // flag and timestamp3 are set together on a valid pick, so both prove a time was
                // chosen. An empty name, an empty phone or no pick gives the
                // incomplete-information toast before the phone format is checked.
                if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(phone)&&timestamp3!=null
                &&flag){
                    if (AmountValidator.isPhoneNumber(phone)){
                        // On success the screen finishes; on failure the server message is shown
                        // and the form stays as filled in.
                        ApiRequests.reserveClew(this, new ActivityApiCallback<Object>(this) {
                            @Override
                            public void onError(Throwable e, String error) {
                                showToast(error);
                            }
                            @Override
                            public void onSuccess(Object o) {
                                showToast("预约成功");
                                finish();
                            }
                        },id,name,gender,phone,timestamp3,timepoint);
                    }else {
                        showToast("手机号码不正确");
                    }
                }else {
                    showToast("请输入完整信息");
                }
                break;

        }
    }

    @Override
    public void initView() {
        back = (LinearLayout) findViewById(R.id.back_join);
        tv_title = (TextView) findViewById(R.id.tv_title);
        mlook_time = (RelativeLayout) findViewById(R.id.look_time);
        tv_time = (TextView) findViewById(R.id.lookhome_tv);
        TextView tv_look_success = (TextView) findViewById(R.id.lookhome_success);
        et_name = (EditText) findViewById(R.id.lookhome_name);
        et_phone = (EditText) findViewById(R.id.lookhome_phone);
        LinearLayout man_check = (LinearLayout) findViewById(R.id.male);
        LinearLayout women_check = (LinearLayout) findViewById(R.id.female);
        man = (ImageView) findViewById(R.id.ic_man);
        women = (ImageView) findViewById(R.id.ic_women);
        tv_look_sers = (TextView) findViewById(R.id.lookhome_sers);
        home_img = (RoundImageView) findViewById(R.id.homeview_img);
        tv_address = (AlignTextView) findViewById(R.id.tv_look_address);
        tv_size = (TextView) findViewById(R.id.tv_look_home_size);
        tag1 = (TextView) findViewById(R.id.tag1);
        tag2 = (TextView) findViewById(R.id.tag2);
        tag3 = (TextView) findViewById(R.id.tag3);
        tv_price = (TextView) findViewById(R.id.tv_price);
        back.setOnClickListener(this);
        mlook_time.setOnClickListener(this);
        tv_look_success.setOnClickListener(this);
        man_check.setOnClickListener(this);
        women_check.setOnClickListener(this);
        // selectedDate is the current time, so the picker opens on the current hour.
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and month 11 in endDate is
        // December; only year, month and day are replaced, and the current time of day is kept.
        startDate.set(2021, 0, 1);
        // The end year is the later of the fixed year and next year, so once the current year
        // passes the fixed one, the range ends on December 31 of the following year.
        endDate.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1),11,31);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_home;
    }

}
