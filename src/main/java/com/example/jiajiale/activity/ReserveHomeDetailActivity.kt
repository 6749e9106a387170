/*
 * Shows the detail of one reserved house order and lets the user pay its deposit. The order id and
 * source come from the launching intent and are passed with every request, to load the detail,
 * price the deposit and start a payment. Pressing pay first fetches the amount, then opens a
 * dialog whose choice picks bank card, WeChat mini program or Alipay. The shared "paysuccess"
 * preference is set before Alipay is opened and cleared in onResume, which reloads the detail once
 * when the user comes back.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.upload.AmountValidator
import app.upload.FileUtils
import app.upload.SharedConfig

import com.bumptech.glide.Glide

import com.example.jiajiale.MyApplition
import com.example.jiajiale.R
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.PayMoneyBean
import com.example.jiajiale.bean.RecovHomeBean
import com.example.jiajiale.bean.UserBean
import com.example.jiajiale.dialog.PayTypeDialogFragment
import com.example.jiajiale.view.RoundImageView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

class ReserveHomeDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the "orderid" extra, 0 when missing; sent unchanged with every request below.
     */
    var orderid: Long = 0
    /**
     * Read from the "sourse" extra, -1 when missing, and sent alongside orderid in every request.
     */
    var souse = 0
    var dingmoney = 0f



    override fun getLayoutId(): Int {
        return R.layout.activity_reserve_detail
    }

    override fun initData() {
        orderid = intent.getLongExtra("orderid", 0)
        // The key is spelled "sourse", so the launching screen must use that exact key or the
        // value stays -1.
        souse = intent.getIntExtra("sourse", -1)
        loadHouseDetail()

    }

    override fun initView() {
        val title: TextView = findViewById(R.id.tv_title)
        title.text = "预定房源"
        val back: LinearLayout = findViewById(R.id.back)
        back.setOnClickListener(this)

        val bottomPush: TextView = findViewById(R.id.reservehome_push)
        bottomPush.setOnClickListener(this)
        val bottomHtml: TextView = findViewById(R.id.reservehome_htmls)
        bottomHtml.setOnClickListener(this)
    }



    override fun onResume() {
        super.onResume()
        // Only the Alipay path sets this flag. Clearing it before reloading makes the detail
        // refresh once per payment attempt, not on every resume.
        if (MyApplition.prefs.get("paysuccess", false) as Boolean) {
            MyApplition.prefs.put("paysuccess", false)
            loadHouseDetail()
        }
    }

    override fun onClick(view: View?) {
        // Each click looks the views up again by id and compares them by identity, so the order of
        // these branches only matters if two ids resolve to the same view.
        if (view == findViewById<View>(R.id.back)) {
            finish()
        } else if (view == findViewById<View>(R.id.reservehome_htmls)) {
            // canClick gates repeated taps so the agreement screen is not opened twice from a fast
            // double tap.
            if (AmountValidator.canClick()) {
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("isreset", "预定")
                startActivity(intent)
            }
        } else if (view == findViewById<View>(R.id.reservehome_push)) {
            showPayDialog()
        }
    }

    fun loadHouseDetail() {
        ApiRequests.getDestineRecov(this, object : ActivityApiCallback<RecovHomeBean>(this@ReserveHomeDetailActivity) {
            override fun onError(error: Throwable?, message: String?) {
                showToast(message)
            }

            override fun onSuccess(bean: RecovHomeBean?) {
                Glide.with(this@ReserveHomeDetailActivity)
                        .load(bean?.getCover())
                        .placeholder(R.drawable.image_loader)
                        .into(
                                findViewById<RoundImageView>(
                                        R.id.reservehome_img
                                )
                        )
                val textView: TextView = findViewById(R.id.reservehome_title)
                textView.text = bean?.getHouse_info()
                val textView2: TextView = findViewById(R.id.reservehome_size)
                // Builds a line such as "89m²·3室2厅1卫" from built_up 89, bedroom 3, living_room 2,
                // toilet 1.
                textView2.text =
                        bean?.getBuilt_up().toString() + "m²" + "·" + bean?.getBedroom() + "室" + bean?.getLiving_room() + "厅" + bean?.getToilet() + "卫"
                val textView3: TextView = findViewById(R.id.reservehome_type)
                // The status text depends on both stage and deposit type, so the whole bean is
                // handed over along with the stage.
                textView3.text = getStageText(bean?.getStage(), bean)
                val textView4: TextView = findViewById(R.id.reservehome_price)
                textView4.text = bean?.getPrice()
                val textView5: TextView = findViewById(R.id.reservehome_money)
                textView5.text = bean?.getDeposit()

                // Stage 0 with deposit type 1 shows both the pay and agreement buttons; any other
                // stage with deposit type 1 shows only the agreement. The pay button is hidden
                // unless the order can still be paid; the agreement button is never hidden.
                findViewById<TextView>(R.id.reservehome_push).visibility = View.GONE
                if (bean != null && bean.getStage() == 0 && bean.getDeposit_type() == 1) {
                    val quePayBtn: TextView = findViewById(R.id.reservehome_push)
                    quePayBtn.visibility = View.VISIBLE
                    val toAgreement2Btn: TextView = findViewById(R.id.reservehome_htmls)
                    toAgreement2Btn.visibility = View.VISIBLE
                } else if (bean != null && bean.getDeposit_type() == 1) {
                    val toAgreement2Btn: TextView = findViewById(R.id.reservehome_htmls)
                    toAgreement2Btn.visibility = View.VISIBLE
                }
            }
        }, orderid, souse)
    }


    /**
     * 获取房源状态
     */
    fun getStageText(stage: Int?, bean: RecovHomeBean?): String {
        // Stage 0 splits on deposit type: type 0 gives "审核中", any other type gives "待支付". Stages 1
        // to 4 map to fixed labels, and a null or unknown stage gives an empty string.
        when (stage) {
            0 -> {
                return if (bean != null && bean.getDeposit_type() == 0) {
                    "审核中"
                } else "待支付"
            }
            1 -> {
                return "待签约"
            }
            2 -> {
                return "已完成"
            }
            3 -> {
                return "已取消"
            }
            4 -> {
                return "已作废"
            }
            else -> return ""
        }
    }

    /**
     * 调起支付弹窗
     */
    fun showPayDialog() {
        // The amount is priced on the server first, so the dialog shows server figures for the
        // total, company and fee rather than the deposit shown on screen.
        ApiRequests.calculateDestineAmount(this, object : ActivityApiCallback<PayMoneyBean>(this@ReserveHomeDetailActivity) {


            override fun onError(error: Throwable?, message: String?) {
                showToast(message)
            }

            override fun onSuccess(bean: PayMoneyBean?) {
                val payFragment: PayTypeDialogFragment = PayTypeDialogFragment(bean?.getTotal_str(), bean?.getCompany(), bean?.getFee_str())
                payFragment.show(supportFragmentManager, "payFragment")
                // The listener is attached after show(); the dialog only reports a choice once the
                // user taps, so the order does not drop an event.
                payFragment.setOnPayTypeSelectedListener(object : PayTypeDialogFragment.OnPayTypeSelectedListener {
                    override fun onPayTypeSelected(payType: String) {
                        payFragment.dismiss()
                        // Matches the dialog's label text exactly; any other label just dismisses
                        // the dialog without paying.
                        if (payType == "银行卡") {
                            payByBankCard()
                        } else if (payType == "微信") {
                            launchWeChatMiniProgram()
                        } else if (payType == "支付宝") {
                            launchAlipay()
                        }
                    }
                })
            }


        }, orderid, souse)
    }

    fun payByBankCard() {
        val userBean: UserBean = MyApplition.userBean
        // A bank status of 2 is the only value that allows a bank payment; any other value shows
        // the unbound-card toast instead of calling the server.
        if (userBean.getBank_status() == 2) {
            ApiRequests.payDestineByBank(
                this, object : ActivityApiCallback<String>(this@ReserveHomeDetailActivity) {
                override fun onError(error: Throwable?, message: String?) {
                    showToast(message)
                }

                // The server reply is passed as the "bankurl" extra for BankHtmlActivity to open,
                // titled "银行卡支付".
                override fun onSuccess(bankHtml: String) {
                    val intent = Intent(this@ReserveHomeDetailActivity, BankHtmlActivity::class.java)
                    intent.putExtra("bankurl", bankHtml)
                    intent.putExtra("istitle", "银行卡支付")
                    startActivity(intent)

                }

            },
                orderid, souse
            )
        } else {
            Toast.makeText(this, "您还没有绑定银行卡", Toast.LENGTH_SHORT).show()
        }
    }

    private fun launchWeChatMiniProgram() {
        ApiRequests.toPayByWx(
            this,
            object : ActivityApiCallback<String>(this@ReserveHomeDetailActivity) {
                override fun onError(error: Throwable?, message: String?) {
                    showToast(message)
                }

                // The encoded token from the server is appended to the mini program page path as
                // the enc query parameter.
                override fun onSuccess(enc: String?) {
                    val req =  WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID"
                    req.path = "/pages/empty/empty?enc=" + enc
                    // Release builds open the released mini program (type 0); every other build
                    // type opens its preview version (type 2).
                    if (SharedConfig.buildType.equals("release")) {
                        req.miniprogramType = 0
                    } else {
                        req.miniprogramType = 2
                    }
                    FileUtils.wxApi.sendReq(req)
                }
            },
            orderid, souse
        )
    }

    private fun launchAlipay() {
        ApiRequests.payDestineByAlipay(
            this,
            object : ActivityApiCallback<String>(this@ReserveHomeDetailActivity) {
                override fun onError(error: Throwable?, message: String?) {
                    showToast(message)
                }

                override fun onSuccess(enc: String?) {
                    // Set before the Alipay app is opened so that onResume reloads the order when
                    // the user returns, whether or not the payment went through.
                    MyApplition.prefs.put("paysuccess", true)
                    // Both links carry the server's enc value; the non-release link only adds one
                    // more query parameter before it.
                    if (SharedConfig.buildType.equals("release")) {
                        intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttps%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenc%3D$enc"
                            )
                        )
                    } else {
                        intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttps%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenv%3Ddev%26enc%3D$enc"
                            )
                        )
                    }
                    // The new intent is stored in the Activity's own intent property before being
                    // started, replacing the intent this screen was launched with.
                    startActivity(intent)
                }
            },
            orderid, souse
        )
    }
}
