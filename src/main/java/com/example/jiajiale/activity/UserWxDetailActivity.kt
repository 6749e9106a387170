/*
 * Shows the detail of one maintenance order, lets the user rate a finished order, and lets them
 * attach extra photos or one video to an open order. initData reads the order id and the island
 * flag from the launching intent, loadDetail fetches the order, and bindDetail fills the views and
 * stores the taker phone and the per-gallery photo lists that later click handlers read. Media
 * picked through PictureSelector comes back in onActivityResult, which merges it into listall, the
 * list behind the grid that setupPhotoRecyclerView builds. Submitting runs a chain of uploads: the
 * video first through UploadHelper and fetchVideoId, then the photos one at a time in uploadPhoto,
 * with the ids collected into pzphoto. submitSupplement then sends the comma-joined ids and closes
 * the screen.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfirmDialog
import app.common.core.dialog.LoadingDialog
import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.api.net.ApiCallback
import app.upload.AmountValidator
import app.upload.BitmapUtils
import app.upload.FileUtils
import app.upload.UploadHelper
import com.bumptech.glide.Glide
import com.example.jiajiale.R
import com.example.jiajiale.adapter.PhotoVideoAdapter
import com.example.jiajiale.adapter.wxdetailPhotoAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.ImageBean
import com.example.jiajiale.bean.WxDetaiBean
import com.example.jiajiale.dialog.VideoDialogFragment
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.example.jiajiale.utils.PhotoGridRvUtils
import com.example.jiajiale.view.AlignTextView
import com.example.jiajiale.view.RatingBars
import com.example.jiajiale.view.RoundImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.Serializable

/**
 * Acts as its own click listener, so every view registered in initView is handled in onClick,
 * which tells them apart by comparing the clicked view with findViewById results.
 */
class UserWxDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Loading dialog created on the first submit and reused after that; upload errors dismiss it,
     * a successful submit finishes the activity, and onDestroy dismisses it if it is still
     * showing.
     */
    var dialog: LoadingDialog? = null
    /**
     * Read from the "itemid" extra, with -1 when the extra is absent; it is passed to the detail,
     * score and supplement requests.
     */
    var recomid = 0// id
    /**
     * Non-video entries of image_files, kept in server order; the whole list goes to
     * BigImageActivity when a photo in the first grid is tapped.
     */
    var imglist: MutableList<WxDetaiBean.ImageFilesBean> = ArrayList()
    /**
     * Same split as imglist, but built from image_finish_files for the second grid.
     */
    var imglistover: MutableList<WxDetaiBean.ImageFilesBean> = ArrayList()
    /**
     * Same split as imglist, but built from image_addition_files for the third grid.
     */
    var imgaddlist: MutableList<WxDetaiBean.ImageFilesBean> = ArrayList()
    /**
     * Taker phone stored by bindDetail for stages 1 and 2; while it is empty, both call buttons do
     * nothing.
     */
    var userphone = ""
    /**
     * Chooses the API family for every request: the Wx/Land/Landlord variants when true and the
     * plain ones when false.
     */
    var island = false
    /**
     * Star count picked on the rating bar, truncated to Int; 0 means nothing was picked and blocks
     * submission.
     */
    var grade = 0
    /**
     * True when a video (file_type 3) sits in image_files at any index but the last; tapped grid
     * positions are then reduced by one before they index imglist. For example, with [video,
     * photo, photo], tapping position 2 opens imglist index 1.
     */
    var havevideo = false
    /**
     * Same rule as havevideo, applied to image_finish_files and imglistover.
     */
    var havevideoover = false
    /**
     * Same rule as havevideo, applied to image_addition_files and imgaddlist.
     */
    var haveaddvideo = false

    //追评 上传
    var timer: CountDownTimer? = null
    /**
     * List shared with PhotoVideoAdapter, mixing the picked photos and the picked video;
     * onActivityResult and onRemove change it in place and then notify the adapter.
     */
    var listall: MutableList<LocalMedia> = ArrayList()
    /**
     * Photos from the latest image pick; it is also handed back to the picker as the preselection,
     * and uploadPhoto walks it by photonumber.
     */
    var listallphoto: MutableList<LocalMedia> = ArrayList()
    /**
     * Created only in setupPhotoRecyclerView, so the null-safe notify calls do nothing before the
     * supplement section is opened.
     */
    var adapter: PhotoVideoAdapter? = null
    /**
     * Source-choice sheet that is reused across add clicks; its listener is set again after each
     * show.
     */
    var dialogFragment: VideoDialogFragment? = null
    /**
     * Video chosen with request code 2000; uploadVideo reads only index 0.
     */
    var listallvideo: MutableList<LocalMedia> = ArrayList()
    //判断是否选择视频
    var ispushtype = false
    //视频
    var videourl = ""
    //压缩后视频
    var comPressPath = ""
    //当前上传的图片序号
    var photonumber = 0
    //上传多个图片id
    var pzphoto = ""
    //截取结尾","的字符串
    var pzsubstring = ""

    /**
     * All findViewById calls below depend on the ids in this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_user_wx_detail
    }

    /**
     * Registers clicks for back, both call buttons, score submit, supplement submit, and the
     * right-hand title that opens the supplement section.
     */
    override fun initView() {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text="我的订单"
        findViewById<LinearLayout>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.callphone).setOnClickListener(this)
        findViewById<TextView>(R.id.callphones).setOnClickListener(this)
        findViewById<TextView>(R.id.wx_servicebotton).setOnClickListener(this)
        findViewById<TextView>(R.id.wx_pushmore).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_righttitle).setOnClickListener(this)
    }


    /**
     * island defaults to false, which routes the request to getMaintenanceDetail.
     */
    override fun initData() {
        recomid=intent.getIntExtra("itemid",-1)
        island=intent.getBooleanExtra("island",false)
        println(("大爷"+island))
        loadDetail()
    }

    /**
     * Both endpoints return WxDetaiBean and share bindDetail; on failure only the error message is
     * shown as a toast, and the views keep their layout defaults.
     */
    fun loadDetail(){
        if (island){
            ApiRequests.getWxMaintenanceDetail(this,object :ActivityApiCallback<WxDetaiBean>(this){
                override fun onError(e: Throwable?, errorMsg: String?) {
                    showToast(errorMsg)
                }

                override fun onSuccess(t: WxDetaiBean?) {
                    bindDetail(t)
                }
            },recomid)
        }else{
            ApiRequests.getMaintenanceDetail(this,object :ActivityApiCallback<WxDetaiBean>(this){
                override fun onError(e: Throwable?, errorMsg: String?) {
                    showToast(errorMsg)
                }

                override fun onSuccess(t: WxDetaiBean?) {
                    bindDetail(t)
                }
            },recomid)
        }
    }

    /**
     * Shows the dialog only when AmountValidator reports call permission, canClick allows the
     * click and the number is non-empty; otherwise the tap is silently ignored. Confirming dials
     * through callPhone.
     */
    private fun showCallConfirm(phones: String,title:String) {
        if (AmountValidator.hasCallPermission(this) && AmountValidator.canClick() && !TextUtils.isEmpty(phones)) {
            // 第一步：创建弹窗
            val dialog = ConfirmDialog(this)

            // 第二步：设置内容
            dialog.setContent(title, phones)

            // 第三步：设置按钮文字
            dialog.setButtonText("取消", "拨打")

            // 第四步：设置监听
            dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm() {
                    callPhone(phones)
                    // 拨打电话逻辑
                }

                override fun onCancel() {
                }
            })

            // 第五步：显示
            dialog.show()
        }
    }

    /**
     * ACTION_CALL dials at once without showing the dialer and needs the CALL_PHONE permission,
     * which is why showCallConfirm checks permission before reaching here.
     */
    fun callPhone(phoneNum: String) {
        //1.创建直接拨打电话的intent对象
        val intent = Intent(Intent.ACTION_CALL)
        //2.设置要拨打的电话号码
        intent.data = Uri.parse("tel:$phoneNum")
        //3.开始拨打
        startActivity(intent)
    }

    /**
     * Fills the screen from one order: first the stage-specific sections, then the fields common
     * to all stages, then up to three media grids. In each grid a tap opens PlayVideoActivity for
     * file_type 3 and BigImageActivity otherwise. The supplement entry label is set only when
     * there are no addition files and the stage is 0 or 1.
     */
    fun bindDetail(result: WxDetaiBean?) {
        //住址
        val wx_hometitle = findViewById<AlignTextView>(R.id.wx_hometitle)
        wx_hometitle.text=result?.house_info_all
        //封面
        val wx_homeimg = findViewById<ImageView>(R.id.wx_homeimg)
        Glide.with(this).load(result?.house_cover).placeholder(R.drawable.image_loader).into(wx_homeimg)
        // Stage 0 shows "已提交" (submitted), 1 shows waiting for the visit, 2 shows completed and 3
        // shows rejected; any other value, or a null result, leaves the status sections hidden.
        when(result?.stage){
            0->{
                //订单状态
                val wx_hometype = findViewById<TextView>(R.id.wx_hometype)
                wx_hometype.text="已提交"
                val wx_toplayout = findViewById<LinearLayout>(R.id.wx_toplayout)
                wx_toplayout.visibility= View.VISIBLE
            }
            1->{
                //订单状态
                val wx_hometype = findViewById<TextView>(R.id.wx_hometype)
                wx_hometype.text="等待上门"
                val wx_topslayout = findViewById<LinearLayout>(R.id.wx_topslayout)
                wx_topslayout.visibility= View.VISIBLE
                Glide.with(this).load(result?.taker_head_img).placeholder(R.drawable.image_loader).into(findViewById<RoundImageView>(R.id.wxsweep_userimg))
                val wxsweep_name = findViewById<TextView>(R.id.wxsweep_name)
                wxsweep_name.text= result?.taker_name
                // The !! cannot throw here, because matching 1 against result?.stage means result
                // is non-null.
                userphone= result!!.taker_phone
            }
            2->{
                //订单状态
                val wx_hometype = findViewById<TextView>(R.id.wx_hometype)
                wx_hometype.text="已完成"
                val wx_toplayout = findViewById<LinearLayout>(R.id.wx_toplayout)
                wx_toplayout.visibility= View.VISIBLE
                val wx_toptv = findViewById<TextView>(R.id.wx_toptv)
                wx_toptv.text="本次维修已完成，祝你生活愉快！"
                val sweep_bottonview = findViewById<View>(R.id.sweep_bottonview)
                sweep_bottonview.visibility= View.VISIBLE

                // result is non-null inside this branch for the same reason; the taker block and
                // userphone are set only when taker_phone is non-null.
                if (result!!.taker_phone!=null){
                    val sweep_bottonuserlayout = findViewById<RelativeLayout>(R.id.sweep_bottonuserlayout)
                    sweep_bottonuserlayout.visibility= View.VISIBLE
                    userphone=result.taker_phone
                    Glide.with(this).load(result.taker_head_img).placeholder(R.drawable.image_loader).into(findViewById<RoundImageView>(R.id.wxsweep_userimgs))
                    val wxsweep_names = findViewById<TextView>(R.id.wxsweep_names)
                    wxsweep_names.text=result.taker_name
                }
                //完成时间
                val wx_overtimelayout = findViewById<RelativeLayout>(R.id.wx_overtimelayout)
                wx_overtimelayout.visibility= View.VISIBLE
                val remark_botonview = findViewById<View>(R.id.remark_botonview)
                remark_botonview.visibility= View.VISIBLE
                val wx_overtime = findViewById<TextView>(R.id.wx_overtime)
                wx_overtime.text=result.finish_time_s
                //备注
                val wx_remarklayout = findViewById<RelativeLayout>(R.id.wx_remarklayout)
                wx_remarklayout.visibility= View.VISIBLE
                // A null or empty finish_remark shows "无" (none) instead of a blank field.
                if (TextUtils.isEmpty(result.finish_remark)) {
                    val wx_remark = findViewById<TextView>(R.id.wx_remark)
                    wx_remark.text="无"
                }else{
                    val wx_remark = findViewById<TextView>(R.id.wx_remark)
                    wx_remark.text=result.finish_remark
                }
                //服务评分
                val wx_servicelayout = findViewById<RelativeLayout>(R.id.wx_servicelayout)
                wx_servicelayout.visibility= View.VISIBLE
                val remark_botonviews = findViewById<View>(R.id.remark_botonviews)
                remark_botonviews.visibility= View.VISIBLE
                // evaluate 0 means the order is still unrated: the submit button is shown and
                // rating changes are stored in grade. Otherwise the bar shows the stored score
                // with clicks disabled.
                if (result.evaluate==0){
                    val wx_servicebotton = findViewById<TextView>(R.id.wx_servicebotton)
                    wx_servicebotton.visibility= View.VISIBLE
                    val wx_serviceRatingBar =findViewById<RatingBars >(R.id.wx_servicebar)
                    // The rating is truncated, so 3.5 stars is stored as 3.
                    wx_serviceRatingBar.setOnRatingChangeListener { rating ->
                        grade=rating.toInt()
                    }
                }else{
                    val wx_servicebar =findViewById<RatingBars>(R.id.wx_servicebar)
                    wx_servicebar.isClickable=false
                    findViewById<RatingBars>(R.id.wx_servicebar).setStar(result.evaluate)
                }
            }
            3->{
                //订单状态
                val wx_hometype = findViewById<TextView>(R.id.wx_hometype)
                wx_hometype.text="已拒绝"
                val wx_toplayout = findViewById<LinearLayout>(R.id.wx_toplayout)
                wx_toplayout.visibility= View.VISIBLE
                val wx_toptvs = findViewById<TextView>(R.id.wx_toptvs)
                wx_toptvs.visibility= View.VISIBLE
                val wx_toptv = findViewById<TextView>(R.id.wx_toptv)
                wx_toptv.text="本次维修预约已被商户拒绝！"
                val wx_toptvss = findViewById<TextView>(R.id.wx_toptvs)
                // The rejection reason comes from follow and is shown on the second top line,
                // which is made visible just above.
                wx_toptvss.text="拒绝原因：${result?.follow}"

            }
        }

        //预约时间
        val wx_uptime = findViewById<TextView>(R.id.wx_uptime)
        // The fields from here to the description are filled for every stage.
        wx_uptime.text=result?.expected_time
        //报修时间
        val wxsweep_timetv = findViewById<TextView>(R.id.wxsweep_timetv)
        wxsweep_timetv.text="报修时间： "+result?.create_time_s
        //维修项目
        val wx_type = findViewById<TextView>(R.id.wx_type)
        wx_type.text=result?.repair_type
        //描述
        if (TextUtils.isEmpty(result?.depict)) {
            val wx_mess = findViewById<TextView>(R.id.wx_mess)
            wx_mess.text="无"
        }else{
            val wx_mess = findViewById<TextView>(R.id.wx_mess)
            wx_mess.text=result?.depict
        }
        //照片视频组
        val photoResponses = result?.image_files
        // The grid and its label stay hidden when image_files is null or empty.
        if (photoResponses!=null &&photoResponses.size>0){

            //照片
            val wx_photoview= findViewById<View>(R.id.wx_photoview)
            wx_photoview.visibility= View.VISIBLE
            val wx_phototv = findViewById<TextView>(R.id.wx_phototv)
            wx_phototv.visibility= View.VISIBLE
            val wx_photorv = findViewById<RecyclerView>(R.id.wx_photorv)
            wx_photorv.visibility= View.VISIBLE

            // The adapter gets the full list, videos included, while imglist holds only photos, so
            // grid positions and imglist indices differ once a video comes before the photos.
            val wxadapter= wxdetailPhotoAdapter(this,result?.image_files)
            // 设置布局管理器
            // 设置为3列网格
            findViewById<RecyclerView>(R.id.wx_photorv).layoutManager=object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false // 禁用滚动
                }
            }
            findViewById<RecyclerView>(R.id.wx_photorv).addItemDecoration(PhotoGridRvUtils.SpacesItemDecoration())
            // 设置适配器
            findViewById<RecyclerView>(R.id.wx_photorv).adapter = wxadapter

            //循环遍历集合数据
            for (i in 0 until result!!.image_files.size) {
                //图片集合
                if (result.image_files[i].file_type != 3) {
                    imglist.add(result.image_files[i])
                }else{
                    //如果第一位是视频，第二位是图片，需要第二张图片
                    if (photoResponses[i].file_type == 3) {
                        if (i!=photoResponses.size-1){
                            havevideo = true
                        }
                    }
                }
            }

            // The tapped position indexes the full image_files list, and the same index decides
            // whether the item is a video or a photo.
            wxadapter.setOnItemClickListener(object : wxdetailPhotoAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    //跳转视频
                    if (result!!.image_files[position].file_type == 3) {
                        val intent = Intent(this@UserWxDetailActivity, PlayVideoActivity::class.java)
                        intent.putExtra("videourl", result!!.image_files[position].file_url)
                        this@UserWxDetailActivity?.startActivity(intent)
                    }
                    else {
                        //跳转预览大图界面
                        val intent = Intent(this@UserWxDetailActivity, BigImageActivity::class.java)
                        intent.putExtra("leasename", "维修工作台")
                        // Passes the whole photo list plus a start index; the index is shifted
                        // down by one when havevideo is true, matching the split done above.
                        intent.putExtra("images", imglist as Serializable)
                        if (havevideo) {
                            intent.putExtra("position", position - 1)
                        } else {
                            intent.putExtra("position", position)
                        }
                        this@UserWxDetailActivity.startActivity(intent)
                        // Passing 0, 0 turns off the transition animation into the image viewer.
                        overridePendingTransition(0, 0)
                    }
                }

            })
        }


        //师傅完成后照片
        val photoResponseovers=result?.image_finish_files
        // Completion grid, built the same way as the first one but from image_finish_files,
        // imglistover and havevideoover.
        if (photoResponseovers!=null &&photoResponseovers.size>0){
            //完成照片标识
            val wx_oldphototv = findViewById<TextView>(R.id.wx_oldphototv)
            wx_oldphototv.visibility= View.VISIBLE
            val wx_photorv = findViewById<RecyclerView>(R.id.wx_oldphotorv)
            wx_photorv.visibility= View.VISIBLE
          val wx_oldphotoview= findViewById<View>(R.id.wx_oldphotoview)
            wx_oldphotoview.visibility= View.VISIBLE
            // Click positions here index image_finish_files, and photo taps pass imglistover.
            val wxadapter= wxdetailPhotoAdapter(this,result?.image_finish_files)
            // 设置布局管理器
            // 设置为3列网格
            findViewById<RecyclerView>(R.id.wx_oldphotorv).layoutManager=object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false // 禁用滚动
                }
            }
            findViewById<RecyclerView>(R.id.wx_oldphotorv).addItemDecoration(PhotoGridRvUtils.SpacesItemDecoration())
            // 设置适配器
            findViewById<RecyclerView>(R.id.wx_oldphotorv).adapter = wxadapter
            //循环遍历集合数据
            for (i in 0 until result!!.image_finish_files.size) {
                //图片集合
                if (result.image_finish_files[i].file_type != 3) {
                    imglistover.add(result.image_finish_files[i])
                }else{
                    //如果第一位是视频，第二位是图片，需要第二张图片
                    if (photoResponseovers[i].file_type == 3) {
                        if (i!=photoResponseovers.size-1){
                            havevideoover = true
                        }
                    }
                }
            }
            // Mirrors the first grid's handler, using havevideoover for the index shift.
            wxadapter.setOnItemClickListener(object : wxdetailPhotoAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    //跳转视频
                    if (result!!.image_finish_files[position].file_type == 3) {
                        val intent = Intent(this@UserWxDetailActivity, PlayVideoActivity::class.java)
                        intent.putExtra("videourl", result!!.image_finish_files[position].file_url)
                        this@UserWxDetailActivity?.startActivity(intent)
                    }
                    else {
                        //跳转预览大图界面
                        val intent = Intent(this@UserWxDetailActivity, BigImageActivity::class.java)
                        intent.putExtra("leasename", "维修工作台")
                        intent.putExtra("images", imglistover as Serializable)
                        if (havevideoover) {
                            intent.putExtra("position", position - 1)
                        } else {
                            intent.putExtra("position", position)
                        }
                        this@UserWxDetailActivity.startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            })

        }


        //补充照片视频组
        val photoResponseaddlition=result?.image_addition_files
        // Additions grid; when there are no additions, the else branch may instead offer the
        // supplement entry.
        if (photoResponseaddlition!=null &&photoResponseaddlition.size>0){
            //补充照片标识
            val wx_alginphototv = findViewById<TextView>(R.id.wx_alginphototv)
            wx_alginphototv.visibility= View.VISIBLE

            val wx_alginphotorv = findViewById<RecyclerView>(R.id.wx_alginphotorv)
            wx_alginphotorv.visibility= View.VISIBLE

            // This grid uses wx_alginphotorv, the same RecyclerView that setupPhotoRecyclerView
            // later takes over for picking new media.
            val wxadapter= wxdetailPhotoAdapter(this,photoResponseaddlition)
            // 设置布局管理器
            // 设置为3列网格
            findViewById<RecyclerView>(R.id.wx_alginphotorv).layoutManager=object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false // 禁用滚动
                }
            }
            findViewById<RecyclerView>(R.id.wx_alginphotorv).addItemDecoration(PhotoGridRvUtils.SpacesItemDecoration())
            // 设置适配器
            findViewById<RecyclerView>(R.id.wx_alginphotorv).adapter = wxadapter

            //循环遍历集合数据
            for (i in 0 until photoResponseaddlition!!.size) {
                //图片集合
                if (photoResponseaddlition[i].file_type != 3) {
                    imgaddlist.add(photoResponseaddlition[i])
                }else{
                    //如果第一位是视频，第二位是图片，需要第二张图片
                    if (photoResponseaddlition[i].file_type == 3) {
                        if (i!=photoResponseaddlition.size-1){
                            haveaddvideo = true
                        }
                    }
                }
            }

            // Mirrors the first grid's handler, using imgaddlist and haveaddvideo.
            wxadapter.setOnItemClickListener(object : wxdetailPhotoAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    //跳转视频
                    if (photoResponseaddlition!![position].file_type == 3) {
                        val intent = Intent(this@UserWxDetailActivity, PlayVideoActivity::class.java)
                        intent.putExtra("videourl", photoResponseaddlition!![position].file_url)
                        this@UserWxDetailActivity?.startActivity(intent)
                    }
                    else {
                        //跳转预览大图界面
                        val intent = Intent(this@UserWxDetailActivity, BigImageActivity::class.java)
                        intent.putExtra("leasename", "维修工作台")
                        intent.putExtra("images", imgaddlist as Serializable)
                        if (haveaddvideo) {
                            intent.putExtra("position", position - 1)
                        } else {
                            intent.putExtra("position", position)
                        }
                        this@UserWxDetailActivity.startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            })
        }else{
            //加载追评按钮
            if ((result != null && result.stage == 0) || (result != null && result.stage == 1)) {
                val tv_righttitle = findViewById<TextView>(R.id.tv_righttitle)
                tv_righttitle.text = "补充视图"
            }
        }

    }

    /**
     * Request 1000 returns photos and request 2000 returns a video; a cancelled pick or a null
     * data intent changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择返回
        if (resultCode == RESULT_OK && data != null && requestCode == 1000) {
            // The picker was opened with listallphoto as its preselection, so its result is the
            // whole current photo set; for that reason the old photo entries (those with a
            // non-empty compressPath) are removed from listall before the new set is added.
            listallphoto.clear()
            //相册结果返回
            var selectList = PictureSelector.obtainMultipleResult(data)
            listallphoto.addAll(selectList)
            val iterator = listall.iterator()
            while (iterator.hasNext()) {
                if (!TextUtils.isEmpty(iterator.next().compressPath)) {
                    iterator.remove()
                }
            }
            listall.addAll(listallphoto)
            adapter?.notifyDataSetChanged()
        }
        //视频返回
        else if (resultCode == RESULT_OK && data != null && requestCode == 2000) {
            // Marks a video as chosen, so later add clicks go straight to the image picker and the
            // submit path starts with uploadVideo.
            ispushtype=true
            listallvideo.clear()
            //相册结果返回
            var selectList = PictureSelector.obtainMultipleResult(data)
            listallvideo.addAll(selectList)
            // The video is appended after any photos already in listall, and listallvideo is
            // cleared first so it holds only this pick.
            listall.addAll(listallvideo)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each branch looks its view up again with findViewById and compares it with v, so views
     * without a matching branch are ignored.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<LinearLayout>(R.id.back)) {
            finish()
        } else if (v == findViewById<TextView>(R.id.callphone)) { //维修师傅1 电话功能
            //  打电话 检测权限
            if (!TextUtils.isEmpty(userphone)){
                showCallConfirm(userphone,"是否拨打维修师傅电话")
            }
        } else if (v == findViewById<TextView>(R.id.callphones)) { //维修师傅2 电话功能
            //  打电话 检测权限
            if (!TextUtils.isEmpty(userphone)){
                showCallConfirm(userphone,"是否拨打维修师傅电话")
            }
        }
        //提交评分
        else if (v == findViewById<TextView>(R.id.wx_servicebotton)) {
            // grade stays 0 until the rating bar changes, so the request is sent only after a star
            // is picked.
            if (grade==0){
                showToast("分数不能为空呦~")
            }else{
                if (island){
                    // On success the screen moves to the rated state locally, without reloading:
                    // the button is hidden, the bar is locked and it shows the submitted grade.
                    ApiRequests.scoreLandMaintenance(this,object :ActivityApiCallback<Any>(this){
                        override fun onError(e: Throwable?, errorMsg: String?) {
                            showToast(errorMsg)
                        }

                        override fun onSuccess(t: Any?) {
                            showToast("评分成功")
                            findViewById<TextView>(R.id.wx_servicebotton).visibility=View.GONE
                            findViewById<RatingBars>(R.id.wx_servicebar).isClickable=false
                            findViewById<RatingBars>(R.id.wx_servicebar).setStar(grade)
                        }
                    },recomid,grade)

                }else{
                    // Same success handling as the island branch, using the plain scoring
                    // endpoint.
                    ApiRequests.scoreMaintenance(this,object :ActivityApiCallback<Any>(this){
                        override fun onError(e: Throwable?, errorMsg: String?) {
                            showToast(errorMsg)
                        }

                        override fun onSuccess(t: Any?) {
                            showToast("评分成功")
                            findViewById<TextView>(R.id.wx_servicebotton).visibility=View.GONE
                            findViewById<RatingBars>(R.id.wx_servicebar).isClickable=false
                            findViewById<RatingBars>(R.id.wx_servicebar).setStar(grade)
                        }
                    },recomid,grade)

                }

            }
        }else if (v == findViewById<TextView>(R.id.wx_pushmore)) {
            // Resets the upload state on every submit, so a retry after a failed chain starts
            // again from the first photo with an empty id list.
            photonumber=0
            pzphoto=""
            pzsubstring=""
            //上传补充的照片视频
            if (listall.size == 0) {
                showToast("请选择补充的视频或照片")
            } else {
                // The dialog is created once and then reused; it stays up until the chain ends in
                // an error or the activity finishes.
                if (dialog == null) {
                    dialog = LoadingDialog(this, "上传中...")
                    dialog?.show()
                } else {
                    dialog?.show()
                }
                // With no video chosen, only the photos are uploaded; with a video chosen,
                // uploadVideo runs first and fetchVideoId then moves on to the photos, if there
                // are any.
                if (listallphoto.size>0 && !ispushtype){
                    uploadPhoto()
                }else if (listallvideo.size>0 && ispushtype){
                    uploadVideo()
                }

            }
        }
        //显示补充上传视图
        else if (v == findViewById<TextView>(R.id.tv_righttitle)) {
            // Opens the supplement section: the title hides itself, the additions label, grid and
            // push layout are shown, and the picker grid is put on wx_alginphotorv, replacing any
            // adapter bindDetail set there.
            findViewById<TextView>(R.id.tv_righttitle).visibility=View.GONE

            val wx_alginphototv = findViewById<TextView>(R.id.wx_alginphototv)
            wx_alginphototv.visibility= View.VISIBLE

            val wx_alginphotorv = findViewById<RecyclerView>(R.id.wx_alginphotorv)
            wx_alginphotorv.visibility= View.VISIBLE

            val wx_pushlayout = findViewById<RelativeLayout>(R.id.wx_pushlayout)
            wx_pushlayout.visibility= View.VISIBLE

            setupPhotoRecyclerView()
        }


    }
    /**
     * Binds listall to a PhotoVideoAdapter on the additions RecyclerView and routes its add,
     * remove and preview actions.
     */
    private fun setupPhotoRecyclerView() {
        // The adapter holds the same listall instance, so changes made in place show up after
        // notifyDataSetChanged.
        adapter = PhotoVideoAdapter(this, listall)
        findViewById<RecyclerView>(R.id.wx_alginphotorv).setLayoutManager(object : GridLayoutManager(
            this,
            3
        ) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        findViewById<RecyclerView>(R.id.wx_alginphotorv).addItemDecoration(
            GridSpaceItemDecoration(
                3, 20,
                0
            )
        )
        findViewById<RecyclerView>(R.id.wx_alginphotorv).adapter = adapter
        adapter?.setListener(object : PhotoVideoAdapter.OnPhotoActionListener  {
            // Once a video is chosen, only photos can be added; otherwise the user first picks a
            // source in VideoDialogFragment.
            override fun onAddClick() {
                //已选视频时只能添加照片
                if (ispushtype){
                    openImagePicker(listallphoto, 1000)
                }else{
                    //没有视频就选择视频或者照片
                    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // The fragment is created once and shown with the tag "xv"; the listener is
                    // set after each show, so the newest callbacks apply.
                    if (dialogFragment == null) {
                        dialogFragment = VideoDialogFragment()
                        dialogFragment?.show(ft, "xv")
                    } else {
                        dialogFragment?.show(ft, "xv")
                    }
                    dialogFragment?.setListener(object : VideoDialogFragment.OnSourceSelectListener {
                        override fun onPickPhoto() {
                            openImagePicker(listallphoto, 1000)
                        }
                        override fun onPickVideo() {
                            // Request 2000 with at most one video selectable.
                            openVideoPicker(2000, 1,2)
                        }
                    })
                }
            }

            // Removing a photo also removes the first listallphoto entry with the same
            // compressPath, so the next pick does not preselect it. Removing a video clears the
            // video state, so the source chooser comes back on the next add.
            override fun onRemove(position: Int, isVideo: Boolean){
                //删除上传
                if (!isVideo){
                    for (i in 0 until listallphoto.size){
                        if (listallphoto[i].compressPath.equals(listall[position].compressPath)){
                            listallphoto.removeAt(i)
                            break
                        }
                    }
                }else{
                    ispushtype=false
                    listallvideo.clear()
                }
                listall.removeAt(position)
                adapter?.notifyDataSetChanged()
            }
            // Only videos open a preview, played with the PictureSelector player; taps on photos
            // are ignored.
            override fun onPreview(position: Int, isVideo: Boolean) {
                //预览视频
                if (isVideo){
                    PictureSelector.create(this@UserWxDetailActivity).externalPictureVideo(listall[position].path)
                }
            }
        })
    }
    /**
     * listner is passed as the preselection. Up to 8 images can be chosen, compressed and saved
     * under FileUtils.getImageDir().
     */
    private fun openImagePicker(listner: List<LocalMedia>, code: Int) {
        // Multiple-selection gallery with the camera allowed and cropping turned off; since
        // compression is on, uploadPhoto and onRemove read compressPath instead of path.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageSpanCount(4)
            .maxSelectNum(8)
            .selectionMode(PictureConfig.MULTIPLE)
            .isSingleDirectReturn(true)
            .previewImage(true)
            .isCamera(true)
            .imageFormat(".JPEG")
            .isZoomAnim(true)
            .setOutputCameraPath(FileUtils.getImageDir())
            .enableCrop(false)
            .compress(true)
            .selectionMedia(listner)
            .compressSavePath(FileUtils.getImageDir())
            .freeStyleCropEnabled(true)
            .showCropGrid(true)
            .forResult(code)
    }
    /**
     * Preselects listallvideo, compresses the result, limits recording to 10 seconds and selection
     * to videos up to 11 seconds, and returns to onActivityResult with the given code.
     */
    private fun openVideoPicker(code: Int, maxnum: Int ,type:Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo()) // 只显示视频
            .imageSpanCount(4)// 每行显示4个
            .maxSelectNum(maxnum)// 最多选择数量
            .selectionMode(type)// 选择模式
            .isSingleDirectReturn(true) // 单选时直接返回
            .isCamera(true)// 是否显示相机
            .videoQuality(1)//清晰度
            .compress(true)//是否压缩
            .recordVideoSecond(10)//设置录制视频时长
            .videoMaxSecond(11)// 视频最大时长
            .previewVideo(true)//是否可以预览视频
            .selectionMedia(listallvideo)// 已选择的数据
            .forResult(code)// 请求码
    }

    private fun uploadVideo(){
        var videopath = listallvideo[0].path
        if (videopath.startsWith("content://")) {
            val uri = Uri.parse(videopath)
            videopath = BitmapUtils.getFilePathByUri(uri, this)
        }
        val uploader =
            UploadHelper(object : UploadHelper.UploadCallback {
                override fun onProgress(message: String?) {
                    //进度
                    dialog?.setMessage(message)
                }

                override fun onSuccess(videoUrl: String) {
                    //成功
                    dialog?.setMessage("上传完成,请稍后...")
                    //上传完成  获取视频id
                    if (!TextUtils.isEmpty(videoUrl)) {
                        val index = videoUrl.indexOf("/public")
                        val urlpath = videoUrl.substring(index)
                        fetchVideoId(urlpath)
                    }
                }

                override fun onFailure(error: String?) {
                    //失败
                    dialog?.dismiss()
                    showToast(error)
                }
            })
        uploader.upload(this, videopath)

    }


    /**
     * Uploads listallphoto[photonumber] and calls itself from the success callback until every
     * photo is sent, so the uploads run one after another in list order.
     */
    private fun uploadPhoto() {
        //content路径转换为文件路径
        var image=listallphoto[photonumber].compressPath
        if (image.startsWith("content://")) {
            val uri = Uri.parse(image)
            image = BitmapUtils.getFilePathByUri(uri, this)
        }
        // Error stops the chain and dismisses the dialog; photonumber and pzphoto are left as they
        // were until the next submit resets them.
        ApiRequests.uploadImageFile(this,File(image),object :ApiCallback<ImageBean>(){
            override fun onError(e: Throwable?, error: String?) {
                dialog?.dismiss()
                showToast(error)
            }

            override fun onSuccess(t: ImageBean?) {
                // Each id is appended with a trailing comma. With ids 11 and 12 this gives
                // "11,12,", and the substring below trims it to "11,12"; if fetchVideoId seeded
                // "v,", the result is "v,11,12".
                pzphoto = pzphoto + t?.id + ","
                photonumber++
                if (photonumber < listallphoto.size) {
                    uploadPhoto()
                }else{
                    pzsubstring= pzphoto.substring(0,pzphoto.length - 1)
                    submitSupplement()
                }
            }

        })
    }
    /**
     * Turns the uploaded video path into a file id; when photos are also chosen, that id starts
     * the pzphoto list and uploadPhoto continues. Otherwise the single id is submitted at once.
     */
    fun fetchVideoId(urlpath:String) {
        ApiRequests.linkToFileId(this,object :ApiCallback<String>(){
            override fun onError(e: Throwable?, error: String?) {
                showToast("获取视频id失败")
                dialog?.dismiss()
            }

            override fun onSuccess(t: String) {
                if (listallphoto.size > 0) {
                    // Assigns instead of appending, because the video id always comes first in the
                    // submitted list.
                    pzphoto = t+","
                    uploadPhoto()
                } else {
                    pzsubstring= t
                    submitSupplement()
                }
            }

        },urlpath)
    }

    /**
     * Sends the joined ids to the island or non-island endpoint; success finishes the activity and
     * error dismisses the dialog, leaving the picked media in place.
     */
    private fun submitSupplement(){
        if (island){
            ApiRequests.additionLandlordMaintenanceFiles(this,object :ApiCallback<Any>(){
                override fun onError(e: Throwable?, error: String?) {
                    dialog?.dismiss()
                    showToast(error)
                }

                override fun onSuccess(t: Any?) {
                    showToast("补充成功")
                    finish()
                }

            },recomid,pzsubstring)
        }else{
            ApiRequests.additionMaintenanceFiles(this,object :ApiCallback<Any>(){
                override fun onError(e: Throwable?, error: String?) {
                    dialog?.dismiss()
                    showToast(error)
                }

                override fun onSuccess(t: Any?) {
                    showToast("补充成功")
                    finish()
                }

            },recomid,pzsubstring)
        }
    }

    /**
     * Dismisses the loading dialog before the activity is destroyed, because a dialog still
     * showing on a destroyed activity leaks its window.
     */
    override fun onDestroy() {
        //关闭上传弹窗
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        super.onDestroy()
    }
}
