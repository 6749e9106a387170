/*
 * Shows the detail screen for one customer order and lets the user act on it. loadOrderDetail
 * fetches the order by orderid and fills the customer, progress, house and log views. It also
 * stores alldata, housedata, clientphone and manphone, which the click handlers read later.
 * Because of that, a click made before the load finishes sees null or empty values. The signing,
 * house-picker and manager flows end with a server call or a launched screen; on success they
 * return RESULT_OK and close this activity.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.config.ConfirmDialog
import app.upload.AmountValidator

import com.example.jiajiale.R
import com.example.jiajiale.adapter.LineproAdapter
import com.example.jiajiale.adapter.Progress2Adapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.OldClientBean
import com.example.jiajiale.bean.OldHouseBean
import com.example.jiajiale.bean.OldMessBean
import com.example.jiajiale.bean.PrograssBean
import com.example.jiajiale.dialog.LeaseMoreDialogFragment
import com.example.jiajiale.dialog.LeaseRevoreFragment
import com.example.jiajiale.dialog.SerchManageFragment
import com.example.jiajiale.view.AlignTextView
import com.example.jiajiale.view.NiceImageView

/**
 * Acts as the click listener for all six buttons registered in initListeners, and tells them apart
 * by comparing the clicked view with each looked-up view.
 */
class OldClientDetailActivity : BaseActivity(),View.OnClickListener {
    /**
     * Holds the order id as text and is sent with every order request, including load, revoke,
     * house update and manager change; it is also copied into housedata.
     */
    var orderid="";
    /**
     * Progress steps are only appended to, never cleared, so the list is correct only because
     * loadOrderDetail runs once from initData.
     */
    var list: MutableList<PrograssBean> =arrayListOf()
    /**
     * Filled from the loaded house and passed as the "homedata" extra to the signing screen; it
     * keeps its default field values when the order has no house.
     */
    var housedata=OldHouseBean()
    /**
     * Stays null until the detail request succeeds, and the sign button branches on its
     * lease_status.
     */
    var alldata:OldClientBean?=null
    /**
     * Holds the single option offered by the more-actions dialog; onResult matches the selected
     * text against this exact string.
     */
    var listmore:List<String> =listOf("撤回合同")
    var clientphone:String=""
    /**
     * Gets the house maintainer phone, or an empty string when the order has no house.
     */
    var manphone:String=""
    override fun getLayoutId(): Int {
       return R.layout.activity_old_client_detail
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text="客户详情"
        // A missing extra falls back to -1, so orderid becomes the text "-1" and that value is
        // sent to getOldClient.
        orderid=intent.getLongExtra("orderid",-1).toString()
        loadOrderDetail()
    }
    /**
     * ACTION_CALL places the call without a confirmation step from the dialer, so both callers
     * first check call permission and show their own confirm dialog.
     */
    fun dialPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.setData(Uri.parse("tel:$phoneNum"))
        startActivity(intent)
    }
    override fun onClick(p0: View?) {
        if (p0 == findViewById<TextView>(R.id.order_phone)) {
            // When the permission check returns false, this branch does nothing more.
            val isphone = AmountValidator.hasCallPermission(this)
            if (isphone) {
                var dialog = ConfirmDialog(this)
                dialog.setContent("是否拨打客户电话",clientphone)
                dialog.setButtonText("取消", "拨打")
                dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener{
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        dialPhone(clientphone)
                    }

                })
                dialog.show()
            }
        }else if(p0 == findViewById<TextView>(R.id.order_manphone)){
            val isphone = AmountValidator.hasCallPermission(this)
            if (isphone) {
                // manphone stays empty until a house loads, so this toast covers orders without a
                // house and houses with no maintainer phone.
                if (TextUtils.isEmpty(manphone)){
                    showToast("暂无联系方式")
                }else {
                    var dialog=ConfirmDialog(this)
                    dialog.setContent("是否拨打维护人电话",manphone)
                    dialog.setButtonText("取消", "拨打")
                    dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener{
                        override fun onConfirm() {
                            dialPhone(manphone)
                        }

                        override fun onCancel() {

                        }

                    })
                    dialog.show()
                }

            }
        }else if(p0 == findViewById<LinearLayout>(R.id.back)){
            finish()
        }else if(p0 == findViewById<TextView>(R.id.order_letgo)){
            // Picking a person passes the picked name straight to updateManager as the manager id;
            // group selection is ignored.
            var  dialog=SerchManageFragment("修改管家",false,"",false)
            var ft= supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialog.show(ft,"df")
            dialog.setResultListener(object :SerchManageFragment.OnSearchResultListener{
                override fun onTakerSelected(name: String) {
                    updateManager(name)
                }

                override fun onGroupSelected(type: Int, bid: String) {
                }

            })
        } else if(p0 == findViewById<TextView>(R.id.order_addhome)){
            // The "isupdata" flag opens the house picker for an existing order, and its result
            // comes back through relauch.
            var it=Intent(this,OldHomeActivity::class.java)
            it.putExtra("isupdata",true)

            relauch.launch(it)
        } else if(p0 == findViewById<TextView>(R.id.oldorder_sign)){
           // lease_status picks the action: null signs, -1 edits, 0 offers revoke, 1 views the
           // contract and 2 does nothing. If the detail never loaded, alldata is null, so this
           // takes the null branch too.
           if (alldata?.lease_status==null){
               handleSignClick("签约")
           }else if (alldata?.lease_status==-1){
               handleSignClick("修改合同")
           }else if (alldata?.lease_status==0){
               // Runs for a pending lease (status 0), where the only offered action is to withdraw
               // the contract.
               val  moredialog=LeaseMoreDialogFragment(alldata?.house?.house_info_all,listmore ,true)
               moredialog.show(supportFragmentManager, "moreFragment")
               moredialog.setOnResultListener(object : LeaseMoreDialogFragment.LeaseResultListener {
                   override fun onResult(res: String?) {
                       when (res) {
                           "撤回合同" -> {
                               val removelease = LeaseRevoreFragment("撤回合同", "请输入撤回原因")
                               val ft = supportFragmentManager.beginTransaction()
                               ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                               removelease.show(ft, "removelease")
                               removelease.setOnReasonConfirmListener(object : LeaseRevoreFragment.OnReasonConfirmListener {
                                   override fun onConfirm(reason: String?) {
                                       // A null reason means nothing is sent.
                                       reason?.let { cancelLease(it) }
                                   }

                               })
                           }
                       }
                   }

               })
           }else if (alldata?.lease_status==1){
               // Opens the signed contract read-only from its wap_url.
               var intent=Intent(this,OldSingLookActivity::class.java)
               intent.putExtra("islook",true)
               intent.putExtra("oldsignurl",alldata?.wap_url)
               startActivity(intent)
           }else if (alldata?.lease_status==2){

           }
        }
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.order_letgo).setOnClickListener(this)
        findViewById<TextView>(R.id.order_addhome).setOnClickListener(this)
        findViewById<TextView>(R.id.oldorder_sign).setOnClickListener(this)
        findViewById<TextView>(R.id.order_phone).setOnClickListener(this)
        findViewById<TextView>(R.id.order_manphone).setOnClickListener(this)
    }
    /**
     * Asks the server to check the house with checkOldHouseBeforeLease before any lease screen
     * opens, and continues only on success. The label decides the next step: "签约" starts a new
     * contract from housedata, and any other label loads the existing lease through openLeaseEdit.
     * Both routes report back through relach.
     */
    fun handleSignClick(str:String){
        val callback = object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
                if (str.equals("签约")) {
                    var it = Intent(context, OldSignCqActivity::class.java)
                    it.putExtra("homedata", housedata)
                    relach.launch(it)
                }else{
                    openLeaseEdit()
                }
            }
            override fun onError(throwable: Throwable?, msg: String?) {
                showToast(msg)
            }

        }
        ApiRequests.checkOldHouseBeforeLease(this,callback, alldata?.house?.id.toString())
    }
    /**
     * Makes one request for the whole order. On success every section is filled in the order shown
     * here; on error the message is shown and the screen closes, since there is nothing to
     * display.
     */
    fun loadOrderDetail(){
        val obj= object : ActivityApiCallback<OldClientBean>(this) {
            override fun onSuccess(result: OldClientBean) {
                findViewById<TextView>(R.id.order_username).text=result.customs_name
                findViewById<TextView>(R.id.order_userphone).text=result.customs_phone
                clientphone=result.customs_phone
                alldata=result
                // progress steps: following up, viewing, signed, cancelled
                when (result.status) {
                    // Each status marks that many leading steps as reached; for example, status 1
                    // gives true, true, false, false. A status outside 0..3 adds no steps, so the
                    // progress bar is empty. Only statuses 0 and 1 show the add-house button here.
                    0 -> {
                        list.add(PrograssBean(true, "跟进中"))
                        list.add(PrograssBean(false, "带看中"))
                        list.add(PrograssBean(false, "已签约"))
                        list.add(PrograssBean(false, "已取消"))
                        findViewById<TextView>(R.id.order_addhome).visibility=View.VISIBLE
                    }
                    1 -> {
                        list.add(PrograssBean(true, "跟进中"))
                        list.add(PrograssBean(true, "带看中"))
                        list.add(PrograssBean(false, "已签约"))
                        list.add(PrograssBean(false, "已取消"))
                        findViewById<TextView>(R.id.order_addhome).visibility=View.VISIBLE
                    }
                    2 -> {
                        list.add(PrograssBean(true, "跟进中"))
                        list.add(PrograssBean(true, "带看中"))
                        list.add(PrograssBean(true, "已签约"))
                        list.add(PrograssBean(false, "已取消"))
                    }

                    3 -> {
                        list.add(PrograssBean(true, "跟进中"))
                        list.add(PrograssBean(true, "带看中"))
                        list.add(PrograssBean(true, "已签约"))
                        list.add(PrograssBean(true, "已取消"))
                    }

                }
                // Lays the progress steps out horizontally in one row.
                var linearLayoutManager = LinearLayoutManager(this@OldClientDetailActivity)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                findViewById<RecyclerView>(R.id.order_prorv).layoutManager = linearLayoutManager
                var proAdapter = Progress2Adapter(this@OldClientDetailActivity, list)
                findViewById<RecyclerView>(R.id.order_prorv).adapter = proAdapter
                // The house section, appointment time, housedata and lease label are filled only
                // when a house is attached; otherwise they keep their layout defaults.
                if (result.house!=null){
                    findViewById<LinearLayout>(R.id.odlclient_homelayout).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.order_addhome).text="修改房源"
                    Glide.with(context)
                        .load(result?.house?.cover)
                        .placeholder(R.drawable.image_loader)
                        .into(findViewById<NiceImageView>(R.id.order_homeimg))
                    findViewById<AlignTextView>(R.id.order_hometitle).text=result?.house_info
                    findViewById<TextView>(R.id.order_sour).text=result?.house?.usage
                    // A price of 12000 is shown as "约12000元/㎡".
                    findViewById<TextView>(R.id.order_price).text = "约${result?.house?.price}元/㎡"
                    findViewById<TextView>(R.id.order_man).text = "房源维护人:${result?.house?.maintainer_name}"
                    manphone=result.house?.maintainer_phone.orEmpty()
                    findViewById<TextView>(R.id.edit_homeover).text = "${result?.house?.built_up}㎡"
                    // Shows floor over total floors, for example in_floor 5 and max_floor 18 give
                    // "5/18".
                    findViewById<TextView>(R.id.edit_homeheight).text = "${result?.house?.in_floor}/${result?.house?.max_floor}"
                    // The !! throws if the house has no direction.
                    findViewById<TextView>(R.id.edit_homedir).text = AmountValidator.directionName(result?.house?.direction!!).toString()
                    // Only 0 means no elevator; any other value is shown as having one.
                    if (result?.house?.elevator == 0) {
                        findViewById<TextView>(R.id.edit_elevtv).text = "无"
                    } else {
                        findViewById<TextView>(R.id.edit_elevtv).text = "有"
                    }
                    // appoint_specific 0 is shown as morning and any other value as afternoon;
                    // with no appoint_date the time view is left unchanged.
                    if (result.appoint_date!=null) {
                        if (result.appoint_specific==0){
                              findViewById<TextView>(R.id.order_time).text=result.appoint_date+" 上午"
                        }else{
                            findViewById<TextView>(R.id.order_time).text=result.appoint_date+" 下午"
                        }

                    }
                    // Builds the data handed to the signing screen. The !! on floors and area
                    // throws if the server leaves any of them null.
                    housedata.house_info_all=result?.house?.house_info_all
                    housedata.in_floor= result?.house?.in_floor!!
                    housedata.max_floor= result?.house?.max_floor!!
                    housedata.built_up= result?.house?.built_up!!
                    housedata.usage=result?.house?.usage
                    housedata.id=result?.house?.id.toString()
                    housedata.orderid=orderid
                    // Sets the button label to match the lease_status branches in onClick. Any
                    // existing lease status hides the add-house button, so the house can no longer
                    // be changed.
                    if (result.lease_status==null){
                        findViewById<TextView>(R.id.oldorder_sign).text="签约"
                    }else if (result.lease_status==-1){
                        findViewById<TextView>(R.id.oldorder_sign).text="修改合同"
                        findViewById<TextView>(R.id.order_addhome).visibility=View.GONE
                        // Saves the lease id so the edit flow can find the lease.
                        housedata.leaseid=result.lease_id
                    }else if (result.lease_status==0){
                        findViewById<TextView>(R.id.oldorder_sign).text="待确认"
                        findViewById<TextView>(R.id.order_addhome).visibility=View.GONE
                    }else if (result.lease_status==1){
                        findViewById<TextView>(R.id.oldorder_sign).text="查看合同"
                        findViewById<TextView>(R.id.order_addhome).visibility=View.GONE
                    }else if (result.lease_status==2){
                        findViewById<TextView>(R.id.oldorder_sign).text="已取消"
                        findViewById<TextView>(R.id.order_addhome).visibility=View.GONE
                    }
                }
                // Shows the log list only when it has entries. Its layout manager turns off
                // vertical scrolling, so the list does not scroll on its own.
                if (result.logs!=null&&result.logs.size>0){
                    var mLineproAdapter= LineproAdapter(this@OldClientDetailActivity,result?.logs)
                    var mLinearLayoutManager= object : LinearLayoutManager(context){
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    findViewById<RecyclerView>(R.id.order_linerv).layoutManager=mLinearLayoutManager
                    findViewById<RecyclerView>(R.id.order_linerv).adapter=mLineproAdapter
                }
            }

           override fun onError(throwable: Throwable?, msg: String?) {
                        showToast(msg)
                finish()
                    }
        }
        ApiRequests.getOldClient(this,obj, orderid)
    }
    /**
     * Fetches the existing lease by lease_id and opens the signing screen in update mode with both
     * the lease ("signdata") and the house ("homedata").
     */
    fun openLeaseEdit() {
        val callback = object : ActivityApiCallback<OldMessBean>(this) {
           override fun onSuccess(result: OldMessBean) {
            var it1 = Intent(context, OldSignCqActivity::class.java)
            it1.putExtra("isupdata",true)
            it1.putExtra("signdata", result)
            it1.putExtra("homedata", housedata)
            relach.launch(it1)
        }
            override fun onError(throwable: Throwable?, msg: String?) {
               showToast(msg)
            }

        }
        // Uses the lease_id from the loaded order.
        ApiRequests.getOldLeaseDetails(this,callback, alldata?.lease_id)
    }
    /**
     * Sends the typed reason with the lease id and order id. On success it closes the screen
     * without calling setResult.
     */
    fun cancelLease(str:String) {
        val obj=  object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
                showToast("撤回成功")
                finish()
            }
            override fun onError(throwable: Throwable?, msg: String?) {
                showToast(msg)
            }

        }
        ApiRequests.revokeOldOrderSignFlow(this,obj, alldata?.lease_id,orderid,str)
    }
    // signing screen finished: pass the result back and close
    val relach = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result code leaves this screen open.
        if (it.resultCode == RESULT_OK) {
            var intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }
    }
    /**
     * Attaches the picked house, time and type to the order. On success it returns RESULT_OK to
     * the caller and closes.
     */
    fun updateHouse(homeid:String,time:String,typeid:Int){
        val obj= object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
                showToast("房源修改成功")
                var intent= Intent()
                setResult(RESULT_OK,intent)
                finish()
            }

            override fun onError(throwable: Throwable?, msg: String?) {
              showToast(msg)
            }

        }
        ApiRequests.addOldHouseOrder(this,obj, orderid, homeid,time,typeid)
    }
    /**
     * Sends the picked name as the new manager for this order. On success it returns RESULT_OK and
     * closes.
     */
    fun updateManager(manid:String){
       val obj= object : ActivityApiCallback<Any>(this) {

           override fun onSuccess(result: Any?) {
            showToast("管家修改成功")
            var intent= Intent()
            setResult(RESULT_OK,intent)
            finish()
            }

           override fun onError(throwable: Throwable?, msg: String?) {
               showToast(msg)
            }

        }
        ApiRequests.changePlateOldOrderManager(this,obj, orderid,manid)
    }
    // house picked: update the order with the chosen house and time
    val relauch= registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // A missing extra becomes the text "null" through toString, not a null value.
            var homeid = it.data?.getStringExtra("homeid").toString()
            var time = it.data?.getStringExtra("hometime").toString()
            // A missing "specific" extra gives -1. If the result carries no data intent, mtype is
            // null and the !! below throws.
            var mtype = it.data?.getIntExtra("specific", -1)
            updateHouse(homeid,time,mtype!!)
        }
    }

}
