/*
 * Screen for changing the account's phone number. The code button validates the new number, asks
 * the server whether it is still free, then requests an SMS code and starts a one-minute resend
 * countdown. The submit button sends the number and code to the server. On success it writes the
 * number into the shared user bean and closes. The countdown is kept in a field so a new send or
 * onDestroy can cancel it.
 */
package com.example.jiajiale.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.api.net.ApiCallback
import app.upload.AmountValidator
import com.example.jiajiale.MyApplition
import com.example.jiajiale.R
import com.example.jiajiale.base.BaseActivity
import kotlinx.android.synthetic.main.activity_updata_phone.*

/** 修改手机号 */
class UpdataPhoneActivity : BaseActivity(), View.OnClickListener {
    // Resend countdown; replaced on each successful send and cancelled in onDestroy so ticks stop
    // touching views once the screen is gone.
    var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_updata_phone
    }

    override fun initView() {
        tv_title.text = "修改手机号"
        back.setOnClickListener(this)
        getcode_tv.setOnClickListener(this)
        updata_phone_push.setOnClickListener(this)
    }

    override fun initData() {
        // Shows the cached phone from the application-wide user bean, the same value the code
        // request compares against.
        updata_oldphone.text = MyApplition.userBean.phone
    }

    override fun onClick(v: View?) {
        if (v == back) {
            finish()
        } else if (v == getcode_tv) {

            // Checks run in order (empty, format, same as old); each failure shows a toast and
            // returns before any request is made.
            if (TextUtils.isEmpty(updata_newphone.text.toString())) {
                showToast("请输入新手机号码")
                return
            }
            if (!AmountValidator.isPhoneNumber(updata_newphone.text.toString())) {
                showToast("请检查新手机号码")
                return
            }
            if (updata_newphone.text.toString() == MyApplition.userBean.phone) {
                showToast("不可与旧手机号一致")
                return
            }
            // The registration check runs before the SMS request, so no code is sent to a number
            // the server reports as taken.
            checkPhoneRegistered()
        } else if (v == updata_phone_push) {
            if (TextUtils.isEmpty(updata_newphone.text.toString())) {
                showToast("请输入新手机号码")
                return
            }
            if (!AmountValidator.isPhoneNumber(updata_newphone.text.toString())) {
                showToast("请检查新手机号码")
                return
            }
            // Only the code's presence is checked here; whether it matches is left to the server.
            if (TextUtils.isEmpty(updata_code.text.toString())) {
                showToast("请输入验证码")
                return
            }

            changePhoneNumber()

        }


    }


    fun checkPhoneRegistered() {
        ApiRequests.checkPhone(this, object : ApiCallback<Boolean>() {
            override fun onError(e: Throwable?, message: String?) {
                showToast(message)
            }

            // true means the new number may still be used
            override fun onSuccess(t: Boolean) {
                if (t) {
                    sendVerificationCode()
                } else {
                    showToast("新手机号已注册")
                }
            }
        }, updata_newphone.text.toString())
    }


    fun sendVerificationCode() {
        ApiRequests.sendSmsCode(this, object : ActivityApiCallback<Any?>(this) {
            override fun onError(e: Throwable?, message: String?) {
                showToast(message)
            }

            override fun onSuccess(t: Any?) {
                showToast("发送成功")

                // Cancels any earlier countdown so two timers never write the label at once.
                timer?.cancel()
                // 60,000 ms total, ticking every 1,000 ms; with 59,400 ms left the label reads 59s
                // because integer division drops the remainder.
                timer = object : CountDownTimer(1 * 60 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        getcode_tv.text = "重新发送(${millisUntilFinished / 1000}s)"
                    }

                    override fun onFinish() {
                        getcode_tv.text = "重新发送"
                        getcode_tv.setClickable(true)
                    }
                }
                timer?.start()
                // Blocks resending until onFinish makes the label clickable again.
                getcode_tv.setClickable(false)
            }

        }, updata_newphone.text.toString())
    }

    fun changePhoneNumber() {
        ApiRequests.updatePhone(this, object : ActivityApiCallback<Any?>(this) {
            override fun onError(e: Throwable?, message: String?) {
                showToast(message)
            }

            override fun onSuccess(t: Any?) {
                showToast("修改成功")
                // Updates the cached user so screens that read the user bean show the new number.
                MyApplition.userBean.phone = updata_newphone.text.toString()
                finish()

            }

        }, updata_newphone.text.toString(), updata_code.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }
}
