/*
 * Records a payment against one or more bills. The screen shows bill details passed in the
 * launching Intent and lets the user pick a payment channel and a payment date, enter an amount
 * and attach proof photos. Submission runs from onClick's checks into uploadPhotos, which uploads
 * the photos one by one and joins the returned ids, and then into submitBill, which sends the
 * request and closes with RESULT_OK on success. The pickers fill disstype and disstime, and the
 * gallery result and adapter callbacks change listphoto. showDatePicker reads the Calendar fields
 * that initListeners creates.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import app.api.ApiRequests
import app.api.net.ApiCallback
import app.common.core.dialog.LoadingDialog
import app.upload.FileUtils
import app.upload.BitmapUtils

import com.example.jiajiale.R
import com.example.jiajiale.adapter.PhotoAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.ImageBean
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.example.jiajiale.view.AmountEditText
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 账单核销
 */

class DissBillActivity : BaseActivity(), View.OnClickListener {

    /**
     * 0 means no channel chosen yet; the payment picker stores the chosen index plus one, so the
     * third entry of listput gives 3.
     */
    var disstype: Int = 0//收款渠道
    var dissamout: String = ""//收款金额
    /**
     * Index of the next photo to upload; reset to 0 before each submission and advanced after each
     * successful upload.
     */
    var photonumber: Int = 0
    var disstime: String = ""//付款时间
    /**
     * Collects uploaded image ids, each followed by a comma, such as "7,9,".
     */
    var pzphoto: String = ""//凭证
    /**
     * pzphoto without its trailing comma; stays empty when no photos are attached, and that empty
     * value is what submitBill then sends.
     */
    var pzsubstring: String = ""
    /**
     * startDate, endDate and selectedDate are only created in initListeners; showDatePicker uses
     * them as range and initial day.
     */
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var selectedDate: Calendar? = null
    var dialog: LoadingDialog? = null
    var billids: String = ""//账单id
    /**
     * -1 when the Intent has no "billnumber" extra; a value above 1 locks the amount field, and
     * exactly 1 picks the single-bill request.
     */
    var billnumber: Int = 0

    /**
     * Order matters: position i is sent as channel i + 1, so reordering changes the codes sent.
     */
    var listput: MutableList<String> = mutableListOf("现金", "支付宝转账", "微信转账", "银行转账", "POS刷卡", "其他")

    /**
     * Shared with PhotoAdapter, so every change to it must be followed by a notify call for the
     * grid to redraw.
     */
    var listphoto: MutableList<LocalMedia> = mutableListOf()

    var adapter: PhotoAdapter? = null
    override fun getLayoutId() = R.layout.activity_diss_bill
    override fun initData() {
        findViewById<TextView>(R.id.tv_title_smail).apply {
            text = intent.getStringExtra("homename")
        }
        findViewById<TextView>(R.id.dissbill_mess).apply {
            text = intent.getStringExtra("homemess")
        }
        findViewById<TextView>(R.id.dissbill_money).apply {
            text = intent.getStringExtra("homeprice")
        }
        billids=intent.getStringExtra("billids").toString()
        billnumber=intent.getIntExtra("billnumber",-1)
        // When several bills are settled together, the amount is fixed to the passed "homeprice"
        // text and the field is disabled, so it can't be edited.
        if(billnumber>1){
            findViewById<AmountEditText>(R.id.dissbill_putmoney).apply {
                setText(intent.getStringExtra("homeprice"))
                isEnabled=false
            }
        }
        setupRecycler()
    }

    private fun setupRecycler() {
        adapter = PhotoAdapter(this, listphoto)

        findViewById<RecyclerView>(R.id.dissbill_rv).apply {
            // Three columns with vertical scrolling turned off, so the grid does not scroll on its
            // own and lays out all of its rows.
            layoutManager = object : GridLayoutManager(this@DissBillActivity, 3) {
                override fun canScrollVertically() = false
            }
            addItemDecoration(GridSpaceItemDecoration(3, 20, 0))
            adapter = this@DissBillActivity.adapter
        }

        adapter?.setOnPhotoActionListener(object : PhotoAdapter.OnPhotoActionListener {
            override fun onAddClick() {
                // Passes the current list so the picker opens with those photos already checked;
                // the result arrives in onActivityResult under request code 1000.
                openPicker(listphoto,1000)
            }

            override fun onDeleteClick(position: Int) {
                // Removes by position, then refreshes the whole grid so the adapter and the list
                // stay in step.
                listphoto.removeAt(position)
                adapter?.notifyDataSetChanged()
            }

            override fun onItemClick(position: Int) {
                val intent = Intent(this@DissBillActivity, BigImageActivity::class.java)
                intent.putExtra("leasename", "照片新增")
                // The whole list goes with the tapped position so the viewer can open on that
                // image.
                intent.putExtra("images", listphoto as Serializable)
                intent.putExtra("position", position)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        })



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1000) {
                // The list is replaced by the returned selection rather than appended to, which
                // avoids duplicates because the picker was opened with the current photos
                // preselected.
                listphoto.clear()
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                listphoto.addAll(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<LinearLayout>(R.id.back) -> {
                finish()
            }
            findViewById<TextView>(R.id.dissbill_push) -> {

                // Read at submit time; when the field is locked this is the prefilled price.
                dissamout = findViewById<AmountEditText>(R.id.dissbill_putmoney).text.toString()
                val dissamouttext=dissamout
                // Checks run in order and only the first failing one is shown; photos and the note
                // are optional.
                when {
                    disstype == 0 -> showToast("请选择收款渠道")
                    TextUtils.isEmpty(dissamouttext)
                    -> {
                        showToast("请输入收款金额")
                    }
                    TextUtils.isEmpty(disstime) -> {
                        showToast("请选择付款日期")
                    }
                    else -> {
                        // Reset so a retry after a failed upload starts again at the first photo
                        // and carries no ids from the earlier attempt.
                        photonumber = 0
                        pzphoto = ""
                        pzsubstring = ""
                        // One dialog is created lazily and reused on later submissions; every
                        // success and failure path dismisses it.
                        if (dialog == null) {
                            dialog = LoadingDialog(this, "提交中...")
                            dialog!!.show()
                        } else {
                            dialog!!.show()
                        }
                        if (listphoto.size > 0) {
                            uploadPhotos()
                        } else {//没有照片直接提交核销
                           submitBill()
                        }
                    }
                }


            }
            findViewById<RelativeLayout>(R.id.dissbill_putlayout) -> {
                showPaymentPicker(listput)
            }
            findViewById<RelativeLayout>(R.id.dissbill_paylayout) -> {
                showDatePicker()
            }
            else -> {
            }
        }
    }

    private fun uploadPhotos() {
        // Uploads the photo at photonumber. Its compressPath may be a content URI, which is turned
        // into a file path before it is wrapped in a File.
        var imageUri =listphoto[photonumber].compressPath
        if(imageUri.contains("content://")){
            imageUri = BitmapUtils.getFilePathByUri(Uri.parse(imageUri), this)!!
        }
        val multipartFile = File(imageUri)
        // Each success starts the next upload, so photos go one at a time in list order, and
        // submitBill runs only after the last one. With two photos returning ids 7 and 9, pzphoto
        // becomes "7,9," and pzsubstring "7,9".
        ApiRequests.uploadImageFile(this,multipartFile,object : ApiCallback<ImageBean?>() {
            override fun onSuccess(data: ImageBean?) {
                pzphoto = pzphoto+data?.id+","
                photonumber += 1
                if (photonumber < listphoto.size) {
                    uploadPhotos()
                } else {
                    // Drops the trailing comma; this branch runs only after at least one upload,
                    // so pzphoto is never empty here.
                    pzsubstring = pzphoto.substring(0, pzphoto.length - 1)
                    submitBill()
                }
            }

            // A failure ends the chain and nothing is submitted; the next tap on submit resets the
            // counters and uploads every photo again.
            override fun onFailure(e: Throwable?, msg: String?) {
                dialog?.dismiss()//关闭
                showToast(msg)
            }

        })
    }

    /**
     * Opens an image-only gallery with the camera enabled; up to nine images can be chosen, and
     * they are compressed into the app image directory. The selection is returned under the given
     * request code.
     */
    private fun openPicker(selectedList: List<LocalMedia>,code: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageSpanCount(4)
            .maxSelectNum(9)
            .selectionMode(PictureConfig.MULTIPLE)//PictureConfig.MULTIPLE:多选
            .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE 时有效
            .previewImage(true)
            .isCamera(true)
            .imageFormat(PictureMimeType.JPEG)
            .isZoomAnim(true)
            .setOutputCameraPath(FileUtils.getImageDir())
            .enableCrop(false)
            .compress(true)
            .selectionMedia(selectedList)//是否传入已选图片
            .compressSavePath(FileUtils.getImageDir())
            .freeStyleCropEnabled(true)
            .showCropGrid(true)
            .forResult(code)
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.dissbill_push).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.dissbill_putlayout).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.dissbill_paylayout).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_title).apply {
            text = "账单核销"
        }
        findViewById<TextView>(R.id.tv_title_smail).apply {
            visibility = View.VISIBLE
        }
        // selectedDate starts as today, so the date picker opens on the current day until the user
        // chooses one.
        selectedDate = Calendar.getInstance()
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()

        startDate?.set(2020, 0, 1)
        // Calendar months are zero-based, so the range runs from January 1, 2020 to December 31 of
        // either 2026 or next year, whichever is later.
        endDate?.set(maxOf(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31)
    }

    /**
     * 收款渠道，如：现金，支付宝转账，微信转账，银行转账，POS刷卡，其他
     */
    private fun showPaymentPicker(listput: List<String>) {
        // options1 is the index into listput; the other wheel indexes are unused because only one
        // list is given to the picker.
        val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            findViewById<TextView>(R.id.dissbill_put).apply {
                setTextColor(Color.parseColor("#333333"))
                text = listput[options1]
                disstype = options1 + 1
            }
        })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("收款渠道")
            .setContentTextSize(15)
            .setSubCalSize(15)
            .setTitleSize(15)
            .setLineSpacingMultiplier(2f)
            .setLabels(null, null, null)
            .setDividerColor(Color.parseColor("#CCCCCC"))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#FEB727"))
            .setCancelColor(Color.parseColor("#333333"))
            .setTextColorCenter(Color.parseColor("#FA8614"))
            .setOutSideCancelable(true)
            .isRestoreItem(true)
            .build<Any>()
        pvOptions.setPicker(listput)
        pvOptions.show()
    }

    private fun showDatePicker() {
        TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val time: String = formatter.format(date)

                // Parses the formatted text back into fields so that reopening the picker starts
                // on the last chosen day; the month is lowered by one for Calendar, so "03" is
                // stored as 2.
                val dateList = time.split("-")
                selectedDate?.set(
                    dateList[0].toInt(), dateList[1].toInt() - 1,
                    dateList[2].toInt()
                )
                findViewById<TextView>(R.id.dissbill_paytv).apply {
                    setTextColor(Color.parseColor("#333333"))
                    text = time
                }
                // A non-empty disstime is what lets the date check in onClick pass.
                disstime = time
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))//日期显示隐藏
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleText("选择日期")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setContentTextSize(15)
            .setSubCalSize(15)
            .setTitleSize(15)
            .setDate(selectedDate)
            .setLineSpacingMultiplier(2.3f)
            .setDividerColor(Color.parseColor("#CCCCCC"))
            .setRangDate(startDate, endDate)
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#FA8614"))
            .setCancelColor(Color.parseColor("#333333"))
            .setTextColorCenter(Color.parseColor("#FA8614"))
            .isCenterLabel(false)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(false)
            .build().show()
    }

    fun submitBill(){
        // Exactly one bill goes through proofBill. Any other count, including -1 when
        // the extra is absent, goes through proofBills. Both get the same arguments and
        // close the screen with RESULT_OK on success.
        if(billnumber==1){
            ApiRequests.proofBill(
                this, object : ApiCallback<Any?>() {
                    override fun onSuccess(data: Any?) {
                        dialog?.dismiss()//关闭
                        showToast("核销成功")
                        val intent = Intent()
                        // The caller receives only RESULT_OK and an empty Intent, with no data
                        // about the bill.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    override fun onFailure(e: Throwable?, msg: String?) {
                        // On failure the screen stays open with every field kept, so the user can
                        // submit again.
                        showToast(msg)
                        dialog?.dismiss()//关闭
                    }
                }, billids,disstype,dissamout,disstime,pzsubstring,findViewById<EditText>(R.id.diss_message).text.toString())
        }else{
            ApiRequests.proofBills(
                this, object : ApiCallback<Any?>() {
                    override fun onSuccess(data: Any?) {
                        dialog?.dismiss()//关闭
                        showToast("核销成功")
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    override fun onFailure(e: Throwable?, msg: String?) {
                        showToast(msg)
                        dialog?.dismiss()//关闭
                    }
                }, billids,disstype,dissamout,disstime,pzsubstring,findViewById<EditText>(R.id.diss_message).text.toString())
        }
    }
    
    
}
