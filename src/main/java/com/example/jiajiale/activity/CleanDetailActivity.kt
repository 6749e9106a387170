/*
 * Shows one cleaning order, fetched by the house id passed in the intent. For an order that is
 * still open, it lets the cleaner attach after-cleaning photos and a remark, then mark the order
 * finished. loadDetail fills the header, the order fields and two photo grids from the response;
 * when there are no finish photos yet, the lower grid becomes a PhotoAdapter over listphoto, which
 * the picture selector refills through onActivityResult. Pressing the finish button resets the
 * upload state and starts uploadPhotos, which sends one photo per request and starts the next from
 * the previous success, collecting the returned ids. After the last upload, submitData sends the
 * joined ids and the remark and returns RESULT_OK to the caller.
 */
package com.example.jiajiale.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.api.net.ApiCallback
import app.common.core.dialog.LoadingDialog
import app.upload.BitmapUtils
import app.upload.FileUtils

import com.bumptech.glide.Glide

import com.example.jiajiale.R
import com.example.jiajiale.adapter.PhotoAdapter
import com.example.jiajiale.adapter.bjdetailPhotoAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.CleanDetailBean
import com.example.jiajiale.bean.ImageBean
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.android.synthetic.main.activity_clean_detail.*

import java.io.File
import java.io.Serializable

class CleanDetailActivity:BaseActivity(),View.OnClickListener {
    /**
     * Read from the "houseid" extra in initData; it stays -1 when the extra is missing, and that
     * value is still sent to both the detail and the finish requests.
     */
    var houseid:Long = 0
    var adapter: PhotoAdapter?=null
    /**
     * Index into listphoto of the photo currently being uploaded; it advances only on a successful
     * upload and is reset to 0 before each submission.
     */
    var  photonumber=0
    var dialog: LoadingDialog? = null
    /**
     * Photos chosen for the finished order; the same list object backs the PhotoAdapter, so it is
     * changed in place and the adapter is notified rather than replaced.
     */
    var listphoto: MutableList<LocalMedia> = mutableListOf()
    /**
     * Accumulates uploaded image ids, each followed by a comma, e.g. "12,34," after two uploads.
     */
    var pzphoto :String=""
    /**
     * pzphoto without its trailing comma, e.g. "12,34"; this is the value submitData sends.
     */
    var pzsubstring :String=""
    var remark =""
    override fun getLayoutId() = R.layout.activity_clean_detail

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text="订单详情"
        back.setOnClickListener(this)
        clean_success.setOnClickListener(this)
    }
    override fun initData() {
        // -1 is the fallback when the caller did not pass a house id.
        houseid= intent.getLongExtra("houseid", -1)
        loadDetail()
    }

    /**
     * Turns clean_newphotorv into an editable grid over listphoto; loadDetail calls it only when
     * the order has no finish photos yet.
     */
    private fun setupPhotoGrid() {
        adapter = PhotoAdapter(this, listphoto)
        // Vertical scrolling is turned off, presumably so the grid scrolls with the page instead
        // of on its own.
        clean_newphotorv.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically() = false
        }
        val spacing = 20
        // The first argument matches the three columns of the layout manager.
        clean_newphotorv.addItemDecoration(GridSpaceItemDecoration(3, spacing, 0))
        clean_newphotorv.adapter = adapter

        // 设置监听器
        adapter?.setOnPhotoActionListener(object : PhotoAdapter.OnPhotoActionListener {
            override fun onAddClick() {
                // Passes the current list so already chosen photos arrive preselected; 1000 is the
                // request code checked in onActivityResult.
                openPictureSelector(listphoto, 1000)
            }

            override fun onDeleteClick(position: Int) {
                // Removes in place, so the adapter's shared list loses the item too before the
                // refresh.
                listphoto.removeAt(position)
                adapter?.notifyDataSetChanged()
            }

            override fun onItemClick(position: Int) {
                val intent = Intent(this@CleanDetailActivity, BigImageActivity::class.java)
                intent.putExtra("leasename", "照片新增")
                intent.putExtra("images", listphoto as Serializable)
                intent.putExtra("position", position)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        })
    }

    /**
     * Uploads listphoto[photonumber] and, on success, calls itself for the next index, so the
     * photos go up strictly one after another and in list order.
     */
    private fun uploadPhotos() {
        var path: String = listphoto[photonumber].compressPath
        // 路径包含 content:// 时转换为文件路径
        if (path.contains("content://")) {
            path = BitmapUtils.getFilePathByUri(Uri.parse(path), this)
        }
        ApiRequests.uploadImageFile(this, File(path),
            object : ApiCallback<ImageBean>() {
                override fun onFailure(e: Throwable?, message: String?) {
                    // A failure stops the chain where it is; the ids gathered so far are discarded
                    // when the button is pressed again.
                    dialog?.dismiss()
                    showToast(message)
                }

                override fun onSuccess(bean: ImageBean?) {
                    // A null bean still appends "null,".
                    pzphoto += "${bean?.id},"
                    photonumber++

                    if (photonumber < listphoto.size) {
                        uploadPhotos() // 继续上传下一张
                    } else {
                        // Reached once photonumber equals the list size; dropping the last
                        // character removes the trailing comma, e.g. "12,34," becomes "12,34".
                        pzsubstring = pzphoto.substring(0, pzphoto.length - 1)
                        submitData()
                    }
                }
            })
    }

    /**
     * Opens a multi-select image gallery with camera, at most nine images, JPEG output, no
     * cropping and compression on. Camera shots and compressed copies go to
     * FileUtils.getImageDir(), and the result arrives in onActivityResult under code.
     */
    private fun openPictureSelector(list: List<LocalMedia>, code:Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageSpanCount(4)
            .maxSelectNum(9)
            .selectionMode(PictureConfig.MULTIPLE)
            .isSingleDirectReturn(true)
            .previewImage(true)
            .isCamera(true)
            .imageFormat(PictureMimeType.JPEG)
            .isZoomAnim(true)
            .setOutputCameraPath(FileUtils.getImageDir())
            .enableCrop(false)
            .compress(true)
            .selectionMedia(list)
            .compressSavePath(FileUtils.getImageDir())
            .freeStyleCropEnabled(true) // 裁剪画布能否拖动
            .showCropGrid(true)// 裁剪时候是否显示网格
            .forResult(code)
    }
    /**
     * Fetches the order for houseid and binds it; any failure shows the message and closes the
     * screen.
     */
    fun loadDetail(){
        ApiRequests.getCleanMaintenanceDetail(this,
            object : ActivityApiCallback<CleanDetailBean?>(this){
                override fun onFailure(e: Throwable?, message: String?) {
                    showToast(message)
                    finish()
                }
                override fun onSuccess(bean: CleanDetailBean?) {
                    Glide.with(this@CleanDetailActivity).load(bean?.getHouse_cover()).placeholder(R.drawable.image_loader).into(clean_homeimg)
                    clean_hometitle.text=bean?.getHouse_info_all()
                    clean_uptime.text="提交时间:${bean?.getCreate_time_s()}"
                    cleansweep_username.text=bean?.getTaker_name()
                    cleansweep_begintime.text=bean?.arrival_time_s
                    // An empty or null area string is shown as "无".
                    if (TextUtils.isEmpty(bean?.area_str)){
                        cleansweep_areatv.text="无"
                    }else{
                        cleansweep_areatv.text=bean?.area_str
                    }
                    // Clean type 1 is shown as daily cleaning; every other value, null included,
                    // is shown as deep cleaning.
                    if (bean?.getClean_type() == 1) {
                        cleansweep_type.text="日常打扫"
                    } else {
                        cleansweep_type.text="深度清洁"
                    }
                    // Stage 3 is shown as a finished order with its finish time and remark; a
                    // rating view is added only when evaluate is nonzero, and it is made
                    // non-clickable.
                    if (bean?.getStage() == 3){
                        clean_overtimelayout.visibility= View.VISIBLE
                        clean_overtime.text=bean.finish_time_s
                        if (TextUtils.isEmpty(bean.finish_remark)){
                            clean_remark.text="无"
                        }else{
                            clean_remark.text=bean.finish_remark
                        }
                        if (bean.evaluate!=0){
                            clean_serviceview.visibility=  View.VISIBLE
                            clean_serviceviewbotton.visibility=  View.VISIBLE
                            clean_servicelayout.visibility=View.VISIBLE
                            clean_servicebar.setClickable(false)
                            clean_servicebar.star=bean.evaluate
                        }
                    }else if (bean?.getStage() == 2){
                        clean_successlayout.visibility= View.VISIBLE
                        cleanrecommend_message.visibility= View.VISIBLE
                    }
                    // The photos attached when the order was created; each tap opens the full-size
                    // viewer at that position.
                    val img= bean?.image_files
                    if (img!=null&& img.size>0){
                        var adapter= bjdetailPhotoAdapter(this@CleanDetailActivity,img)
                        clean_photorv.layoutManager=object :GridLayoutManager(this@CleanDetailActivity,3){
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                        clean_photorv.adapter=adapter
                        adapter?.setOnItemClickListener(object : bjdetailPhotoAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                val intent = Intent(this@CleanDetailActivity, BigImageActivity::class.java)
                                intent.putExtra("leasename", "保洁工作台")
                                intent.putExtra("images", img as Serializable)
                                intent.putExtra("position", position)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                            }
                        })
                    }
                    // Finish photos already on the order fill clean_newphotorv read-only; without
                    // them, the same view becomes the editable upload grid.
                    val img2= bean?.image_finish_files
                    if (img2!=null&& img2.size>0){
                        var adapter= bjdetailPhotoAdapter(this@CleanDetailActivity,img2)
                        clean_newphotorv.layoutManager=object :GridLayoutManager(this@CleanDetailActivity,3){
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                        clean_newphotorv.adapter=adapter
                        adapter.setOnItemClickListener(object : bjdetailPhotoAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                val intent = Intent(this@CleanDetailActivity, BigImageActivity::class.java)
                                intent.putExtra("leasename", "保洁工作台")
                                intent.putExtra("images", img2 as Serializable)
                                intent.putExtra("position", position)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                            }
                        })
                    }else{
                        setupPhotoGrid()
                    }

                }
            },houseid)
    }

    /**
     * Sends the joined ids in pzsubstring and the remark for houseid; on success it sets RESULT_OK
     * and closes, and the dialog is left to onDestroy.
     */
    fun submitData(){
        ApiRequests.finishCleanMaintenance(this,
            object : ApiCallback<Any?>() {
                override fun onFailure(e: Throwable?, message: String?) {
                    dialog?.dismiss()
                    showToast(message)
                }

                override fun onSuccess(result: Any?) {
                    showToast("完结成功")
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()

                }
            },houseid,pzsubstring,remark)
    }
    /**
     * Replaces listphoto with the full selection, not appending, because the picker was opened
     * with the current list preselected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the request code passed in onAddClick.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1000) { //添加
            listphoto.clear()
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            listphoto.addAll(selectList)
            adapter?.notifyDataSetChanged()

        }

    }
    /**
     * The finish button needs at least one photo; it then takes the remark, clears the counters
     * and ids left by an earlier attempt, shows the shared loading dialog and starts the upload
     * chain.
     */
    override fun onClick(v: View?) {
        when (v) {
            back -> {
                finish()
            }

            clean_success -> {
                if (listphoto.size==0){
                    showToast("请上传保洁后照片")
                }else{
                    remark= cleanrecommend_message.text.toString()
                    // Without this reset, a retry after a failed upload would resume at the failed
                    // index and keep the stale ids.
                    photonumber = 0
                    pzphoto=""
                    pzsubstring=""
                    // The dialog is created on first use and reused afterwards.
                    if (dialog == null) {
                        dialog = LoadingDialog(
                            this,
                            "提交中..."
                        )
                        if (dialog != null) {
                            dialog?.show()
                        }
                    } else if (dialog != null) {
                        dialog?.show()
                    }
                    uploadPhotos()
                }
            }
        }
    }
    /**
     * Dismisses a dialog that is still showing, for example after a successful submit, so its
     * window is not left attached to the destroyed activity.
     */
    override fun onDestroy() {
        dialog?.let {
            if (dialog != null && it.isShowing) {
                dialog?.dismiss()
            }
        }
        super.onDestroy()
    }
}
