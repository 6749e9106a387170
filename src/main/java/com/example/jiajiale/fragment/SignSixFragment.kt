/*
 * Collects a set of fee entries for a signing form: three required fields, plus an optional loan
 * section and an optional qz section. Each optional section has yes/no controls and a chosen
 * method. Yes/no taps set isDkEnabled and isQzEnabled and animate the matching layout through
 * PopupHelper. Those flags decide which sections submitForm checks. On success, submitForm copies
 * every field into sixData and hands it to SignSixListener, through onSave from the in-page button
 * or onSubmit when the host activity fires its submit callback. In update mode, onViewCreated
 * prefills the views and flags from initialData.
 */
package com.example.jiajiale.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import app.upload.PopupHelper

import com.example.jiajiale.R
import com.example.jiajiale.activity.OldSignActivity
import com.example.jiajiale.base.BaseFragment
import com.example.jiajiale.bean.OldSignBean.TabBean.SixBean

import kotlinx.android.synthetic.main.sign_sixlayout.*

class SignSixFragment(val isUpdate: Boolean, val  initialData: SixBean?) : BaseFragment(), View.OnClickListener {

    /**
     * Used only when the system restores the fragment; onCreate then removes it, and the host
     * adds a fresh one.
     */
    constructor() : this(false, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    // 10 means no loan method is chosen yet, and 0, 1 and 2 match the three option rows;
    // submitForm rejects 10 only while the loan section is enabled.
    var checkType = 10
    // These two flags track the yes/no choices; submitForm validates a section only when its flag
    // is true and stores both flags in sixData.
    var isDkEnabled = false
    var isQzEnabled = false

    // A new SixBean is created in onViewCreated, so submits fill this object and never
    // initialData; each successful submit overwrites all its fields.
    var sixData: SixBean? = null
    var listener: SignSixListener? = null

    override fun getLayoutId(): Int {
        return R.layout.sign_sixlayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        signsix_next.setOnClickListener(this)
        signsix_onelayout.setOnClickListener(this)
        signsix_twolayout.setOnClickListener(this)
        signsix_threelayout.setOnClickListener(this)
        signtwo_dks_yes.setOnClickListener(this)
        signtwo_dks_no.setOnClickListener(this)
        signsix_qz_yes.setOnClickListener(this)
        signsix_qz_no.setOnClickListener(this)

        // The activity's submit action calls submitForm(true), which ends in listener.onSubmit;
        // the in-page next button calls submitForm(false) instead, which ends in onSave.
        sixData = SixBean()
        (activity as OldSignActivity?)?.setSubmitListener(object : OldSignActivity.SubmitListener {
            override fun onSubmit() {
                submitForm(true)
            }
        })

        // 设置初始数据
        if (isUpdate) {
            signsix_oneedit.setText(initialData?.jjfwf)
            signsix_twoedit.setText(initialData?.jjjfcd)
            signsix_threeedit.setText(initialData?.jjyfcd)

            // Prefill shows the loan layout by setting its visibility, not through the toggle
            // animation used in onClick; a dkfs outside 0..2 leaves checkType at 10, so submit
            // will still ask for a method.
            if (initialData!=null && initialData.isdk){
                isDkEnabled = true
                signtwo_dksone_img.setImageResource(R.drawable.check_true)
                signtwo_dkstwo_img.setImageResource(R.drawable.check_false)
                signsix_dk_layout.visibility = View.VISIBLE
                signsix_fouredit.setText(initialData?.dkfwf)
                when (initialData?.dkfs) {
                    0 -> {
                        signsix_onecheck.isChecked = true
                        checkType = 0
                    }
                    1 -> {
                        signsix_twocheck.isChecked = true
                        checkType = 1
                    }
                    2 -> {
                        signsix_threecheck.isChecked = true
                        checkType = 2
                    }

                }
            }else{
                isDkEnabled = false
            }

            // The qz section is prefilled the same way, and its three text fields are only filled
            // when initialData.isqz is true.
            if (initialData!=null && initialData.isqz){
                isQzEnabled = true
                signsix_qz_layout.visibility = View.VISIBLE
                signsix_qzone_img.setImageResource(R.drawable.check_true)
                signsix_qztwo_img.setImageResource(R.drawable.check_false)
                signsix_fiveedit.setText(initialData?.qzfwf)
                signsix_sixedit.setText(initialData?.qzjfcd)
                signsix_sevenedit.setText(initialData?.qzyfcd)
            }else{
                isQzEnabled = false
            }
        }
    }

    // onSave receives the data from the in-page button and onSubmit from the host's submit path;
    // both get the same sixData instance.
    interface SignSixListener {
        fun onSave(gg: SixBean?)
        fun onSubmit(gg: SixBean?)
    }

    fun setSignSixListener(list: SignSixListener) {
        listener = list
    }

    // Checks run in a fixed order: the three required fields, then the loan section, then the qz
    // section. The first failing group shows its toast and returns before sixData or the listener
    // is touched. Example: loan enabled and its fee typed, but no option row tapped, so checkType
    // is still 10, the loan toast shows and no callback runs.
    fun submitForm(isNext: Boolean) {
        val oneText = signsix_oneedit.text.toString()
        val twoText = signsix_twoedit.text.toString()
        val threeText = signsix_threeedit.text.toString()

        if (TextUtils.isEmpty(oneText) || TextUtils.isEmpty(twoText) || TextUtils.isEmpty(threeText)) {
            showToast("\u8bf7\u5b8c\u5584\u5c45\u95f4\u670d\u52a1\u8d39")
            return
        }

        if (isDkEnabled) {
            if (TextUtils.isEmpty(signsix_fouredit.text.toString()) || checkType == 10) {
                showToast("\u8bf7\u5b8c\u5584\u8d37\u6b3e\u670d\u52a1\u8d39")
                return
            }
        }

        if (isQzEnabled) {
            if (TextUtils.isEmpty(signsix_fiveedit.text.toString())) {
                showToast("\u8bf7\u5b8c\u5584\u6743\u8bc1\u670d\u52a1\u8d39")
                return
            }
            if (TextUtils.isEmpty(signsix_sixedit.text.toString())) {
                showToast("\u8bf7\u5b8c\u5584\u6743\u8bc1\u670d\u52a1\u8d39")
                return
            }
            if (TextUtils.isEmpty(signsix_sevenedit.text.toString())) {
                showToast("\u8bf7\u5b8c\u5584\u6743\u8bc1\u670d\u52a1\u8d39")
                return
            }
        }

        // Fields of a disabled section are still copied as whatever text they hold; isdk and isqz
        // tell the receiver which values apply.
        sixData?.jjfwf = signsix_oneedit.text.toString()
        sixData?.jjjfcd = signsix_twoedit.text.toString()
        sixData?.jjyfcd = signsix_threeedit.text.toString()
        sixData?.dkfwf = signsix_fouredit.text.toString()
        sixData?.dkfs = checkType
        sixData?.qzfwf = signsix_fiveedit.text.toString()
        sixData?.qzjfcd = signsix_sixedit.text.toString()
        sixData?.qzyfcd = signsix_sevenedit.text.toString()
        sixData?.isdk = isDkEnabled
        sixData?.isqz = isQzEnabled

        // With no listener set, the data is filled in but nothing is delivered.
        if (isNext) {
            listener?.onSubmit(sixData)
        } else {
            listener?.onSave(sixData)
        }
    }

    // The three option rows act as one radio group: each tap sets all three checkboxes so only one
    // stays checked, and records 0, 1 or 2 in checkType.
    override fun onClick(v: View?) {
        when (v) {
            signsix_next -> submitForm(false)

            signsix_onelayout -> {
                signsix_onecheck.isChecked = true
                signsix_twocheck.isChecked = false
                signsix_threecheck.isChecked = false
                checkType = 0
            }

            signsix_twolayout -> {
                signsix_onecheck.isChecked = false
                signsix_twocheck.isChecked = true
                signsix_threecheck.isChecked = false
                checkType = 1
            }

            signsix_threelayout -> {
                signsix_onecheck.isChecked = false
                signsix_twocheck.isChecked = false
                signsix_threecheck.isChecked = true
                checkType = 2
            }

            // The toggle runs only on a change from disabled to enabled, so repeated yes taps
            // don't start the animation again; the second element of measureView's result is
            // passed to createToggle.
            signtwo_dks_yes -> {
                if (!isDkEnabled) {
                    isDkEnabled = true
                    signtwo_dksone_img.setImageResource(R.drawable.check_true)
                    signtwo_dkstwo_img.setImageResource(R.drawable.check_false)
                    val h = PopupHelper.measureView(signsix_dk_layout)
                    val popupWindow = PopupHelper.createToggle(context, signsix_dk_layout, signsix_tv, h[1], false)
                    popupWindow.start()
                }
            }

            // No always resets both images, but the toggle only runs when the section was enabled,
            // so the layout's open state follows isDkEnabled.
            signtwo_dks_no -> {
                signtwo_dksone_img.setImageResource(R.drawable.check_false)
                signtwo_dkstwo_img.setImageResource(R.drawable.check_true)
                if (isDkEnabled) {
                    isDkEnabled = false
                    val h = PopupHelper.measureView(signsix_dk_layout)
                    val popupWindow = PopupHelper.createToggle(context, signsix_dk_layout, signsix_tv, h[1], false)
                    popupWindow.start()
                } else {
                    isDkEnabled = false
                }
            }

            // The qz yes control follows the same rule as the loan one: it toggles only when qz
            // was disabled.
            signsix_qz_yes -> {
                if (!isQzEnabled) {
                    isQzEnabled = true
                    signsix_qzone_img.setImageResource(R.drawable.check_true)
                    signsix_qztwo_img.setImageResource(R.drawable.check_false)
                    val h = PopupHelper.measureView(signsix_qz_layout)
                    val popupWindow = PopupHelper.createToggle(context, signsix_qz_layout, signsix_tv, h[1], false)
                    popupWindow.start()
                }
            }

            // Like the loan no control, this runs the qz toggle only when qz was enabled.
            signsix_qz_no -> {
                signsix_qzone_img.setImageResource(R.drawable.check_false)
                signsix_qztwo_img.setImageResource(R.drawable.check_true)
                if (isQzEnabled) {
                    isQzEnabled = false
                    val h = PopupHelper.measureView(signsix_qz_layout)
                    val popupWindow = PopupHelper.createToggle(context, signsix_qz_layout, signsix_tv, h[1], false)
                    popupWindow.start()
                } else {
                    isQzEnabled = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // Nothing is loaded here; all view setup and prefill happen in onViewCreated.
    override fun initData() {
    }
}
