/*
 * Collects a property recommendation form and sends it to the server: contact name, phone and sex,
 * city area, address, decoration grade, room layout, area, an optional amount and up to nine
 * photos. Option pickers and a bottom popup of four wheels fill the selection fields, and a
 * picture selector fills the photo grid by replacing its list. On submit the fields are checked in
 * a fixed order and a loading dialog is shown. The photos are then uploaded one at a time and
 * their ids joined with commas, and only after that is the recommendation request sent; success
 * closes the screen.
 */
package com.example.jiajiale.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.core.dialog.LoadingDialog
import app.upload.AmountValidator
import app.upload.BitmapUtils
import app.upload.FileUtils
import app.api.ApiRequests
import app.api.net.ApiCallback

import com.contrarywind.view.WheelView
import com.example.jiajiale.MyApplition
import com.example.jiajiale.R
import com.example.jiajiale.adapter.PhotoAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.ImageBean
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.io.Serializable

class RecomHomeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Decoration choice stored as the picker index plus one, so 0 means nothing picked yet; the
     * submit check depends on this.
     */
    var cityType = 0
    /**
     * Index of the next photo to upload in the recursive upload chain; reset to 0 before every
     * submission.
     */
    var photoNumber = 0
    /**
     * Layout counts written only when the room popup is confirmed; until then all four stay 0 and
     * are sent that way.
     */
    var bedrooms = 0
    var livingRooms = 0
    var bathrooms = 0
    var kitchens = 0
    /**
     * Optional amount parsed from its field; set back to 0 on each submit where the field is
     * empty.
     */
    var money = 0f

    /**
     * Created on the first popup open and reused afterwards; the wheel and button fields below
     * belong to that first inflated view.
     */
    var popupWindow: PopupWindow? = null
    var cancelTv: TextView? = null
    var successTv: TextView? = null
    var bedroomWheel: WheelView? = null
    var hallWheel: WheelView? = null
    var bathroomWheel: WheelView? = null
    var kitchenWheel: WheelView? = null

    var photoAdapter: PhotoAdapter? = null
    var dialog: LoadingDialog? = null

    /**
     * Id taken from MyApplition.cityList at the chosen picker index; 0 until a city is picked, and
     * submit refuses 0.
     */
    var cityId = 0
    /**
     * Filled in the same order as MyApplition.cityList, so a picker index maps back to the
     * matching city entry.
     */
    var cityNames: MutableList<String> = mutableListOf()
    var decorationNames: MutableList<String> = mutableListOf()
    /**
     * "1".."12" for bedrooms and bathrooms, while the zero-based list "0".."12" feeds halls and
     * kitchens.
     */
    var oneBasedCounts: MutableList<String> = mutableListOf()
    var zeroBasedCounts: MutableList<String> = mutableListOf()

    /**
     * Shared with PhotoAdapter as its backing list, so every change here is followed by
     * notifyDataSetChanged.
     */
    var photos: MutableList<LocalMedia> = mutableListOf()
    /**
     * Grows by "id," per uploaded photo; the trimmed copy drops the trailing comma and is what
     * gets sent, staying empty when there are no photos.
     */
    var uploadedPhotoIds = ""
    var uploadedPhotoIdsTrimmed = ""

    /**
     * Starts as male and is switched by the two sex layouts; sent unchanged with the request.
     */
    var userSex = "男"

    override fun getLayoutId(): Int = R.layout.activity_recom_home

    override fun initView() {
        (findViewById<View>(R.id.tv_title) as TextView).text = "推荐房源"
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<View>(R.id.recomhome_citylayout).setOnClickListener(this)
        findViewById<View>(R.id.recomhome_sprucelayout).setOnClickListener(this)
        findViewById<View>(R.id.recomhome_hometypelayout).setOnClickListener(this)
        findViewById<View>(R.id.recomhome_success).setOnClickListener(this)
        findViewById<View>(R.id.man_layout).setOnClickListener(this)
        findViewById<View>(R.id.woman_layout).setOnClickListener(this)
    }

    /**
     * Builds the lists the pickers read from before the photo grid is set up; city names stay
     * empty if the shared city list is empty.
     */
    override fun initData() {
        if (MyApplition.cityList.size > 0) {
            for (i in MyApplition.cityList.indices) {
                cityNames.add(MyApplition.cityList[i].name)
            }
        }
        for (i in 1..12) {
            oneBasedCounts.add(i.toString())
        }
        for (i in 0..12) {
            zeroBasedCounts.add(i.toString())
        }
        // Order matters: indexes 0, 1, 2 become cityType 1, 2, 3 in the picker callback.
        decorationNames.add("精装")
        decorationNames.add("简装")
        decorationNames.add("毛坯")
        setupPhotoRecycler()
    }

    /**
     * Shows a one-column picker over list. On confirm it writes the chosen text in dark color and
     * stores the choice. The title decides which field is set: a title starting with the area
     * title sets cityId from cityList at the same index. Any other title sets cityType to index
     * plus one, e.g. picking the third decoration entry gives 3.
     */
    private fun showOptionsPicker(
        textView: TextView,
        title: String,
        list: List<String>,
        context: Context,
        unit: String
    ) {
        val inter = com.bigkoo.pickerview.listener.OnOptionsSelectListener { options1, _, _, _ ->
            textView.setTextColor(Color.parseColor("#333333"))
            textView.text = list[options1]
            // Relies on the exact title string that onClick passes for the area picker.
            if (title.startsWith("选择区域")) {
                cityId = MyApplition.cityList[options1].id
            } else {
                cityType = options1 + 1
            }
        }
        val pvOptions: com.bigkoo.pickerview.view.OptionsPickerView<Any> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, inter)
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText(title)
            .setContentTextSize(15)
            .setSubCalSize(15)
            .setTitleSize(15)
            .setLineSpacingMultiplier(2.0f)
            .setLabels(unit, null, null)
            .setDividerColor(Color.parseColor("#CCCCCC"))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#FEB727"))
            .setCancelColor(Color.parseColor("#333333"))
            .setTextColorCenter(Color.parseColor("#FA8614"))
            .setOutSideCancelable(true)
            .isRestoreItem(true)
            .build<Any>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    /**
     * Inflates the layout on every call, but only the first call's view is wired into the popup.
     * Later calls show the same popup, so the wheels keep their last positions.
     */
    private fun showHomeTypePopup() {
        val view = LayoutInflater.from(this).inflate(R.layout.homenumber_layout, null, false)
        if (popupWindow == null) {
            bedroomWheel = view.findViewById(R.id.wheelview)
            hallWheel = view.findViewById(R.id.wheelview2)
            bathroomWheel = view.findViewById(R.id.wheelview3)
            kitchenWheel = view.findViewById(R.id.wheelview4)
            cancelTv = view.findViewById(R.id.cash_cancel_tv)
            successTv = view.findViewById(R.id.cash_ok_tv)
            bedroomWheel?.setCyclic(false)
            hallWheel?.setCyclic(false)
            bathroomWheel?.setCyclic(false)
            kitchenWheel?.setCyclic(false)
            bedroomWheel?.setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(oneBasedCounts))
            hallWheel?.setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(zeroBasedCounts))
            bathroomWheel?.setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(oneBasedCounts))
            kitchenWheel?.setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(zeroBasedCounts))
            bedroomWheel?.setLabel("室")
            hallWheel?.setLabel("厅")
            bathroomWheel?.setLabel("卫")
            kitchenWheel?.setLabel("厨")
            // Popup height is one third of the display height, pinned to the bottom of the homeall
            // view.
            val height = windowManager.defaultDisplay.height / 3
            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height, true)
            popupWindow?.isOutsideTouchable = false
            popupWindow?.isTouchable = true
            popupWindow?.isFocusable = true
            popupWindow?.setBackgroundDrawable(ColorDrawable(0))
            popupWindow?.animationStyle = R.style.mypopwindow_anim_style
            popupWindow?.showAtLocation(findViewById<View>(R.id.homeall), Gravity.BOTTOM, 0, 0)
        } else {
            popupWindow?.showAtLocation(findViewById<View>(R.id.homeall), Gravity.BOTTOM, 0, 0)
        }
        // Dims the activity to 0.8 while the popup is open; the dismiss listener set below
        // restores full opacity.
        setWindowAlpha(0.8f)
        cancelTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow?.dismiss()
            }
        })
        // Turns wheel indexes into counts. Bedroom and bathroom lists start at "1", so they add
        // one; hall and kitchen lists start at "0", so the index is the count. E.g. indexes 2, 1,
        // 0, 0 show "3室1厅1卫0厨" and store 3, 1, 1, 0.
        successTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow?.dismiss()
                val bedroomValue = bedroomWheel?.currentItem
                val hallValue = hallWheel?.currentItem
                val bathroomValue = bathroomWheel?.currentItem
                val kitchenValue = kitchenWheel?.currentItem
                findViewById<TextView>(R.id.recomhome_hometypetv).setTextColor(
                    Color.parseColor("#333333")
                )
                findViewById<TextView>(R.id.recomhome_hometypetv).text =
                    "" + bedroomValue?.plus(1) + "室" + hallValue + "厅" + bathroomValue?.plus(1) + "卫" + kitchenValue + "厨"
                bedrooms = bedroomValue!! + 1
                livingRooms = hallValue!!
                bathrooms = bathroomValue!! + 1
                kitchens = kitchenValue!!
            }
        })
        popupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                setWindowAlpha(1f)
            }
        })
    }

    /**
     * Three-column grid with vertical scrolling turned off. Add opens the selector with the
     * current photos preselected under request code 1000. Delete removes one entry, and a tap
     * opens BigImageActivity with the whole list and the tapped index.
     */
    private fun setupPhotoRecycler() {
        photoAdapter = PhotoAdapter(this@RecomHomeActivity, photos)
        findViewById<RecyclerView>(R.id.recomhome_photorv).layoutManager =
            object : GridLayoutManager(this@RecomHomeActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(R.id.recomhome_photorv).addItemDecoration(
            GridSpaceItemDecoration(3, 20, 0)
        )
        findViewById<RecyclerView>(R.id.recomhome_photorv).adapter = photoAdapter
        photoAdapter?.setOnPhotoActionListener(object : PhotoAdapter.OnPhotoActionListener {
            override fun onAddClick() {
                openPictureSelector(photos, 1000)
            }

            override fun onDeleteClick(i: Int) {
                photos.removeAt(i)
                photoAdapter?.notifyDataSetChanged()
            }

            override fun onItemClick(i: Int) {
                val intent = Intent(this@RecomHomeActivity, BigImageActivity::class.java)
                intent.putExtra("leasename", "照片新增")
                intent.putExtra("images", photos as Serializable)
                intent.putExtra("position", i)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        })
    }

    /**
     * Acts only on request code 1000 with RESULT_OK. The whole list is replaced rather than
     * appended because the selector was opened with the current selection, so the previously
     * picked photos come back in its result without duplication.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        if (i2 == RESULT_OK && intent != null && i == 1000) {
            photos.clear()
            photos.addAll(com.luck.picture.lib.PictureSelector.obtainMultipleResult(intent))
            photoAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Matches the clicked view by identity against each view registered in initView.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<View>(R.id.back) -> finish()
            findViewById<View>(R.id.recomhome_citylayout) -> {
                val cityTv = findViewById<TextView>(R.id.recomhome_citytv)
                showOptionsPicker(cityTv, "选择区域", cityNames, this@RecomHomeActivity, "")
            }
            findViewById<View>(R.id.recomhome_sprucelayout) -> {
                val spruceTv = findViewById<TextView>(R.id.recomhome_sprucetv)
                showOptionsPicker(spruceTv, "装修情况", decorationNames, this@RecomHomeActivity, "")
            }
            findViewById<View>(R.id.recomhome_hometypelayout) -> showHomeTypePopup()
            findViewById<View>(R.id.recomhome_success) -> {
                if (AmountValidator.canClick()) {
                    val name = (findViewById<View>(R.id.recommend_name) as EditText).text.toString()
                    val phone = (findViewById<View>(R.id.recommend_phone) as EditText).text.toString()
                    val address = (findViewById<View>(R.id.recomhome_cityaddress) as EditText).text.toString()
                    val rentStr = (findViewById<View>(R.id.recomhome_rent) as EditText).text.toString()
                    val moneyStr = (findViewById<View>(R.id.recomhome_money) as EditText).text.toString()
                    // Checks run in this order and the first failure shows its toast and stops.
                    // The amount is optional and is only checked when it is non-empty.
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入姓名")
                    } else if (TextUtils.isEmpty(phone)) {
                        showToast("请输入联系电话")
                    } else if (!AmountValidator.isPhoneNumber(phone)) {
                        showToast("请检查手机号码是否正确")
                    } else if (cityId == 0) {
                        showToast("请选择房源区域")
                    } else if (TextUtils.isEmpty(address)) {
                        showToast("请输入房源地址")
                    } else if (cityType == 0) {
                        showToast("请选择装修情况")
                    } else if (TextUtils.isEmpty(rentStr)) {
                        showToast("请输入房源面积")
                    } else if (!TextUtils.isEmpty(moneyStr) && !AmountValidator.isValidAmount(moneyStr)) {
                        showToast("所输金额不符合规则")
                    } else {
                        if (!TextUtils.isEmpty(moneyStr)) {
                            // money goes back to 0 when the field is empty.
                            money = moneyStr.toFloat()
                        } else {
                            money = 0f
                        }
                        // The area field is parsed as an integer and passed along as rent.
                        val rent = rentStr.toInt()
                        // Clears the upload state so that a retry after a failed upload starts
                        // from the first photo and does not append to old ids.
                        photoNumber = 0
                        uploadedPhotoIds = ""
                        uploadedPhotoIdsTrimmed = ""
                        // The loading dialog is created once and reused; each upload or submit
                        // callback dismisses it when it ends.
                        if (dialog == null) {
                            dialog = LoadingDialog(this@RecomHomeActivity, "提交中...")
                            dialog!!.show()
                        } else {
                            dialog?.show()
                        }
                        // With no photos the request goes out directly with an empty id string.
                        if (photos.size > 0) {
                            uploadPhotos(name, phone, address, rent)
                        } else {
                            submitRecommend(name, phone, address, rent)
                        }
                    }
                }
            }
            findViewById<View>(R.id.man_layout) -> {
                userSex = "男"
                (findViewById<View>(R.id.man_ic) as ImageView).setImageResource(R.drawable.check_sexpre)
                (findViewById<View>(R.id.woman_ic) as ImageView).setImageResource(R.drawable.check_sexnor)
            }
            findViewById<View>(R.id.woman_layout) -> {
                userSex = "女"
                (findViewById<View>(R.id.man_ic) as ImageView).setImageResource(R.drawable.check_sexnor)
                (findViewById<View>(R.id.woman_ic) as ImageView).setImageResource(R.drawable.check_sexpre)
            }
        }
    }

    // Uploads the photos one after another, collecting their ids, then submits the form
    private fun uploadPhotos(name: String, phone: String, address: String, rent: Int) {
        // Each call uploads photos[photoNumber]. On success it appends the id and calls itself for
        // the next photo; after the last one it trims the trailing comma and submits. E.g. ids 5
        // and 8 give "5,8," and then "5,8". On failure the chain stops and the dialog closes.
        var photoPath = photos[photoNumber].compressPath
        // A compressed path can be a content URI; BitmapUtils turns it into a file path before a
        // File is built from it.
        if (photoPath.contains("content://")) {
            photoPath = BitmapUtils.getFilePathByUri(Uri.parse(photoPath), this)
        }
        ApiRequests.uploadImageFile(
            this,
            File(photoPath),
            object : ApiCallback<ImageBean>() {
                override fun onFailure(e: Throwable?, msg: String?) {
                    dialog?.dismiss()
                    showToast(msg)
                }

                override fun onSuccess(result: ImageBean?) {
                    uploadedPhotoIds = uploadedPhotoIds + result?.id + ","
                    photoNumber++
                    if (photoNumber < photos.size) {
                        uploadPhotos(name, phone, address, rent)
                    } else {
                        uploadedPhotoIdsTrimmed = uploadedPhotoIds.substring(
                            0, uploadedPhotoIds.length - 1
                        )
                        submitRecommend(name, phone, address, rent)
                    }
                }
            }
        )
    }

    /**
     * Opens the gallery with camera allowed and at most nine picks, preselecting selectList.
     * Compressed copies and camera shots go to FileUtils.getImageDir(), and the result returns to
     * onActivityResult under code.
     */
    private fun openPictureSelector(selectList: List<LocalMedia>, code: Int) {
        PictureSelector.create(this)
            .openGallery(1)
            .imageSpanCount(4)
            .maxSelectNum(9)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .previewImage(true)
            .isCamera(true)
            .imageFormat(".JPEG")
            .isZoomAnim(true)
            .setOutputCameraPath(FileUtils.getImageDir())
            .enableCrop(false)
            .compress(true)
            .selectionMedia(selectList)
            .compressSavePath(FileUtils.getImageDir())
            .freeStyleCropEnabled(true)
            .showCropGrid(true)
            .forResult(code)
    }

    /**
     * Sends the request using the current field state, so it must only run after the upload chain
     * has filled uploadedPhotoIdsTrimmed. On success it toasts, closes the dialog and finishes the
     * activity; on failure it toasts and leaves the form as it was.
     */
    fun submitRecommend(name: String, phone: String, address: String, rent: Int) {
        ApiRequests.addRecommendation(
            this@RecomHomeActivity,
            object : ApiCallback<Any>() {
                override fun onFailure(e: Throwable?, msg: String?) {
                    showToast(msg)
                    dialog?.dismiss()
                }

                override fun onSuccess(result: Any?) {
                    showToast("推荐成功")
                    dialog?.dismiss()
                    finish()
                }
            },
            name,
            userSex,
            phone,
            cityId,
            address,
            cityType,
            bedrooms,
            livingRooms,
            bathrooms,
            kitchens,
            rent,
            money,
            uploadedPhotoIdsTrimmed
        )
    }

    // 设置window的透明度
    fun setWindowAlpha(alpha: Float) {
        // Setting attributes again applies the new alpha; FLAG_DIM_BEHIND is added on every call,
        // including when the alpha is restored to 1.
        val lp = getWindow().attributes
        lp.alpha = alpha
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        getWindow().attributes = lp
    }
}
