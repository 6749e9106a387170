/*
 * Runs a broadband installation order form. Focusing or typing in the community field starts a map
 * POI search, and its hits appear in a panel below. Picking a hit fills in the community name and
 * address, stores its title in plotname and its coordinates in position. Submitting checks the
 * fields and sends them with addBroadOrder. On success it clears the form and opens
 * UserBroadActivity.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.net.ActivityApiCallback
import app.api.ApiRequests
import app.upload.AmountValidator
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.example.jiajiale.MyApplition
import com.example.jiajiale.R
import com.example.jiajiale.adapter.PoltGdAdapter
import com.example.jiajiale.base.BaseSerchActivity

/**
 * 宽带报装
 */
class BroadPushActivity : BaseSerchActivity(), View.OnClickListener, PoiSearchV2.OnPoiSearchListener {

    /**
     * Replaced on every searchPlot call, so only the latest search's listener and query stay in
     * use.
     */
    private var poiSearch: PoiSearchV2? = null
    private var query: PoiSearchV2.Query? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_broad_push
    }

    /**
     * Built on the first non-empty result and reused after that; it is given listall as its data.
     */
    var adapter: PoltGdAdapter? = null
    /**
     * Cleared and refilled in place, never reassigned, because the adapter was built with this
     * list object.
     */
    var listall: MutableList<PoiItemV2> = ArrayList()
    /**
     * Latitude and longitude of the picked POI as "lat,lng", or empty when no pick is current;
     * sent with the order.
     */
    var position = ""
    /**
     * Title of the picked POI, kept so submit can tell whether the community text was edited after
     * the pick.
     */
    var plotname = ""


    override fun initData() {
           // Gaining focus opens the search panel and searches the current text at once; losing
           // focus hides the panel.
           findViewById<EditText>(R.id.broad_plot).setOnFocusChangeListener(object :View.OnFocusChangeListener{
                override fun onFocusChange(p0: View?, p1: Boolean) {
                    if (p1) {
                        findViewById<RelativeLayout>(R.id.enter_serchlayout)
                                .setVisibility(View.VISIBLE)
                        searchPlot(findViewById<EditText>(R.id.broad_plot).text.toString())
                    }else{
                        findViewById<RelativeLayout>(R.id.enter_serchlayout)
                                .setVisibility(View.GONE)
                    }

                }

            })
            findViewById<EditText>(R.id.broad_plot).addTextChangedListener(object  : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Every change searches again, including setText from a list pick and the clear
                // after a successful submit.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    searchPlot(p0.toString())
                }

                override fun afterTextChanged(p0: Editable?) {
                }

            })


    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_righttitle).setOnClickListener(this)
        findViewById<TextView>(R.id.broad_push).setOnClickListener(this)
        findViewById<TextView>(R.id.plot_close).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_title).text = "宽带报装"
        findViewById<TextView>(R.id.tv_righttitle).text = "我的订单"

    }

    override fun onClick(v: View?) {
        // Each branch matches the clicked view by identity against a fresh findViewById lookup.
        if (v == findViewById<LinearLayout>(R.id.back)) {
            finish()
        } else if (v == findViewById<TextView>(R.id.tv_righttitle)) {
            startActivity(Intent(this, UserBroadActivity::class.java))
        } else if (v == findViewById<TextView>(R.id.broad_push)) {
            // Name and phone are checked first as a pair; if either is empty, only the toast in
            // the else branch shows. Remark is never required.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.broad_name).text.toString()) && !TextUtils.isEmpty(findViewById<EditText>(R.id.broad_phone).text.toString())) {

                if (!AmountValidator.isPhoneNumber(findViewById<EditText>(R.id.broad_phone).text.toString())) {
                    showToast("请检查手机号码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.broad_plot).text.toString())) {

                    showToast("请选择安装小区")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.broad_plotaddress).text.toString())) {

                    showToast("请输入小区地址")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.broad_address).text.toString())) {
                    showToast("请输入门牌号")
                    return
                }

                // Drops stale coordinates. Example: the user picks "A" so plotname is "A", then
                // types "A1"; "A" differs from "A1", so position becomes "" and the order goes out
                // without coordinates.
                if (!plotname.equals(findViewById<EditText>(R.id.broad_plot).text.toString())){

                    position =""
                }


                // Arguments follow the callback in this order: name, phone, community, community
                // address, remark, position, house number.
                ApiRequests.addBroadOrder(this, object : ActivityApiCallback<Any>(this) {
                    override fun onError(exception: Throwable?, displayMessage: String?) {
                        showToast(displayMessage)

                    }

                    // Both picked-POI fields are reset along with the inputs, so the next order
                    // starts with no coordinates.
                    override fun onSuccess(data: Any?) {

                        showToast("提交成功")
                        findViewById<EditText>(R.id.broad_name).text.clear()
                        findViewById<EditText>(R.id.broad_phone).text.clear()
                        findViewById<EditText>(R.id.broad_address).text.clear()
                        findViewById<EditText>(R.id.broad_remark).text.clear()
                        findViewById<EditText>(R.id.broad_plot).text.clear()
                        findViewById<EditText>(R.id.broad_plotaddress).text.clear()
                        position =""
                        plotname =""
                        startActivity(Intent(this@BroadPushActivity, UserBroadActivity::class.java))
                    }
                }, findViewById<EditText>(R.id.broad_name).text.toString(), findViewById<EditText>(R.id.broad_phone).text.toString(), findViewById<EditText>(R.id.broad_plot).text.toString(), findViewById<EditText>(R.id.broad_plotaddress).text.toString(),
                        findViewById<EditText>(R.id.broad_remark).text.toString(), position, findViewById<EditText>(R.id.broad_address).text.toString())
            } else {
                showToast("请输入用户信息")
            }
        } else if (v == findViewById<TextView>(R.id.plot_close)) {
            // Clearing focus also fires the focus listener, which hides the panel too; the
            // explicit GONE hides it as well.
            hideKeyboard()
            findViewById<EditText>(R.id.broad_plot).clearFocus()
            findViewById<RelativeLayout>(R.id.enter_serchlayout)
                    .setVisibility(View.GONE)
        }
    }

 fun searchPlot(searchString: String) {
        // The current city name from the application object limits the search region.
        val cityCode = MyApplition.cityData.cityname;
        // The type string is passed to the query as it stands.
        query = PoiSearchV2.Query(searchString, "120000|120100|120200|120201|120202|120203|120300|120301|120302|120303|120304", cityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query?.setPageSize(10);// 设置每页最多返回多少条poiitem
        query?.setPageNum(1);// 设置查第一页
        try {
            poiSearch = PoiSearchV2(this, query);
        } catch (e: com.amap.api.services.core.AMapException) {
            e.printStackTrace();
        }
        // A listener is set on each new instance, so results come back to onPoiSearched.
        poiSearch?.setOnPoiSearchListener(this);



        poiSearch?.searchPOIAsyn();// 异步搜索


         }

    /**
     * The list shows only when the result is non-null and holds at least one POI. Otherwise the
     * empty-state image shows and the list is hidden.
     */
    override fun onPoiSearched(p0: PoiResultV2?, p1: Int) {
        if (p0!=null&&p0.pois.size>0){
            findViewById<ImageView>(R.id.plot_null).setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.address_rv).setVisibility(View.VISIBLE)


            listall.clear()
            listall.addAll(p0.pois)
            if (adapter==null){
                adapter =  PoltGdAdapter(this,listall)
                findViewById<RecyclerView>(R.id.address_rv)?.layoutManager = LinearLayoutManager(this);
                findViewById<RecyclerView>(R.id.address_rv)?.adapter = adapter;

            }else{
                adapter?.notifyDataSetChanged()
            }

            // The click listener is set again on every non-empty result. It reads listall, so a
            // pick always maps to the most recent hits.
            adapter?.setOnItemClickListener(object : PoltGdAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    hideKeyboard()
                    findViewById<EditText>(R.id.broad_plot).clearFocus()
                    // This setText goes through the text watcher, so a new search starts with the
                    // picked title.
                    findViewById<EditText>(R.id.broad_plot).setText(listall.get(position).title)
                    // Province, city, district and snippet are joined with no separators.
                    var all_address = listall.get(position).provinceName+listall.get(position).cityName+listall.get(position).adName+listall.get(position).snippet
                    findViewById<EditText>(R.id.broad_plotaddress).setText(all_address)
                    plotname =listall.get(position).title
                    // The qualifier is needed because the click parameter named position shadows
                    // the field. Example: latitude 39.1 and longitude 117.2 give "39.1,117.2".
                    this@BroadPushActivity.position =listall.get(position).latLonPoint.latitude.toString()+","+listall.get(position).latLonPoint.longitude.toString()
                }


            })

        }else{
            findViewById<ImageView>(R.id.plot_null).setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.address_rv).setVisibility(View.GONE)
        }
    }

    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

    }



}
