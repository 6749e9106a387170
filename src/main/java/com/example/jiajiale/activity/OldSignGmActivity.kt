/*
 * Collects the details and ID photos of one or more buyers for an old-house signing, then passes
 * them to OldSignActivity together with the owner list and the house data. Each buyer is a row
 * inflated into sign_layout. addBuyerRow appends, in step with each row, one PhotoAllBean list,
 * one LocalMedia list and one PhotoAllAdapter, all tied together by an index kept as text in the
 * row's cqitem_code view. That index picks the row's lists in the adapter callbacks, and it is
 * also the picture selector's request code, which onActivityResult matches back to a list. When
 * OldSignActivity returns RESULT_OK, this screen also finishes with RESULT_OK.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.upload.AmountValidator
import app.upload.CardCodeMaskTransformation
import app.upload.FileUtils
import app.upload.IdCardValidator
import com.example.jiajiale.R
import com.example.jiajiale.adapter.PhotoAllAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.OldHouseBean
import com.example.jiajiale.bean.OldMessBean
import com.example.jiajiale.bean.OldSignBean
import com.example.jiajiale.bean.PhotoAllBean
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

/**
 * 旧房签约-新增购买人信息
 */
class OldSignGmActivity : BaseActivity(), View.OnClickListener {


    /**
     * Owner list read from the intent and forwarded unchanged to OldSignActivity.
     */
    var cquser: List<OldSignBean.OwnerBean>? = null
    var homedata: OldHouseBean? = null
    /**
     * True when editing an existing signing: rows are prefilled from signdata, and the flag and
     * signdata are forwarded.
     */
    var isupdata=false

    /**当前购买人参与人照片*/
    var allzjlistimg: MutableList<ArrayList<PhotoAllBean>> = mutableListOf()
    /**添加图片*/
    var alllistphoto: MutableList<ArrayList<LocalMedia>> = mutableListOf()

    /**
     * One adapter per created row, at the same index as its photo list, so onActivityResult can
     * refresh the row whose list it just changed.
     */
    var alladapter: MutableList<PhotoAllAdapter> = mutableListOf()
    /**
     * Rebuilt on each tap of next, with one OwnerBean per row in screen order.
     */
    var buylist: MutableList<OldSignBean.OwnerBean> = mutableListOf()
    /**
     * Stays an empty bean unless edit mode replaces it with the signdata extra.
     */
    var oldMessBean: OldMessBean=OldMessBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_old_sign_gm
    }

    /**
     * Sets the screen title and routes taps on next_tv to onClick.
     */
    override fun initView() {
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "买受人录入"
        findViewById<TextView>(R.id.next_tv).setOnClickListener(this)
    }



    /**
     * cquser and homedata are required extras, because a non-null cast of a missing extra throws.
     * In edit mode signdata is required as well.
     */
    override fun initData() {
        findViewById<LinearLayout>(R.id.back).setOnClickListener(this)

        cquser = intent.getSerializableExtra("cquser") as List<OldSignBean.OwnerBean>
        homedata = intent.getSerializableExtra("homedata") as OldHouseBean
        isupdata = intent.getBooleanExtra("isupdata",false)
        // Builds one row per stored buyer in order, so row i shows buyer[i].
        if (isupdata){
            oldMessBean=intent.getSerializableExtra("signdata") as OldMessBean
            val signInfo = oldMessBean.sign_info
            val buyer = signInfo.buyer
            for (i in buyer.indices) {
                addBuyerRow()
                // addBuyerRow has just appended a row, so child i is the row made for this buyer.
                val userItem = findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i)
                val buyerName = userItem.findViewById<EditText>(R.id.client_name)
                val buyerSex = userItem.findViewById<TextView>(R.id.cqitem_sex)
                val buyerMan = userItem.findViewById<ImageView>(R.id.man_ic)
                val buyerWoman = userItem.findViewById<ImageView>(R.id.woman_ic)
                val buyerPhone = userItem.findViewById<EditText>(R.id.client_phone)
                val buyerCode = userItem.findViewById<EditText>(R.id.client_cardcode)
                val buyerAddress = userItem.findViewById<EditText>(R.id.client_address)
                buyerName.setText(buyer[i].name)
                // Any value other than "男", including an empty one, selects the woman option.
                if (buyer[i].sex == "男") {
                    buyerMan.setImageResource(R.drawable.check_sexpre)
                    buyerWoman.setImageResource(R.drawable.check_nor)
                    buyerSex.text = "男"
                } else {
                    buyerMan.setImageResource(R.drawable.check_nor)
                    buyerWoman.setImageResource(R.drawable.check_sexpre)
                    buyerSex.text = "女"
                }
                buyerPhone.setText(buyer[i].phone)
                buyerCode.setText(buyer[i].code)
                buyerAddress.setText(buyer[i].addr)
                if (buyer[i].images!=null){
                    if (buyer[i].images.size>0){
                        for (j in buyer[i].images.indices) {
                            // childCount-1 is the index of the row just added, and no row is
                            // removed during this loop, so it equals that row's stored index. For
                            // example, the second buyer gives childCount 2 and index 1. Stored
                            // images get an empty third field, unlike locally picked ones, and
                            // that empty field is what lets them survive onActivityResult.
                            allzjlistimg[findViewById<LinearLayout>(R.id.sign_layout).childCount-1].add(PhotoAllBean(buyer[i].images[j].id.toString(), buyer[i].images[j].file_url,""))

                            // The adapter is refreshed once, after the last image of the buyer has
                            // been added.
                            if (j==buyer[i].images.size-1){
                                alladapter[findViewById<LinearLayout>(R.id.sign_layout).childCount-1]?.notifyDataSetChanged()
                            }
                        }
                    }

                }
            }
        }else{
            // A new signing starts with one empty row.
            addBuyerRow()
        }
    }

    override fun onClick(v: View?) {
        if (v==findViewById<LinearLayout>(R.id.back)){
            finish()
        }else if (v==findViewById<TextView>(R.id.next_tv)){
            // Cleared first so that a repeated tap does not duplicate buyers.
            buylist.clear()
            if(findViewById<LinearLayout>(R.id.sign_layout).childCount>0){
                for (i in 0 until findViewById<LinearLayout>(R.id.sign_layout).childCount) {
                    val userItem = findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i)
                    val buyerName = userItem.findViewById<EditText>(R.id.client_name)
                    val buyerSex = userItem.findViewById<TextView>(R.id.cqitem_sex)
                    val buyerPhone = userItem.findViewById<EditText>(R.id.client_phone)
                    val buyerCode = userItem.findViewById<EditText>(R.id.client_cardcode)
                    val buyerAddress = userItem.findViewById<EditText>(R.id.client_address)
                    // Rows are checked in order. The first row with an empty field or a bad phone
                    // or ID number shows a toast and returns, so nothing is launched, and buylist
                    // keeps only the earlier rows until the next tap.
                    if (!TextUtils.isEmpty(buyerName.text.toString())) {
                        if (!TextUtils.isEmpty(buyerPhone.text.toString())) {
                            if (!TextUtils.isEmpty(buyerCode.text.toString())) {
                                if (!TextUtils.isEmpty(buyerAddress.text.toString())) {
                                    // The format checks run only after all four fields of the row
                                    // are filled.
                                    if (!AmountValidator.isPhoneNumber(buyerPhone.text.toString())) {
                                        showToast("请检查手机号码")
                                        return
                                    }

                                    // The ID number is validated and stored in upper case, so a
                                    // letter typed in lower case is accepted and saved as upper
                                    // case.
                                    val id = buyerCode.text.toString().toUpperCase()
                                    if (!IdCardValidator.isValid(id)) {
                                        showToast("请检查身份证是否有误")
                                        return
                                    }

                                    // Photos are taken from the row's stored index in cqitem_code,
                                    // not from its position i. The sixth field is always empty
                                    // here.
                                    buylist.add(
                                        OldSignBean.OwnerBean(
                                            buyerName.text.toString(),
                                            buyerSex.text.toString(),
                                            buyerPhone.text.toString(),
                                            buyerCode.text.toString().toUpperCase(),
                                            buyerAddress.text.toString(),
                                            "",
                                            allzjlistimg[userItem.findViewById<TextView>(R.id.cqitem_code).text.toString().toInt()]
                                        )
                                    )

                                    // Navigation happens only once the last row has passed. With
                                    // three valid rows, the intent is built at i = 2, holding all
                                    // three buyers.
                                    if (i==findViewById<LinearLayout>(R.id.sign_layout).childCount-1) {
                                        val intent = Intent(
                                            this,
                                            OldSignActivity::class.java
                                        )
                                        intent.putExtra("cquser", cquser as Serializable)
                                        intent.putExtra("buyuser", buylist as Serializable)
                                        intent.putExtra("homedata", homedata)
                                        // In edit mode the flag and the received OldMessBean are
                                        // forwarded as well.
                                        if (isupdata){
                                            intent.putExtra("isupdata",true)
                                            intent.putExtra("signdata",oldMessBean)
                                        }
                                        // Launched through relauch, so a successful result from
                                        // the next screen also closes this one.
                                        relauch.launch(intent)
                                    }
                                } else {
                                    showToast("列表存在未填项")
                                    return
                                }
                            } else {
                                showToast("列表存在未填项")
                                return
                            }
                        } else {
                            showToast("列表存在未填项")
                            return
                        }
                    } else {
                        showToast("列表存在未填项")
                        return
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires. Any result other than
     * RESULT_OK keeps this screen open for editing.
     */
    val relauch: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent=Intent()
                setResult(RESULT_OK,intent)
                finish()
            }
        }

    fun addBuyerRow() {
        // Inflated with no parent, then appended to the end of sign_layout.
        val buyerInflate = View.inflate(this, R.layout.cqitem_mess, null)
        findViewById<LinearLayout>(R.id.sign_layout).addView(buyerInflate)
        val clientMan = buyerInflate.findViewById<LinearLayout>(R.id.man_layout)
        val clientWoman = buyerInflate.findViewById<LinearLayout>(R.id.woman_layout)
        val clientManic = buyerInflate.findViewById<ImageView>(R.id.man_ic)
        val clientWomanic = buyerInflate.findViewById<ImageView>(R.id.woman_ic)
        val clientImages = buyerInflate.findViewById<RecyclerView>(R.id.userimg_rv)
        val buyerSex = buyerInflate.findViewById<TextView>(R.id.cqitem_sex)
        val buyerAdd = buyerInflate.findViewById<TextView>(R.id.cqitem_add)
        val buyerDel = buyerInflate.findViewById<TextView>(R.id.cqitem_del)
        val buyerCode = buyerInflate.findViewById<EditText>(R.id.client_cardcode)
        val buyerCodeInflate = buyerInflate.findViewById<TextView>(R.id.cqitem_code)
        val mImags = ArrayList<PhotoAllBean>()
        val mediaData = ArrayList<LocalMedia>()
        // 该行在图片列表中的下标，记在行内的文本上
        buyerCodeInflate.setText(allzjlistimg.size.toString())
        // A transformation method changes only what is displayed, so the EditText text read in
        // onClick is still the full number.
        buyerCode.transformationMethod = CardCodeMaskTransformation()


        // One photo list and one media list per row, appended in step with the row, so their index
        // matches the row's stored index.
        allzjlistimg.add(mImags)
        alllistphoto.add(mediaData)

        // The sex toggles swap the two icons and set the hidden cqitem_sex text, which is the
        // value onClick saves.
        clientMan.setOnClickListener {
            clientManic.setImageResource(R.drawable.check_sexpre)
            clientWomanic.setImageResource(R.drawable.check_nor)
            buyerSex.text = "男"
        }
        clientWoman.setOnClickListener {
            clientWomanic.setImageResource(R.drawable.check_sexpre)
            clientManic.setImageResource(R.drawable.check_nor)
            buyerSex.text = "女"
        }


        // The adapter gets the row's own list object, so in-place changes to that list show up
        // after notifyDataSetChanged.
        val photoAllAdapter =
            PhotoAllAdapter(this,
                allzjlistimg[buyerCodeInflate.text.toString().toInt()]
            )
        // Vertical scrolling is turned off, so the 3-column grid does not scroll on its own inside
        // the row.
        clientImages.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        clientImages.addItemDecoration(GridSpaceItemDecoration(3, 20, 0))
        clientImages.adapter = photoAllAdapter
        alladapter.add(photoAllAdapter)

        photoAllAdapter.setOnPhotoActionListener(object :
            PhotoAllAdapter.OnPhotoActionListener {
            // The row's stored index is used both to select its lists and as the request code that
            // onActivityResult matches against list indexes.
            override fun onAddClick() {
                openPictureSelector(
                    alllistphoto[buyerCodeInflate.text.toString().toInt()],
                    buyerCodeInflate.text.toString().toInt()
                )
            }

            // First removes the first picked media whose compressed path equals the photo's
            // imgpath, so the photo is not preselected when the selector is next opened. Then it
            // removes the photo itself and refreshes the grid.
            override fun onDeleteClick(position: Int) {
                for (l in alllistphoto[buyerCodeInflate.text.toString().toInt()].indices) {
                    if ((alllistphoto[buyerCodeInflate.text.toString().toInt()][l].compressPath != allzjlistimg[buyerCodeInflate.text.toString().toInt()][position].imgpath)) {
                        continue
                    }
                    alllistphoto[buyerCodeInflate.text.toString().toInt()].removeAt(l)
                    break
                }

                allzjlistimg[buyerCodeInflate.text.toString().toInt()].removeAt(position)
                photoAllAdapter?.notifyDataSetChanged()
            }

            // Opens the preview with the row's whole photo list, starting at the tapped photo,
            // with no transition animation.
            override fun onItemClick(position: Int) {
                val intent = Intent(
                    this@OldSignGmActivity,
                    BigImageActivity::class.java
                )
                intent.putExtra("leasename", "照片预览")
                intent.putExtra("images", allzjlistimg[buyerCodeInflate.text.toString().toInt()] as Serializable)
                intent.putExtra("position", position)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        })

        // A new row is added only if the current last row is complete and valid. The
        // refreshRowLabels call at the end of addBuyerRow then moves the "+" to the new row.
        buyerAdd.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (validateLastEntry()){
                    addBuyerRow()
                }
            }
        })


        // Only the view is removed. The photo lists and the adapter keep their entries, and the
        // other rows keep their stored indexes because each row reads its own cqitem_code.
        buyerDel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<LinearLayout>(R.id.sign_layout).removeView(buyerInflate)
                refreshRowLabels()
            }
        })

        // Renumbers the rows and updates the add and delete buttons after the new row is attached.
        refreshRowLabels()
    }

    /**
     * Labels each row "买受人" plus its 1-based position. It hides delete while only one row exists
     * and shows "+" only on the last row.
     */
    fun refreshRowLabels() {
        for (i in 0 until findViewById<LinearLayout>(R.id.sign_layout).childCount) {
            val userItem = findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i)
            val buyerName = userItem.findViewById<TextView>(R.id.cqitem_tv)
            val buyerDel = userItem.findViewById<TextView>(R.id.cqitem_del)
            val buyerAdd = userItem.findViewById<TextView>(R.id.cqitem_add)
            buyerName.text = "买受人" + (i + 1)
            if (findViewById<LinearLayout>(R.id.sign_layout).childCount == 1) {
                buyerDel.visibility = View.GONE
            } else if (findViewById<LinearLayout>(R.id.sign_layout).childCount > 1) {
                buyerDel.visibility = View.VISIBLE
            }


            // The "+" is shown only while the last index is below 4, so the button can grow the
            // list to at most five rows. With five rows, the last index is 4 and the "+" is
            // hidden.
            if (i == findViewById<LinearLayout>(R.id.sign_layout).childCount - 1) {
                // 仅最后一行且下标小于 4 时显示“+”号
                if (i < 4) {
                    buyerAdd.visibility = View.VISIBLE
                } else {
                    buyerAdd.visibility = View.GONE
                }
            } else {
                buyerAdd.visibility = View.GONE
            }
        }


    }

    /**
     * Checks only the last row. addBuyerRow relies on this before appending, so earlier rows were
     * already checked when they were last.
     */
    private fun validateLastEntry(): Boolean {
        val parentLayout = findViewById<LinearLayout>(R.id.sign_layout)
        val childCount = parentLayout.childCount
        val lastChild = parentLayout.getChildAt(childCount-1)
        val buyerName = lastChild.findViewById<EditText>(R.id.client_name)
        val buyerPhone = lastChild.findViewById<EditText>(R.id.client_phone)
        val buyerCode = lastChild.findViewById<EditText>(R.id.client_cardcode)
        val buyerAddress = lastChild.findViewById<EditText>(R.id.client_address)

        if (!TextUtils.isEmpty(buyerName.text.toString())) {
            if (!TextUtils.isEmpty(buyerPhone.text.toString())) {
                if (!TextUtils.isEmpty(buyerCode.text.toString())) {
                    if (!TextUtils.isEmpty(buyerAddress.text.toString())) {
                        // The format checks run only when all four fields are filled, in the same
                        // order as in onClick.
                        if (!AmountValidator.isPhoneNumber(buyerPhone.text.toString())) {
                            showToast("请检查手机号")
                            return false
                        }
                        val id = buyerCode.text.toString().toUpperCase()
                        if (!IdCardValidator.isValid(id)) {
                            showToast("请检查身份证是否有误")
                            return false
                        }
                        return true //所有输入框都不为空,返回true，否则返回false
                    }
                }
            }
        }
        // Reached when any of the four fields is empty.
        showToast("信息输入不完整,无法添加")
        return false
    }

    /**
     * Opens the gallery with camera capture and compression, allowing up to 9 images, with the
     * row's current picks preselected. The result comes back to onActivityResult under
     * requestCode, which is the row's stored index.
     */
    private fun openPictureSelector(localMedia: List<LocalMedia>, requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(1)
            .imageSpanCount(4)
            .maxSelectNum(9)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .previewImage(true) //是否可预览图片 true or false
            .isCamera(true)
            .imageFormat(".JPEG")
            .isZoomAnim(true)
            .setOutputCameraPath(FileUtils.getImageDir())
            .enableCrop(false) //是否裁剪 true or false
            .compress(true)
            .selectionMedia(localMedia)
            .compressSavePath(FileUtils.getImageDir())
            .freeStyleCropEnabled(true)
            .showCropGrid(true)
            .forResult(requestCode)
    }

    /**
     * Finds the photo list whose index equals requestCode and replaces its locally picked photos
     * with the returned selection. Because the selector was seeded with the earlier picks, the
     * result is the full new set. Entries with an empty imgpath, such as those loaded in edit
     * mode, are kept. For example, 2 stored photos plus 3 picks, with one pick then deselected,
     * leave 2 stored photos plus 2 picks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result leaves every list unchanged.
        if (resultCode == RESULT_OK &&data != null){
            for (i in allzjlistimg.indices){
                if (requestCode==i){
                    alllistphoto[i].clear()
                    // An explicit iterator allows removing items while looping without a
                    // ConcurrentModificationException.
                    val iterator = allzjlistimg[i].iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (!TextUtils.isEmpty(item.imgpath)) {
                            iterator.remove()
                        }
                    }
                    val mediaList = PictureSelector.obtainMultipleResult(data)
                    alllistphoto[i].addAll(mediaList)
                    for (j in 0 until mediaList.size){
                        // New entries carry only the compressed path, in the third field that the
                        // delete and replace logic compare against.
                        allzjlistimg[i].add(PhotoAllBean("","",mediaList[j].compressPath))
                    }
                    alladapter[i]?.notifyDataSetChanged()
                }
            }
        }
    }
}
