/*
 * Runs the landlord-details form for a second-hand home, in an add mode or an edit mode chosen by
 * the isupdata extra. In add mode, the next button packs the fields and picked photos into an
 * FdUserBean and opens EnteringOldHomeActivity. When that screen returns RESULT_OK, this one also
 * finishes with RESULT_OK. In edit mode, initData fills the form from an OldHomeDetailManBean.
 * Saving then uploads the ID photos one at a time, then the property photos, collecting their ids
 * into comma-separated strings, and finally sends everything with editOldLandlordInfo. Each of the
 * two photo grids is backed by a PhotoAllBean list plus a LocalMedia list that holds the picker's
 * last selection.
 */
package com.example.jiajiale.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.api.net.ApiCallback
import app.common.core.dialog.LoadingDialog
import app.upload.AmountValidator
import app.upload.BitmapUtils
import app.upload.CardCodeMaskTransformation
import app.upload.FileUtils
import app.upload.IdCardValidator
import com.example.jiajiale.R
import com.example.jiajiale.adapter.PhotoAllAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.FdUserBean
import com.example.jiajiale.bean.ImageBean
import com.example.jiajiale.bean.OldHomeDetailManBean
import com.example.jiajiale.bean.PhotoAllBean
import com.example.jiajiale.utils.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.Serializable

/**
 * Every listener set in initView points at this activity, and onClick branches on the view id.
 */
class OldHomeAddFdMessActivity : BaseActivity(),View.OnClickListener {
 var adapter: PhotoAllAdapter?=null
 var cqadapter: PhotoAllAdapter?=null
 var data_return: String = ""
 /**
  * LocalMedia items last returned by the picker for the ID-photo grid. They are passed back as the
  * preselection and trimmed on delete, so they stay in step with zjlistimg.
  */
 var listphoto = mutableListOf<LocalMedia>()
 var cqlistphoto = mutableListOf<LocalMedia>()
 var userbean: FdUserBean = FdUserBean()
 var alldata: OldHomeDetailManBean? = null
 /**
  * Items shown in the ID-photo grid. Entries built from server data carry an id and an empty third
  * field, while newly picked ones carry a local compressed path; the upload step tells them apart
  * by that field.
  */
 var zjlistimg = mutableListOf<PhotoAllBean>()
 var cqlistimg = mutableListOf<PhotoAllBean>()
 var isupdata: Boolean = false
 /**
  * Comma-separated image ids built during the upload chain and sent on save. They are reset to
  * empty before each save.
  */
 var cqphoto: String=""
 var postimg: String=""
 /**
  * Index cursors into zjlistimg and cqlistimg while the chained uploads run. They are reset to 0
  * before each save.
  */
 var zjnumber:Int=0
 var cqnumber:Int=0
 var dialog: LoadingDialog?=null
 /**
  * Used when neither sex option is tapped and no edit data replaces it.
  */
 var usersex: String ="男"
 /**
  * The order matters: a card name's index equals the papertype number that saveCardInfo writes and
  * the code_type that initData reads.
  */
 var codelist= listOf("居民身份证","护照","台胞证","港澳通行证")
 var cqlist= listOf("本人","亲属","共同产权人","代理","其他")


 override fun getLayoutId(): Int {
  return R.layout.activity_add_oldfd_mess
 }


 override fun initView() {
  findViewById<LinearLayout>(R.id.back).setOnClickListener(this)
  findViewById<TextView>(R.id.tv_title).text="房东信息"
  findViewById<LinearLayout>(R.id.man_layout).setOnClickListener(this)
  findViewById<LinearLayout>(R.id.woman_layout).setOnClickListener(this)
  findViewById<RelativeLayout>(R.id.client_cardlayout).setOnClickListener(this)
  findViewById<RelativeLayout>(R.id.client_statelayout).setOnClickListener(this)
  findViewById<TextView>(R.id.addclient_next).setOnClickListener(this)
  findViewById<RelativeLayout>(R.id.client_typelayout).setOnClickListener (this)
  findViewById<EditText>(R.id.client_cardcode).transformationMethod = CardCodeMaskTransformation()
 }
 override fun initData() {
  val it=intent
  isupdata=it.getBooleanExtra("isupdata",false)
  if(isupdata){
   findViewById<TextView>(R.id.tv_title).text="修改房东信息"
   findViewById<TextView>(R.id.addclient_next).text="保存"
   alldata=intent.getSerializableExtra("resultdata") as OldHomeDetailManBean?
   findViewById<EditText>(R.id.client_name).setText(alldata?.landlord?.name)
   // For a null sex, equals returns false, so the woman icon shows. usersex below then falls back
   // to 女, keeping the icon and the stored value in agreement.
   if(alldata?.landlord?.sex.equals("男")){
    findViewById<ImageView>(R.id.man_ic).setImageResource(R.drawable.check_sexpre)
    findViewById<ImageView>(R.id.woman_ic).setImageResource(R.drawable.check_sexnor)
   }else{
    findViewById<ImageView>(R.id.woman_ic).setImageResource(R.drawable.check_sexpre)
    findViewById<ImageView>(R.id.man_ic).setImageResource(R.drawable.check_sexnor)
   }
   usersex=alldata?.landlord?.sex ?: "女"
   findViewById<EditText>(R.id.client_phone).setText(alldata?.landlord?.phone)
   findViewById<TextView>(R.id.client_type).setText(alldata?.property)
   findViewById<TextView>(R.id.client_type).setTextColor(Color.parseColor("#333333"))
   findViewById<TextView>(R.id.client_card).setTextColor(Color.parseColor("#333333"))
   // A code_type outside 0–3 leaves the card text as the layout set it.
   when(alldata?.landlord?.code_type){
    "0" ->findViewById<TextView>(R.id.client_card).setText("居民身份证")
    "1" ->findViewById<TextView>(R.id.client_card).setText("护照")
    "2" ->findViewById<TextView>(R.id.client_card).setText("台胞证")
    "3" ->findViewById<TextView>(R.id.client_card).setText("港澳通行证")
   }
   findViewById<EditText>(R.id.client_cardcode).setText(alldata?.landlord?.code_num)
   // Only a non-empty region replaces the placeholder. Otherwise saveCardInfo still sees 请选择 and
   // leaves userbean.state alone.
   if(alldata?.landlord?.region != null && !TextUtils.isEmpty(alldata?.landlord?.region)){
    findViewById<TextView>(R.id.client_state).setTextColor(Color.parseColor("#333333"))
    findViewById<TextView>(R.id.client_state).text=alldata?.landlord?.region
   }
   findViewById<EditText>(R.id.client_address).setText(alldata?.landlord?.address)
   if (alldata?.landlord?.person_images_list!=null) {
    for (i in 0 until alldata?.landlord!!.person_images_list.size) {
     // Server images keep their id as code and have no local path, so the upload step resends that
     // id instead of uploading a file.
     zjlistimg.add(PhotoAllBean(alldata?.landlord!!.person_images_list[i].id.toString(),alldata?.landlord!!.person_images_list[i].file_url,""))
    }
   }
   if (alldata?.property_list!=null &&alldata?.property_list!!.size>0) {
    for (i in 0 until alldata?.property_list!!.size) {
     cqlistimg.add(PhotoAllBean(alldata?.property_list!![i].id.toString(),alldata?.property_list!![i].file_url,""))
    }
   }
   findViewById<EditText>(R.id.sign_billmess_edit).setText(alldata?.notes)
  }
  setupPhotoGrids()
 }


 override fun onClick(v: View?) {
  when (v?.id) {
   R.id.man_layout -> {
    usersex="男"
    findViewById<ImageView>(R.id.man_ic).setImageResource(R.drawable.check_sexpre)
    findViewById<ImageView>(R.id.woman_ic).setImageResource(R.drawable.check_sexnor)
   }
   R.id.woman_layout -> {
    usersex="女"
    findViewById<ImageView>(R.id.woman_ic).setImageResource(R.drawable.check_sexpre)
    findViewById<ImageView>(R.id.man_ic).setImageResource(R.drawable.check_sexnor)
   }
   R.id.client_cardlayout->{
    AmountValidator.showPicker(findViewById<TextView>(R.id.client_card),"证件类型",codelist,this,"")
   }
   R.id.client_statelayout->{
    val intent = Intent(this, StateListActivity::class.java)
    relauch.launch(intent)
   }
   R.id.client_typelayout->{
    AmountValidator.showPicker(findViewById<TextView>(R.id.client_type),"产权关系",cqlist,this,"")
   }
   R.id.back -> {
    finish()
   }
   R.id.addclient_next -> {
    // Name, phone and a chosen property relation are required; 请选择 is the text shown before a
    // relation is picked.
    if(
     TextUtils.isEmpty(findViewById<EditText>(R.id.client_name).text.toString())||
        TextUtils.isEmpty(findViewById<EditText>(R.id.client_phone).text.toString())||
        findViewById<TextView>(R.id.client_type).text.toString()=="请选择"){
     showToast("必填信息不完整")
    }else{
     if(!AmountValidator.isPhoneNumber(findViewById<EditText>(R.id.client_phone).text.toString())){
      showToast("请检查手机号码")
      return
     }
     // The certificate number is optional and only checked as a resident ID when filled in and the
     // card type maps to type 0. It is upper-cased both
     // here and when submitted, so the checked value is the same as the sent value.
     if(!TextUtils.isEmpty(findViewById<EditText>(R.id.client_cardcode).text.toString()) &&
        codelist.indexOf(findViewById<TextView>(R.id.client_card).text.toString()) <= 0){
      if(!IdCardValidator.isValid(findViewById<EditText>(R.id.client_cardcode).text.toString().toUpperCase())){
       showToast("请检查身份证是否有误")
       return
      }
     }
     if(!isupdata){
      openEnteringOldHome()
     }else{
      // The counters and id strings are reset so that a retry after a failed upload starts again
      // from the first image.
      zjnumber=0
      cqnumber=0
      postimg=""
      cqphoto=""
      // The dialog is created once and reused on later saves. Each error path and the final
      // success dismiss it.
      if(dialog==null){
       dialog= LoadingDialog(this,"提交中...")
       dialog?.show()
      }else{
       dialog?.show()
      }
      // The order is fixed: ID photos, then property photos, then the save call. Each stage starts
      // the next one from its last callback.
      if(zjlistimg.size>0){
       uploadZjImages()
      }else if (cqlistimg.size>0){
       uploadCqImages()
      }else{
       saveOldHomeFd()
      }
     }
    }
   }
  }
 }

 fun openEnteringOldHome(){
  userbean.apply {
   username=findViewById<EditText>(R.id.client_name).text.toString()
   sex=usersex
   phone=findViewById<EditText>(R.id.client_phone).text.toString()
   cqtype=findViewById<TextView>(R.id.client_type).text.toString()
   // saveCardInfo runs inside apply, so papertype and state are set on this same userbean before
   // it is sent.
   saveCardInfo()
   papercode= findViewById<EditText>(R.id.client_cardcode).text.toString().toUpperCase()
   address=findViewById<EditText>(R.id.client_address).text.toString()
   peopleimg=zjlistimg
   // The activity qualifier is needed because, inside apply, the bare name resolves to userbean's
   // own cqlistimg.
   cqlistimg=this@OldHomeAddFdMessActivity.cqlistimg
   remark=findViewById<EditText>(R.id.sign_billmess_edit).text.toString()
  }
  val enter = Intent(this, EnteringOldHomeActivity::class.java)
  enter.putExtra("usermess",userbean)
  // Launched through relauchintent so that a RESULT_OK from the next step closes this screen too.
  relauchintent.launch(enter)
 }

 /**
  * Handles zjlistimg[zjnumber] and recurses from the callback, so only one request is in flight at
  * a time; the caller ensures the list is non-empty. For example, server items with codes 5 and 7
  * plus one new file that the server gives id 12 yield postimg 5,7,12 once the trailing comma is
  * cut.
  */
 fun uploadZjImages() {
  if(!TextUtils.isEmpty(zjlistimg[zjnumber].imgpath)){
   // A content URI is first resolved to a file path before a File is built; plain paths are used
   // directly.
   if(zjlistimg[zjnumber].imgpath.contains("content://")){
    val imgpath = BitmapUtils.getFilePathByUri(
         Uri.parse(zjlistimg[zjnumber].imgpath),
     this
    )
    ApiRequests.uploadImageFile(this, File(imgpath),object: ApiCallback<ImageBean>() {
     // A failure stops the chain here. Nothing more is sent, and the next save click starts over.
     override fun onError(error: Throwable?, message: String?) {
      dialog?.dismiss()
      showToast(message)
     }
     override fun onSuccess(result: ImageBean) {
      postimg += ("${result.id},")
      zjnumber+=1
      if(zjnumber<zjlistimg.size){
       uploadZjImages()
      }else{
       // Strips the trailing comma. This runs only after at least one id was appended, so the
       // string is never empty here.
       postimg=postimg.substring(0, postimg.length - 1)
       if(cqlistimg.size>0){
        uploadCqImages()
       }else{
        saveOldHomeFd()
       }
      }
     }
    })
   }else{
    ApiRequests.uploadImageFile(this, File(zjlistimg[zjnumber].imgpath),object: ApiCallback<ImageBean>() {
     override fun onError(error: Throwable?, message: String?) {
      dialog?.dismiss()
      showToast(message)
     }
     override fun onSuccess(result: ImageBean) {
      postimg += ("${result.id},")
      zjnumber+=1
      if(zjnumber<zjlistimg.size){
       uploadZjImages()
      }else{
       postimg=postimg.substring(0, postimg.length - 1)
       if(cqlistimg.size>0){
        uploadCqImages()
       }else{
        saveOldHomeFd()
       }
      }
     }
    })
   }
  }else{
   postimg += ("${zjlistimg[zjnumber].code},")
   zjnumber+=1
   if(zjnumber<zjlistimg.size){
    uploadZjImages()
   }else{
    postimg=postimg.substring(0, postimg.length - 1)
    if(cqlistimg.size>0){
     uploadCqImages()
    }else{
     saveOldHomeFd()
    }
   }
  }
 }

 /**
  * The same sequential chain as uploadZjImages, applied to the property photos and ending in
  * saveOldHomeFd. It is only entered with a non-empty cqlistimg.
  */
 private fun uploadCqImages() {
  if(!TextUtils.isEmpty(cqlistimg[cqnumber].imgpath)){
   if(cqlistimg[cqnumber].imgpath.contains("content://")){
    val imgpath = BitmapUtils.getFilePathByUri(
     Uri.parse(cqlistimg[cqnumber].imgpath),
     this
    )
    ApiRequests.uploadImageFile(this, File(imgpath),object: ApiCallback<ImageBean>() {
     override fun onError(error: Throwable?, message: String?) {
      dialog?.dismiss()
      showToast(message)
     }
     override fun onSuccess(result: ImageBean?) {
      cqphoto += ("${result?.id},")
      cqnumber+=1
      if(cqnumber<cqlistimg.size){
       uploadCqImages()
      }else{
       cqphoto=cqphoto.substring(0, cqphoto.length - 1)
       saveOldHomeFd()
      }
     }
    })
   }else{
    ApiRequests.uploadImageFile(this, File(cqlistimg[cqnumber].imgpath),object: ApiCallback<ImageBean>() {
     override fun onError(error: Throwable?, message: String?) {
      dialog?.dismiss()
      showToast(message)
     }
     override fun onSuccess(result: ImageBean?) {
      cqphoto += ("${result?.id},")
      cqnumber+=1
      if(cqnumber<cqlistimg.size){
       uploadCqImages()
      }else{
       cqphoto=cqphoto.substring(0, cqphoto.length - 1)
       saveOldHomeFd()
      }
     }
    })
   }
  }else{
   cqphoto += ("${cqlistimg[cqnumber].code},")
   cqnumber+=1
   if(cqnumber<cqlistimg.size){
    uploadCqImages()
   }else{
    cqphoto=cqphoto.substring(0, cqphoto.length - 1)
    saveOldHomeFd()
   }
  }
 }

 /**
  * saveCardInfo must run first because papertype and state are read from userbean in the arguments
  * below. If a photo list was empty, its id string stays empty and is sent as it is.
  */
 fun saveOldHomeFd() {
  saveCardInfo()
  ApiRequests.editOldLandlordInfo(this,object : ActivityApiCallback<Any?>(this){
   override fun onError(error: Throwable?, message: String?) {
    showToast(message)
    dialog?.dismiss()
   }
   override fun onSuccess(result: Any?) {
    showToast("修改成功")
    dialog?.dismiss()
    val intent = Intent()
    // RESULT_OK tells the opening screen that the landlord data was changed.
    setResult(RESULT_OK, intent)
    finish()
   }
  },findViewById<EditText>(R.id.client_name).text.toString(),
   usersex,
   findViewById<EditText>(R.id.client_phone).text.toString(),
   userbean.papertype,
   findViewById<EditText>(R.id.client_cardcode).text.toString().toUpperCase(),
   userbean.state,
   findViewById<EditText>(R.id.client_address).text.toString(),
   postimg,alldata?.id.toString(),
   findViewById<TextView>(R.id.client_type).text.toString(),
   cqphoto,
   findViewById<EditText>(R.id.sign_billmess_edit).text.toString())
 }

 /**
  * Any other card text, including a placeholder, maps to papertype 0, the same as a resident ID.
  */
 private fun saveCardInfo() {
  when (findViewById<TextView>(R.id.client_card).text.toString()) {
   "居民身份证" -> userbean.papertype=0
   "护照" -> userbean.papertype=1
   "台胞证" -> userbean.papertype=2
   "港澳通行证" -> userbean.papertype=3
   else -> userbean.papertype=0
  }
  // state is overwritten only when a region was picked; otherwise userbean keeps whatever value it
  // already had.
  if(findViewById<TextView>(R.id.client_state).text.toString()!="请选择"){
   userbean.state=findViewById<TextView>(R.id.client_state).text.toString()
  }
 }

 /**
  * Registered as a property initializer, so it exists before the activity starts, as the result
  * API requires. It shows the region returned by StateListActivity under data_return in
  * client_state, where saveCardInfo later reads it.
  */
 val relauch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
   if (result.resultCode == RESULT_OK) {
    val resultData: Intent? = result.data
    data_return = resultData?.getStringExtra("data_return").toString()
    findViewById<TextView>(R.id.client_state).setTextColor(Color.parseColor("#333333"))
    findViewById<TextView>(R.id.client_state).text = data_return
   }
  }

 /**
  * Passes success from EnteringOldHomeActivity back by finishing this screen with RESULT_OK.
  */
 val relauchintent: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
  if (result.resultCode == RESULT_OK) {
   val resultData = Intent()
   setResult(RESULT_OK, resultData)
   finish()
  }
 }

 /**
  * Called at the end of initData, after the edit data has filled zjlistimg and cqlistimg. Each
  * adapter holds those same list objects, and later changes appear only through
  * notifyDataSetChanged.
  */
 fun setupPhotoGrids() {
  // 房东照片适配器
  adapter = PhotoAllAdapter(this, zjlistimg)
  findViewById<RecyclerView>(R.id.client_rv).run {
   // Three columns, with vertical scrolling turned off in the layout manager.
   layoutManager = object : GridLayoutManager(this@OldHomeAddFdMessActivity, 3) {
    override fun canScrollVertically() = false
   }
   addItemDecoration(GridSpaceItemDecoration(3, 20, 0) )
   adapter =
    this@OldHomeAddFdMessActivity.adapter
  }
  adapter?.setOnPhotoActionListener(object : PhotoAllAdapter.OnPhotoActionListener {
   override fun onAddClick() {
    // 打开房东照片选择器
    openPictureSelector(listphoto, 1000)
   }


   override fun onDeleteClick(position: Int) {
    // Drops the matching LocalMedia so the picker will not preselect a deleted photo next time.
    // Only the first match is removed.
    for(i in 0 until listphoto.size){
     if(listphoto[i].compressPath.equals(zjlistimg[position].imgpath)){
      listphoto.removeAt(i)
      break
     }
    }
    zjlistimg.removeAt(position)
    adapter?.notifyDataSetChanged()
   }

   override fun onItemClick(position: Int) {
    val bigimg: Intent = Intent(this@OldHomeAddFdMessActivity,BigImageActivity::class.java)
    bigimg.putExtra("leasename", "照片预览")
    // The whole list is sent as a Serializable extra, so the preview can page through every photo
    // starting from the tapped one.
    bigimg.putExtra("images", zjlistimg as Serializable)
    bigimg.putExtra("position", position)
    startActivity(bigimg)
    overridePendingTransition(0, 0)
   }
  })

  // 产权照片适配器
  cqadapter = PhotoAllAdapter(this, cqlistimg)
  findViewById<RecyclerView>(R.id.fdcq_rv).run {
   layoutManager = object : GridLayoutManager(this@OldHomeAddFdMessActivity, 3) {
    override fun canScrollVertically() = false
   }
   addItemDecoration(GridSpaceItemDecoration(3, 20, 0) )
   adapter = this@OldHomeAddFdMessActivity.cqadapter
  }
  cqadapter?.setOnPhotoActionListener(object : PhotoAllAdapter.OnPhotoActionListener {
   override fun onAddClick() {
    // 打开产权照片选择器
    openPictureSelector(cqlistphoto,2000)
   }

   override fun onDeleteClick(position: Int) {
    for(i in 0 until cqlistphoto.size){
     if(cqlistphoto[i].compressPath.equals(cqlistimg[position].imgpath)){
      cqlistphoto.removeAt(i)
      break
     }
    }

    cqlistimg.removeAt(position)
    cqadapter?.notifyDataSetChanged()
   }

   override fun onItemClick(position: Int) {
    val bigimg: Intent = Intent(this@OldHomeAddFdMessActivity,BigImageActivity::class.java)
    bigimg.putExtra("leasename", "照片预览")
    bigimg.putExtra("images", cqlistimg as Serializable)
    bigimg.putExtra("position", position)
    startActivity(bigimg)
    overridePendingTransition(0, 0)
   }
  })
 }
  /**
   * Opens PictureSelector for up to 9 compressed images with the given list preselected. The
   * request code (1000 for ID photos, 2000 for property photos) tells onActivityResult which grid
   * to update.
   */
  private fun openPictureSelector(list: MutableList<LocalMedia>, requestCode: Int) {
    // 1: 仅图片, 2: 多选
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
        .forResult(requestCode)

 }
  /**
   * Picker results arrive here by request code, not through the registered launchers.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
   super.onActivityResult(requestCode, resultCode, data)
   if (resultCode == RESULT_OK && data != null && requestCode == 1000) {
     // 房东照片选择结果
     listphoto.clear()
     // Removes the previously picked items (those with a non-empty path) but keeps server items.
     // The picker was opened with the old selection preselected, so its result replaces that
     // selection rather than adding to it.
     val iterator = zjlistimg.iterator()
     while(iterator.hasNext()){
      if(!TextUtils.isEmpty(iterator.next().imgpath)){
       iterator.remove()
      }
     }
     listphoto.addAll( PictureSelector.obtainMultipleResult(data))
     for(i in 0 until listphoto.size){
      // New items get an empty id and url plus the compressed path, and that path later marks them
      // for upload.
      zjlistimg.add(PhotoAllBean("","", listphoto[i].compressPath))
     }
     adapter?.notifyDataSetChanged()
   } else if (resultCode == RESULT_OK && data != null && requestCode == 2000) {
     // 产权照片选择结果
     cqlistphoto.clear()
     val iterator = cqlistimg.iterator()
     while(iterator.hasNext()){
      if(!TextUtils.isEmpty(iterator.next().imgpath)){
       iterator.remove()
      }
     }
     cqlistphoto.addAll( PictureSelector.obtainMultipleResult(data))
     for(i in 0 until cqlistphoto.size){
      cqlistimg.add(PhotoAllBean("","", cqlistphoto[i].compressPath))
     }
     cqadapter?.notifyDataSetChanged()
   }else if (resultCode == RESULT_OK && requestCode == 4000) {
    val intent = Intent()
    setResult(RESULT_OK,intent)
    finish()
   }
  }

}
