/*
 * Shows one tenant recommendation, fetched by the id passed in the intent: a six-step progress
 * strip, customer and steward details, an optional house card and, at status 5, a commission
 * panel. initData seeds the step list and starts the request. The success callback fills views
 * that initView has already looked up, so initView must run first. The loaded bean and followMsg
 * stay on the activity, where the click handler later reads them to show a cached popup with the
 * commission note or to offer dialing the service number. Static accessors expose the private
 * views and data of a given instance.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;
import base.common.app.kit.TextUtil;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.RecomProgressAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.RecomPrograssBean;
import com.example.jiajiale.bean.RecommendBean;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.NiceImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecomendDetailActivity extends BaseActivity implements View.OnClickListener {

    //从前台传过来的
    private long recomId;
    private RecomProgressAdapter recomProgressAdapter;
    private LinearLayout backBtn;
    private TextView title;
    private RecyclerView recyclerView;
    /**
     * Six steps in fixed order. The step at index i is lit when the loaded status is at least i,
     * so this order is what ties each status number to a label.
     */
    private List<RecomPrograssBean> recomPrograssBeans;
    private TextView customname;
    private TextView customex;
    private TextView customphone;
    private TextView custommess;
    private NiceImageView imgcover;
    private AlignTextView homefrom;
    private TextView homesize;
    private TextView homeprice;
    private TextView homelabe;
    private TextView homelabe2;
    private TextView homelabe3;
    private TextView custommessman;
    private TextView creattiem;
    private LinearLayout homeyjlayout;
    private LinearLayout yjtvyjlayout;
    private LinearLayout vip;
    private LinearLayout yjLayout;
    private TextView yjstatus;
    private TextView yjprice;
    private TextView yjmonth;
    private TextView yjratio;
    private TextView yjmoney;
    private ImageView image;
    private ImageView toptv;
    /**
     * Note shown in the popup. It is set only when the commission status is 2, or through
     * setCommissionFollow.
     */
    private String followMsg;

    /**
     * Last loaded detail. It stays null until the request succeeds or setBean is called, and the
     * call button checks for that null.
     */
    private RecommendBean bean;

    /**
     * Static accessors take an instance and return one of its private fields as is. View fields
     * are null until initView has assigned them, and the progress list is null until initData has
     * run.
     */
    public static RecyclerView getProgressList(RecomendDetailActivity instance) {
        return instance.recyclerView;
    }

    public static LinearLayout getRecomentLayout(RecomendDetailActivity instance) {
        return instance.vip;
    }

    public static LinearLayout getRecomentTopLayout(RecomendDetailActivity instance) {
        return instance.homeyjlayout;
    }

    public static NiceImageView getCoverImage(RecomendDetailActivity instance) {
        return instance.imgcover;
    }

    public static AlignTextView getHouseInfoView(RecomendDetailActivity instance) {
        return instance.homefrom;
    }

    public static TextView getHouseSpecView(RecomendDetailActivity instance) {
        return instance.homesize;
    }

    public static TextView getPriceView(RecomendDetailActivity instance) {
        return instance.homeprice;
    }

    public static TextView getHouseLabel1View(RecomendDetailActivity instance) {
        return instance.homelabe;
    }

    public static TextView getHouseLabel2View(RecomendDetailActivity instance) {
        return instance.homelabe2;
    }

    public static TextView getHouseLabel3View(RecomendDetailActivity instance) {
        return instance.homelabe3;
    }

    public static LinearLayout getYjtvLayout(RecomendDetailActivity instance) {
        return instance.yjtvyjlayout;
    }

    public static List getProgressItems(RecomendDetailActivity instance) {
        return instance.recomPrograssBeans;
    }

    public static LinearLayout getYjLayout(RecomendDetailActivity instance) {
        return instance.yjLayout;
    }

    public static TextView getYjStatusView(RecomendDetailActivity instance) {
        return instance.yjstatus;
    }

    public static ImageView getRefreshIcon(RecomendDetailActivity instance) {
        return instance.toptv;
    }

    /**
     * Stores the note and returns it unchanged. The popup copies this text only when it is first
     * built, so a value set after the first tap does not reach the cached popup.
     */
    public static String setCommissionFollow(RecomendDetailActivity instance, String follow) {
        instance.followMsg = follow;
        return follow;
    }

    public static TextView getYjPriceView(RecomendDetailActivity instance) {
        return instance.yjprice;
    }

    public static TextView getYjMonthView(RecomendDetailActivity instance) {
        return instance.yjmonth;
    }

    public static TextView getYjRatioView(RecomendDetailActivity instance) {
        return instance.yjratio;
    }

    public static TextView getYjMoneyView(RecomendDetailActivity instance) {
        return instance.yjmoney;
    }

    public static ImageView getTopCancelIcon(RecomendDetailActivity instance) {
        return instance.image;
    }

    public static TextView getCustomerNameView(RecomendDetailActivity instance) {
        return instance.customname;
    }

    public static TextView getCustomerSexView(RecomendDetailActivity instance) {
        return instance.customex;
    }

    public static TextView getCustomerPhoneView(RecomendDetailActivity instance) {
        return instance.customphone;
    }

    public static TextView getRemarkView(RecomendDetailActivity instance) {
        return instance.custommess;
    }

    public static TextView getCreateTimeView(RecomendDetailActivity instance) {
        return instance.creattiem;
    }

    public static TextView getStewardView(RecomendDetailActivity instance) {
        return instance.custommessman;
    }

    @Override
    public void initData() {
        title.setText("推荐详情");
        // When the extra is missing, -1 is used and passed to the request as is.
        recomId = getIntent().getLongExtra("recomid", -1);

        // Rebuilt, all unlit, on every call to initData. The success callback then lights a prefix
        // of it.
        recomPrograssBeans = new ArrayList<>();
        recomPrograssBeans.add(new RecomPrograssBean(false, "审核中"));
        recomPrograssBeans.add(new RecomPrograssBean(false, "跟进中"));
        recomPrograssBeans.add(new RecomPrograssBean(false, "带看中"));
        recomPrograssBeans.add(new RecomPrograssBean(false, "待签约"));
        recomPrograssBeans.add(new RecomPrograssBean(false, "待入住"));
        recomPrograssBeans.add(new RecomPrograssBean(false, "已完成"));

        loadRecommendDetail();
    }

    /**
     * Requests the detail for recomId and fills the screen only inside the callback, after the
     * response arrives. Until then the views keep their layout defaults.
     */
    private void loadRecommendDetail() {
        ApiRequests.getRecommDetail(this, new ActivityApiCallback<RecommendBean>(this) {
            @Override
            public void onSuccess(RecommendBean data) {
                bean = data;
                // Status 6 shows only the image view and leaves the strip hidden. Every other
                // status shows the strip.
                if (data.getStatus()==6) {
                    image.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Lights steps 0 through status inclusive. Status 2 lights 审核中, 跟进中 and 带看中,
                    // and status 5 lights all six.
                    for (int i = 0; i < bean.getStatus() + 1; i++) {
                        recomPrograssBeans.get(i).setIstrue(true);
                    }
                    // A new adapter and horizontal layout manager are created on each successful
                    // load and attached to the list.
                    recomProgressAdapter = new RecomProgressAdapter(RecomendDetailActivity.this, recomPrograssBeans);
                    LinearLayoutManager manager = new LinearLayoutManager(RecomendDetailActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(recomProgressAdapter);
                }
                customname.setText(bean.getCustoms_name());
                customex.setText(bean.getCustoms_sex());
                customphone.setText(bean.getCustoms_phone());
                custommess.setText(TextUtil.formatText(bean.getCustoms_remark()));
                creattiem.setText(bean.getCreate_time());

                // A missing or empty steward name shows 暂无 instead of a blank field.
                if (TextUtils.isEmpty(bean.getManager_name())) {
                    custommessman.setText("暂无");
                } else {
                    custommessman.setText(bean.getManager_name());
                }

                // The house card and its top layout stay hidden when the recommendation carries no
                // house.
                if (bean.getHouse() != null) {
                    vip.setVisibility(View.VISIBLE);
                    homeyjlayout.setVisibility(View.VISIBLE);
                    Glide.with(RecomendDetailActivity.this).load(bean.getHouse().getCover()).into(imgcover);
                    homefrom.setText(bean.getHouse().getHouse_info_all());
                    // Builds area and layout in one string. For example, area 89, bedroom 3,
                    // living room 2 and toilet 1 give "89m²·3室2厅1卫".
                    homesize.setText(bean.getHouse().getBuilt_up() + "m²·" + bean.getHouse().getBedroom() + "室" + bean.getHouse().getLiving_room() + "厅" + bean.getHouse().getToilet() + "卫");
                    homeprice.setText(bean.getHouse().getPrice()+"");
                    // Spaces are stripped before splitting on commas, so "近地铁, 精装" yields two
                    // labels. An empty label yields one empty string. More than three parts show
                    // the first three.
                    List<String> strings = Arrays.asList(bean.getHouse().getLabel().replace(" ", "").split(","));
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
                // The commission panel and its heading appear only at status 5.
                if (bean.getStatus() == 5) {
                    yjtvyjlayout.setVisibility(View.VISIBLE);
                    yjLayout.setVisibility(View.VISIBLE);
                    // Commission status 0, 1 and 2 map to three labels. Only 2 reveals the icon
                    // that opens the note popup and copies the note. Any other value leaves the
                    // status text as the layout sets it.
                    if (bean.getCommission_status() == 0) {
                        yjstatus.setText("审核中");
                    } else if (bean.getCommission_status() == 1) {
                        yjstatus.setText("已完成");
                    } else if (bean.getCommission_status() == 2) {
                        yjstatus.setText("已拒绝");
                        toptv.setVisibility(View.VISIBLE);
                        followMsg = bean.getCommission_follow();
                    }
                    // Lease price, ratio and amount are shown as the strings the bean holds. The
                    // month count gets the 个月 suffix.
                    yjprice.setText(bean.getLease_price());
                    yjmonth.setText(bean.getLease_month() + "个月");
                    yjratio.setText(bean.getCommission_prop());
                    yjmoney.setText(bean.getCommission_amount());
                }
            }

            // A failed load shows a message. The screen keeps its empty initial state and the
            // progress list stays hidden.
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(TextUtils.isEmpty(msg) ? "加载失败" : msg);
            }
        }, recomId);
    }
    public static RecommendBean getBean(RecomendDetailActivity instance) {
        return instance.bean;
    }

    /**
     * Replaces the bean that the call button reads and returns the same object. No view is
     * refreshed.
     */
    public static RecommendBean setBean(RecomendDetailActivity instance, RecommendBean data) {
        instance.bean=data;
        return data;
    }

    /**
     * Dials at once with ACTION_CALL, which needs the call permission. The click handler checks
     * that permission before it offers this call.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Looks up every view the callbacks write to and wires three click targets. The call button is
     * found by a raw numeric id instead of an R constant, and onClick matches the same literal, so
     * the two must change together.
     */
    @Override
    public void initView() {
        backBtn = findViewById(R.id.recommend_back);
        title = findViewById(R.id.base_title);
        recyclerView = findViewById(R.id.recomend_detail_rv);
        customname = findViewById(R.id.recom_name);
        customex = findViewById(R.id.recom_sex);
        customphone = findViewById(R.id.recom_phone);
        custommess = findViewById(R.id.recom_mess);
        creattiem = findViewById(R.id.recom_time);
        custommessman = findViewById(R.id.recom_steward);
        imgcover = findViewById(R.id.homefrom_imgcover);
        homefrom = findViewById(R.id.homefrom_homefrom);
        homesize = findViewById(R.id.homefrom_homesize);
        homelabe = findViewById(R.id.homefrom_labe);
        homelabe2 = findViewById(R.id.homefrom_labe2);
        homelabe3 = findViewById(R.id.homefrom_labe3);
        homeprice = findViewById(R.id.homefrom_homeprice);
        vip = findViewById(R.id.recoment_layout);
        homeyjlayout = findViewById(R.id.recoment_toplayout);
        yjtvyjlayout = findViewById(R.id.yjtv_layout);
        yjLayout = findViewById(R.id.recomend_yjlayout);
        yjstatus = findViewById(R.id.recom_yjstatu);
        yjprice = findViewById(R.id.recom_yjprice);
        yjmonth = findViewById(R.id.recom_yjmonth);
        yjratio = findViewById(R.id.recom_yjratio);
        yjmoney = findViewById(R.id.recom_yjmoney);
        toptv = findViewById(R.id.recom_yjrefrush);
        image = findViewById(R.id.recomend_topcancel);
        TextView callBtn = findViewById(2131297758);
        backBtn.setOnClickListener(this);
        toptv.setOnClickListener(this);
        callBtn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recomend_detail;
    }


    /**
     * The popup is built on the first tap and reused. Its size and the icon's screen position are
     * measured once, at build time, and reused for every later show.
     */
    private PopupWindow refreshPopup;
    private int[] popupLocation;
    private int popupHeight;
    private int popupWidth;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the commission note above the icon that is visible only for commission status
            // 2.
            case R.id.recom_yjrefrush: {
                if (refreshPopup == null) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.refrush_pop_layout, null, false);
                    ((TextView) inflate.findViewById(R.id.refrush_poptv)).setText(followMsg);
                    // measure(0, 0) measures with unspecified specs, giving the content's natural
                    // size before it is shown. The offset below needs that size.
                    inflate.measure(0, 0);
                    refreshPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupHeight = inflate.getMeasuredHeight();
                    popupWidth = inflate.getMeasuredWidth();
                    refreshPopup.setOutsideTouchable(true);
                    refreshPopup.setTouchable(true);
                    refreshPopup.setFocusable(true);
                    // A background drawable, here fully transparent, is set so that touches
                    // outside the popup dismiss it.
                    refreshPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    refreshPopup.setAnimationStyle(R.style.pop_anim);
                    popupLocation = new int[2];
                    toptv.getLocationOnScreen(popupLocation);
                    // Places the popup above the icon and mostly to its left. With the icon at
                    // (900, 600) and a 350×140 popup, x = 900 - 350 + 50 = 600 and y = 600 - 140 =
                    // 460.
                    refreshPopup.showAtLocation(toptv, Gravity.NO_GRAVITY, popupLocation[0] - popupWidth + popupWidth / 7, popupLocation[1] - popupHeight);
                } else refreshPopup.showAtLocation(toptv, Gravity.NO_GRAVITY, popupLocation[0] - popupWidth + popupWidth / 7, popupLocation[1] - popupHeight);
            }
            break;
            // Requires a loaded bean with a non-empty service number. A missing bean or number
            // shows 暂无联系方式. When the permission check fails, nothing is shown.
            case 2131297758: {
                if (bean != null && !TextUtils.isEmpty(bean.custserv)) {
                    if (AmountValidator.hasCallPermission(this)) {
                        ConfirmDialog dialog = new ConfirmDialog(this);
                        dialog.setContent("是否拨打电话咨询", bean.custserv);
                        dialog.setButtonText("取消", "拨打");
                        // Confirming dials the number read from the bean at that moment. Cancel
                        // does nothing beyond what the dialog does itself.
                        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                callPhone(bean.custserv);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                    }
                } else {
                    showToast("暂无联系方式");
                }
            }
            break;
            case R.id.recommend_back: {
                finish();
            }
            break;
        }
    }

}
