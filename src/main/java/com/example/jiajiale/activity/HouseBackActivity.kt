/*
 * Lets a user check out of a lease by choosing a move-out date, a reason, a refund channel and a
 * refund mode, then submitting them to the server. The boolean extra "isfdlease" read in initData
 * picks one of two flows. In one, the "leaseall" extra is a single FdLeaseBeanItem; in the other,
 * it is a list of LeaseBean. That flag also picks which ApiRequests calls run for the
 * refund-status check and the checkout. Picker callbacks and clicks fill the shared fields
 * backDate, backReason, refundChannel and refundMode, and the submit button reads them. leaseId
 * must be set in initData before loadRefundStatus or a submission uses it.
 */
package com.example.jiajiale.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.upload.AmountValidator
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.jiajiale.R
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.FdLeaseBeanItem
import com.example.jiajiale.bean.LeaseBean
import kotlinx.android.synthetic.main.activity_house_back.*
import java.text.SimpleDateFormat
import java.util.Calendar

class HouseBackActivity : BaseActivity(), View.OnClickListener {
    var leases: List<LeaseBean>? = null
    var selectedDate: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    /**
     * Filled in initData from the lease passed in. Both the refund-status check and the checkout
     * request send it.
     */
    var leaseId: Long = 0
    /**
     * Set to 0 or 1 only by the two refund-option rows in onClick. It stays 0 if neither row is
     * tapped.
     */
    var refundMode: Int = 0
    var fdLease: FdLeaseBeanItem? = null
    var leaseIds: MutableList<Long> = ArrayList()

    var backReasons = mutableListOf<String>("到期退房","提前退房","其他原因退房")
    var refundChannels = mutableListOf<String>("现金支付","微信转账","支付宝转账","银行卡转账","POS机刷卡","其他")

    /**
     * These stay empty until a picker confirms a value. backDate and backReason must be non-empty
     * to submit, while refundChannel may be sent empty.
     */
    var backDate: String = ""
    var backReason: String =""
    var refundChannel: String =""

    /**
     * The initial value is overwritten in initData, where a missing extra gives false.
     */
    var fdLeaseMode = true  // false 非房东合同 true 房东合同


    //底部弹出时间选择
    private fun showDatePicker() {

        //时间选择器
        val pvTime = TimePickerBuilder(this@HouseBackActivity,
            OnTimeSelectListener { date, v -> //选中事件回调
                val format = SimpleDateFormat("yyyy-MM-dd")
                // The same yyyy-MM-dd string is shown, stored as backDate and sent with the
                // checkout.
                val datetimeStr = format.format(date)
                val split = datetimeStr.split("-")
                // Calendar months are zero-based, so "2024-03-15" becomes set(2024, 2, 15). The
                // picker is rebuilt on each tap with setDate(selectedDate), so it reopens at the
                // last chosen day.
                selectedDate?.set(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
                backDate = datetimeStr
                house_time.text = datetimeStr
                house_time.setTextColor(Color.parseColor("#333333"))
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setTitleText("退房日期")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setContentTextSize(15)//确定按钮文字大小
            .setSubCalSize(15)//取消按钮文字大小
            .setTitleSize(15)//标题文字大小
            .setDate(selectedDate)
            .setLineSpacingMultiplier(2.3f)//设置Item间距倍数，即上下两个Item之间的距离
            .setTextColorOut(Color.parseColor("#CCCCCC"))//设置选择器画中非中间线上的文字颜色
            .setRangDate(startDate, endDate)//控制时间范围
            .setBgColor(Color.parseColor("#FFFFFF"))//设置滚轮背景颜色
            .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
            .setSubmitColor(Color.parseColor("#FA8614"))//确定按钮文字颜色
            .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
            .setTextColorCenter(Color.parseColor("#FA8614"))//设置选中项文字颜色
            .isDialog(false)//是否显示为对话框样式
            .setLabel("年", "月", "日", "", "分", "秒")//设置单位
            .isCenterLabel(false)
            .build()
        // The allowed range comes from startDate and endDate, which initData prepares.
        pvTime.show()
    }


    //底部弹出选项选择
    private fun showOptionPicker(title: String, namlist: List<String>) {
        // The builder calls set the button texts, title, text sizes, spacing and
        // colours. The comments beside them say which one is which.
        val pvOptions = OptionsPickerBuilder(
            context, OnOptionsSelectListener{ options1: Int, option2: Int, options3: Int, view: View? ->
                //返回的分别是三个级别的选中位置

                when (title) {
                    "退款渠道" -> {
                        // The title passed from onClick doubles as the key for these branches. If
                        // a title string changed on only one side, selections would be ignored.
                        // options1 indexes the same list that setPicker received.
                        house_ditch.text = refundChannels.get(options1)
                        refundChannel = refundChannels.get(options1)
                        house_ditch.setTextColor(Color.parseColor("#333333"));
                    }
                    "退房原因" -> {
                        backReason = backReasons.get(options1)
                        house_back.text = backReasons.get(options1)
                        house_back.setTextColor(Color.parseColor("#333333"));
                    }
                }
            })
            .setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText(title) //标题
            //文字大小
            .setContentTextSize(15)
            .setSubCalSize(15)
            .setTitleSize(15)
            .setLineSpacingMultiplier(3f) //设置Item间距倍数，即上下两个Item之间的距离
            //颜色样式
            .setDividerColor(
                Color.parseColor("#CCCCCC")
            )
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#FEB727"))
            .setCancelColor(Color.parseColor("#333333"))
            .setTextColorCenter(Color.parseColor("#FA8614"))
            .setOutSideCancelable(true)
            .isRestoreItem(true)
            .build<Any>()

        // Only one level of options is supplied, so the callback reads only options1.
        pvOptions.setPicker(namlist)
        pvOptions.show()
    }

    /**
     *  加载退款方式 true = 要扣钱的 false=全额退
     */
    private fun loadRefundStatus(){
        // The same check goes to a different endpoint for each mode. The landlord call takes the
        // id as a String, and the other takes it as a Long.
        if(fdLeaseMode){
            ApiRequests.checkLeaseBeforeCheckOut(this,object : ActivityApiCallback<Boolean>(this) {
                override fun onSuccess(flag: Boolean?) {
                    // Both refund-option rows are made visible only when the server returns true.
                    // A false or null result leaves their visibility as it was.
                    if(flag==true){
                        back_noalllayout.visibility=View.VISIBLE
                        back_alllayout.visibility=View.VISIBLE
                    }
                }
                override fun onError(error: Throwable?, message: String?) {
                    showToast(message)
                }
            },leaseId.toString())
        }else {
            ApiRequests.checkMerchLeaseBeforeCheckOut(this,object : ActivityApiCallback<Boolean>(this) {
                override fun onSuccess(flag: Boolean?) {
                    if(flag==true){
                        back_noalllayout.visibility=View.VISIBLE
                        back_alllayout.visibility=View.VISIBLE
                    }
                }
                override fun onError(error: Throwable?, message: String?) {
                    showToast(message)
                }
            },leaseId)
        }
    }

    /**
     * The steps run in a fixed order. The mode is read first, then leaseId is assigned, and only
     * then does loadRefundStatus send it.
     */
    override fun initData() {
        tv_title.text = "退房"
        fdLeaseMode = intent.getBooleanExtra("isfdlease",false)
        if(fdLeaseMode){    //true = 房东的合同
            // This mode shows a fixed "无" for the direction. The list mode maps the house
            // direction through AmountValidator.
            fdLease = intent.getSerializableExtra("leaseall") as FdLeaseBeanItem?
            homelist_title.text = fdLease?.house?.getHouse_info_all()
            lease_homesize.text = fdLease?.house?.getBuilt_up().toString()+"m²"
            lease_hometype.text = ""+fdLease?.house?.getBedroom()+"室"+fdLease?.house?.getLiving_room()+"厅"+fdLease?.house?.getToilet()+"卫"
            lease_homereflex.text ="无"

            house_lease.text="${fdLease?.rent_begin}" +"  至  "+"${fdLease?.rent_end}"
            // The !! throws if the extra or its id is null, so the activity needs a lease with an
            // id.
            leaseId = fdLease?.id!!
        }else{
            // House details come from the first element, while the rent period and id come from
            // the last. The list must therefore be non-empty, or get(0) throws.
            leases = intent.getSerializableExtra("leaseall") as List<LeaseBean>?
            homelist_title.text = leases?.get(0)?.getHouse()?.getHouse_info_all()
            lease_homesize.text = leases?.get(0)?.getHouse()?.getBuilt_up().toString()+"m²"
            lease_hometype.text = ""+leases?.get(0)?.getHouse()?.getBedroom()+"室"+leases?.get(0)?.getHouse()?.getLiving_room()+"厅"+leases?.get(0)?.getHouse()?.getToilet()+"卫"
            lease_homereflex.text = leases?.get(0)?.getHouse()?.let { AmountValidator.directionName(it.getDirection()) }

            house_lease.text="${leases?.get(leases!!.size-1)?.getRent_begin()}" +"  至  "+"${leases?.get(leases!!.size-1)?.getRent_end()}"
            // For a list of three leases, leases[2] supplies the rent begin, rent end and the id
            // that is sent.
            leaseId = leases?.get(leases!!.size-1)?.getId()!!
        }

        selectedDate = Calendar.getInstance()//系统当前时间
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        // Month 0 is January, so the earliest selectable date is 2021-01-01.
        startDate?.set(2021, 0, 1)
        // The latest year is at least 2026 and otherwise the next year. In 2025 this gives
        // 2026-12-31, and in 2030 it gives 2031-12-31.
        endDate?.set(maxOf(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31)



        loadRefundStatus()
    }

    /**
     * Views are matched by identity against the synthetic view references registered in
     * initListeners.
     */
    override fun onClick(v: View?) {  //点击
        if(v == back){
            finish()
        }else if(v == house_timelayout){//日期选取中
            showDatePicker()
        }else if(v==house_backlayout){//退房原因
            showOptionPicker(title="退房原因",namlist =backReasons )
        }else if(v==house_ditchlayout){//退款渠道
            showOptionPicker(title="退款渠道",namlist =refundChannels )

        }else if(v==house_success){//提交
            // Only the date and the reason are checked. The remark, refund channel and amount text
            // are sent as they are, even when empty.
            if(!TextUtils.isEmpty(backDate) && !TextUtils.isEmpty(backReason)){
                if(fdLeaseMode){    //房东的合约
                    // Both branches send the same arguments in the same order. They differ only in
                    // the endpoint, chosen by fdLeaseMode.
                    ApiRequests.checkOutHouseLease(this, object : ActivityApiCallback<Any>(this) {
                        override fun onSuccess(data: Any?) {
                            showToast("退房成功")
                            val intent = Intent()
                            // On success, RESULT_OK with an empty Intent goes back to the starting
                            // activity before this one closes. On error, only the server message
                            // is shown and the screen stays open.
                            setResult(Activity.RESULT_OK, intent) //退房成功
                            finish()
                        }
                        override fun onError(error: Throwable?, message: String?) {
                            showToast(message)
                        }
                    },leaseId,backDate,backReason,house_remark.text.toString(),refundMode,refundChannel,houseback_amout.text.toString())

                }else{
                    ApiRequests.checkOutLease(this, object : ActivityApiCallback<Any>(this) {
                        override fun onSuccess(data: Any?) {
                            showToast("退房成功")
                            val intent = Intent()
                            setResult(Activity.RESULT_OK, intent) //退房成功
                            finish()
                        }
                        override fun onError(error: Throwable?, message: String?) {
                            showToast(message)
                        }
                    },leaseId,backDate,backReason,house_remark.text.toString(),refundMode,refundChannel,houseback_amout.text.toString())
                }
            }else{
                showToast("有必填项未填")
            }

        }else if(v==back_noalllayout){  // true = 要扣钱的
            // The check images are swapped so exactly one row appears selected. This always
            // matches the refundMode value that gets submitted.
            back_noallimg.setImageResource(R.drawable.check_pre)
            back_allimg.setImageResource(R.drawable.check_nor)
            refundMode=0

        }else if(v==back_alllayout){  // false=全额退
            back_noallimg.setImageResource(R.drawable.check_nor)
            back_allimg.setImageResource(R.drawable.check_pre)
            refundMode=1
        }
    }


    /**
     * Every clickable view routes to this activity's onClick, which tells them apart by the view
     * passed in.
     */
    override fun initListeners() {
        back.setOnClickListener(this)
        house_timelayout.setOnClickListener(this)
        house_leaselayout.setOnClickListener(this)
        house_backlayout.setOnClickListener(this)
        house_ditchlayout.setOnClickListener(this)
        house_success.setOnClickListener(this)
        back_noalllayout.setOnClickListener(this)
        back_alllayout.setOnClickListener(this)
    }


    /**
     * The views referenced through the synthetic import belong to this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_house_back
    }

}
