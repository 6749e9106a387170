/*
 * Collects one or more property-owner entries, each an inflated row inside sign_layout, then
 * validates them and sends them on to OldSignGmActivity. Each row's state lives in three parallel
 * lists (ownerPhotos, selectedMedia, photoAdapters). The lists are indexed by the row's position,
 * which the row keeps as text in its cqitem_code TextView. refreshOwnerIndexes rewrites that text
 * after every add or delete, so views and list slots stay aligned. Photo picks go out through
 * PictureSelector with the row index as request code and come back in onActivityResult. When the
 * next screen returns RESULT_OK, this one closes with RESULT_OK too.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import java.util.ArrayList

//产权人录入

class OldSignCqActivity : BaseActivity(), View.OnClickListener {

    /**
     * One photo list per owner row, in the same order as the children of sign_layout; each list
     * object is also held by that row's adapter, so changing it and calling notifyDataSetChanged
     * redraws the grid.
     */
    var ownerPhotos = mutableListOf<ArrayList<PhotoAllBean>>()
    /**
     * Picker selections per row, parallel to ownerPhotos; handed back to the picker as preselected
     * media and trimmed when a picked photo is deleted.
     */
    var selectedMedia = mutableListOf<ArrayList<LocalMedia>>()
    /**
     * Adapter per row, parallel to ownerPhotos, used to refresh one row's grid after its list
     * changes.
     */
    var photoAdapters = mutableListOf<PhotoAllAdapter>()
    /**
     * Cleared and rebuilt on every submit, then sent as the "cquser" extra.
     */
    var owners = mutableListOf<OldSignBean.OwnerBean>()
    /**
     * Stays a fresh empty bean unless edit mode replaces it with the "signdata" extra; it is
     * forwarded only in edit mode.
     */
    var messBean = OldMessBean()
    var homeData: OldHouseBean? = null//房源数据
    /**
     * Read from the "isupdata" extra; when true, rows are prefilled from the saved sign data and
     * that data is passed to the next screen.
     */
    var isUpdate = false

    override fun getLayoutId(): Int {
        return R.layout.activity_old_sign_cq
    }


    override fun initView() {
        val titlename = findViewById<TextView>(R.id.tv_title)
        titlename.text = "产权人录入"
        val nexttv = findViewById<TextView>(R.id.next_tv)
        nexttv.setOnClickListener(this)
    }

    override fun initData() {
        val back = findViewById<LinearLayout>(R.id.back)
        back.setOnClickListener(this)
        // The cast has no null check, so the launching intent must carry a "homedata"
        // OldHouseBean.
        homeData = intent.getSerializableExtra("homedata") as OldHouseBean
        isUpdate = intent.getBooleanExtra("isupdata", false)
        if (isUpdate) {
            messBean = intent.getSerializableExtra("signdata") as OldMessBean
            val data = messBean.sign_info
            // Each saved owner gets a new row; addOwnerItem appends, so the new row is child i and
            // lines up with owner i.
            for (i in 0 until data.owner.size) {
                addOwnerItem()
                val itemRoot = findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i)
                val etName = itemRoot.findViewById<EditText>(R.id.client_name)
                val tvSex = itemRoot.findViewById<TextView>(R.id.cqitem_sex)
                val ivMan = itemRoot.findViewById<ImageView>(R.id.man_ic)
                val ivWoman = itemRoot.findViewById<ImageView>(R.id.woman_ic)
                val etPhone = itemRoot.findViewById<EditText>(R.id.client_phone)
                val etIdNumber = itemRoot.findViewById<EditText>(R.id.client_cardcode)
                val etAddress = itemRoot.findViewById<EditText>(R.id.client_address)
                etName.setText(data.owner[i].name)
                // Any sex value other than "男" selects the female option.
                if (data.owner[i].sex.equals("男")) {
                    ivMan.setImageResource(R.drawable.check_sexpre)
                    ivWoman.setImageResource(R.drawable.check_nor)
                    tvSex.text = "男"
                } else {
                    ivMan.setImageResource(R.drawable.check_nor)
                    ivWoman.setImageResource(R.drawable.check_sexpre)
                    tvSex.text = "女"
                }
                etPhone.setText(data.owner[i].phone)
                etIdNumber.setText(data.owner[i].code)
                etAddress.setText(data.owner[i].addr)
                // Saved images are added with their id and URL and an empty third argument;
                // onActivityResult removes only items whose imgpath is non-empty, so these saved
                // entries survive later picks.
                if (data.owner[i].images != null && data.owner[i].images.size > 0) {
                    for (h in 0 until data.owner[i].images.size) {
                        // childCount - 1 is the row just appended, which here equals i.
                        ownerPhotos[findViewById<LinearLayout>(R.id.sign_layout).childCount - 1].add(
                            PhotoAllBean(
                                data.owner[i].images[h].id.toString(),
                                data.owner[i].images[h].file_url,
                                ""
                            )
                        )
                        // The grid is refreshed once, after the last image is added, not once per
                        // image.
                        if (h == data.owner[i].images.size - 1) {
                            photoAdapters[findViewById<LinearLayout>(R.id.sign_layout).childCount - 1]?.notifyDataSetChanged()
                        }
                    }

                }
            }
        } else {
            // A new entry starts with one empty row.
            addOwnerItem()
        }
    }

    /**
     * Inflates one owner row, appends it, adds its slots to the three parallel lists, and wires
     * its sex toggle, photo grid, add button and delete button. The listeners read the row index
     * from cqitem_code when clicked rather than capturing it. After a delete renumbers the rows,
     * they therefore still reach the right slot. Example: with rows 0, 1 and 2, deleting row 1
     * removes slot 1 from each list, and refreshOwnerIndexes relabels the old row 2 as 1.
     */
    fun addOwnerItem() {
        val itemRoot = View.inflate(this, R.layout.cqitem_mess, null)
        findViewById<LinearLayout>(R.id.sign_layout).addView(itemRoot)
        val manlayout = itemRoot.findViewById<LinearLayout>(R.id.man_layout)
        val womanlayout = itemRoot.findViewById<LinearLayout>(R.id.woman_layout)
        val ivMan = itemRoot.findViewById<ImageView>(R.id.man_ic)
        val ivWoman = itemRoot.findViewById<ImageView>(R.id.woman_ic)
        val rvPhotos = itemRoot.findViewById<RecyclerView>(R.id.userimg_rv)
        val tvSex = itemRoot.findViewById<TextView>(R.id.cqitem_sex)
        val cqitemadd = itemRoot.findViewById<TextView>(R.id.cqitem_add)
        val cqitemdel = itemRoot.findViewById<TextView>(R.id.cqitem_del)
        val etCode = itemRoot.findViewById<EditText>(R.id.client_cardcode)
        val tvindex = itemRoot.findViewById<TextView>(R.id.cqitem_code)
        val photos = ArrayList<PhotoAllBean>()
        val selected = ArrayList<LocalMedia>()
        //条目在照片列表中的下标
        tvindex.text = (findViewById<LinearLayout>(R.id.sign_layout).childCount - 1).toString()
        // A TransformationMethod only changes what is displayed, so reading the EditText text
        // still returns the full number.
        etCode.transformationMethod = CardCodeMaskTransformation()
        ownerPhotos.add(photos)
        selectedMedia.add(selected)

        // Sex is kept only as the text of cqitem_sex, and submitOwners reads that text, so a row
        // never toggled submits the layout's initial text.
        manlayout.setOnClickListener {
            ivMan.setImageResource(R.drawable.check_sexpre)
            ivWoman.setImageResource(R.drawable.check_nor)
            tvSex.text = "男"
        }
        womanlayout.setOnClickListener {
            ivWoman.setImageResource(R.drawable.check_sexpre)
            ivMan.setImageResource(R.drawable.check_nor)
            tvSex.text = "女"
        }

        // The adapter receives the same list object stored in ownerPhotos, so later add and remove
        // calls on that slot appear after a notify.
        val adapter = PhotoAllAdapter(this, ownerPhotos[tvindex.text.toString().toInt()])
        rvPhotos.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically() = false
        }
        rvPhotos.addItemDecoration(GridSpaceItemDecoration(3, 20, 0))
        rvPhotos.adapter = adapter
        photoAdapters.add(adapter)

        adapter.setOnPhotoActionListener(object : PhotoAllAdapter.OnPhotoActionListener {
            override fun onAddClick() {
                // The current selection is passed so the picker opens with it preselected, and the
                // row index doubles as the request code that onActivityResult matches.
                launchPhotoPicker(selectedMedia[tvindex.text.toString().toInt()], tvindex.text.toString().toInt())
            }

            override fun onDeleteClick(position: Int) {
                // Removes the first selection whose compressPath matches the deleted photo's
                // imgpath; saved server photos match none and are removed only from ownerPhotos.
                for (j in 0 until selectedMedia[tvindex.text.toString().toInt()].size) {
                    if (selectedMedia[tvindex.text.toString().toInt()][j].compressPath.equals(ownerPhotos[tvindex.text.toString().toInt()][position].imgpath)) {
                        selectedMedia[tvindex.text.toString().toInt()].removeAt(j)
                        break
                    }
                }
                ownerPhotos[tvindex.text.toString().toInt()].removeAt(position)
                adapter.notifyDataSetChanged()
            }

            override fun onItemClick(position: Int) {
                val intent = Intent(this@OldSignCqActivity, BigImageActivity::class.java)
                intent.putExtra("leasename", "照片预览")
                // The whole photo list of this row is sent, with the tapped position as the
                // starting item.
                intent.putExtra("images", ownerPhotos[tvindex.text.toString().toInt()])
                intent.putExtra("position", position)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        })

        cqitemadd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new row is appended only if the current last row passes validation.
                if (validateLastOwner()) {
                    addOwnerItem()
                }
            }
        })
        cqitemdel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The index is read at click time, so the row removes its current slot from all
                // three lists before its view is taken out.
                val index = tvindex.text.toString().toInt()
                ownerPhotos.removeAt(index)
                selectedMedia.removeAt(index)
                photoAdapters.removeAt(index)
                findViewById<LinearLayout>(R.id.sign_layout).removeView(itemRoot)
                // Renumbers the remaining rows and resets their add and delete buttons.
                refreshOwnerIndexes()
            }
        })
        // Runs for every new row so labels and button visibility match the new row count.
        refreshOwnerIndexes()
    }


    /**
     * Gives each row a 1-based label and a 0-based index. The delete button shows only when there
     * is more than one row. The add button shows only on the last row, and only while that row's
     * index is below 4. Example: with five rows the last index is 4, so no row offers an add
     * button and a sixth row cannot be added by hand.
     */
    fun refreshOwnerIndexes() {
        val childCount = findViewById<LinearLayout>(R.id.sign_layout).childCount
        for (i in 0 until childCount) {
            findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i).findViewById<TextView>(R.id.cqitem_tv).text = "产权人${i + 1}"
            findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i).findViewById<TextView>(R.id.cqitem_code).text = i.toString()
            if (findViewById<LinearLayout>(R.id.sign_layout).childCount == 1) {
                findViewById<LinearLayout>(R.id.sign_layout).getChildAt(0).findViewById<TextView>(R.id.cqitem_del).visibility =
                    View.GONE
            } else if (findViewById<LinearLayout>(R.id.sign_layout).childCount > 1) {
                findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i).findViewById<TextView>(R.id.cqitem_del).visibility =
                    View.VISIBLE
            }
            if (i == findViewById<LinearLayout>(R.id.sign_layout).childCount - 1 && i < 4) {
                findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i).findViewById<TextView>(R.id.cqitem_add).visibility =
                    View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i).findViewById<TextView>(R.id.cqitem_add).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; when the next step reports success this screen returns
     * RESULT_OK with an empty intent and closes.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    /**
     * The clicked view is compared against the looked-up back and next views.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<LinearLayout>(R.id.back) -> {
                finish()
            }

            findViewById<TextView>(R.id.next_tv) -> {
                submitOwners()
            }
        }
    }

    /**
     * Checks only the last row, the one whose add button was pressed. It requires all four fields
     * to be non-empty, then a valid phone, then a valid uppercased ID number. The first failure
     * shows a toast and returns false.
     */
    private fun validateLastOwner(): Boolean {
        val itemRoot =
            findViewById<LinearLayout>(R.id.sign_layout).getChildAt(findViewById<LinearLayout>(R.id.sign_layout).childCount - 1)
        val etName = itemRoot.findViewById<EditText>(R.id.client_name)
        val etPhone = itemRoot.findViewById<EditText>(R.id.client_phone)
        val etIdNumber = itemRoot.findViewById<EditText>(R.id.client_cardcode)
        val etAddress = itemRoot.findViewById<EditText>(R.id.client_address)

        if (TextUtils.isEmpty(etName.text.toString()) || TextUtils.isEmpty(etPhone.text.toString()) || TextUtils.isEmpty(
                etIdNumber.text.toString()
            ) || TextUtils.isEmpty(etAddress.text.toString())
        ) {
            showToast("信息输入不完整,无法添加")
            return false
        }
        if (!AmountValidator.isPhoneNumber(etPhone.text.toString())) {
            showToast("请检查手机号")
            return false
        }
        val idnumberTxt = etIdNumber.text.toString()//输入的身份证号
        // Uppercasing lets a lowercase check letter pass; submitOwners stores the uppercased form
        // for the same reason.
        if (!IdCardValidator.isValid(idnumberTxt.toUpperCase())) {
            showToast("请检查身份证是否有误")
            return false
        }
        return true
    }

    /**
     * Checks rows in order and stops at the first invalid one with a toast. Beans added before
     * that failure stay in owners only until the next submit clears them. The next screen is
     * launched only after the last row passes, so it gets one bean per row in row order.
     */
    private fun submitOwners() {
        owners.clear()
        if (findViewById<LinearLayout>(R.id.sign_layout).childCount > 0) {
            for (i in 0 until findViewById<LinearLayout>(R.id.sign_layout).childCount) {
                val itemRoot = findViewById<LinearLayout>(R.id.sign_layout).getChildAt(i)
                val etName = itemRoot.findViewById<EditText>(R.id.client_name)
                val tvSex = itemRoot.findViewById<TextView>(R.id.cqitem_sex)
                val etPhone = itemRoot.findViewById<EditText>(R.id.client_phone)
                val etIdNumber = itemRoot.findViewById<EditText>(R.id.client_cardcode)
                val etAddress = itemRoot.findViewById<EditText>(R.id.client_address)

                if (TextUtils.isEmpty(etName.text.toString()) || TextUtils.isEmpty(etPhone.text.toString()) || TextUtils.isEmpty(
                        etIdNumber.text.toString()
                    ) || TextUtils.isEmpty(etAddress.text.toString())
                ) {
                    showToast("列表存在未填项")
                    return
                } else if (!AmountValidator.isPhoneNumber(etPhone.text.toString())) {
                    showToast("请检查手机号码")
                    return
                }
                val idnumberTxt = etIdNumber.text.toString()//输入的身份证号
                if (!IdCardValidator.isValid(idnumberTxt.toUpperCase())) {
                    showToast("请检查身份证是否有误")
                    return
                }

                owners.add(
                    OldSignBean.OwnerBean(
                        etName.text.toString(),
                        tvSex.text.toString(),
                        etPhone.text.toString(),//手机号
                        etIdNumber.text.toString().toUpperCase(),//身份证号
                        etAddress.text.toString(),//住址
                        "",
                        ownerPhotos[i]
                    )
                )
                // Launching only on the last pass means a failure in any row prevents navigation.
                if (i == findViewById<LinearLayout>(R.id.sign_layout).childCount - 1) {
                    val intent =
                        Intent(this@OldSignCqActivity, OldSignGmActivity::class.java)
                    if (isUpdate) {
                        intent.putExtra("isupdata", true)
                        intent.putExtra("signdata", messBean)
                    }
                    // mutableListOf is backed by an ArrayList, so the cast to Serializable holds
                    // at runtime.
                    intent.putExtra("cquser", owners as Serializable)
                    intent.putExtra("homedata", homeData)
                    // The result is handled by resultLauncher, which closes this screen on
                    // success.
                    resultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Receives PictureSelector results; forResult(index) was used, so requestCode is the index of
     * the row that opened the picker. For that row, it clears the selections and drops every photo
     * with a non-empty imgpath, which keeps saved ones. It then adds each picked item by its
     * compressPath. Replacing rather than appending keeps each pick once when the preselected
     * items come back in the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                data?.let {
                    for (i in 0 until findViewById<LinearLayout>(R.id.sign_layout).childCount) {
                        if (requestCode == i) {
                            selectedMedia[i].clear()
                            val iterator = ownerPhotos[i].iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (!TextUtils.isEmpty(item.imgpath)) {
                                    iterator.remove()
                                }
                            }
                            // The same list is kept as the row's selection and turned into grid
                            // entries, so a later delete can match them by compressPath.
                            val localMedia = PictureSelector.obtainMultipleResult(it)
                            selectedMedia[i].addAll(localMedia)

                            for (item in localMedia.indices) {
                                ownerPhotos[i].add(
                                    PhotoAllBean(
                                        "",
                                        "",
                                        localMedia[item].compressPath
                                    )
                                )
                            }
                            // Only the row that made the pick is redrawn.
                            photoAdapters[i]?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    }

    // ────────────── 【照片选择】 ──────────────
    private fun launchPhotoPicker(selectedList: List<LocalMedia>, index: Int) {
        // Opens the gallery for up to 9 images in multi-select mode, with a camera button,
        // compression on and cropping off. Camera shots and compressed files are both written to
        // FileUtils.getImageDir(). The index given to forResult is what onActivityResult compares
        // against row positions.
        PictureSelector.create(this)
            .openGallery(1)                                       // 图片选择
            .imageSpanCount(4)
            .maxSelectNum(9)
            .selectionMode(2)                                     // 多选模式
            .isSingleDirectReturn(true)                           // 单选时直接返回结果，点击后就会返回
            .previewImage(true)                                   // 是否可预览图片
            .isCamera(true)                                       // 是否显示拍照按钮
            .imageFormat(".JPEG")
            .isZoomAnim(true)                                     // 图片列表点击缩放效果
            .setOutputCameraPath(FileUtils.getImageDir())          // 自定义拍照保存路径
            .enableCrop(false)                                    // 是否裁剪
            .compress(true)                                       // 是否压缩
            .selectionMedia(selectedList)                         // 选中的图片
            .compressSavePath(FileUtils.getImageDir())             // 压缩图片保存地址
            .freeStyleCropEnabled(true)                          // 裁剪框是否可拖动
            .showCropGrid(true)                                  // 显示网格
            .forResult(index)                                     // 结果回调
    }
}
