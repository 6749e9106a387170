/*
 * Shows one cleaning order fetched by id and lets the user call the assigned worker and rate a
 * finished order. initData reads the intent extras and calls loadDetail. loadDetail picks one of
 * two endpoints by the island flag and passes the result to showDetail, which reveals layout
 * sections by cleantype and order stage; stages 2 and 3 also go through showWorkerInfo. The fields
 * userphone, grade, island and recomid are shared with onClick: the call buttons use the stored
 * phone, and the rating button submits the grade that the rating bar captured. Each call goes
 * through a confirmation dialog before callPhone starts the dialer.
 */
package com.example.jiajiale.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide

import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.config.ConfirmDialog
import app.upload.AmountValidator

import com.example.jiajiale.R
import com.example.jiajiale.adapter.wxdetailPhotoAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.WxDetaiBean
import com.example.jiajiale.utils.PhotoGridRvUtils
import com.example.jiajiale.view.RatingBars

import kotlinx.android.synthetic.main.activity_user_clean_detail.*

import java.io.Serializable

class UserCleanDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Order id from the "itemid" extra, or -1 when that extra is absent; it is sent unchanged to
     * both the detail and the scoring requests.
     */
    var recomid = 0
    /**
     * When this is 1, the area, type, message and time sections and the stage 2 and 3 banners are
     * shown; any other value, including the default -1, only reveals bj_topview.
     */
    var cleantype = 0

    /**
     * Chooses the endpoint pair: getWxMaintenanceDetail and scoreLandMaintenance when true,
     * otherwise getMaintenanceDetail and scoreMaintenance.
     */
    var island = false
    /**
     * Rating picked on the bar, cut to an Int. It stays 0 until the user touches the bar, and 0
     * blocks submission.
     */
    var grade = 0
    /**
     * Stays empty until a worker phone is known, and both call buttons do nothing while it is
     * empty.
     */
    var userphone = ""
    override fun getLayoutId(): Int { return R.layout.activity_user_clean_detail }
    override fun initView() {
        back.setOnClickListener(this)
        bj_callphone.setOnClickListener(this)
        bj_callphones.setOnClickListener(this)
        bj_servicebotton.setOnClickListener(this)
        tv_title.text = "订单详情"
    }

    override fun initData() {
        // Missing extras fall back to -1 or false; no check is made before the request is sent.
        recomid = intent.getIntExtra("itemid", -1)
        island = intent.getBooleanExtra("island", false)
        cleantype = intent.getIntExtra("cleantype", -1)
        // The detail is loaded only here. After a successful rating the screen updates in place
        // and is not reloaded.
        loadDetail()
    }

    fun loadDetail() {
        if (island) {
            // Both branches use the same callbacks: success renders the bean, and failure only
            // shows the returned message as a toast.
            ApiRequests.getWxMaintenanceDetail(this, object : ActivityApiCallback<WxDetaiBean>(this) {
                override fun onSuccess(b: WxDetaiBean?) { showDetail(b) }
                override fun onError(e: Throwable?, m: String?) { showToast(m) }
            }, recomid)
        } else {
            ApiRequests.getMaintenanceDetail(this, object : ActivityApiCallback<WxDetaiBean>(this) {
                override fun onSuccess(b: WxDetaiBean?) { showDetail(b) }
                override fun onError(e: Throwable?, m: String?) { showToast(m) }
            }, recomid)
        }
    }

    fun showDetail(result: WxDetaiBean?) {
        bj_hometitle.text = result?.house_info_all
        Glide.with(this).load(result?.house_cover).placeholder(R.drawable.image_loader).into(bj_homeimg)
        // These calls only ever make views visible and never hide them, so the starting state is
        // whatever the layout declares.
        if (cleantype == 1) {
            bj_uplayout.visibility = View.VISIBLE
            bj_typelayout.visibility = View.VISIBLE
            bj_messlayout.visibility = View.VISIBLE
            bj_upview.visibility = View.VISIBLE
            bj_arealayout.visibility = View.VISIBLE
        } else {
            bj_topview.visibility = View.VISIBLE
        }

        // The labels map stage 0 to submitted, 1 to awaiting visit, 2 to started, 3 to finished
        // and 4 to rejected. A null bean or any other stage shows no stage-specific section.
        when (result?.stage) {
            0 -> {
                bj_hometype.text = "已提交"
                bj_toplayout.visibility = View.VISIBLE
            }
            1 -> {
                bj_hometype.text = "等待上门"
                bj_topslayout.visibility = View.VISIBLE
                Glide.with(this).load(result?.taker_head_img).placeholder(R.drawable.image_loader).into(bjsweep_userimg)
                bjsweep_name.text = result?.taker_name
                // Stage 1 fills a different set of worker views than showWorkerInfo does. A null
                // phone becomes "", so the call buttons stay inactive.
                userphone = result?.taker_phone ?: ""
            }
            2 -> {
                bj_hometype.text = "已开始"
                if (cleantype == 1) {
                    bj_toplayout.visibility = View.VISIBLE
                    bj_toptv.text = "保洁师傅已经开始为您打扫房屋！"
                }
                // Stages 2 and 3 both show the worker block and the arrival photos through the
                // same helper.
                showWorkerInfo(result)
            }
            3 -> {
                bj_hometype.text = "已完成"
                if (cleantype == 1) {
                    bj_toplayout.visibility = View.VISIBLE
                    bj_toptv.text = "本次保洁已完成，祝你生活愉快！"
                }
                showWorkerInfo(result)
                bj_overlayout.visibility = View.VISIBLE
                bj_aftertv.visibility = View.VISIBLE
                bj_afterrv.visibility = View.VISIBLE
                bj_overmesslayout.visibility = View.VISIBLE
                bj_serviceview.visibility = View.VISIBLE
                bj_serviceviewbotton.visibility = View.VISIBLE
                bj_overtime.text = result?.finish_time_s
                // A null or empty remark is shown as "无" rather than as blank text.
                if (TextUtils.isEmpty(result?.finish_remark)) {
                    bj_overmess.text = "无"
                } else {
                    bj_overmess.text = result?.finish_remark
                }
                //完工图
                val beans = result?.image_finish_files
                // The grid is only built when at least one finish photo exists; otherwise the
                // RecyclerView shown above stays empty.
                if (beans != null && beans.isNotEmpty()) {
                    bj_afterrv.visibility = View.VISIBLE
                    val adapter = wxdetailPhotoAdapter(this, result?.image_finish_files)
                    // Three columns with vertical scrolling turned off, so the photo grid does not
                    // scroll on its own.
                    bj_afterrv.layoutManager = object : GridLayoutManager(this, 3) {
                        override fun canScrollVertically() = false
                    }
                    // Each call adds one more decoration. This is reached once per showDetail
                    // call, so one load adds exactly one decoration.
                    bj_afterrv.addItemDecoration(PhotoGridRvUtils.SpacesItemDecoration())
                    bj_afterrv.adapter = adapter
                    adapter.setOnItemClickListener(object : wxdetailPhotoAdapter.OnItemClickListener{
                            override fun onItemClick(position: Int) {
                                val intent = Intent(this@UserCleanDetailActivity, BigImageActivity::class.java)
                                intent.putExtra("leasename", "维修工作台")
                                // The whole list goes along with the tapped index, so the viewer
                                // opens on that photo. For example, tapping the third tile sends
                                // position 2.
                                intent.putExtra("images", result?.image_finish_files as Serializable?)
                                intent.putExtra("position", position)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                            }
                        })
                }
                //评分
                bj_servicelayout.visibility = View.VISIBLE
                // An evaluate value of 0 means the order has not been rated yet: the submit button
                // appears and the bar records choices. Any other value locks the bar and shows the
                // stored score.
                if (result?.evaluate!! == 0) {
                    bj_servicebotton.visibility = View.VISIBLE
                    bj_servicebar.setOnRatingChangeListener(object : RatingBars.OnRatingChangeListener{
                        // A fractional rating is truncated, so 3.5 is stored as 3.
                        override fun onRatingChanged(ratingCount: Float) { grade = ratingCount.toInt() }
                        })
                } else {
                    bj_servicebar.isClickable = false
                    bj_servicebar.setStar(result?.evaluate!!)
                }
            }
            4 -> {
                bj_hometype.text = "已拒绝"
                bj_toplayout.visibility = View.VISIBLE
                bj_toptvs.visibility = View.VISIBLE
                bj_toptv.text = "本次保洁预约已被商户拒绝！"
                // String concatenation turns a null reason into the text "null".
                bj_toptvs.text = "拒绝原因：" + result?.follow
            }
            else -> {}
        }


        // The fields below are filled for every stage, including unknown ones.
        if (TextUtils.isEmpty(result?.area_str)) { bj_areatv.text = "无" } else { bj_areatv.text = result?.area_str }
        bj_uptime.text = result?.expected_time
        bjsweep_timetv.text = "提交时间： " + result?.create_time_s
        // The bean's own clean_type decides the label and is separate from the cleantype extra: 1
        // shows daily cleaning, and any other value, null included, shows deep cleaning.
        if (result?.clean_type == 1) {
            bj_type.text = "日常打扫"
        } else {
            bj_type.text = "深度清洁"
        }
        if (TextUtils.isEmpty(result?.depict)) {
            bj_mess.text = "无"
        } else {
            bj_mess.text = result?.depict
        }
    }

    /**
     * Shows the worker and the visit section for a started or finished order, using the arrival
     * photos in image_files rather than the finish photos.
     */
    fun showWorkerInfo(result: WxDetaiBean?) {
        //师傅
        sweep_userview.visibility = View.VISIBLE

        // The worker block and userphone are only set when a phone is present. Otherwise userphone
        // keeps whatever it held before.
        if (result?.taker_phone != null) {
            sweep_userlayouts.visibility = View.VISIBLE
            Glide.with(this).load(result?.taker_head_img).placeholder(R.drawable.image_loader).into(bjsweep_userimgs)
            bjsweep_names.text = result?.taker_name
            userphone = result?.taker_phone.toString()
        }
        //上门时间
        bj_beginlayout.visibility = View.VISIBLE
        bj_aligintv.visibility = View.VISIBLE
        bj_aliginrv.visibility = View.VISIBLE
        bj_begintime.text = result?.arrival_time_s
        val beans = result?.image_files
        // Same grid setup as the finish photos, so a single load adds one decoration here as well.
        if (beans != null && beans.isNotEmpty()) {
            val adapter = wxdetailPhotoAdapter(this, result?.image_files)
            bj_aliginrv.layoutManager = object : GridLayoutManager(this, 3) {
                override fun canScrollVertically() = false
            }
            bj_aliginrv.addItemDecoration(PhotoGridRvUtils.SpacesItemDecoration())
            bj_aliginrv.adapter = adapter
            adapter.setOnItemClickListener(object : wxdetailPhotoAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    val intent = Intent(this@UserCleanDetailActivity, BigImageActivity::class.java)
                    intent.putExtra("leasename", "维修工作台")
                    intent.putExtra("images", result?.image_files as Serializable?)
                    intent.putExtra("position", position)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            })
        }

    }

    override fun onClick(v: View?) {
        // Dispatches by comparing the clicked view against each synthetic view reference.
        when (v) {
            back -> finish()
            // Both call buttons behave the same way, and each one stays silent until userphone is
            // set.
            bj_callphone -> if (!TextUtils.isEmpty(userphone)) {
                showCallDialog(userphone, "是否拨打保洁师傅电话")
            }
            bj_callphones -> if (!TextUtils.isEmpty(userphone)) {
                showCallDialog(userphone, "是否拨打保洁师傅电话")
            }
            bj_servicebotton -> //提交评分
                if (grade == 0) {
                    showToast("分数不能为空呦~")
                } else {
                    if (island) {
                        ApiRequests.scoreLandMaintenance(this, object : ActivityApiCallback<Any>(this) {
                            override fun onSuccess(b: Any?) {
                                showToast("评分成功")
                                // On success the screen is locked locally with the submitted
                                // grade; the loaded bean is not refreshed.
                                bj_servicebotton.visibility = View.GONE
                                bj_servicebar.isClickable = false
                                bj_servicebar.setStar(grade)
                            }

                            override fun onError(e: Throwable?, m: String?) {
                                showToast(m)
                            }
                        }, recomid, grade)
                    } else {
                        ApiRequests.scoreMaintenance(this, object : ActivityApiCallback<Any>(this) {
                            override fun onSuccess(b: Any?) {
                                showToast("评分成功")
                                bj_servicebotton.visibility = View.GONE
                                bj_servicebar.isClickable = false
                                bj_servicebar.setStar(grade)
                            }

                            override fun onError(e: Throwable?, m: String?) {
                                showToast(m)
                            }
                        }, recomid, grade)
                    }
                }
        }
    }

    fun callPhone(phoneNum: String) {
        // ACTION_CALL dials without a confirmation screen. Without the CALL_PHONE permission the
        // dialer opens with the number filled in instead.
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        val intent = Intent(if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL)
        // The number is placed into the tel: URI exactly as the server returned it.
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    private fun showCallDialog(phones: String, title: String) {
        // The dialog is only built when checkLogin returns true. A missing network or an empty
        // number then returns silently, without any message.
        if (AmountValidator.checkLogin(this)) {
            if (!AmountValidator.isNetworkAvailable(this)) return
            if (TextUtils.isEmpty(phones)) return
            val dialog = ConfirmDialog(this)
            dialog.setContent(title, phones)
            dialog.setButtonText("取消", "拨打")
            dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm() {
                    // Only confirming starts the call; cancelling just closes the dialog.
                    callPhone(phones)
                }

                override fun onCancel() {}
            })
            dialog.show()
        }
    }
}
