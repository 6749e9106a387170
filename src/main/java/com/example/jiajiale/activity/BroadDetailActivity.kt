/*
 * Shows a broadband order's details, loaded by the order id passed in the launching intent, and
 * lets the user pay an unpaid bill by bank card, WeChat mini program or Alipay. initData fetches
 * the order and shows or fills each block of views only when its key field is present. onClick
 * opens a pay-type dialog that routes to one of three pay methods. Each pay method calls
 * payBroadOrder with a different channel code and passes the returned string to an external page.
 * orderid, set in initData, is reused by every later request, and payamout supplies the dialog's
 * amount. The Alipay path sets a "paysuccess" preference flag that onResume consumes to re-check
 * the order with checkPayStatus.
 */
package com.example.jiajiale.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.upload.SharedConfig
import app.upload.FileUtils

import com.example.jiajiale.MyApplition
import com.example.jiajiale.R
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.BroadBean
import com.example.jiajiale.bean.UserBean
import com.example.jiajiale.dialog.PayTypeDialogFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

class BroadDetailActivity : BaseActivity(),View.OnClickListener {
    /**
     * Stays 0 until initData replaces it with the "orderid" extra, or -1 when the extra is absent;
     * the detail, status and payment requests all send this value.
     */
    var orderid = 0
    /**
     * Filled only when the order has a bill name, from bills_amount converted to a string; it is
     * the amount text handed to the pay dialog.
     */
    var payamout = ""
    /**
     * Set to 1, 2 or 3 for bank card, WeChat or Alipay; these differ from the channel codes those
     * methods pass to payBroadOrder (4, 3 and 2).
     */
    var paynumber = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_broad_detail
    }

    /**
     * Registers this activity as the click handler for back and pay; the pay button is made
     * visible only in initData, when the bill is unpaid.
     */
    override fun initView() {
        findViewById<LinearLayout>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.broad_pay).setOnClickListener(this)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "订单详情"
    }

    override fun initData() {
        val intent = getIntent()
        orderid = intent.getIntExtra("orderid",-1)
        ApiRequests.getBroadOrderDetail(this,object : ActivityApiCallback<BroadBean?>(this){
            // A failed load shows the message and closes the screen instead of leaving empty
            // fields.
            override fun onFail(e: Throwable?, msg: String?) {
                showToast(msg)
                finish()
            }
            override fun onSuccess(result: BroadBean?) {
                val broadtype = findViewById<TextView>(R.id.broad_type)
                broadtype.text = result?.stage_str
                val create_time = result?.create_time
                // create_time must have exactly six numeric parts; only the first five are shown,
                // without zero padding, e.g. [1, 2, 3, 4, 5, 0] becomes "1-2-3  4:5".
                if (create_time != null&& create_time.size==6){
                    val broadtime = findViewById<TextView>(R.id.broad_time)
                    broadtime.text = create_time[0].toInt().toString()+"-"+create_time[1].toInt().toString()+"-"+create_time[2].toInt().toString()+"  "+
                            create_time[3].toInt().toString()+":"+create_time[4].toInt().toString()
                }

                val broadCode = findViewById<TextView>(R.id.broad_code)
                // With a null result this shows the text "null", because toString is called on the
                // nullable id.
                broadCode.text = result?.id.toString()
                val broadName = findViewById<TextView>(R.id.broad_name)
                broadName.text = result?.customs_name
                val broadPhone = findViewById<TextView>(R.id.broad_phone)
                broadPhone.text = result?.customs_phone
                //判断小区信息  是否显示
                if (!TextUtils.isEmpty(result?.house_record)){
                    findViewById<TextView>(R.id.broad_plottv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.broad_plot).visibility = View.VISIBLE
                    findViewById<View>(R.id.broad_plotview).visibility = View.VISIBLE
                    val broadPlot = findViewById<TextView>(R.id.broad_plot)
                    broadPlot.text = result?.district.toString() +"-"+result?.house_record
                }
                val broadAddress = findViewById<TextView>(R.id.broad_address)
                broadAddress.text = result?.address
                // An empty or null remark shows the placeholder text instead of leaving the field
                // blank.
                if (!TextUtils.isEmpty(result?.remark)){
                    val broadRemark = findViewById<TextView>(R.id.broad_remark)
                    broadRemark.text = result?.remark
                }else{
                    val broadRemark = findViewById<TextView>(R.id.broad_remark)
                    broadRemark.text = "无"
                }
                // The whole bill block, including payamout and the pay button, depends on
                // bills_name being non-empty; a null result also skips it.
                if(!TextUtils.isEmpty(result?.bills_name)){
                    findViewById<RelativeLayout>(R.id.broad_onelayout).visibility = View.VISIBLE
                    // pay_status 0 marks the bill unpaid in red and exposes the pay button; any
                    // other status shows the paid details in grey.
                    if (result != null && result.pay_status == 0){
                        val broadPayType = findViewById<TextView>(R.id.broad_paytype)
                        broadPayType.text = "未支付"
                        findViewById<TextView>(R.id.broad_paytype).setTextColor(Color.parseColor("#EE3032"))
                        findViewById<TextView>(R.id.broad_pay).visibility = View.VISIBLE
                    }else{
                        val broadPayType = findViewById<TextView>(R.id.broad_paytype)
                        broadPayType.text = "已支付"
                        findViewById<TextView>(R.id.broad_paytype).setTextColor(Color.parseColor("#BBBBBB"))
                        //线上支付还是线下支付
                        findViewById<TextView>(R.id.broad_billtype).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.broad_billtprice).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.broad_billtime).visibility = View.VISIBLE
                        // A null writeOff makes type null, which is not 0, so it falls to the
                        // online label.
                        if (result?.writeOff?.type == 0){
                            // 0:线下付
                            val broadBillType = findViewById<TextView>(R.id.broad_billtype)
                            broadBillType.text = "线下支付"
                        }else{
                            val broadBillType = findViewById<TextView>(R.id.broad_billtype)
                            broadBillType.text = "线上支付"
                        }

                        val broadBillPrice = findViewById<TextView>(R.id.broad_billtprice)
                        // The amount is concatenated directly, so a missing writeOff or amount
                        // appears as "null".
                        broadBillPrice.text = "付款金额 :  " + result?.writeOff?.collect_amount +"元"
                        val collect_time = result?.writeOff?.collect_time
                        // Needs at least three parts and shows only the first three as numbers
                        // joined by "-", e.g. [1, 2, 3] becomes "1-2-3".
                        if (collect_time != null && collect_time.size>=3){
                            val broadBillTime = findViewById<TextView>(R.id.broad_billtime)
                            broadBillTime.text = collect_time[0].toInt().toString()+"-"+collect_time[1].toInt().toString()+"-"+collect_time[2].toInt().toString()
                        }
                    }
                    val broadbilltext = findViewById<TextView>(R.id.broad_billtext)
                    broadbilltext.text = result?.bills_name
                    val broadbillprice = findViewById<TextView>(R.id.broad_billprice)
                    broadbillprice.text = result?.bills_amount.toString()+"元"

                    payamout = result?.bills_amount.toString()
                    if(!TextUtils.isEmpty(result?.bills_remark)){
                        findViewById<TextView>(R.id.broad_billmark).visibility = View.VISIBLE
                        val broadbillmark = findViewById<TextView>(R.id.broad_billmark)
                        // The bill remark row is shown only when bills_remark is non-empty.
                        broadbillmark.text = "备注 :"+result?.bills_remark
                    }
                }
                // The broadband account block appears only when kd_account is non-empty; the
                // password is shown as plain text.
                if(!TextUtils.isEmpty(result?.kd_account)){
                    findViewById<RelativeLayout>(R.id.broad_twolayout).visibility = View.VISIBLE
                    val broadNetCode = findViewById<TextView>(R.id.broad_netcode)
                    broadNetCode.text = result?.kd_account
                    val broadNetPass = findViewById<TextView>(R.id.broad_netpass)
                    broadNetPass.text = result?.kd_pass
                    val kdStartTime = result?.kd_stime
                    val kdEndTime = result?.kd_etime
                    var kdStartTimeStr = ""
                    var kdEndTimeStr = ""
                    // The start and end dates each need at least three parts and are formatted
                    // separately, so either one can stay empty.
                    if (kdStartTime != null && kdStartTime.size >= 3){
                          kdStartTimeStr = kdStartTime[0].toInt().toString() +"-"+kdStartTime[1].toInt().toString() +"-"+kdStartTime[2].toInt().toString()
                    }
                    if (kdEndTime != null && kdEndTime.size >= 3){
                        kdEndTimeStr = kdEndTime[0].toInt().toString() +"-"+kdEndTime[1].toInt().toString() +"-"+kdEndTime[2].toInt().toString()
                    }
                    // The range is shown only if both dates were formatted; otherwise the
                    // placeholder text is used.
                    if (!TextUtils.isEmpty(kdStartTimeStr) && !TextUtils.isEmpty(kdEndTimeStr)){
                        val broadKdTime = findViewById<TextView>(R.id.broad_kdtime)
                        broadKdTime.text = kdStartTimeStr+"至"+kdEndTimeStr
                    }else{
                        val broadKdTime = findViewById<TextView>(R.id.broad_kdtime)
                        broadKdTime.text = "暂无"
                    }

                }

            }
        },orderid)
    }
    override fun onClick(v: View?) {
        // Tells the two clickable views apart by comparing the clicked view with a fresh lookup of
        // each id.
        if (v == findViewById<LinearLayout?>(R.id.back)){
            finish()
        }else if (v == findViewById<TextView?>(R.id.broad_pay)){
            // The dialog gets the bill amount from initData, a fixed payee name and the string
            // "0".
            val payDialog = PayTypeDialogFragment(payamout,"示例网络服务集团","0")
            payDialog.show(supportFragmentManager, "payFragment")
            // The listener is attached after show; it dismisses the dialog and dispatches on the
            // label text, and a label other than the three does nothing.
            payDialog.setOnPayTypeSelectedListener { selectedPayType ->
                // 在这里处理支付类型选择的逻辑
                payDialog.dismiss()
                if (selectedPayType == "银行卡"){
                    paynumber = 1
                    payWithBankCard()
                }else if (selectedPayType == "微信"){
                    paynumber = 2
                    payWithWeChat()
                }else if (selectedPayType == "支付宝"){
                    paynumber = 3
                    payWithAlipay()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared before checking, so returning to the screen again does not repeat
        // the status request.
        val loginstatus = MyApplition.prefs.get("paysuccess", false) as Boolean
        if (loginstatus){
            MyApplition.prefs.put("paysuccess", false)
            checkPayStatus()
        }
    }
    //检查订单支付状态 判断是否支付成功
    fun checkPayStatus(){
        // Fetches the same order again to learn whether the external payment took effect.
        ApiRequests.getBroadOrderDetail(this,object : ActivityApiCallback<BroadBean?>(this){
            override fun onFail(e: Throwable?, msg: String?) {
                showToast(msg)
                finish()
            }
            override fun onSuccess(result: BroadBean?) {
                // pay_status 0 means still unpaid: the user is told payment was cancelled and
                // stays here. Anything else counts as success, returns RESULT_OK to the caller and
                // closes the screen.
                if (result != null && result.pay_status == 0){
                    showToast("支付已取消")
                }else{
                    showToast("支付成功")
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        },orderid)
    }
    //使用银行卡支付
    fun payWithBankCard(){
        // Bank card payment is allowed only when the globally held user has bank_status 2;
        // otherwise only a toast is shown.
        val userBean: UserBean = MyApplition.userBean
        if (userBean.bank_status == 2){
            // Channel code 4; the returned string is opened as the page URL in BankHtmlActivity,
            // with the given title.
            ApiRequests.payBroadOrder(this,object : ActivityApiCallback<String>(this){
                override fun onFail(e: Throwable?, msg: String?) {
                    showToast(msg)
                }
                override fun onSuccess(result: String) {
                    val intent = Intent(this@BroadDetailActivity, BankHtmlActivity::class.java)
                    intent.putExtra("bankurl",result)
                    intent.putExtra("istitle","银行卡支付")
                    startActivity(intent)
                }
            },orderid,4)
        }else{
            Toast.makeText(this, "您还没有绑定银行卡", Toast.LENGTH_SHORT).show()
        }

    }
    //微信支付
    private fun payWithWeChat(){
        // Channel code 3; the server's returned string is passed to the mini program page as its
        // enc query value.
        ApiRequests.payBroadOrder(this,object : ActivityApiCallback<String?>(this){
            override fun onFail(e: Throwable?, msg: String?) {
                showToast(msg)
            }
            override fun onSuccess(result: String?) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "MINI_PROGRAM_ORIGINAL_ID"  // 填小程序原始id 根据使用配置
                req.path= "/pages/empty/empty?enc=$result"  // 拉起小程序页面的可带参路径
                // 0：正式版 2：体验版
                if (SharedConfig.buildType == "release"){
                    req.miniprogramType = 0
                }else{
                    req.miniprogramType = 2
                }
                // Sends the launch request through the shared WeChat API object held by FileUtils.
                FileUtils.wxApi.sendReq(req)
            }
        },orderid,3)
    }
    //支付宝支付
    private fun payWithAlipay(){
        // Channel code 2; only this path sets the flag that makes onResume run checkPayStatus.
        ApiRequests.payBroadOrder(this,object : ActivityApiCallback<String?>(this){
            override fun onFail(e: Throwable?, msg: String?) {
                showToast(msg)
            }
            override fun onSuccess(result: String?) {
                // The flag is stored before Alipay opens, so it is already set when the user comes
                // back and onResume runs.
                MyApplition.prefs.put("paysuccess", true)
                // The two URIs differ only in that non-release builds add env=dev to the redirect
                // query before enc; the redirect is percent-encoded inside the url parameter.
                if (SharedConfig.buildType == "release"){
                    // Assigning intent here sets the activity's own intent property, replacing the
                    // one that carried the order id.
                    intent = Intent(Intent.ACTION_VIEW,Uri.parse("alipays://platformapi/startapp?" +
                            "appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3F" +
                            "app_id%3DYOUR_ALIPAY_APP_ID" + //appId
                            "%26scope%3Dauth_base" +
                            "%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3F"+
                            "enc%3D$result")) // $result为请求后服务器返回的enc
                }else{
                        intent = Intent(Intent.ACTION_VIEW,Uri.parse("alipays://platformapi/startapp?" +
                            "appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3F" +
                            "app_id%3DYOUR_ALIPAY_APP_ID" + //appId
                            "%26scope%3Dauth_base" +
                            "%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3F"+
                            "env%3Ddev" +
                            "%26enc%3D$result")) // $result为请求后服务器返回的enc
                }
                // Launches whichever app handles the alipays scheme with the URI built above.
                startActivity(intent)
            }
        },orderid,2)
    }


}
