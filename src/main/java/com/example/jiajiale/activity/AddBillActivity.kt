/*
 * Collects the details of a new bill for one lease, checks them, uploads any chosen photos one at
 * a time, then sends the bill through one of three ApiRequests calls picked by the "toptitle"
 * extra. At start it reads the lease id and mode from the Intent, fills the day lists, and starts
 * loading bill types and lease members; those results feed the two-level type picker and the
 * payer/payee dialog. Each picker writes its choice into a field of the activity, and the submit
 * click checks those fields. The upload chain ends in submitBill, which closes the loading dialog
 * and finishes with RESULT_OK on success.
 */
package com.example.jiajiale.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.api.net.ApiCallback
import app.upload.FileUtils
import app.upload.BitmapUtils
import app.common.core.dialog.LoadingDialog
import com.example.jiajiale.R
import com.example.jiajiale.adapter.PhotoAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.BillUserBean
import com.example.jiajiale.bean.ImageBean
import com.example.jiajiale.bean.TypeBean
import com.example.jiajiale.dialog.PayUserDialogFragment
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_add_bill.*
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Picker callbacks, click handlers and network callbacks all share state through the mutable
 * fields below. Empty strings and 0 mean "not chosen yet", which is what the submit checks look
 * for.
 */
class AddBillActivity : BaseActivity(), View.OnClickListener {

    var adapter: PhotoAdapter? = null
    var selectedDate: Calendar? = null // 选中的日期
    var startDate: Calendar? = null    // 开始日期
    var endDate: Calendar? = null      // 结束日期
    /**
     * Index in listphoto of the next photo to upload; the submit click resets it to 0 before the
     * upload chain starts.
     */
    var photonumber: Int = 0
    var dialog: LoadingDialog? = null
    var listphoto: MutableList<LocalMedia> = mutableListOf()
    /**
     * Upload ids are added here, each followed by a comma; pzsubstring is the same text with the
     * last comma removed. For example, ids 5 and 7 give "5,7," and then "5,7". Both stay empty
     * when there are no photos.
     */
    var pzphoto: String = ""
    var pzsubstring: String = ""
    /**
     * Stores the picked index plus one, so the first entry "1" is stored as 1; 0 means nothing was
     * picked, and the 自定义 check rejects that.
     */
    var paynumber: Int = 0//付款方式
    /**
     * listtype, listone and listtwo are filled in the same order, so picker indices into
     * listone/listtwo also index listtype and its childs to find the id.
     */
    var listtype: MutableList<TypeBean> = mutableListOf()
    var listone: MutableList<String> = mutableListOf()
    var listtwo: MutableList<MutableList<String>> = mutableListOf()
    var billid: String = ""//所选类型id
    var disstime: String = ""//所选时间
    var dissamout: String = ""//账单金额
    var leaseid: String = ""//租约id
    var toptitle: String = ""//标题
    var begintime: String = ""//账期开始
    var overtime: String = ""//账期结束
    /**
     * After initData, timeone holds "1" to "10" (payment method) and timetwo holds "1" to "31"
     * (payment day).
     */
    var timeone: MutableList<String> = mutableListOf()//时间集合
    var timetwo: MutableList<String> = mutableListOf()//时间集合
    /**
     * Starts at 10, which is neither mode; only the left and right layout clicks set it to 0 or 1.
     */
    var chargetype: Int = 10//付款日类型 0提前 1每月
    /**
     * 0 means "no payment day chosen". Submit validation in 自定义 mode rejects it, and both radio
     * handlers reset it to 0.
     */
    var chargenum: Int = 0//付款日
    /**
     * payer and payee hold the member's encrypt value that is sent to the server. payone and
     * paytwo hold the display str, which is used to filter the dialog list and to compare the two
     * sides.
     */
    var payer: String = ""//付款人
    var payee: String = ""//收款人
    var payone = ""
    var paytwo = ""
    /**
     * Rebuilt from payall each time the dialog opens. A position returned by the dialog indexes
     * this list, not payall.
     */
    var payname: MutableList<BillUserBean> = mutableListOf()//弹窗数据集合
    /**
     * Every lease member from loadBillUsers, with "(租客)" or "(业主)" added to str for type "u" and
     * types other than "b".
     */
    var payall: MutableList<BillUserBean> = mutableListOf()//全部成员

    override fun getLayoutId(): Int {
        return R.layout.activity_add_bill
    }

    /**
     * toptitle decides which rows are visible. "添加账单" shows the single payment-date row, "自定义"
     * shows the start/end, payment-method and payment-day rows, and any other value, such as
     * "跟随房租", shows neither.
     */
    override fun initData() {
        tv_title_smail.text = intent.getStringExtra("homename")
        leaseid = intent.getStringExtra("leaseid").toString()
        toptitle = intent.getStringExtra("toptitle").toString()
        tv_title.setText("添加账单")
        if (toptitle == "添加账单") {
            addbill_paylayout.visibility = View.VISIBLE
        } else if (toptitle == "自定义") {
            addview_one.visibility = View.VISIBLE
            addview_two.visibility = View.VISIBLE
            addview_three.visibility = View.VISIBLE
            addview_four.visibility = View.VISIBLE
        }
        // Values 1 to 10 go into both lists and 11 to 31 only into timetwo, giving 10 and 31
        // entries.
        for (index in 1..31) {
            if (index <= 10) {
                timeone.add("" + index)
            }
            timetwo.add("" + index)
        }
        setupPhotoGrid()
        // The two loads run at the same time with no order between them; the type picker and the
        // member dialog each depend on only one of them.
        loadBillTypes()
        loadBillUsers()
    }

    /**
     * Sets up a three-column photo grid over listphoto with vertical scrolling turned off. Each
     * change to listphoto is followed by notifyDataSetChanged.
     */
    private fun setupPhotoGrid() {
        adapter = PhotoAdapter(this, listphoto)
        dissbill_rv.layoutManager = object : GridLayoutManager(this@AddBillActivity, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        dissbill_rv.addItemDecoration(GridSpaceItemDecoration(3, 20, 0))
        dissbill_rv.adapter = adapter
        adapter?.setOnPhotoActionListener(object : PhotoAdapter.OnPhotoActionListener {
            override fun onAddClick() {
                // The current photos are passed as the preselection. The result comes back in
                // onActivityResult under request code 1000.
                openGallery2(listphoto, 1000)
            }

            override fun onItemClick(position: Int) {
                val intent = Intent(this@AddBillActivity, BigImageActivity::class.java)
                intent.putExtra("leasename", "照片新增")
                intent.putExtra("images", listphoto as Serializable)
                intent.putExtra("position", position)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }

            override fun onDeleteClick(position: Int) {
                // Only local state changes; photos are not uploaded until submit, so nothing on
                // the server needs undoing.
                listphoto.removeAt(position)
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Uploads listphoto[photonumber] and calls itself again from the success callback, so photos
     * go up one after another in list order. The caller must make sure photonumber is below
     * listphoto.size; the submit click does this by resetting it to 0 and calling only when the
     * list is not empty.
     */
    private fun uploadPhotos() {
        var uploadPath = listphoto.get(photonumber).compressPath
        // compressPath may be a content URI rather than a file path, so it is resolved to a path
        // before a File is built.
        if (uploadPath.startsWith("content://")) {
            uploadPath = BitmapUtils.getFilePathByUri(Uri.parse(uploadPath), this@AddBillActivity)
        }
        val file = File(uploadPath)

        ApiRequests.uploadImageFile(this@AddBillActivity, file, object : ApiCallback<ImageBean>() {
            override fun onSuccess(result: ImageBean?) {
                pzphoto += "" + result?.id + ","
                photonumber++
                if (photonumber < listphoto.size) {
                    uploadPhotos()
                } else {
                    // pzphoto cannot be empty here because at least one success has added "id,",
                    // so dropping one character removes only the trailing comma.
                    pzsubstring = pzphoto.substring(0,pzphoto.length - 1)
                    submitBill()
                }
            }

            // An error stops the chain, so the bill is not sent. Ids already collected are dropped
            // by the reset on the next submit.
            override fun onError(e: Throwable?, errorMsg: String?) {
                dialog?.dismiss()
                showToast(errorMsg)
            }
        })
    }

    /**
     * Besides the click listeners, this sets up the three Calendars that every date picker uses
     * for its starting value and range.
     */
    override fun initListeners() {
        back.setOnClickListener(this)
        addbill_push.setOnClickListener(this)
        addbill_putlayout.setOnClickListener(this)
        addbill_paylayout.setOnClickListener(this)
        add_creatbegin.setOnClickListener(this)
        add_creatover.setOnClickListener(this)
        add_paynumber.setOnClickListener(this)
        add_leftlayout.setOnClickListener(this)
        add_rightlayout.setOnClickListener(this)
        addbill_payuserlayout.setOnClickListener(this)
        addbill_ovuserlayout.setOnClickListener(this)

        tv_title_smail.visibility = View.VISIBLE

        // One selectedDate is shared by all three date pickers, so each opens on whichever date
        // was picked last, in any field.
        selectedDate = Calendar.getInstance()
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        startDate?.set(2020, 0, 1)//2020年1月1日 (月份从0开始)
        // Months are zero-based, so 11 is December. The upper limit is the later of 2026 and next
        // year, so the range always reaches at least one year past the current one.
        endDate?.set(maxOf(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31)//至少到2026年12月31日
    }

    override fun onClick(v: View?) {
        when (v) {
            back -> {
                finish()
            }

            addbill_push -> {
                // The amount is read only when submit is pressed; no other code reads the field.
                dissamout = addbill_putmoney.text.toString()
                // Checks run in order and only the first failure is shown. Payer, payee, type and
                // amount are always required; the payment date only for 添加账单; start/end, payment
                // method and payment day only for 自定义. 跟随房租 needs just the first four.
                if (TextUtils.isEmpty(payer)) {
                    showToast("请选择付款人")
                } else if (TextUtils.isEmpty(payee)) {
                    showToast("请选择收款人")
                } else if (TextUtils.isEmpty(billid)) {
                    showToast("请选择账单类型")
                } else if (TextUtils.isEmpty(dissamout)) {
                    showToast("请输入账单金额")
                } else if (TextUtils.isEmpty(disstime) && toptitle == "添加账单") {
                    showToast("请选择付款日期")
                } else if (toptitle == "自定义" &&
                    (TextUtils.isEmpty(begintime) || TextUtils.isEmpty(overtime))
                ) {
                    showToast("账单起止不全")
                } else if (toptitle == "自定义" && paynumber == 0) {
                    showToast("请选择付款方式")
                } else if (toptitle == "自定义" && chargenum == 0) {
                    showToast("请选择付款日")
                } else {
                    // Resetting the upload state lets a retry after a failed upload start again
                    // from the first photo with no ids left over.
                    photonumber = 0
                    pzphoto = ""
                    pzsubstring = ""
                    // The loading dialog is created once and reused on later submits; every
                    // success and error callback dismisses it.
                    if (dialog == null) {
                        dialog = LoadingDialog(this@AddBillActivity, "提交中...")
                        dialog?.show()
                    } else {
                        dialog?.show()
                    }
                    if (listphoto.size > 0) {
                        uploadPhotos()
                    } else {
                        submitBill()
                    }
                }
            }

            addbill_putlayout -> {
                // Before loadBillTypes fills the lists this tap does nothing, and it still does
                // nothing if that call failed.
                if (listone.size > 0 && listtwo.size > 0) {
                    showBillTypePicker()
                }
            }

            addbill_paylayout -> {
                showDatePicker("选择日期")
            }

            add_creatbegin -> {
                showDatePicker("选择开始日期")
            }

            add_creatover -> {
                showDatePicker("选择结束日期")
            }

            add_paynumber -> {
                // An empty label sends the pick to the payment-method branch of showOptionPicker.
                showOptionPicker(timeone, "", "付款方式")
            }

            add_leftlayout -> {
                // Switches to the 提前 mode: it clears the other mode's display and resets
                // chargenum, so a day picked in the 每月 mode is not sent under this mode. If the
                // picker is cancelled, chargenum stays 0 and submit rejects it.
                add_left.setImageResource(R.drawable.check_sexpre)
                add_right.setImageResource(R.drawable.check_sexnor)
                add_monthtv.text = "-"
                chargetype = 0
                chargenum = 0
                showOptionPicker(timetwo, "天", "付款日-提前")
            }

            add_rightlayout -> {
                add_right.setImageResource(R.drawable.check_sexpre)
                add_left.setImageResource(R.drawable.check_sexnor)
                add_advancedtv.text = "-"
                chargetype = 1
                chargenum = 0
                showOptionPicker(timetwo, "号", "付款日-每月")
            }

            addbill_payuserlayout -> {
                payname.clear()
                // Leaves out the member already shown as payer (payone). Matching uses str, which
                // carries the same suffix in payone and payall because loadBillUsers sets both.
                for (index in 0 until payall.size) {
                    if (payone != payall[index].str) {
                        payname.add(payall[index])
                    }
                }
                showPayUserDialog("付款人")
            }

            addbill_ovuserlayout -> {
                payname.clear()
                for (index in 0 until payall.size) {
                    // Same filter for the payee side, leaving out the current paytwo.
                    if (paytwo != payall[index].str) {
                        payname.add(payall[index])
                    }
                }
                showPayUserDialog("收款人")
            }
        }
    }

    //显示类型选择弹窗
    private fun showBillTypePicker() {
        val pvOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, object : com.bigkoo.pickerview.listener.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                addbill_put.setTextColor(Color.parseColor("#333333"))
                // options1 picks the parent in listone/listtype and options2 the child; billid
                // comes from the matching child's id in listtype.
                addbill_put.text = listtwo.get(options1).get(options2)
                billid = listtype.get(options1).childs.get(options2).id.toString()
            }
        })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("账单类型")
            .setContentTextSize(15)
            .setSubCalSize(15)
            .setTitleSize(15)
            .setLineSpacingMultiplier(2f)
            .setDividerColor(Color.parseColor("#CCCCCC"))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#FEB727"))
            .setCancelColor(Color.parseColor("#333333"))
            .setOutSideCancelable(false)
            .isRestoreItem(true)
            .build<String>()
        // Two-level linked picker: listtwo[i] holds the child names shown when parent listone[i]
        // is selected.
        pvOptions.setPicker(listone, listtwo)
        pvOptions.show()
    }

    //照片选择器
    private fun openGallery2(list: List<LocalMedia>, code: Int) {
        // Opens the gallery for at most 9 images with camera capture and compression enabled,
        // writing camera shots and compressed files to FileUtils.getImageDir(). The code argument
        // becomes the request code checked in onActivityResult.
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
            .selectionMedia(list)
            .compressSavePath(FileUtils.getImageDir())
            .freeStyleCropEnabled(true)
            .showCropGrid(true)
            .forResult(code)
    }

    //单列选项弹窗（付款方式、付款日）
    private fun showOptionPicker(options: MutableList<String>, label: String, title: String) {
        // The label decides where a pick goes: "" sets paynumber, "天" sets the 提前 day and "号" sets
        // the 每月 day. The stored value is options1 + 1 because the lists start at "1", so picking
        // "5" (index 4) stores 5.
        val pvOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, object : com.bigkoo.pickerview.listener.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                if (TextUtils.isEmpty(label)) {
                    add_paynumber.setTextColor(Color.parseColor("#333333"))
                    add_paynumber.text = options.get(options1)
                    paynumber = options1 + 1
                } else if (label == "天") {
                    add_advancedtv.text = "" + (options1 + 1)
                    chargenum = options1 + 1
                } else if (label == "号") {
                    add_monthtv.text = "" + (options1 + 1)
                    chargenum = options1 + 1
                }
            }
        })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText(title)
            .setContentTextSize(15)
            .setSubCalSize(15)
            .setTitleSize(15)
            .setLineSpacingMultiplier(2f)
            .setLabels(
                label, null, null
            )
            .setDividerColor(Color.parseColor("#CCCCCC"))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#FEB727"))
            .setCancelColor(Color.parseColor("#333333"))
            .setTextColorCenter(Color.parseColor("#FA8614"))
            .setOutSideCancelable(true)
            .isRestoreItem(true)
            .build<String>()
        pvOptions.setPicker(options)
        pvOptions.show()
    }

    //日期选择
    private fun showDatePicker(title: String) {
        // The date is shown as year, month and day only. The same title string is both the
        // picker's heading and the key that chooses which field gets the result.
        val datePickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(
            this
        ) { date, v ->
            val simpledate = SimpleDateFormat("yyyy-MM-dd")
            val dissdate = simpledate.format(date)
            val itemstime = dissdate.split("-")
            // The formatted text is split back into numbers to move the shared selectedDate. One
            // is taken from the month because Calendar months are zero-based, so "03" becomes 2.
            selectedDate?.set(itemstime.get(0).toInt(), itemstime.get(1).toInt() - 1, itemstime.get(2).toInt())
            // Each branch stores the text form "yyyy-MM-dd"; that string is what submitBill sends
            // as disstime, begintime or overtime.
            when (title) {
                "选择日期" -> {
                    addbill_paytv.setTextColor(Color.parseColor("#333333"))
                    addbill_paytv.text = dissdate
                    disstime = dissdate
                }

                "选择开始日期" -> {
                    add_creatbegin.setTextColor(Color.parseColor("#333333"))
                    add_creatbegin.text = dissdate
                    begintime = dissdate
                }

                "选择结束日期" -> {
                    add_creatover.setTextColor(Color.parseColor("#333333"))
                    add_creatover.text = dissdate
                    overtime = dissdate
                }
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleText(title)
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
            .build()
        datePickerView.show()
    }

    //付款人、收款人选择弹窗
    fun showPayUserDialog(title: String) {
        // The dialog lists payname, so the position it returns must be read against payname.
        val dialogFragment = PayUserDialogFragment(title, payname, true)
        dialogFragment.show(supportFragmentManager, "moreFragment")
        dialogFragment.setOnUserSelectListener(object : PayUserDialogFragment.OnUserSelectListener {
            override fun onUserSelect(position: Int) {
                // With exactly two members, picking one side fills the other side with the
                // remaining member. With three, only the picked side changes, and if it now
                // matches the other side, that side is cleared so one person cannot be both. A
                // cleared side then fails the submit check until it is picked again. For any other
                // member count the pick changes nothing.
                if (title == "收款人" && payall.size == 2) {
                    addbill_ovuser.text = payname.get(position).str
                    paytwo = payname.get(position).str
                    payee = payname.get(position).encrypt
                    // Example with payall [A, B]: picking A as payee matches only B, whose str
                    // differs, so B becomes payer.
                    for (index in 0 until 2) {
                        if (payall.get(index).str != payname.get(position).str) {
                            addbill_payuser.text = payall.get(index).str
                            payone = payall.get(index).str
                            payer = payall.get(index).encrypt
                        }
                    }
                } else if (title == "付款人" && payall.size == 2) {
                    addbill_payuser.text = payname.get(position).str
                    payone = payname.get(position).str
                    payer = payname.get(position).encrypt
                    for (index in 0 until 2) {
                        if (payall.get(index).str != payname.get(position).str) {
                            addbill_ovuser.text = payall.get(index).str
                            paytwo = payall.get(index).str
                            payee = payall.get(index).encrypt
                        }
                    }
                } else if (title == "收款人" && payall.size == 3) {
                    addbill_ovuser.text = payname.get(position).str
                    paytwo = payname.get(position).str
                    payee = payname.get(position).encrypt
                    if (payone == paytwo) {
                        payone = ""
                        payer = ""
                        addbill_payuser.text = ""
                    }
                } else if (title == "付款人" && payall.size == 3) {
                    addbill_payuser.text = payname.get(position).str
                    payone = payname.get(position).str
                    payer = payname.get(position).encrypt
                    if (payone == paytwo) {
                        paytwo = ""
                        payee = ""
                        addbill_ovuser.text = ""
                    }
                }
            }
        })
    }

    //用户集合
    fun loadBillUsers() {
        // Fills payall and sets the defaults. A type "u" member becomes the payer and a type "b"
        // member the payee; if a type appears more than once, the last one wins. Other types are
        // only added to the list.
        ApiRequests.listBillUsers(
            this,
            object : ActivityApiCallback<List<BillUserBean>>(this) {
                override fun onSuccess(result: List<BillUserBean>) {
                    for (index in 0 until result.size) {
                        if (result.get(index).type.equals("u")) {
                            addbill_payuser.text = result.get(index).str + "(租客)"
                            payer = result.get(index).encrypt
                            payone = result.get(index).str + "(租客)"
                            payall.add(result.get(index))
                            // This changes str on the bean object itself, so the suffixed name is
                            // what the dialog shows and what the payone/paytwo comparisons use.
                            payall.get(payall.size - 1).str = result.get(index).str + "(租客)"
                        } else if (result.get(index).type.equals("b")) {
                            addbill_ovuser.text = result.get(index).str
                            payee = result.get(index).encrypt
                            paytwo = result.get(index).str
                            payall.add(result.get(index))
                        } else {
                            payall.add(result.get(index))
                            payall.get(payall.size - 1).str = result.get(index).str + "(业主)"
                        }
                    }
                }

                // Without members, neither side can be chosen, so the page closes after showing
                // the error.
                override fun onError(e: Throwable?, errorMsg: String?) {
                    showToast(errorMsg)
                    finish()
                }
            },
            leaseid
        )
    }

    //账单类型
    fun loadBillTypes() {
        // Adds to the lists without clearing them, which works because initData calls this once. A
        // null result leaves them empty, so the type picker stays closed.
        ApiRequests.listBillsTypes(this, object : ApiCallback<List<TypeBean>>() {
            override fun onSuccess(result: List<TypeBean>?) {
                result?.let {
                    listtype.addAll(it)
                    for (index in 0 until it.size) {
                        listone.add(it.get(index).name)
                        val childNames: MutableList<String> = mutableListOf()
                        for (indexs in 0 until it.get(index).childs.size) {
                            childNames.add(it.get(index).childs.get(indexs).name)
                        }
                        listtwo.add(childNames)
                    }
                }
            }

            override fun onError(e: Throwable?, errorMsg: String?) {
                showToast("获取账单类型出错")
            }
        })
    }

    //提交账单
    fun submitBill() {
        // The mode picks the endpoint. 添加账单 sends a one-off bill with its payment date. 跟随房租 sends
        // a periodic bill with no dates of its own. Any other value, 自定义 included, sends a
        // periodic bill with begin/end, payment method, chargetype and chargenum. On success every
        // branch returns RESULT_OK and finishes; on error the page stays open so the user can
        // submit again.
        if (toptitle == "添加账单") {
            ApiRequests.addBill(
                this, object : ApiCallback<Any>() {
                    override fun onSuccess(result: Any?) {
                        dialog?.dismiss()
                        showToast("添加成功")
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                        showToast(errorMsg)
                        dialog?.dismiss()
                    }
                }, leaseid, billid, dissamout, disstime, pzsubstring, add_message.text.toString(),
                payer, payee
            )
        } else if (toptitle == "跟随房租") {
            ApiRequests.addPeriodicBill4Lease(
                this, object : ApiCallback<Any>() {
                    override fun onSuccess(result: Any?) {
                        dialog?.dismiss()
                        showToast("添加成功")
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                        showToast(errorMsg)
                        dialog?.dismiss()
                    }
                }, leaseid, billid, dissamout, pzsubstring, add_message.text.toString(), payer, payee
            )
        } else {
            ApiRequests.addPeriodicBill(
                this, object : ApiCallback<Any>() {
                    override fun onSuccess(result: Any?) {
                        dialog?.dismiss()
                        showToast("添加成功")
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                        showToast(errorMsg)
                        dialog?.dismiss()
                    }
                }, leaseid, begintime, overtime, billid, dissamout, paynumber, pzsubstring,
                add_message.text.toString(), chargetype, chargenum, payer, payee
            )
        }
    }

    /**
     * Only a successful pick with request code 1000 is handled. The list is replaced rather than
     * added to, because the picker was given the current photos as its preselection and returns
     * the whole selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 1000) {
                    listphoto.clear()
                    listphoto.addAll(PictureSelector.obtainMultipleResult(data))
                    if (adapter != null) {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
