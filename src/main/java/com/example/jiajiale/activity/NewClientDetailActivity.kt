/*
 * Shows one new-house client order, loaded by the "orderid" extra, and lets the user act on it by
 * phone, by changing the manager or estate, by confirming intent, or by uploading voucher photos.
 * initData fills orderId and calls loadClientData, which builds the progress steps and chooses
 * which controls to show from the order status. Photos flow from selectPictures through
 * onActivityResult into photoList. The submit button resets photoIds and photoIndex, then
 * uploadNextPhoto uploads the photos one at a time and hands the joined ids to submitVouchers.
 * Every successful change call sets RESULT_OK and finishes, so the caller can refresh.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.api.net.ApiCallback
import app.config.ConfirmDialog
import app.common.core.dialog.LoadingDialog
import app.upload.AmountValidator
import app.upload.FileUtils
import app.upload.BitmapUtils
import app.upload.PopupHelper
import com.bumptech.glide.Glide

import com.example.jiajiale.R
import com.example.jiajiale.adapter.LeasePhotoAdapter
import com.example.jiajiale.adapter.LineproAdapter
import com.example.jiajiale.adapter.PhotoAllAdapter
import com.example.jiajiale.adapter.Progress3Adapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.ImageBean
import com.example.jiajiale.bean.LeaseBean
import com.example.jiajiale.bean.NewClientBean
import com.example.jiajiale.bean.PhotoAllBean
import com.example.jiajiale.bean.PrograssBean
import com.example.jiajiale.dialog.LeaseRevoreFragment
import com.example.jiajiale.dialog.SerchManageFragment
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.android.synthetic.main.activity_new_client_detail.*

import java.io.File
import java.io.Serializable

class NewClientDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Filled only by loadClientData, one entry per stage, true for each stage reached; status 0
     * gives true,false,false and status 2 gives three trues.
     */
    var progressList: MutableList<PrograssBean> = mutableListOf()
    /**
     * String form of the long "orderid" extra, or "-1" when the extra is absent; every request
     * below sends it.
     */
    var orderId = ""
    /**
     * Set from customs_phone when the order loads, and read by the client call dialog.
     */
    var userPhone = ""
    /**
     * Estate contact phone, or an empty string when the loaded data has none; empty makes the
     * manager call button show a toast instead of a dialog.
     */
    var managerPhone = ""

    // 照片相关
    var photoList: MutableList<PhotoAllBean> = mutableListOf()
    /**
     * Created only in setupPhotoGrid (status 0 or 1), so it stays null for other statuses and the
     * ?. calls do nothing.
     */
    var photoAdapter: PhotoAllAdapter? = null
    /**
     * Mirrors the picker's current selection and is passed back to the picker so earlier picks
     * stay checked; onDeleteClick drops entries by matching compressPath.
     */
    var selectedMedia: MutableList<LocalMedia> = mutableListOf()
    /**
     * Comma-joined ids built by uploadNextPhoto, e.g. "12,15," trimmed to "12,15" before
     * submitVouchers sends it.
     */
    var photoIds = ""
    /**
     * Index into photoList of the next photo to upload; reset to 0 on each submit.
     */
    var photoIndex = 0
    /**
     * Loading dialog created on the first submit and reused after that; dismissed on an upload
     * error or when the submit request returns.
     */
    var dialog: LoadingDialog? = null
    /**
     * Set only for status 2 with a non-empty voucher list, and shared with BigImageActivity on
     * click.
     */
    var vouchersList: List<LeaseBean.VouchersListBean>? = null

    /** 选择楼盘的启动器,结果转到 updateHome */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Both extras come from NewHomeActivity, launched with "isupdata" set to true, and
                // are passed straight to updateHome.
                val id = result.data?.getStringExtra("homeid").toString()
                val typeid = result.data?.getStringExtra("typeid").toString()
                updateHome(id, typeid)
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_new_client_detail

    override fun initData() {
        tv_title.text = "客户详情"
        orderId = intent.getLongExtra("orderid", -1).toString()
        // Runs after orderId is set because the request is keyed by it.
        loadClientData()
    }

    override fun initView() {
        back.setOnClickListener(this)
        order_letgo.setOnClickListener(this)
        order_addhome.setOnClickListener(this)
        order_oklayout.setOnClickListener(this)
        order_add.setOnClickListener(this)
        newpz_pushtv.setOnClickListener(this)
        order_phone.setOnClickListener(this)
        order_manphone.setOnClickListener(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // Only code 1000 is handled, the code that onAddClick passes to selectPictures.
                1000 -> {
                    // The picker returns the whole selection, including the items passed in as
                    // pre-selected, so the old selection is replaced rather than appended to.
                    selectedMedia.clear()
                    // 移除之前选的照片
                    val iterator = photoList.iterator()
                    while (iterator.hasNext()) {
                        if (!TextUtils.isEmpty(iterator.next().imgpath)) {
                            iterator.remove()
                        }
                    }
                    val newMedia = PictureSelector.obtainMultipleResult(data)
                    selectedMedia.addAll(newMedia)
                    for (media in newMedia) {
                        // Stores each picked image by its compressed file path, which is the path
                        // uploadNextPhoto later reads.
                        photoList.add(PhotoAllBean("", "", media.compressPath))
                    }
                    photoAdapter?.notifyDataSetChanged()
                    // Measures item_otherlayout and runs the toggle animation with order_oldtv,
                    // passing true here where the order_add button passes false.
                    val location = PopupHelper.measureView(item_otherlayout)
                    PopupHelper.createToggle(this, item_otherlayout, order_oldtv, location[1], true).start()
                }
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0) {
            back -> finish()

            order_phone -> {
                // The call only goes ahead when AmountValidator.hasCallPermission returns true;
                // otherwise the click ends here.
                if (!AmountValidator.hasCallPermission(this)) return
                val dialog = ConfirmDialog(this)
                dialog.setContent("是否拨打客户电话", userPhone)
                dialog.setButtonText("取消", "拨打")
                dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                    override fun onConfirm() = dialPhone(userPhone)
                    override fun onCancel() {}
                })
                dialog.show()
            }

            order_manphone -> {
                if (!AmountValidator.hasCallPermission(this)) return
                // An empty managerPhone comes from missing contact data in loadClientData.
                if (TextUtils.isEmpty(managerPhone)) {
                    showToast("暂无联系方式")
                } else {
                    val dialog = ConfirmDialog(this)
                    dialog.setContent("是否拨打管理人电话", managerPhone)
                    dialog.setButtonText("取消", "拨打")
                    dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                        override fun onConfirm() = dialPhone(managerPhone)
                        override fun onCancel() {}
                    })
                    dialog.show()
                }
            }

            order_letgo -> {
                // Only a selected taker is used, and it goes to updateManager; group selection is
                // ignored.
                val dialog = SerchManageFragment("修改管家", false, "", false)
                val ft = supportFragmentManager.beginTransaction()
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                dialog.show(ft, "df")
                dialog.setResultListener(object : SerchManageFragment.OnSearchResultListener {
                    override fun onTakerSelected(taker: String) = updateManager(taker)
                    override fun onGroupSelected(groupId: Int, classId: String) {}
                })
            }

            // The result comes back through resultLauncher, not onActivityResult.
            order_addhome -> {
                val intent = Intent(this, NewHomeActivity::class.java)
                intent.putExtra("isupdata", true)
                resultLauncher.launch(intent)
            }

            order_oklayout -> {
                // The text typed in the fragment reaches onConfirm as smscode and is sent as the
                // intent remark.
                val fragment = LeaseRevoreFragment("确定意向", "请输入说明")
                val ft = supportFragmentManager.beginTransaction()
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                fragment.show(ft, "removelease")
                fragment.setOnReasonConfirmListener(object : LeaseRevoreFragment.OnReasonConfirmListener {
                    override fun onConfirm(smscode: String) = submitRemark(smscode)
                })
            }

            order_add -> {
                val location = PopupHelper.measureView(item_otherlayout)
                PopupHelper.createToggle(this, item_otherlayout, order_oldtv, location[1], false).start()
            }

            newpz_pushtv -> {
                // At least one photo is needed. The loading dialog is created once and shown again
                // on later submits.
                if (photoList.size > 0) {
                    if (dialog == null) {
                        dialog = LoadingDialog(this, "提交中...")
                        dialog?.show()
                    } else {
                        dialog?.show()
                    }
                    // Clears ids and position from any earlier failed attempt so the chain starts
                    // from the first photo.
                    photoIds = ""
                    photoIndex = 0
                    uploadNextPhoto()
                } else {
                    showToast("请选择凭证照片")
                }
            }
        }
    }

    /**
     * Fetches the order by orderId. Status 0 shows every editable control; status 1 shows only the
     * voucher controls; status 2 shows stored vouchers read-only, if there are any. Any other
     * status adds no progress steps and shows none of these controls.
     */
    fun loadClientData() {
        ApiRequests.getNewOrderDetail(this, object : ActivityApiCallback<NewClientBean>(this) {
            override fun onSuccess(result: NewClientBean) {
                order_username.text = result.customs_name
                order_userphone.text = result.customs_phone
                userPhone = result.customs_phone

                when (result.status) {
                    0 -> {
                        progressList.add(PrograssBean(true, "跟进中"))
                        progressList.add(PrograssBean(false, "待签约"))
                        progressList.add(PrograssBean(false, "已完成"))
                        newpz_layout.visibility = View.VISIBLE
                        order_addhome.visibility = View.VISIBLE
                        order_oklayout.visibility = View.VISIBLE
                        order_add.visibility = View.VISIBLE
                        newpz_pushtv.visibility = View.VISIBLE
                        // Only statuses 0 and 1 build the editable photo grid, so photoAdapter
                        // exists only then.
                        setupPhotoGrid()
                    }

                    1 -> {
                        progressList.add(PrograssBean(true, "跟进中"))
                        progressList.add(PrograssBean(true, "待签约"))
                        progressList.add(PrograssBean(false, "已完成"))
                        newpz_layout.visibility = View.VISIBLE
                        order_add.visibility = View.VISIBLE
                        newpz_pushtv.visibility = View.VISIBLE
                        setupPhotoGrid()
                    }

                    2 -> {
                        progressList.add(PrograssBean(true, "跟进中"))
                        progressList.add(PrograssBean(true, "待签约"))
                        progressList.add(PrograssBean(true, "已完成"))
                        val vouchers = result.sign_vouchers_list
                        if (vouchers != null && vouchers.size > 0) {
                            newpz_layout.visibility = View.VISIBLE
                            order_add.visibility = View.VISIBLE
                            // Here the button only toggles the panel that holds the stored
                            // vouchers, so it is relabelled for viewing.
                            order_add.text = "查看凭证"
                            vouchersList = result.sign_vouchers_list
                            showVoucherPhotos()
                            // bankedit_dialog is the remark field that submitVouchers sends; in
                            // status 2 it is disabled and shows the saved sign_follow, or "无" when
                            // that is empty.
                            bankedit_dialog.isEnabled = false
                            if (TextUtils.isEmpty(result.sign_follow)) {
                                bankedit_dialog.setText("无")
                            } else {
                                bankedit_dialog.setText(result.sign_follow)
                            }
                        }
                    }
                }

                val layoutManager1 = LinearLayoutManager(this@NewClientDetailActivity)
                layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                order_prorv.layoutManager = layoutManager1
                val progressAdapter1 = Progress3Adapter(this@NewClientDetailActivity, progressList)
                order_prorv.adapter = progressAdapter1

                // 加载图片
                Glide.with(context)
                    .load(result?.real_estate?.location)
                    .placeholder(R.drawable.image_loader)
                    .into(order_homeimg)

                // 房屋信息
                if (result.household != null) {
                    // For example, region "A", name "B", 2 bedrooms, 1 living room, 1 toilet and
                    // built_up 89.6 give "A-B-2室1厅1卫  89㎡", because toInt truncates.
                    order_hometitle.text = result.real_estate.region_name + "-" + result.real_estate.name +
                            "-" + result.household.bedroom + "室" + result.household.living_room + "厅" +
                            result.household.toilet + "卫" + "  " + result.household.built_up.toInt() + "㎡"
                } else {
                    order_hometitle.text = result.real_estate.region_name + "-" + result.real_estate.name
                }
                // toInt also truncates the price, so 15999.9 shows as "约15999元/㎡".
                order_price.text = "约" + result?.real_estate?.price?.toInt() + "元/㎡"
                if (!TextUtils.isEmpty(result?.real_estate?.contact_name)) {
                    order_man.text = "楼盘管理人: " + result?.real_estate?.contact_name + "-" + result?.real_estate?.contact_phone
                }
                managerPhone = result?.real_estate?.contact_phone.orEmpty()

                // 跟进记录
                val proList = result?.logs
                // The log list is bound only when it is non-empty. Vertical scrolling is turned
                // off so the list scrolls with the page.
                if (proList != null && proList.size > 0) {
                    val proAdapter = LineproAdapter(this@NewClientDetailActivity, proList)
                    val layoutManager2 = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    order_linerv.layoutManager = layoutManager2
                    order_linerv.adapter = proAdapter
                }
            }

            // Without order data the screen has nothing to show, so it closes after the toast.
            override fun onError(e: Throwable?, msg: String?) {
                showToast(msg)
                finish()
            }
        }, orderId)
    }

    /**
     * Sends the intent remark for orderId. On success it sets RESULT_OK and closes; on failure it
     * only shows a toast and stays open.
     */
    fun submitRemark(remark: String) {
        ApiRequests.commitNewIntention(this, object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
                showToast("意向确定成功")
                val resultIntent = Intent()
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            override fun onError(e: Throwable?, msg: String?) {
                showToast(msg)
            }
        }, orderId, remark)
    }

    /**
     * 选择照片
     */
    private fun selectPictures(list: List<LocalMedia>, code: Int) {
        // Opens a multi-select gallery of up to 9 images with compression on. Camera shots and
        // compressed files go to FileUtils.getImageDir(), the items in list start pre-selected,
        // and the result arrives in onActivityResult under code.
        PictureSelector.create(this)
            .openGallery(PictureConfig.TYPE_IMAGE)
            .imageSpanCount(4) // 相册中显示每行有多少个图片
            .maxSelectNum(9) // 最多允许选择几张图片
            .selectionMode(PictureConfig.MULTIPLE)//单选还是多选
            .isSingleDirectReturn(true)
            .previewImage(true) // 显示在相册中是否可预览
            .isCamera(true) // 显示在相册中是否显示拍照按钮
            .imageFormat(".JPEG")
            .isZoomAnim(true)
            .setOutputCameraPath(FileUtils.getImageDir()) // 自定义拍照保存路径
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .selectionMedia(list)
            .compressSavePath(FileUtils.getImageDir())
            .freeStyleCropEnabled(true) // 裁剪框可拖动锁定
            .showCropGrid(true)
            .forResult(code)
    }

    /** 初始化凭证照片适配器 */
    fun showVoucherPhotos() {
        // Binds the stored vouchers in a three-column grid that does not scroll on its own;
        // tapping one opens BigImageActivity at that position with the whole list.
        val adapter = LeasePhotoAdapter(context, vouchersList)
        newpz_rv.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        newpz_rv.adapter = adapter
        adapter.setItemClickListener(object : LeasePhotoAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                val intent = Intent(context, BigImageActivity::class.java)
                intent.putExtra("leasename", "照片凭证")
                intent.putExtra("images", vouchersList as Serializable)
                intent.putExtra("position", position)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        })
    }

    /** 上传下一张照片 */
    fun uploadNextPhoto() {
        var path = photoList[photoIndex].imgpath
        if (path.contains("content://")) {
            val uri = Uri.parse(path)
            path = BitmapUtils.getFilePathByUri(uri, this)
        }
        // With three photos it uploads indexes 0, 1 and 2 in turn; after the third success
        // photoIndex is 3, equal to the list size, so the chain ends.
        ApiRequests.uploadImageFile(this, File(path), object : ApiCallback<ImageBean>() {
            override fun onSuccess(imageBean: ImageBean?) {
                photoIds += "${imageBean?.id},"
                photoIndex++
                if (photoIndex < photoList.size) {
                    uploadNextPhoto()
                } else {
                    // Removes the trailing comma. The submit button only starts the chain when
                    // photoList is non-empty, so at least one id and one comma are present.
                    photoIds = photoIds.substring(0, photoIds.length - 1)
                    submitVouchers()
                }
            }

            // An error stops the chain; the ids gathered so far are discarded by the reset on the
            // next submit.
            override fun onError(e: Throwable?, msg: String?) {
                dialog?.dismiss()
                showToast(msg)
            }
        })
    }

    /** 提交凭证 */
    fun submitVouchers() {
        // Sends orderId, the remark text from bankedit_dialog and the joined photo ids, then
        // closes with RESULT_OK on success.
        ApiRequests.signNewHouseSuccess(this, object : ApiCallback<Any>() {
            override fun onSuccess(result: Any?) {
                showToast("添加凭证成功")
                dialog?.dismiss()
                val resultIntent = Intent()
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            override fun onError(e: Throwable?, msg: String?) {
                showToast(msg)
                dialog?.dismiss()
            }
        }, orderId, bankedit_dialog.text.toString(), photoIds)
    }

    /** 更新楼盘 */
    fun updateHome(homeid: String, typeid: String) {
        // Attaches the chosen estate and type to orderId, then closes with RESULT_OK on success.
        ApiRequests.addNewOrderRealEstate(this, object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
                showToast("楼盘修改成功")
                val resultIntent = Intent()
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            override fun onError(e: Throwable?, msg: String?) {
                showToast(msg)
            }
        }, orderId, homeid, typeid)
    }

    /** 更新管家 */
    fun updateManager(manid: String) {
        // Sets the selected taker as the order's manager, then closes with RESULT_OK on success.
        ApiRequests.changeNewOrderManager(this, object : ActivityApiCallback<Any>(this) {
            override fun onSuccess(result: Any?) {
                showToast("管家修改成功")
                val resultIntent = Intent()
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            override fun onError(e: Throwable?, msg: String?) = showToast(msg)
        }, orderId, manid)
    }

    fun dialPhone(phoneNum: String) {
        // ACTION_CALL places the call directly, without the dialer screen, and requires the
        // CALL_PHONE permission; both callers check permission first.
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /** 配置照片网格 */
    fun setupPhotoGrid() {
        // The adapter shares photoList, so changes made to it elsewhere show up after
        // notifyDataSetChanged.
        photoAdapter = PhotoAllAdapter(this, photoList)
        newpz_rv.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        newpz_rv.addItemDecoration(GridSpaceItemDecoration(3, 20, 0))
        newpz_rv.adapter = photoAdapter

        photoAdapter?.setOnPhotoActionListener(object : PhotoAllAdapter.OnPhotoActionListener {
            override fun onDeleteClick(position: Int) {
                // Removes the first selectedMedia entry with the same compressed path, so the
                // deleted photo is not pre-selected the next time the picker opens.
                for (i in 0 until selectedMedia.size) {
                    if (selectedMedia[i].compressPath.equals(photoList[position].imgpath)) {
                        selectedMedia.removeAt(i)
                        break
                    }
                }
                photoList.removeAt(position)
                photoAdapter?.notifyDataSetChanged()
            }

            override fun onItemClick(position: Int) {
                val intent = Intent(this@NewClientDetailActivity, BigImageActivity::class.java)
                intent.putExtra("leasename", "照片预览")
                intent.putExtra("images", photoList as Serializable)
                intent.putExtra("position", position)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }

            // Passes the current selection and code 1000, which onActivityResult matches.
            override fun onAddClick() = selectPictures(selectedMedia, 1000)
        })
    }
}
