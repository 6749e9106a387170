/*
 * Shows the detail of one deposit reservation, fetched by the order id from the launching intent,
 * and lets staff approve, reject or void it. initData reads the id and calls loadDetail. Its
 * success callback fills the title, status, deposit, sign date, voucher grid, remark and log list.
 * It also fills moreItems with the actions the status allows. Tapping the right title opens a menu
 * built from title and moreItems. The chosen action either calls approve or collects a reason and
 * calls submitReason, and both return RESULT_OK on success.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import com.example.jiajiale.R
import com.example.jiajiale.adapter.DingPhotoAdapter
import com.example.jiajiale.adapter.LineproAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.ClientBean
import com.example.jiajiale.bean.ExaReceverBean
import com.example.jiajiale.dialog.LeaseMoreDialogFragment
import com.example.jiajiale.dialog.LeaseRevoreFragment

class ExaReseverDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the "orderid" extra. It stays -1 when the extra is missing, and that value is sent
     * unchanged to every request.
     */
    var orderId: Long = 0
    /**
     * Action labels for the menu dialog. They are added only in loadDetail's success callback, so
     * the list is empty until the detail arrives and stays empty for stages 2 to 4.
     */
    var moreItems: MutableList<String> = mutableListOf()
    /**
     * House info used as the menu dialog title. If the response bean is null, calling toString on
     * null stores the text "null".
     */
    var title: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_exa_resever_detail
    }

    override fun initData() {
        orderId = intent.getLongExtra("orderid", -1)
        loadDetail()
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.exaback).setOnClickListener(this)
        findViewById<TextView>(R.id.exa_righttitle).setOnClickListener(this)
    }

    fun loadDetail() {
        ApiRequests.getDestineExamDetail(this, object : ActivityApiCallback<ExaReceverBean>(this) {
            override fun onSuccess(bean: ExaReceverBean?) {
                findViewById<TextView>(R.id.reserve_title).setText(bean?.getHouse_info())
                title = bean?.getHouse_info().toString()
                // Maps the stage to a status label. Only stage 0 (awaiting payment, offering
                // approve and reject) and stage 1 (awaiting signing, offering void) make the
                // action button visible and add menu items. Any other stage, or a null bean, sets
                // no label and adds no items.
                when (bean?.getStage()) {
                    0 -> {
                        findViewById<TextView>(R.id.exa_righttitle).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.reserve_type).setText("待支付")
                        moreItems?.add("审核通过")
                        moreItems?.add("驳回")
                    }

                    1 -> {
                        findViewById<TextView>(R.id.exa_righttitle).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.reserve_type).setText("待签约")
                        moreItems?.add("作废")
                    }

                    2 -> {
                        findViewById<TextView>(R.id.reserve_type).setText("已签约")
                    }

                    3 -> {
                        findViewById<TextView>(R.id.reserve_type).setText("已驳回")
                    }

                    4 -> {
                        findViewById<TextView>(R.id.reserve_type).setText("已作废")
                    }

                }
                findViewById<TextView>(R.id.reserve_price).setText(bean?.getDeposit())
                findViewById<TextView>(R.id.reserve_data).setText(bean?.getLatest_sign())
                var imgs = bean?.getVouchers_list()

                // The voucher grid is set up only when there is at least one image. With 3
                // columns, 7 vouchers fill three rows of 3, 3 and 1.
                if (imgs != null && imgs.size > 0) {
                    var mPhotoAdapter = DingPhotoAdapter(this@ExaReseverDetailActivity, imgs)
                    findViewById<RecyclerView>(R.id.photo_rv).layoutManager =
                        GridLayoutManager(this@ExaReseverDetailActivity, 3)
                    findViewById<RecyclerView>(R.id.photo_rv).adapter = mPhotoAdapter
                    mPhotoAdapter.setOnItemClickListener(object : DingPhotoAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            val intent =
                                Intent(this@ExaReseverDetailActivity, BigImageActivity::class.java)
                            intent.putExtra("leasename", "定金凭证")
                            // The whole voucher list is passed along with the tapped position, not
                            // just the tapped image.
                            intent.putParcelableArrayListExtra("images", imgs as ArrayList<ClientBean.VouchersListBean?>?)
                            intent.putExtra("position", position)
                            startActivity(intent)
                            // Zero animation ids switch to the image viewer without a transition.
                            overridePendingTransition(0, 0)
                        }
                    })
                }
                // An empty or null remark is shown as "无" (none).
                if (TextUtils.isEmpty(bean?.getDeposit_remark())) {
                    findViewById<TextView>(R.id.ding_message).setText("无")
                } else {
                    findViewById<TextView>(R.id.ding_message).setText(bean?.getDeposit_remark())
                }

                //流水
                var linles = bean?.getLogs()
                if (linles != null && linles.size > 0) {
                    val lineproAdapter = LineproAdapter(this@ExaReseverDetailActivity, linles)
                    // Vertical scrolling is turned off for the log list, so the list does not
                    // scroll on its own.
                    val linearLayoutManager =
                        object : LinearLayoutManager(this@ExaReseverDetailActivity.context) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    findViewById<RecyclerView>(R.id.resever_linerv).layoutManager =
                        linearLayoutManager
                    findViewById<RecyclerView>(R.id.resever_linerv).adapter = lineproAdapter
                }
            }

            // Unlike the action requests, a failed load shows the error and closes the screen.
            override fun onError(throwable: Throwable?, error: String?) {
                showToast(error)
                finish()
            }
        }, orderId)
    }

    override fun onClick(p0: View?) {
        // Views are matched by identity against the ones looked up by id.
        if (p0 == findViewById<LinearLayout>(R.id.exaback)) {
            finish()
        } else if (p0 == findViewById<TextView>(R.id.exa_righttitle)) {
            // A new dialog is created on every tap and reads moreItems as it is at that moment.
            // The result listener is attached right after show.
            var fragment = LeaseMoreDialogFragment(title, moreItems, true)
            fragment.show(supportFragmentManager, "moreFragment")
            fragment.setOnResultListener(object : LeaseMoreDialogFragment.LeaseResultListener {
                override fun onResult(result: String?) {
                    // The result is matched against the same literal labels that loadDetail put in
                    // moreItems. Changing a label in one place but not the other makes that action
                    // do nothing.
                    when (result) {
                        "审核通过" -> {
                            approve()
                        }

                        "驳回" -> {
                            val revoreFragment = LeaseRevoreFragment("驳回租约","请输入驳回原因")
                            val fragmentTransaction: FragmentTransaction =
                                supportFragmentManager.beginTransaction()
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            // 添加 Fragment 并显示
                            revoreFragment.show(fragmentTransaction, "removelease")
                            revoreFragment.setOnReasonConfirmListener(object : LeaseRevoreFragment.OnReasonConfirmListener{
                                override fun onConfirm(reason: String?) {
                                   // A null reason sends no request and leaves the screen open.
                                   if (reason != null){
                                       submitReason(reason)
                                   }
                                }
                            })
                        }

                        "作废" -> {
                            // Voiding reuses the reject flow: same reason dialog and same
                            // submitReason call. Only the dialog title and hint differ.
                            val revoreFragment = LeaseRevoreFragment("作废租约","请输入作废原因")
                            val fragmentTransaction: FragmentTransaction =
                                supportFragmentManager.beginTransaction()
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            // 添加 Fragment 并显示
                            revoreFragment.show(fragmentTransaction, "removelease")
                            revoreFragment.setOnReasonConfirmListener(object : LeaseRevoreFragment.OnReasonConfirmListener{
                                override fun onConfirm(reason: String?) {
                                    if (reason != null){
                                        submitReason(reason)
                                    }
                                }
                            })
                        }
                    }
                }
            })
        }
    }

    fun submitReason(s: String) {
        // Sends orderId and the reason to the rejection request. Both reject and void end here.
        ApiRequests.rejectDestineHouse(this, object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
               showToast("操作成功")
                var intent = Intent()
                // An empty intent with RESULT_OK tells the launching screen that the order
                // changed.
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onError(throwable: Throwable?, error: String?) {
                // On failure only the error is shown, and the screen stays open so the action can
                // be picked again from the menu.
                showToast(error)
            }
        }, orderId,s)
    }

    fun approve() {
        // Approves the reservation for orderId with no extra input. On success it ends the screen
        // the same way as submitReason.
        ApiRequests.allowDestine(this, object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
               showToast("审批成功")
                var intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onError(throwable: Throwable?, error: String?) {
                showToast(error)
            }
        }, orderId)
    }

}
