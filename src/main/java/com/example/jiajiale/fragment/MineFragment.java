/*
 * Drives the account tab: it shows the signed-in user's name, avatar, landlord section and a list
 * of workbench entries, and sends each tap to the matching screen. The global MyApplition.userBean
 * is the only source for what is shown. updateLayoutUi reads it on every onResume and whenever
 * MainActivity calls the registered refresh listener. When that listener reports a login state
 * that needs the user to act, a confirm dialog opens, and its confirm button reloads the user
 * through fetchUserInfo, which replaces userBean and redraws the tab. Taps on workbench rows write
 * the row's token and position into global prefs and fields before starting the next screen, and
 * the share-code dialog can download the row's image and send it to WeChat.
 */
package com.example.jiajiale.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.FileUtils;
import app.upload.SharedConfig;
import app.upload.ImageSaver;
import app.upload.CacheUtils;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;

import com.example.jiajiale.MainActivity;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BankHtmlActivity;
import com.example.jiajiale.activity.ClientsActivity;
import com.example.jiajiale.activity.LandlordHouseActivity;
import com.example.jiajiale.activity.LandlordLeaseActivity;
import com.example.jiajiale.activity.LeaseExamineActivity;
import com.example.jiajiale.activity.MerchHouseListActivity;
import com.example.jiajiale.activity.MoneyActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.example.jiajiale.activity.MyCollectActivity;
import com.example.jiajiale.activity.MyHomesActivity;
import com.example.jiajiale.activity.MyLeaseActivity;
import com.example.jiajiale.activity.MyLookActivity;
import com.example.jiajiale.activity.MyRecommendActivity;
import com.example.jiajiale.activity.NewHomeActivity;
import com.example.jiajiale.activity.RecomHomeActivity;
import com.example.jiajiale.activity.RecomPTActivity;
import com.example.jiajiale.activity.RecommendActivity;
import com.example.jiajiale.activity.SettingActivity;
import com.example.jiajiale.activity.SpreadActivity;
import com.example.jiajiale.activity.StewardWordActivity;
import com.example.jiajiale.activity.SweepServiceActivity;
import com.example.jiajiale.activity.UserMessageActivity;
import com.example.jiajiale.adapter.MerchAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.UserBean;
import com.example.jiajiale.dialog.SignNotDialogFragment;
import com.example.jiajiale.dialog.SpreadCodeFragment;
import com.example.jiajiale.view.NiceImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are looked up once in initView, so onViewCreated must run before any refresh path touches
 * these fields. The fragment is itself the click handler for every entry registered there.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private TextView username;
    private NiceImageView userImg;
    private LinearLayout collLinear, lookLinear, leaseLinear, topmerchLinear;

    private RecyclerView merchrv;
    private MerchAdapter merchadapter;
    /**
     * Backing list handed to MerchAdapter when the adapter is first created. It is refilled in
     * place and never reassigned, so the adapter keeps seeing the current rows and click positions
     * index into it.
     */
    private List<UserBean.MerchAdmin> merchbeans;
    /**
     * Most recent confirm dialog, kept so that a second showSignNotDialog call can close the first
     * one before opening another.
     */
    private SignNotDialogFragment signDialog;

    private LinearLayout fdLinear;
    private ImageView mineauth;

    /**
     * Only the logged-in-without-token branch of the refresh listener sets this, and the first
     * onResume that sees it clears it, so exactly one onResume redraw is skipped.
     */
    private boolean noRefresh = false;//为true时跳过下一次onResume中的刷新

    /**
     * 刷新监听器
     */
    class MyRefreshListener implements MainActivity.RefreshListener {
        @Override
        public void refresh(boolean isLogIn, boolean isToken) {
            // Three cases. Logged in without a token shows the re-acquire dialog and suppresses
            // the next onResume redraw. Logged in with a token shows the wait-for-SMS dialog but
            // lets onResume redraw. Any call with isLogIn false redraws at once; for example,
            // refresh(false, true) reaches updateLayoutUi whatever isToken is.
            if (isLogIn && !isToken) {
                noRefresh = true;
                showSignNotDialog("工作台权限已失效,\n点击确定按钮重新获取进入");
            } else if (isLogIn && isToken) {
                showSignNotDialog("您稍后将会收到绑定短信,\n\n操作完成后再点击确定按钮,\n\n或重新进入APP即可");
            } else {
                updateLayoutUi();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Entries that act on the user's own account first pass AmountValidator.checkLogin and do
        // nothing more when it returns false. Settings, the four landlord entries and the landlord
        // auth button skip that check. updateLayoutUi makes those landlord views visible only when
        // userBean exists and the matching landlord field is set.
        switch (v.getId()) {
            case R.id.gouser_mine://用户信息
                if (AmountValidator.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), UserMessageActivity.class));
                }
                break;
            case R.id.iv_setting_mine://设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.mine_collect://收藏
                if (AmountValidator.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), MyCollectActivity.class));
                }
                break;
            case R.id.mine_look://预约/租客申请
                if (AmountValidator.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), MyLookActivity.class));
                }
                break;
            case R.id.mine_lease://我的留房
                if (AmountValidator.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), MyLeaseActivity.class));
                }
                break;
            case R.id.mine_fdhome://房东房源列表
                startActivity(new Intent(getContext(), LandlordHouseActivity.class));
                break;
            case R.id.mine_fdlease://房东留房
                startActivity(new Intent(getContext(), LandlordLeaseActivity.class));
                break;
            case R.id.mine_recommend://推荐
                if (AmountValidator.checkLogin(getContext())) {
                    //判断是否开放推荐模块
                    if (MyApplition.cityData.getCitytype() == 0) {
                        showToast("该地区暂无房源,无法操作");
                        return;
                    }
                    if (!MyApplition.cityData.isRecomcity()) {
                        showToast("该地区暂未开放此功能");
                        return;
                    }
                    Intent intent = new Intent(getContext(), RecommendActivity.class);
                    intent.putExtra("hometitle", "推荐");
                    startActivity(intent);
                }
                break;
            case R.id.mine_recommendbuy://买房子
                if (AmountValidator.checkLogin(getContext())) {
                    Intent in = new Intent(getContext(), NewHomeActivity.class);
                    in.putExtra("ischeck", true);
                    startActivity(in);
                }
                break;
            case R.id.mine_recommendhome://推荐房源
                if (AmountValidator.checkLogin(getContext())) {
                    // Unlike mine_recommend, this entry checks only isRecomcity and not citytype.
                    if (MyApplition.cityData.isRecomcity()) {
                        startActivity(new Intent(getContext(), RecomHomeActivity.class));
                    } else {
                        showToast("该地区暂未开放此功能");
                    }
                }
                break;
            case R.id.mine_myrecommend:
                if (AmountValidator.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), MyRecommendActivity.class));
                }
                break;
            case R.id.mine_mywallet://我的钱包
                if (AmountValidator.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), MoneyActivity.class));
                }
                break;
            case R.id.mine_bill://我的账单
                if (AmountValidator.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), MyBillActivity.class));
                }
                break;
            case R.id.mine_fdmoney://房东钱包
                Intent in1 = new Intent(getContext(), MoneyActivity.class);
                // The same wallet and bill screens also serve the user entries, which start them
                // with no extras; the landlord entries differ only by the island extra set to
                // true.
                in1.putExtra("island", true);
                startActivity(in1);
                break;
            case R.id.mine_fdbill://房东账单
                Intent i = new Intent(getContext(), MyBillActivity.class);
                i.putExtra("island", true);
                startActivity(i);
                break;
            case R.id.mine_weixiu:
                if (AmountValidator.checkLogin(getContext())) {
                    Intent intent1 = new Intent(getContext(), SweepServiceActivity.class);
                    // Repair and cleaning share SweepServiceActivity and are told apart by
                    // cleartype, which is true here and false for mine_baojie. island is added
                    // only when show_landlord is 1; otherwise the extra is absent rather than
                    // false.
                    if (MyApplition.userBean.getShow_landlord() == 1) {
                        intent1.putExtra("island", true);
                    }
                    intent1.putExtra("cleartype", true);
                    startActivity(intent1);
                }
                break;
            case R.id.mine_baojie:
                if (AmountValidator.checkLogin(getContext())) {
                    Intent intent1 = new Intent(getContext(), SweepServiceActivity.class);
                    if (MyApplition.userBean.getShow_landlord() == 1) {
                        intent1.putExtra("island", true);
                    }
                    intent1.putExtra("cleartype", false);
                    startActivity(intent1);
                }
                break;
            case R.id.mineauth://房东认证
                Intent authintent = new Intent(getContext(), BankHtmlActivity.class);
                // auth_url is read straight from userBean; this button is visible only when
                // updateLayoutUi found that URL non-empty.
                authintent.putExtra("bankurl", MyApplition.userBean.auth_url);
                authintent.putExtra("istitle", "房东认证");
                startActivity(authintent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.minefragment_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!noRefresh) {
            updateLayoutUi();
        } else {
            noRefresh = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        ((MainActivity) getActivity()).setRefreshListener(new MyRefreshListener());
    }

    private void initView() {
        // Created before any updateLayoutUi call, so the clear and addAll there always have a list
        // to work on.
        merchbeans = new ArrayList<>();
        username = findView(R.id.username_mine);
        // Views that updateLayoutUi changes later are kept in fields; the rest stay local because
        // they only need a click listener.
        LinearLayout gouser = findView(R.id.gouser_mine);
        userImg = findView(R.id.userimg_mine);
        collLinear = findView(R.id.mine_collect);
        lookLinear = findView(R.id.mine_look);
        leaseLinear = findView(R.id.mine_lease);
        LinearLayout recomLinear = findView(R.id.mine_recommend);
        LinearLayout myrecomLinear = findView(R.id.mine_myrecommend);
        LinearLayout walletLinear = findView(R.id.mine_mywallet);
        ImageView setting = findView(R.id.iv_setting_mine);
        LinearLayout billLinear = findView(R.id.mine_bill);
        topmerchLinear = findView(R.id.mine_top_layout);
        LinearLayout weixLinear = findView(R.id.mine_weixiu);
        LinearLayout baojieLinear = findView(R.id.mine_baojie);
        LinearLayout recomhomeLinear = findView(R.id.mine_recommendhome);
        merchrv = findView(R.id.mine_merchrv);

        fdLinear = findView(R.id.mine_fd_layout);
        LinearLayout fdhome = findView(R.id.mine_fdhome);
        LinearLayout fdlease = findView(R.id.mine_fdlease);
        LinearLayout fdbill = findView(R.id.mine_fdbill);
        LinearLayout fdmoney = findView(R.id.mine_fdmoney);
        mineauth = findView(R.id.mineauth);
        LinearLayout mine_recommendbuy = findView(R.id.mine_recommendbuy);

        //所有按钮点击事件
        mine_recommendbuy.setOnClickListener(this);
        gouser.setOnClickListener(this);
        collLinear.setOnClickListener(this);
        lookLinear.setOnClickListener(this);
        leaseLinear.setOnClickListener(this);
        recomLinear.setOnClickListener(this);
        myrecomLinear.setOnClickListener(this);
        walletLinear.setOnClickListener(this);
        setting.setOnClickListener(this);
        billLinear.setOnClickListener(this);
        weixLinear.setOnClickListener(this);
        baojieLinear.setOnClickListener(this);
        recomhomeLinear.setOnClickListener(this);
        fdhome.setOnClickListener(this);
        fdlease.setOnClickListener(this);
        fdbill.setOnClickListener(this);
        fdmoney.setOnClickListener(this);
        mineauth.setOnClickListener(this);
    }

    /**
     * 分享图片到微信（带缩略图）
     */
    private void sendImageToWeChat(final int scene, final String imgurl) {
        //子线程加载图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The download runs on a new thread because Android rejects network I/O on the
                // main thread. The stream is closed in finally even if decoding throws.
                try {
                    URL url = new URL(imgurl);
                    InputStream is = url.openStream();
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(is);//加载图片为bitmap
                    } finally {
                        is.close();
                    }
                    // BitmapFactory returns null when the bytes can't be decoded, and the share
                    // then ends silently.
                    if (bitmap == null) {
                        return;
                    }

                    //初始化{WXImageObject}
                    WXImageObject imageObject = new WXImageObject(bitmap);
                    //设置{WXMediaMessage}对象
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;
                    //设置缩略图
                    Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    // The 150x150 thumbnail is built before the full bitmap is recycled, since
                    // createScaledBitmap can't read a recycled bitmap. The size is forced whatever
                    // the source aspect ratio.
                    bitmap.recycle();
                    msg.thumbData = BitmapUtils.toByteArray(thumb);

                    //构建一个请求对象
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    //transaction唯一标识
                    req.transaction = makeUniqueTransactionId("imgshareappdata");
                    req.message = msg;//req实例中的message设置为msg
                    req.scene = scene;//分享场景
                    //调用api接口发送数据到微信
                    FileUtils.wxApi.sendReq(req);
                } catch (IOException e) {
                    // A failed download or URL is only logged; the user sees no message.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Appends the current time in milliseconds to the type. For example, type imgshareappdata at
     * millis 12345 gives imgshareappdata12345. A null type yields the digits alone, and two calls
     * within the same millisecond produce the same id.
     */
    private String makeUniqueTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    private void showSignNotDialog(String content) {
        // Needs an attached activity, since the fragment manager comes from getActivity(). The
        // confirm listener is attached right after show, on the new instance only.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // content only reaches the constructor, so each call builds a new dialog with its own
        // text; a dialog that is still open is dismissed first.
        if (signDialog != null && signDialog.isAdded()) {
            signDialog.dismiss();
        }
        signDialog = new SignNotDialogFragment("提示", content, "确定");
        signDialog.show(transaction, "df");
        signDialog.setOnConfirmListener(new SignNotDialogFragment.OnSignNotConfirmListener() {
            @Override
            public void onConfirm() {
                fetchUserInfo();
            }
        });
    }


    /**
     * Reads only MyApplition.userBean and treats null as logged out. Every branch sets the name,
     * avatar, top block, list, landlord section and auth button, so a later call fully replaces
     * what an earlier one showed.
     */
    private void updateLayoutUi() {
        if (MyApplition.userBean != null) {
            if (MyApplition.userBean.getNickname() != null) {
                username.setText(MyApplition.userBean.getNickname());
            } else {
                username.setText("注册/登录");
            }
        } else {
            username.setText("注册/登录");
        }
        if (MyApplition.userBean != null) {
            // A bitmap cached on userBean wins over its head_image URL; Glide shows the default
            // avatar as a placeholder while the URL loads.
            if (MyApplition.userBean.getBitmapimg() != null) {
                userImg.setImageBitmap(MyApplition.userBean.getBitmapimg());
            } else {
                Glide.with(this).load(MyApplition.userBean.getHead_image())
                        .placeholder(R.drawable.mine_mouren).into(userImg);
            }
        } else {
            userImg.setImageResource(R.drawable.mine_mouren);
        }
        // A non-empty workbench list shows the list and shows the top block only when buildType is
        // debug. A null or empty list hides the list and always shows the top block; for example,
        // a release build with two entries shows the list and hides the top block.
        if (MyApplition.userBean != null && MyApplition.userBean.workbench_list != null
                && MyApplition.userBean.workbench_list.size() > 0) {
            if (SharedConfig.buildType.equals("debug")) {
                topmerchLinear.setVisibility(View.VISIBLE);
            } else {
                topmerchLinear.setVisibility(View.GONE);
            }
            merchrv.setVisibility(View.VISIBLE);
            // Refilled in place so that the adapter created on the first pass, which holds this
            // same list, sees the new rows.
            merchbeans.clear();
            merchbeans.addAll(MyApplition.userBean.workbench_list);
            //设置Adapter
            setMerchAdapter();
        } else {
            topmerchLinear.setVisibility(View.VISIBLE);
            merchrv.setVisibility(View.GONE);
        }
        //设置界面房东模块显示控制
        if (MyApplition.userBean != null && MyApplition.userBean.getShow_landlord() == 1) {
            fdLinear.setVisibility(View.VISIBLE);
        } else {
            fdLinear.setVisibility(View.GONE);
        }
        //设置房东认证
        if (MyApplition.userBean != null && !TextUtils.isEmpty(MyApplition.userBean.auth_url)) {
            // TextUtils.isEmpty treats both a null and an empty auth_url as absent, which hides
            // the auth button.
            mineauth.setVisibility(View.VISIBLE);
        } else {
            mineauth.setVisibility(View.GONE);
        }
    }

    /**
     * The first call builds the adapter and a layout manager that refuses vertical scrolling;
     * later calls only notify the existing adapter.
     */
    private void setMerchAdapter() {
        if (merchadapter == null) {
            merchadapter = new MerchAdapter(getContext(), merchbeans);
            //禁止recyclerview纵向滑动
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            merchrv.setLayoutManager(layoutManager);
            merchrv.setAdapter(merchadapter);
        } else {
            merchadapter.notifyDataSetChanged();
        }
        // The item click listener is set on every call, not only when the adapter is first built.
        merchadapter.setOnAdminItemClickListener(new MerchAdapter.OnAdminItemClickListener() {
            @Override
            public void onHouseClick(int position) {
                // This handler and the other row handlers, apart from onSpreadCodeClick and
                // onEmptyClick, first store the row's token in prefs under adminetoken. All of
                // those except onSpreadClick also record the row position in selectedTabIndex.
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                MyApplition.selectedTabIndex = position;
                // Token and index are already written even when the 202 check fails and only the
                // toast is shown.
                if (merchbeans.get(position).operations_item.contains(202)) {
                    Intent intent = new Intent(getContext(), MerchHouseListActivity.class);
                    intent.putExtra("merchname", "居间");
                    startActivity(intent);
                } else {
                    showToast("您无该权限");
                }
            }

            @Override
            public void onClientClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                MyApplition.selectedTabIndex = position;
                // Any one of 210, 207 or 208 in operations_btn is enough. merch_cust_might is
                // passed on as clientcut.
                if (merchbeans.get(position).operations_btn.contains(210) ||
                        merchbeans.get(position).operations_btn.contains(207) ||
                        merchbeans.get(position).operations_btn.contains(208)) {
                    Intent intent = new Intent(getContext(), ClientsActivity.class);
                    intent.putExtra("isstatu", false);
                    intent.putExtra("clientcut", merchbeans.get(position).merch_cust_might);
                    startActivity(intent);
                } else {
                    showToast("您无该权限");
                }
            }

            @Override
            public void onPlatformClientClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                MyApplition.selectedTabIndex = position;
                // Unlike onClientClick, this entry opens ClientsActivity with no code check,
                // passing only titlestatu.
                Intent intent = new Intent(getContext(), ClientsActivity.class);
                intent.putExtra("titlestatu", "平台");
                startActivity(intent);
            }

            @Override
            public void onHomesClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                MyApplition.selectedTabIndex = position;
                Intent intent = new Intent(getContext(), MyHomesActivity.class);
                intent.putExtra("titlestatu", "平台");
                intent.putExtra("ischeck", false);
                startActivity(intent);
            }

            @Override
            public void onRepairClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                MyApplition.selectedTabIndex = position;
                Intent intent = new Intent(getContext(), StewardWordActivity.class);
                intent.putExtra("toptitle", "维修");
                intent.putExtra("smailtv", merchbeans.get(position).getBusiness_name());
                startActivity(intent);
            }

            @Override
            public void onCleanClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                // The cleaning type is both saved in prefs under beachtype and passed as an extra
                // to the screen.
                MyApplition.prefs.put("beachtype", merchbeans.get(position).getClean_workbench_type());
                MyApplition.selectedTabIndex = position;
                Intent intent = new Intent(getContext(), StewardWordActivity.class);
                intent.putExtra("toptitle", "保洁");
                intent.putExtra("smailtv", merchbeans.get(position).getBusiness_name());
                intent.putExtra("beachtype", merchbeans.get(position).getClean_workbench_type());
                startActivity(intent);
            }

            @Override
            public void onMerchantClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                // Three global flags come from this row's code lists: 152 in operations_btn, and
                // 171 and 172 in operations_item. cityIndex takes wb_time. All of them are set
                // before the citytype check, so they change even when only the toast is shown.
                if (merchbeans.get(position).operations_btn.contains(152)) {
                    MyApplition.guidanceShown = true;
                } else {
                    MyApplition.guidanceShown = false;
                }
                MyApplition.cityIndex = merchbeans.get(position).wb_time;
                if (merchbeans.get(position).operations_item.contains(171)) {
                    MyApplition.isCityLoaded = true;
                } else {
                    MyApplition.isCityLoaded = false;
                }
                if (merchbeans.get(position).operations_item.contains(172)) {
                    MyApplition.isOnline = true;
                } else {
                    MyApplition.isOnline = false;
                }
                MyApplition.selectedTabIndex = position;
                if (MyApplition.cityData.getCitytype() == 0) {
                    showToast("该地区暂无房源,无法操作");
                } else {
                    Intent intent = new Intent(getContext(), StewardWordActivity.class);
                    intent.putExtra("toptitle", "商户");
                    intent.putExtra("smailtv", merchbeans.get(position).getBusiness_name());
                    intent.putExtra("isclientcut", merchbeans.get(position).merch_cust_might);
                    startActivity(intent);
                }
            }

            @Override
            public void onRecomClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                MyApplition.selectedTabIndex = position;
                Intent intent = new Intent(getContext(), RecomPTActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSpreadClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                Intent intent = new Intent(getContext(), SpreadActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSpreadCodeClick(int position) {
                // No token or index is stored here. Each dialog callback looks up merchbeans at
                // position when it is pressed, so it uses whatever row sits there at that moment.
                SpreadCodeFragment dialog = new SpreadCodeFragment(merchbeans.get(position).recomm_img);
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                dialog.show(transaction, "df");
                dialog.setOnSpreadCodeListener(new SpreadCodeFragment.OnSpreadCodeListener() {
                    @Override
                    public void onSave() {
                        ImageSaver.saveImage(getContext(), merchbeans.get(position).recomm_img);
                    }

                    @Override
                    public void onShareToTimeline() {//朋友圈
                        sendImageToWeChat(SendMessageToWX.Req.WXSceneTimeline, merchbeans.get(position).recomm_img);
                    }

                    @Override
                    public void onShareToSession() {//会话
                        sendImageToWeChat(SendMessageToWX.Req.WXSceneSession, merchbeans.get(position).recomm_img);
                    }
                });
            }

            @Override
            public void onLeaseExamineClick(int position) {
                MyApplition.prefs.put("adminetoken", merchbeans.get(position).getToken());
                MyApplition.selectedTabIndex = position;
                // Either 209 or 205 in operations_btn opens the clue-management screen; token and
                // index are stored first either way.
                if (merchbeans.get(position).operations_btn.contains(209) ||
                        merchbeans.get(position).operations_btn.contains(205)) {
                    Intent intent = new Intent(getContext(), LeaseExamineActivity.class);
                    intent.putExtra("exaname", "线索管理");
                    startActivity(intent);
                } else {
                    showToast("您无该权限");
                }
            }

            @Override
            public void onEmptyClick(int position) {

            }
        });
    }

    /**
     * Only the confirm dialog calls this. On success the fetched user replaces the global
     * userBean, is cached under usermessage, logintype is set to true and the tab redraws. On
     * error only errorMsg is shown and the global state stays as it was.
     */
    private void fetchUserInfo() {
        ApiRequests.getUserInfo(getContext(), new ActivityApiCallback<UserBean>(getContext()) {
            @Override
            public void onSuccess(UserBean bean) {
                MyApplition.userBean = bean;
                //保存用户信息到本地
                CacheUtils.saveObject(MineFragment.this.getContext(), bean, "usermessage");
                MyApplition.prefs.put("logintype", true);
                updateLayoutUi();
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }
}
