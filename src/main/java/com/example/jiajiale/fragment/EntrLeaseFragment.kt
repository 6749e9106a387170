/*
 * Shows the user's trust list as a paged, pull-to-refresh list and opens a detail screen when a
 * row is tapped. The refresh layout drives every load: a pull (or the auto-refresh started in
 * onViewCreated) goes to onRefresh, which resets the paging flags, and reaching the end goes to
 * onLoadMore. Both call loadData, which fetches the current page, appends it to the shared listall
 * shown by the adapter, then advances page.
 */
package com.example.jiajiale.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiRequests
import app.api.net.ApiCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.example.jiajiale.R
import com.example.jiajiale.activity.MerchFdLeaseActivity
import com.example.jiajiale.adapter.LandLeasenerAdapter
import com.example.jiajiale.base.BaseFragment
import com.example.jiajiale.bean.LandWTBean
import kotlinx.android.synthetic.main.entrlease_layout.*

class EntrLeaseFragment : BaseFragment(), OnRefreshLoadMoreListener{

    // True only from onRefresh until the next non-empty result, so onSuccess knows to clear the
    // old rows before appending.
    private  var  isrefrsh:Boolean=false
    private var adapter: LandLeasenerAdapter? = null
    var page  = 1
    val limit = 10
    // The same instance is handed to the adapter, so clearing and appending here, then calling
    // notifyDataSetChanged, updates the shown rows.
    private var listall: LandWTBean =LandWTBean()
    // set on refresh so that an empty first page shows the empty-data image
    private var isnull: Boolean = false

     fun loadData(){
         ApiRequests.listMyTrusts(context,object : ApiCallback<LandWTBean>(){
             override fun onFailure(e: Throwable?, v: String?) {
                 // The reply can arrive after the view is destroyed, when the synthetic view
                 // references can't be used, so it is dropped.
                 if (this@EntrLeaseFragment.view == null) return

                 refreshLayout.finishRefresh()
                 refreshLayout.finishLoadMore()

                 showToast(v)
             }

             override fun onSuccess(result: LandWTBean) {
                 if (this@EntrLeaseFragment.view == null) return
                 refreshLayout.finishRefresh()
                 refreshLayout.finishLoadMore()
                 if (result.size > 0){
                     nulldata_img.visibility=View.GONE
                     allclient_rv.visibility=View.VISIBLE
                     isnull=false
                     if (isrefrsh){
                         listall.clear()
                     }
                     isrefrsh=false
                     listall.addAll(result)
                     // The page only advances on a non-empty result: a refresh loads page 1 with
                     // 10 rows, page becomes 2, and the next load-more asks for page 2.
                     page+=1
                     if (adapter==null){
                         allclient_rv.layoutManager=LinearLayoutManager(context)
                         adapter=LandLeasenerAdapter(context!!,listall)
                         allclient_rv.adapter=adapter
                     }else{
                         adapter?.notifyDataSetChanged()
                     }
                     adapter?.setOnItemClickListener(object : LandLeasenerAdapter.OnItemClickListener{
                         override fun onItemClick(position: Int) {
                             var intent=Intent(context,MerchFdLeaseActivity::class.java)
                             // position indexes listall, the same list the adapter displays.
                             intent.putExtra("homeid",listall[position].id)
                             intent.putExtra("island",true)
                             startActivity(intent)
                         }
                     })
                 }else{
                     // An empty page right after a refresh means there is no data at all, so the
                     // empty image is shown; an empty page on load-more only means the list has
                     // ended.
                     if (isnull){
                         allclient_rv.visibility=View.GONE
                         nulldata_img.visibility=View.VISIBLE
                     }else{
                         refreshLayout.setNoMoreData(true)
                     }

                 }
             }
         },page,limit)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        isrefrsh=true
        isnull=true
        page=1
        // Clears the end-of-list state left by an earlier empty load-more, so paging can run again
        // from page 1.
        refreshLayout.setNoMoreData(false)
        loadData()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setOnRefreshLoadMoreListener(this)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.autoRefresh()
    }
    override fun initData() {

    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadData()
    }

    override fun getLayoutId(): Int =R.layout.entrlease_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
