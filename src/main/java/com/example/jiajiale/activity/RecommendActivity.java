/*
 * Collects a tenant's name, sex, phone and message and submits them as a recommendation for one
 * house in the current city. The house either arrives in the launching intent or, when the intent
 * title is 推荐, is picked through AddHomeActivity and returned to onActivityResult. Both paths fill
 * the same house card and set homeId. The sex toggles, the house picker and the submit button all
 * go through onClick, which validates the fields before calling the API and closes the screen on
 * success.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;
import base.common.app.kit.TextUtil;

import com.bumptech.glide.Glide;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.RoundImageView;

import java.util.Arrays;
import java.util.List;

public class RecommendActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout recomFemXuanze;
    private LinearLayout recomMalXuanze;
    private LinearLayout recomBackImg;


    private ImageView recomendMan;
    private ImageView recomendWomen;

    /**
     * Sent with the submission. It keeps its default 0 until an intent or a picked house sets it,
     * and a missing extra gives -1.
     */
    private long homeId;

    private RoundImageView imgcover;
    private AlignTextView homefrom;
    private TextView homesize;
    private TextView homeprice;
    private TextView homelabe;
    private TextView homelabe2;
    private TextView homelabe3;
    private TextView recomsuccess;
    private EditText recomname;
    private EditText recomphone;
    private EditText recommess;
    private TextView title;
    private LinearLayout recomHomedetailToplayout;
    private RelativeLayout recomRecommendToplayout;
    private TextView recomAddhome;
    /**
     * Defaults to 男 until a toggle is tapped. It is sent as this label.
     */
    private String sex="男";


    @Override
    public void initData() {
        title.setText("推荐租客");
        String hometitle = getIntent().getStringExtra("hometitle");
        // The hometitle extra is required, since equals is called on it. The value 推荐 selects the
        // form with an empty house slot. Any other value is treated as the house title and filled
        // into the card.
        if (hometitle.equals("推荐")) {
            recomHomedetailToplayout.setVisibility(View.GONE);
            recomRecommendToplayout.setVisibility(View.VISIBLE);
        } else {
            recomHomedetailToplayout.setVisibility(View.VISIBLE);
            recomRecommendToplayout.setVisibility(View.GONE);
            homeId = getIntent().getLongExtra("homeid", -1);
            String homeimg = getIntent().getStringExtra("homeimg");
            String homesize = getIntent().getStringExtra("homesize");
            String homelabces = getIntent().getStringExtra("homelabel");
            // A missing price extra gives -1, which is shown as "-1".
            int homeprice = getIntent().getIntExtra("homeprice", -1);
            Glide.with(this).load(homeimg).placeholder(R.drawable.image_loader).into(imgcover);
            homefrom.setText(TextUtil.formatText(hometitle));
            this.homesize.setText(homesize);
            this.homeprice.setText(homeprice + "");
            // An empty or missing label string leaves all three label views as the layout declares
            // them. Otherwise the first one is shown and up to two more follow.
            if (!TextUtils.isEmpty(homelabces)) {
                homelabe.setVisibility(View.VISIBLE);
                List<String> strings = Arrays.asList(homelabces.replace(" ", "").split(","));
                if (strings.size() == 1) {
                    homelabe.setText(strings.get(0));
                } else if (strings.size() == 2) {
                    homelabe.setText(strings.get(0));
                    homelabe2.setVisibility(View.VISIBLE);
                    homelabe2.setText(strings.get(1));
                } else if (strings.size() >= 3) {
                    homelabe.setText(strings.get(0));
                    homelabe2.setVisibility(View.VISIBLE);
                    homelabe2.setText(strings.get(1));
                    homelabe3.setVisibility(View.VISIBLE);
                    homelabe3.setText(strings.get(2));
                }
            }

        }
    }



    @Override
    public void initView() {
        recomBackImg = findViewById(R.id.recommend_back);
        recomMalXuanze = findViewById(R.id.recoment_malexuanze);
        recomFemXuanze = findViewById(R.id.recoment_femexuanze);
        recomendMan = findViewById(R.id.recomend_man);
        recomendWomen = findViewById(R.id.recomend_women);
        imgcover = findViewById(R.id.homefrom_imgcover);
        homefrom = findViewById(R.id.homefrom_homefrom);
        homesize = findViewById(R.id.homefrom_homesize);
        homelabe = findViewById(R.id.homefrom_labe);
        homelabe2 = findViewById(R.id.homefrom_labe2);
        homelabe3 = findViewById(R.id.homefrom_labe3);
        homeprice = findViewById(R.id.homefrom_homeprice);
        recomsuccess = findViewById(R.id.recommend_success);
        title = findViewById(R.id.base_title);
        recomname=findViewById(R.id.recommend_name);
        recomphone=findViewById(R.id.recommend_phone);
        recommess=findViewById(R.id.recom_addmessage);

        recomHomedetailToplayout=findViewById(R.id.homedetail_toplayout);
        recomRecommendToplayout=findViewById(R.id.recommend_toplayout);

        recomAddhome=findViewById(R.id.recom_addhome);

        recomBackImg.setOnClickListener(this);
        recomMalXuanze.setOnClickListener(this);
        recomFemXuanze.setOnClickListener(this);
        recomsuccess.setOnClickListener(this);
        recomAddhome.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    /**
     * Handles the house picked from AddHomeActivity under request code 1000. Unlike initData, it
     * sets the visibility of every label view, because an earlier pick may have shown labels the
     * new house lacks. With no labels, all three become INVISIBLE, so the card keeps its height.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1000&&resultCode==RESULT_OK){
            recomHomedetailToplayout.setVisibility(View.VISIBLE);
            // After a first pick, the picker button reads 修改房源 and can be used again to replace
            // the house.
            recomAddhome.setText("修改房源");
            String hometitle = data.getStringExtra("hometitle");
                homeId = data.getLongExtra("homeid", -1);
                String homeimg = data.getStringExtra("homeimg");
                String homesize = data.getStringExtra("homesize");
                String homelabces = data.getStringExtra("homelabel");
                int homeprice = data.getIntExtra("homeprice", -1);
                Glide.with(this).load(homeimg).into(imgcover);
                homefrom.setText(TextUtil.formatText(hometitle));
                this.homesize.setText(homesize);
                this.homeprice.setText(homeprice + "");
                if (TextUtils.isEmpty(homelabces)){
                    homelabe.setVisibility(View.INVISIBLE);
                    homelabe2.setVisibility(View.INVISIBLE);
                    homelabe3.setVisibility(View.INVISIBLE);
                }else {
                    homelabe.setVisibility(View.VISIBLE);
                    List<String> strings = Arrays.asList(homelabces.replace(" ", "").split(","));
                    if (strings.size() == 1) {
                        homelabe.setText(strings.get(0));
                        homelabe2.setVisibility(View.GONE);
                        homelabe3.setVisibility(View.GONE);
                    } else if (strings.size() == 2) {
                        homelabe.setText(strings.get(0));
                        homelabe2.setVisibility(View.VISIBLE);
                        homelabe2.setText(strings.get(1));
                        homelabe3.setVisibility(View.GONE);
                    } else if (strings.size() >= 3) {
                        homelabe.setText(strings.get(0));
                        homelabe2.setVisibility(View.VISIBLE);
                        homelabe2.setText(strings.get(1));
                        homelabe3.setVisibility(View.VISIBLE);
                        homelabe3.setText(strings.get(2));
                    }
                }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recommend_back: {
                finish();
            }
            break;
            // The two toggles set sex and swap the checked and unchecked icons, so exactly one
            // appears selected.
            case R.id.recoment_malexuanze: {
                sex="男";
                recomendMan.setImageResource(R.drawable.check_sexpre);
                recomendWomen.setImageResource(R.drawable.check_sexnor);
            }
            break;
            case R.id.recoment_femexuanze: {
                sex="女";
                recomendMan.setImageResource(R.drawable.check_sexnor);
                recomendWomen.setImageResource(R.drawable.check_sexpre);
            }
            break;
            case R.id.recommend_success:{//推荐
               String name=recomname.getText().toString();
                String phone=recomphone.getText().toString();
               String message=recommess.getText().toString();
                // All three fields are required first, then the phone format is checked. Only
                // input that passes both reaches the API.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(message)){
                    showToast("请输入完整信息");
                }else if (!AmountValidator.isPhoneNumber(phone)){
                    showToast("手机号码不正确");
                }else {
                    // In 推荐 mode, homeId is still 0 here if no house was picked. The city id comes
                    // from the application's current city data.
                    ApiRequests.addRecommendCustomer(this, new ActivityApiCallback<Object>(this) {
                        @Override
                        public void onSuccess(Object data) {
                            showToast("推荐完成");
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) {
                            // The server's message is shown as given, even when it is empty.
                            showToast(msg);
                        }
                    },homeId,name,sex,phone,message, MyApplition.cityData.getCityid());
                }
            }break;
            case R.id.recom_addhome:{
                // Request code 1000 is the value onActivityResult matches.
                startActivityForResult(new Intent(this,AddHomeActivity.class),1000);

            }

        }
    }

}
