/*
 * Shows a workbench screen whose title, header image and visible entry rows depend on the
 * "toptitle" intent extra, and sends taps on those rows to other activities. initView looks up the
 * views and makes this activity the click listener for every entry row. initData then reads the
 * intent extras and the selected workbench in MyApplition.userBean, turns its operation codes into
 * permission flags and shows the rows for the matching title branch. onClick relies on the flags,
 * titles and views that both earlier methods set, and either starts the target activity with
 * extras or shows a no-permission toast.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

public class StewardWordActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleText, repairRecomText, subtitleText;
    private LinearLayout clientsLayout, clueLayout, platformRecomLayout, repairRecomLayout, exaLayout, exawbLayout,
            exaOneLayout;
    private ImageView topImage;
    /**
     * topTitle chooses one of four layout branches in initData and also steers routing in onClick;
     * smallTitle is shown as the subtitle and passed on as "merchname".
     */
    private String topTitle, smallTitle;
    /**
     * These flags are set only in initData, so taps use the permissions the selected workbench had
     * when the screen loaded.
     */
    private boolean isLightTrust, canLeaseExamine, canBookHouse, canPromoteOrder, canClientsView, canManageClues;
    /**
     * clientCutType becomes -1 when its extra is absent. beachType is read from the intent only in
     * the fourth title branch and otherwise keeps the field default 0, but onClick checks it only
     * inside that same branch.
     */
    private int clientCutType, beachType;

    @Override
    public void initView() {
        // Views that only need a click listener stay local. Apart from exaOneLayout, the views
        // kept as fields have their visibility, text or image changed in initData.
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);
        titleText = (TextView) findViewById(R.id.title_text);
        clientsLayout = (LinearLayout) findViewById(R.id.steward_clients_layout);
        LinearLayout houseLayout = (LinearLayout) findViewById(R.id.change_houses_layout);
        clueLayout = (LinearLayout) findViewById(R.id.clue_wb_layout);
        topImage = (ImageView) findViewById(R.id.steward_topimg);
        platformRecomLayout = (LinearLayout) findViewById(R.id.steward_pt_recom);
        repairRecomLayout = (LinearLayout) findViewById(R.id.stewardwb_recom);
        repairRecomText = (TextView) findViewById(R.id.stewardwb_recomtv);
        subtitleText = (TextView) findViewById(R.id.small_title);
        exaLayout = (LinearLayout) findViewById(R.id.exa_layout);
        exawbLayout = (LinearLayout) findViewById(R.id.exawb_layout);
        LinearLayout exaWbLayout = (LinearLayout) findViewById(R.id.exa_wblinear);
        exaOneLayout = (LinearLayout) findViewById(R.id.steward_exaone_layout);
        LinearLayout exaTwoLayout = (LinearLayout) findViewById(R.id.steward_exatwo_layout);
        LinearLayout exaThreeLayout = (LinearLayout) findViewById(R.id.steward_exathree_layout);
        // Each registered row reaches onClick, which switches on the view id, so a row added here
        // needs a matching case there.
        backLayout.setOnClickListener(this);
        clientsLayout.setOnClickListener(this);
        houseLayout.setOnClickListener(this);
        clueLayout.setOnClickListener(this);
        platformRecomLayout.setOnClickListener(this);
        repairRecomLayout.setOnClickListener(this);
        exaOneLayout.setOnClickListener(this);
        exaWbLayout.setOnClickListener(this);
        exaTwoLayout.setOnClickListener(this);
        exaThreeLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_steward_word;
    }

    @Override
    public void initData() {
        // The extras may be null when absent; a null topTitle would throw at the first equals call
        // below.
        topTitle = getIntent().getStringExtra("toptitle");
        smallTitle = getIntent().getStringExtra("smailtv");
        // permissions come from the operation codes of the selected workbench
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).light_trust) isLightTrust = true;
        else isLightTrust = false;
        // Each flag is true only when the selected workbench's operations_item contains its code.
        // For example, a list holding 147 and 130 sets canLeaseExamine and canClientsView and
        // leaves the other three false. These lookups also need selectedTabIndex to lie within
        // workbench_list.
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_item.contains(147))
            canLeaseExamine = true;
        else canLeaseExamine = false;
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_item.contains(178))
            canBookHouse = true;
        else canBookHouse = false;
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_item.contains(131))
            canPromoteOrder = true;
        else canPromoteOrder = false;
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_item.contains(130))
            canClientsView = true;
        else canClientsView = false;
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_item.contains(129))
            canManageClues = true;
        else canManageClues = false;
        // The -1 default is forwarded unchanged to ClientsActivity as "clientcut".
        clientCutType = getIntent().getIntExtra("isclientcut", -1);
        // The subtitle is shown by default, and only the second title branch hides it again.
        subtitleText.setVisibility(View.VISIBLE);
        subtitleText.setText(smallTitle);
        // An unmatched title falls through all four branches, so no view other than the subtitle
        // is changed.
        if (topTitle.equals("\u5546\u6237")) {
            titleText.setText("\u7ba1\u5bb6\u5de5\u4f5c\u53f0");
            clientsLayout.setVisibility(View.VISIBLE);
            clueLayout.setVisibility(View.VISIBLE);
            topImage.setImageResource(R.drawable.workimg);
            // The approval container appears only if at least one of the three approval flags is
            // true, while exawbLayout is shown whatever the permissions are.
            if (canLeaseExamine || canBookHouse || canPromoteOrder) exaLayout.setVisibility(View.VISIBLE);
            exawbLayout.setVisibility(View.VISIBLE);
        } else if (topTitle.equals("\u5e73\u53f0")) {
            titleText.setText("\u5e73\u53f0\u63a8\u8350");
            subtitleText.setVisibility(View.GONE);
            clientsLayout.setVisibility(View.VISIBLE);
            clueLayout.setVisibility(View.VISIBLE);
            platformRecomLayout.setVisibility(View.VISIBLE);
            topImage.setImageResource(R.drawable.workimgs);
        } else if (topTitle.equals("\u7ef4\u4fee")) {
            titleText.setText("\u7ef4\u4fee\u5de5\u4f5c\u53f0");
            repairRecomLayout.setVisibility(View.VISIBLE);
            topImage.setImageResource(R.drawable.workimgs);
        } else if (topTitle.equals("\u4fdd\u6d01")) {
            titleText.setText("\u4fdd\u6d01\u5de5\u4f5c\u53f0");
            repairRecomLayout.setVisibility(View.VISIBLE);
            topImage.setImageResource(R.drawable.workimgs);
            // A beachType of 0 relabels the row here and later routes its tap to
            // CleanCoverActivity. The -1 default keeps the layout's label and routes to
            // BjCliteActivity.
            beachType = getIntent().getIntExtra("beachtype", -1);
            if (beachType == 0) repairRecomText.setText("\u4fdd\u6d01\u8bb0\u5f55");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.steward_clients_layout:
                // Without canClientsView, the tap only shows the no-permission toast.
                if (canClientsView) {
                    Intent intent = new Intent(StewardWordActivity.this, ClientsActivity.class);
                    intent.putExtra("isstatu", true);
                    intent.putExtra("clientcut", clientCutType);
                    startActivity(intent);
                } else showToast("\u60a8\u65e0\u8be5\u6743\u9650");
                break;
            case R.id.change_houses_layout:
                // For the first title, code 102 is checked live in the workbench rather than
                // through a cached flag. Other titles skip any permission check and pass topTitle
                // to MyHomesActivity as "titlestatu".
                if (topTitle.equals("\u5546\u6237")) {//商户
                    if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_item.contains(102)) {
                        Intent sintent = new Intent(StewardWordActivity.this, MerchHouseListActivity.class);
                        sintent.putExtra("merchname", smallTitle);
                        startActivity(sintent);
                    } else showToast("\u60a8\u65e0\u8be5\u6743\u9650");
                } else {
                    Intent sintent = new Intent(StewardWordActivity.this, MyHomesActivity.class);
                    sintent.putExtra("titlestatu", topTitle);
                    startActivity(sintent);
                }
                break;
            case R.id.clue_wb_layout:
                // Clue management reuses LeaseExamineActivity, told apart by "exaname" and by an
                // "isstatus" extra that the three approval rows don't send.
                if (canManageClues) {
                    Intent cintent = new Intent(StewardWordActivity.this, LeaseExamineActivity.class);
                    cintent.putExtra("exaname", "\u7ebf\u7d22\u7ba1\u7406");
                    cintent.putExtra("islight", isLightTrust);
                    cintent.putExtra("isstatus", true);
                    startActivity(cintent);
                } else showToast("\u60a8\u65e0\u8be5\u6743\u9650");
                break;
            case R.id.steward_pt_recom:
                startActivity(new Intent(StewardWordActivity.this, RecomPTActivity.class));
                break;
            case R.id.stewardwb_recom:
                // Titles other than the third and fourth fall back to BjCliteActivity, although
                // initData makes this row visible only for those two titles.
                if (topTitle.equals("\u7ef4\u4fee"))//维修
                    startActivity(new Intent(StewardWordActivity.this, WxCliteActivity.class));
                else if (topTitle.equals("\u4fdd\u6d01")) {//保洁
                    if (beachType == 0)
                        startActivity(new Intent(StewardWordActivity.this, CleanCoverActivity.class));
                    else startActivity(new Intent(StewardWordActivity.this, BjCliteActivity.class));
                } else startActivity(new Intent(StewardWordActivity.this, BjCliteActivity.class));
                break;
            case R.id.exa_wblinear:
                // This row is gated by two application-wide MyApplition flags rather than by the
                // workbench's operation codes.
                if (MyApplition.isOnline || MyApplition.isCityLoaded)
                    startActivity(new Intent(StewardWordActivity.this, WbServiceActivity.class));
                else showToast("该商户没有此权限");
                break;
            case R.id.steward_exaone_layout://租赁审批
                // The three approval rows all open LeaseExamineActivity and differ only in their
                // "exaname" value and the flag that gates each one.
                if (canLeaseExamine) {
                    Intent exintent = new Intent(StewardWordActivity.this, LeaseExamineActivity.class);
                    exintent.putExtra("exaname", "\u79df\u7ea6\u5ba1\u6279");
                    exintent.putExtra("islight", isLightTrust);
                    startActivity(exintent);
                } else showToast("\u60a8\u65e0\u8be5\u6743\u9650");
                break;
            case R.id.steward_exatwo_layout:
                if (canBookHouse) {
                    Intent extintent = new Intent(StewardWordActivity.this, LeaseExamineActivity.class);
                    extintent.putExtra("exaname", "\u623f\u6e90\u9884\u5b9a");
                    extintent.putExtra("islight", isLightTrust);
                    startActivity(extintent);
                } else showToast("\u60a8\u65e0\u8be5\u6743\u9650");
                break;
            case R.id.steward_exathree_layout:
                if (canPromoteOrder) {
                    Intent exthintent = new Intent(StewardWordActivity.this, LeaseExamineActivity.class);
                    exthintent.putExtra("exaname", "\u63a8\u5e7f\u8ba2\u5355");
                    exthintent.putExtra("islight", isLightTrust);
                    startActivity(exthintent);
                } else showToast("\u60a8\u65e0\u8be5\u6743\u9650");
                break;
        }
    }
}
