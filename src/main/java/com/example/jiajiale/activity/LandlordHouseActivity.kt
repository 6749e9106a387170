/*
 * Shows the landlord's homes in a pull-to-refresh, load-more list and opens a detail screen when a
 * home, one of its houses or its master entry is tapped. initData calls autoRefresh, which reaches
 * onRefresh through the registered listener; onRefresh resets the paging state and calls loadData,
 * and onLoadMore calls loadData directly. The success callback fills the shared listall, creating
 * the adapter on first data and only notifying it afterwards. The isnull and isrefrsh flags carry
 * what started a request into its asynchronous callback.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiRequests
import app.api.net.ApiCallback
import com.example.jiajiale.R
import com.example.jiajiale.adapter.LandHouseAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.LandHomeBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_landlord_house.*

class LandlordHouseActivity:BaseActivity(),OnRefreshLoadMoreListener {

    private var adapter:LandHouseAdapter?=null
    // Set by onRefresh and cleared after a non-empty result, so an empty response shows the empty
    // image only for a refresh.
    private var isnull:Boolean=false
    // Tells the callback to clear listall before adding, so a refresh replaces the rows instead of
    // appending to them.
    private var isrefrsh:Boolean=false
    private var page:Int = 1
    private var limit:Int=10
    // One list instance is handed to the adapter and changed in place, so notifyDataSetChanged is
    // enough to show new rows.
    private var listall:LandHomeBean= LandHomeBean()
    override fun initListeners() {
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })


        refreshLayout.setOnRefreshLoadMoreListener(this)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        isrefrsh=true
        isnull=true
        // After pages 1 and 2 have loaded, page is 3; a refresh requests page 1 again.
        page=1
        // Re-enables load-more after an earlier empty page had marked the end of the data.
        refreshLayout.setNoMoreData(false)
        loadData()
    }

    override fun initData() {
        tv_title.text="我的房源"
        refreshLayout.autoRefresh()
    }

    fun loadData(){
        // page and limit are read when this call is made, so the value sent is the one from before
        // the callback increments it.
        ApiRequests.listLightTrustHouses(this,object : ApiCallback<LandHomeBean>(){
            override fun onError(e: Throwable?, s: String?) {
                // One callback serves both refresh and load-more, so both indicators are stopped.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                showToast(s)
            }

            override fun onSuccess(result: LandHomeBean) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (result.size>0){
                    nulldata_img.visibility=View.GONE
                    landhouse_rv.visibility=View.VISIBLE
                    isnull=false
                    if (isrefrsh==true){
                        listall.clear()
                    }
                    isrefrsh=false
                    listall.addAll(result)
                    // Page advances only when rows arrived.
                    page++

                    if (adapter==null){
                        landhouse_rv.layoutManager=LinearLayoutManager(this@LandlordHouseActivity)
                        adapter=LandHouseAdapter(this@LandlordHouseActivity,listall)
                        landhouse_rv.adapter=adapter
                    }else{
                        adapter?.notifyDataSetChanged()
                    }
                    // The listener is set again on every success; its handlers read listall when
                    // tapped, so positions match the current rows.
                    adapter?.setOnItemClickListener(object :LandHouseAdapter.OnItemClickListener{
                        override fun onHomeClick(pos: Int) {
                            val intent= Intent(this@LandlordHouseActivity,MerchFdLeaseActivity::class.java)
                            intent.putExtra("homeid",listall.get(pos).id)
                            intent.putExtra("island",true)
                            startActivity(intent)
                        }

                        override fun onHouseClick(homepos: Int, housepos: Int) {
                            // Houses can be opened only when the home's status is 2 or 4.
                            if (listall.get(homepos).status!=2&&listall.get(homepos).status!=4){
                                showToast("该房子未签约成功,不可查看")
                            }else{
                                // A house whose own status is 0 is refused even inside an allowed
                                // home.
                                if (listall.get(homepos).house_list.get(housepos).status==0){
                                    showToast("房源信息未完善,暂不可查看")
                                }else{
                                    val intent= Intent(this@LandlordHouseActivity,HomeManageLandActivity::class.java)
                                    intent.putExtra("homeid",listall.get(homepos).house_list.get(housepos).id)
                                    intent.putExtra("islight",true)
                                    startActivity(intent)
                                }

                            }
                        }

                        override fun onMasterClick(pos: Int) {
                            if (listall.get(pos).status!=2&&listall.get(pos).status!=4){
                                showToast("该房子未签约成功,不可查看")
                            }else{
                                val intent= Intent(this@LandlordHouseActivity,HomeManageLandActivity::class.java)
                                // The master entry opens the same screen with its master_id and
                                // islight false, while a house opens with islight true.
                                intent.putExtra("homeid",listall.get(pos).master_id)
                                intent.putExtra("islight",false)
                                startActivity(intent)
                            }
                        }

                    })
                }else{
                    // An empty first page shows the empty image; an empty later page marks the end
                    // of the data.
                    if (isnull==true){
                        landhouse_rv.visibility=View.GONE
                        nulldata_img.visibility=View.VISIBLE
                    }else{
                        refreshLayout.setNoMoreData(true)
                    }
                }
            }

        },page,limit)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_landlord_house
    }

}
