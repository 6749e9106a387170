/*
 * Shows a lease's bill list received through the intent and then submits that lease to the server
 * as a new signing, an edit or a renewal. initData copies every intent extra into fields once, and
 * the click handlers read only those fields. The submit button is routed first by signType, then
 * by isRelet, then by signBean.isstatu and isJj, to one of seven ApiRequests calls. Every success
 * handler shows a toast, sets RESULT_OK and finishes so the caller can react. Every error handler
 * shows the returned message and leaves the screen open so the user can retry.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.BillLookAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.SignBean;

import java.util.List;

public class BillLookActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleTv,contractPreviewTv,successTv;
    private RecyclerView billRv;
    /**
     * Holds the lease form data; it is sent to every submit call and to the contract preview, and
     * it must be present in the intent.
     */
    private SignBean signBean;
    /**
     * Filled only when isJj is true; otherwise these stay null and are never read.
     */
    private String bankHang,bankCode,bankName,bankPhone,branchId;
    /**
     * In proxy mode this falls back to -1 when the "moneytype" extra is missing; outside proxy
     * mode it stays 0 and is never sent.
     */
    private int moneyType;
    /**
     * Boxed Long so that null can be sent for a new signing when there is no order; see the end of
     * initData.
     */
    private Long orderId;
    /**
     * signType selects editing and isRelet selects renewing; isJj selects the landlord proxy
     * variant.
     */
    private boolean signType,isJj=false,isRelet;
    private FdUserBean landMess;//代签房东信息
    /**
     * Only assigned when isRelet is true, with -1 when the extra is missing; renewLease passes it
     * as the first lease argument.
     */
    private long leaseOldId;//续租旧租约id
    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_look;
    }

    @Override
    public void initView() {
        LinearLayout colseLl = ((LinearLayout)findViewById(R.id.activity_colse));
        titleTv = ((TextView)findViewById(R.id.activity_title));
        contractPreviewTv = ((TextView)findViewById(R.id.activity_itemtitle));
        billRv = ((RecyclerView)findViewById(R.id.billlook_rv));
        successTv= ((TextView)findViewById(R.id.billlook_success));

        colseLl.setOnClickListener(this);
        contractPreviewTv.setOnClickListener(this);
        successTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleTv.setText("租约账单");
        contractPreviewTv.setText("合同预览");
        // The raw list goes straight to BillLookAdapter with no check, so its element type is
        // whatever the caller put under "billlist".
        List billbeanlist = ((List) getIntent().getSerializableExtra("billlist"));
        //签约时长期短期标准信息
        signBean = (SignBean)getIntent().getSerializableExtra("allbean");
        // All three flags default to false, which selects a plain new signing.
        signType = getIntent().getBooleanExtra("signtype",false);
        isRelet = getIntent().getBooleanExtra("isrelet",false);
        isJj = getIntent().getBooleanExtra("isjj",false);
        branchId = getIntent().getStringExtra("branchid");
        // Landlord and bank extras are read only in proxy mode, and are used only in the branches
        // that also check isJj.
        if (isJj){
            landMess = (FdUserBean)getIntent().getSerializableExtra("landmess");
            moneyType = getIntent().getIntExtra("moneytype",-1);
            bankCode = getIntent().getStringExtra("bankcode");
            bankName = getIntent().getStringExtra("bankname");
            bankPhone = getIntent().getStringExtra("bankphone");
            bankHang = getIntent().getStringExtra("bankhang");
        }

        // Relabels the submit button to say the lease info is being submitted again.
        if (signType){
            successTv.setText("再次提交租约信息");
        }

        // This check runs after the signType one, so if both flags are true the label shows the
        // renewal text, while onClick still takes the edit path because it tests signType first.
        if (isRelet){
            //续租
            successTv.setText("确定续租");
            leaseOldId  = getIntent().getLongExtra("leaseoldid",-1);
        }

        // The adapter only displays the bills; nothing on this screen edits them.
        BillLookAdapter billLookAdapter = new BillLookAdapter(this,billbeanlist);
        billRv.setLayoutManager(new LinearLayoutManager(this));
        billRv.setAdapter(billLookAdapter);

        // An orderid of -1 marks "no order" and becomes null, so signLease sends null; for
        // example, 57 is sent as 57. Throws if the "allbean" extra was missing, because signBean
        // is dereferenced here.
        if (signBean.orderid==-1){
            orderId=null;
        }else {
            orderId=signBean.orderid;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_colse:
                finish();
                break;
            // Preview only forwards data to SignHtmlActivity and submits nothing; the "contract"
            // flag tells that screen it is in preview mode.
            case R.id.activity_itemtitle://预览合同
                //传房东信息跳转代签房东
                Intent intent = new Intent(this,SignHtmlActivity.class);
                intent.putExtra("contract",true);//合同预览
                intent.putExtra("isjj",isJj);//代签房东
                // Same gating as initData: the landlord and bank fields are non-null only in proxy
                // mode, so they are forwarded only then.
                if (isJj){
                    intent.putExtra("landmess",landMess);//房东信息
                    intent.putExtra("moneytype",moneyType);
                    intent.putExtra("bankcode",bankCode);//银行卡号
                    intent.putExtra("bankname",bankName);//银行户名
                    intent.putExtra("bankphone",bankPhone);//银行预留手机号
                    intent.putExtra("bankhang",bankHang);//银行行号
                }
                intent.putExtra("contractbean",signBean);//合同参数赋值
                startActivity(intent);
                break;
            case R.id.billlook_success:
                // Priority is edit, then renew, then new signing; a renewal ignores isstatu and
                // isJj entirely.
                if (signType){
                    //修改
                    modifyLease();
                }else {
                    if (isRelet){
                        //续租
                        renewLease();
                    }else {
                        //签约
                        signLease();
                    }
                }
                break;

        }
    }

    /*签约*/
    private void signLease() {
        // isstatu picks the long-term endpoint with no landlord data; otherwise isJj picks between
        // the proxy endpoint and the plain short-term one. All three pass orderId, which may be
        // null, and the same literal 1 in the third position.
        if (signBean.isstatu){
            //时长
            ApiRequests.addLease(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    showToast("签约成功");
                    Intent intentZ = new Intent();
                    setResult(RESULT_OK,intentZ);
                    finish();
                }

                @Override
                public void onError(Throwable ex, String message) {
                    showToast(message);
                }
            }, orderId, signBean.homeid, 1, signBean.name, signBean.phone, signBean.sex, signBean.cardtype,
            signBean.cardcode, signBean.state, signBean.address, signBean.cardphoto, signBean.zumoney, signBean.yamoney, signBean.yanumber, signBean.zunumber,
            signBean.begintime, signBean.overtime, signBean.list, signBean.prostr, signBean.paytype, signBean.ahead, signBean.moneyday,
            signBean.photo, signBean.yerphoto, signBean.remark, signBean.billbegin, signBean.rent, signBean.fuini, signBean.urgent, signBean.urgentname,
            signBean.urgentphone, signBean.netbean);
        }else {
            // The proxy call reads the landlord fields through landMess getters, so landMess must
            // have been supplied under "landmess" or this throws.
            if (isJj){
                //代签
                ApiRequests.addPlateLeaseWithLandlord(this, new ActivityApiCallback<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("签约成功");
                        Intent intentZ = new Intent();
                        setResult(RESULT_OK,intentZ);
                        finish();
                    }
                    @Override
                    public void onError(Throwable ex, String message) {
                        showToast(message);
                    }
                },orderId, signBean.homeid,1, signBean.name, signBean.phone, signBean.sex, signBean.cardtype,
                        signBean.cardcode, signBean.state, signBean.address, signBean.cardphoto, signBean.zumoney, signBean.yamoney, signBean.yanumber,
                        signBean.zunumber, signBean.begintime, signBean.overtime, signBean.list, signBean.prostr, signBean.paytype, signBean.ahead,
                        signBean.moneyday, signBean.photo, signBean.yerphoto, signBean.remark, signBean.billbegin, signBean.rent, signBean.fuini,
                        signBean.urgent, signBean.urgentname, signBean.urgentphone, landMess.getId(),landMess.getUsername(),landMess.getSex(),landMess.getPhone(),
                        landMess.getPapercode(),landMess.getState(),landMess.getAddress(),signBean.landimg,signBean.netbean,branchId,
                        moneyType, bankCode, bankName, bankPhone, bankHang);

            }else {
                //短期
                ApiRequests.addPlateLease(this, new ActivityApiCallback<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("签约成功");
                        Intent intentZ = new Intent();
                        setResult(RESULT_OK,intentZ);
                        finish();
                    }
                    @Override
                    public void onError(Throwable ex, String message) {
                        showToast(message);
                    }
                },  orderId, signBean.homeid,1, signBean.name, signBean.phone, signBean.sex, signBean.cardtype,
                        signBean.cardcode, signBean.state, signBean.address, signBean.cardphoto, signBean.zumoney, signBean.yamoney, signBean.yanumber,
                        signBean.zunumber, signBean.begintime, signBean.overtime, signBean.list, signBean.prostr, signBean.paytype, signBean.ahead,
                        signBean.moneyday, signBean.photo, signBean.yerphoto, signBean.remark, signBean.billbegin, signBean.rent, signBean.fuini,
                        signBean.urgent, signBean.urgentname, signBean.urgentphone,signBean.netbean,branchId);
            }
        }
    }

    /*修改租约*/
    private void modifyLease() {
        // The edit branches send signBean.orderid directly, not orderId, so a -1 is passed through
        // unchanged; they also add signBean.leaseid to identify the lease being edited.
        if (signBean.isstatu){
            //时长
            ApiRequests.editLease(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    showToast("修改成功");
                    Intent intentZ = new Intent();
                    setResult(RESULT_OK,intentZ);
                    finish();
                }

                @Override
                public void onError(Throwable ex, String message) {
                    showToast(message);
                }
            }, signBean.orderid, signBean.homeid,1, signBean.name, signBean.phone, signBean.sex, signBean.cardtype,
                    signBean.cardcode, signBean.state, signBean.address, signBean.cardphoto, signBean.zumoney, signBean.yamoney, signBean.yanumber, signBean.zunumber,
                    signBean.begintime, signBean.overtime, signBean.list, signBean.prostr, signBean.paytype, signBean.ahead, signBean.moneyday,
                    signBean.photo, signBean.yerphoto, signBean.remark, signBean.billbegin, signBean.rent, signBean.fuini, signBean.leaseid, signBean.urgent,
                    signBean.urgentname, signBean.urgentphone, signBean.netbean);
        }else {
            // Proxy edit sends the same landlord and bank data as proxy signing but omits
            // branchId.
            if (isJj){
                //代签
                ApiRequests.editPlateLease(this, new ActivityApiCallback<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("修改成功");
                        Intent intentZ = new Intent();
                        setResult(RESULT_OK,intentZ);
                        finish();
                    }

                    @Override
                    public void onError(Throwable ex, String message) {
                        showToast(message);
                    }
                },signBean.orderid, signBean.homeid,1, signBean.name, signBean.phone, signBean.sex, signBean.cardtype,
                        signBean.cardcode, signBean.state, signBean.address, signBean.cardphoto, signBean.zumoney, signBean.yamoney, signBean.yanumber, signBean.zunumber,
                        signBean.begintime, signBean.overtime, signBean.list, signBean.prostr, signBean.paytype, signBean.ahead, signBean.moneyday,
                        signBean.photo, signBean.yerphoto, signBean.remark, signBean.billbegin, signBean.rent, signBean.fuini, signBean.leaseid, signBean.urgent,
                        signBean.urgentname, signBean.urgentphone, landMess.getId(),landMess.getUsername(),landMess.getSex(),landMess.getPhone(),
                        landMess.getPapercode(),landMess.getState(),landMess.getAddress(),signBean.landimg,signBean.netbean,
                        moneyType, bankCode, bankName, bankPhone, bankHang);
            }else {
                //短期
                ApiRequests.editPlateLeaseBasic(this, new ActivityApiCallback<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("修改成功");
                        Intent intentZ = new Intent();
                        setResult(RESULT_OK,intentZ);
                        finish();
                    }

                    @Override
                    public void onError(Throwable ex, String message) {
                        showToast(message);
                    }
                }, signBean.orderid, signBean.homeid,1, signBean.name, signBean.phone, signBean.sex, signBean.cardtype,
                        signBean.cardcode, signBean.state, signBean.address, signBean.cardphoto, signBean.zumoney, signBean.yamoney, signBean.yanumber, signBean.zunumber,
                        signBean.begintime, signBean.overtime, signBean.list, signBean.prostr, signBean.paytype, signBean.ahead, signBean.moneyday,
                        signBean.photo, signBean.yerphoto, signBean.remark, signBean.billbegin, signBean.rent, signBean.fuini, signBean.leaseid, signBean.urgent,
                        signBean.urgentname, signBean.urgentphone, signBean.netbean);
            }
        }
    }

    /*续租*/
    private void renewLease() {
        //续租
        ApiRequests.renewLeaseMerch(this, new ActivityApiCallback<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                showToast("续约操作成功");
                Intent intentZ = new Intent();
                setResult(RESULT_OK,intentZ);
                finish();
            }

            @Override
            public void onError(Throwable ex, String message) {
                showToast(message);
            }
        }, leaseOldId, signBean.orderid, signBean.homeid,1, signBean.name, signBean.phone, signBean.sex, signBean.cardtype,
        signBean.cardcode, signBean.state, signBean.address, signBean.cardphoto, signBean.zumoney, signBean.yamoney, signBean.yanumber, signBean.zunumber,
        signBean.begintime, signBean.overtime, signBean.list, signBean.prostr, signBean.paytype, signBean.ahead, signBean.moneyday,
        signBean.photo, signBean.yerphoto, signBean.remark, signBean.billbegin, signBean.rent, signBean.fuini, signBean.urgent,
        signBean.urgentname, signBean.urgentphone,signBean.netbean);
    }
}
