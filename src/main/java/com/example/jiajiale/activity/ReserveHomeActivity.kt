/*
 * Shows a house listing passed in through intent extras and lets the user place, cancel or
 * re-initiate a deposit reservation on it. initData reads the extras. When a reservation already
 * exists, it switches the layout to a read-only amount and calls pushstatus, which sets pushAction
 * from the reservation status. onClick then routes the main button by pushAction to cancelReserve,
 * payDeposit or submitDeposit, and each of these picks a clew or recommendation API call by
 * specialType. A successful request, or an OK result from the offline payment screen, ends this
 * activity with RESULT_OK.
 */
package com.example.jiajiale.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.bumptech.glide.Glide

import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import app.upload.AmountValidator

import com.example.jiajiale.R
import com.example.jiajiale.base.BaseActivity

import kotlinx.android.synthetic.main.activity_reserve_home.*

class ReserveHomeActivity : BaseActivity(), View.OnClickListener {

    override  fun getLayoutId()= R.layout.activity_reserve_home


   // Id sent with every API request and passed to PayDingActivity; it stays -1 when the "recomid"
   // extra is absent.
   var recommendId= 0L
   // Stored deposit amount, resubmitted as is when the user re-initiates without choosing to edit
   // the amount.
   var deposit= 0F
   // Becomes true only after reservehome_updata is tapped, and decides whether re-initiation reads
   // the edit box or reuses deposit.
   var amountEditable = false  //输入框
   // Selects the clew variant of each API call when true and the recommendation variant otherwise;
   // it is also forwarded to PayDingActivity as "recomstatu".
   var  specialType=false
   // When true, a new reservation goes through payDeposit instead of submitDeposit.
   var  alignEnabled = false
   // Set only by pushstatus; while empty, the main button submits a new deposit.
   var  pushAction = ""
   // Read only for status 3, to decide whether the right title offers the offline deposit path.
   var  signOnline=false
   // Kept as a field because it is forwarded to PayDingActivity; a missing extra becomes the text
   // "null" through toString on a null String.
   var  houseTitle=""

   override fun initView() {
       tv_title.text="预定房源"
       back.setOnClickListener(this)
       reservehome_html.setOnClickListener(this)
       reservehome_push.setOnClickListener(this)
       reservehome_htmls.setOnClickListener(this)
       reservehome_updata.setOnClickListener(this)
       tv_righttitle.setOnClickListener(this)
   }

   override fun initData() {
       val himg= intent.getStringExtra("houseimg")
       houseTitle= intent.getStringExtra("housetitle").toString()
       val hsize= intent.getStringExtra("housesize")
       val hprice= intent.getStringExtra("houseprice")
       recommendId=intent.getLongExtra("recomid",-1)
       val isHave=intent.getBooleanExtra("isresever",false)
       specialType=intent.getBooleanExtra("istype",false)
       alignEnabled=intent.getBooleanExtra("isalgin",false)
       signOnline=intent.getBooleanExtra("signonline",false)

       // Existing reservation: hide the amount input and the agreement layout and show the stored
       // amount instead, for example deposit 500f displays "500.0".
       if (isHave){
           deposit=intent.getFloatExtra("deposit",0f)
           val depositType=intent.getIntExtra("deposittype",-1)
           // A missing "deposittype" gives -1, which maps to empty status text and is ignored by
           // pushstatus, so pushAction stays empty.
           reservehome_type.text=orderStatus(depositType)
           reservehome_edit.visibility=View.GONE
           reservehome_moneylayout.visibility=View.VISIBLE
           register_layout.visibility=View.GONE
           reservehome_htmls.visibility=View.VISIBLE
           reservehome_money.text=deposit.toString()
           pushstatus(depositType)
       }

       Glide.with(this).load(himg)
               .placeholder(R.drawable.image_loader)
               .into(reservehome_img)
       reservehome_title.text=houseTitle
       reservehome_size.text=hsize
       reservehome_price.text=hprice
   }


  // Maps a reservation status to the main button's label and pushAction. Statuses 0 and 1 both
  // lead to cancelReserve, 2 and 4 hide the button, and 3 enables re-initiation and reveals the
  // edit-amount control. Any other code changes nothing.
  fun  pushstatus(code:Int){
      when(code){
          0 ->{reservehome_push.text="撤回预定"
              pushAction="撤回操作"}
          1->{reservehome_push.text="作废预定"
              pushAction="撤回操作"}
          2-> reservehome_push.visibility=View.GONE
          3->{reservehome_push.text="重新发起"
              pushAction="重新发起"
              reservehome_updata.visibility=View.VISIBLE
              // Only the text is set here; the tv_righttitle listener is registered in initView
              // whatever the status.
              if (signOnline)
              tv_righttitle.text="线下定金"
          }
          4-> reservehome_push.visibility=View.GONE
      }
  }

  /**
   * 订单状态文字
   */
  fun orderStatus(code:Int):String{
      // Uses the same status codes as pushstatus, so the two mappings must change together.
      return when(code){
          0->"待支付"
          1->"待签约"
          2->"已完成"
          3->"已取消"
          4->"已作废"
          else->""
      }
  }

  /**
   * 重新发起
   */
  fun payDeposit(pmoney: Float) {
          // Both variants send the same argument list: the id, the amount, the fixed 1 and three
          // empty strings.
          if (specialType){
          ApiRequests.reInitiateClewOrder(this,object : ActivityApiCallback<Any>(this){
              override fun onFailure(e: Throwable?, errorMsg: String?) { showToast(errorMsg) }
              // Success returns RESULT_OK with an empty Intent and closes the screen; failure only
              // shows the error message and keeps the screen open.
              override fun onSuccess(result: Any?) {
                  showToast("提交成功")
                  val reIntent = Intent()
                  this@ReserveHomeActivity.setResult(Activity.RESULT_OK, reIntent)
                  this@ReserveHomeActivity.finish()
              }
          },recommendId,pmoney,1,"","","")
      }else{
          ApiRequests.reInitiateRecommOrder(this,object : ActivityApiCallback<Any>(this){
              override fun onFailure(e: Throwable?, errorMsg: String?) { showToast(errorMsg) }
              override fun onSuccess(result: Any?) {
                  showToast("提交成功")
                  val reIntent = Intent()
                  this@ReserveHomeActivity.setResult(Activity.RESULT_OK, reIntent)
                  this@ReserveHomeActivity.finish()
              }
          },recommendId,pmoney,1,"","","") }
  }

  /**
   * 预定房源
   */
  fun submitDeposit(pmoney: Float) {

          // A new reservation sends only the id and the amount.
          if (specialType){
              ApiRequests.depositClewOnline(this,object : ActivityApiCallback<Any>(this){
              override fun onFailure(e: Throwable?, errorMsg: String?) { showToast(errorMsg) }
              override fun onSuccess(result: Any?) {
                  showToast("提交成功")
                  val reIntent = Intent()
                  this@ReserveHomeActivity.setResult(Activity.RESULT_OK, reIntent)
                  this@ReserveHomeActivity.finish()
              }
              },recommendId, pmoney)
          }else{
              ApiRequests.depositRecommOnline(this,object : ActivityApiCallback<Any>(this){
                  override fun onFailure(e: Throwable?, errorMsg: String?) { showToast(errorMsg) }
                  override fun onSuccess(result: Any?) {
                      showToast("提交成功")
                      val reIntent = Intent()
                      this@ReserveHomeActivity.setResult(Activity.RESULT_OK, reIntent)
                      this@ReserveHomeActivity.finish()
                  }
              },recommendId, pmoney)
          }
  }

   /**
    * 撤回预定
    */
   fun cancelReserve() {
       // Takes no amount, because the id alone names the deposit to revoke; the success toast text
       // differs between the two variants.
       if (specialType){
           ApiRequests.revokeClewDeposit(this,object : ActivityApiCallback<Any>(this){
               override fun onFailure(e: Throwable?, errorMsg: String?) { showToast(errorMsg) }
               override fun onSuccess(result: Any?) {
                   showToast("操作成功")
                   val reIntent = Intent()
                   this@ReserveHomeActivity.setResult(Activity.RESULT_OK, reIntent)
                   this@ReserveHomeActivity.finish()
               }
           },recommendId)
       }else{
           ApiRequests.revokeRecommDeposit(this,object : ActivityApiCallback<Any>(this){
               override fun onFailure(e: Throwable?, errorMsg: String?) {showToast(errorMsg)}
               override fun onSuccess(result: Any?) {
                   showToast("撤回成功")
                   val reIntent = Intent()
                   this@ReserveHomeActivity.setResult(Activity.RESULT_OK, reIntent)
                   this@ReserveHomeActivity.finish()
               }
           },recommendId)
       }
   }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3000 is the request code used when tv_righttitle opens PayDingActivity; an OK result
        // there is passed on to this activity's caller.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            val reIntent = Intent()
            setResult(Activity.RESULT_OK, reIntent)
            finish()
        }
    }


    override fun onClick(p0: View?) {
        if (p0==back){
            finish()
        }else if(p0==reservehome_html){
            // canClick gates taps before the agreement screen opens; both agreement links open the
            // same screen with "isreset" set to "预定".
            if (AmountValidator.canClick()){
                val intent=Intent(this, AgreementActivity::class.java)
                intent.putExtra("isreset","预定")
                startActivity(intent)
            }
        }else if(p0==reservehome_htmls){
            if (AmountValidator.canClick()){
                val intent=Intent(this, AgreementActivity::class.java)
                intent.putExtra("isreset","预定")
                startActivity(intent)
            }
        }else if(p0==reservehome_push){
            // Example: status 3 sets pushAction to "重新发起". If reservehome_updata was never tapped,
            // amountEditable is false and the stored deposit is resubmitted; after tapping it, the
            // typed amount must be non-empty and pass isValidAmount. This branch does not check
            // the agreement box.
            if (pushAction=="撤回操作"){
                cancelReserve()
            }else if (pushAction=="重新发起"){
                if (amountEditable){
                    val payMoney= reservehome_edit.text.toString()
                    if (TextUtils.isEmpty(payMoney)){
                        showToast("请输入定金金额")
                    }else{
                        if (AmountValidator.isValidAmount(payMoney))
                            payDeposit(payMoney.toFloat())
                        else
                            showToast("所输金额不合法")
                    }
                }else{
                    payDeposit(deposit)
                }
            }else{
                // Empty pushAction means a new reservation. The amount must be non-empty, then
                // valid, then the agreement box must be checked, in that order, before
                // alignEnabled picks the request.
                val payMoney= reservehome_edit.text.toString()
                if (TextUtils.isEmpty(payMoney)){
                    showToast("请输入定金金额")
                }else{
                    if (AmountValidator.isValidAmount(payMoney)){
                        if (reservehome_check.isChecked){
                            if (alignEnabled){
                                payDeposit(payMoney.toFloat())
                            }else{
                                submitDeposit(payMoney.toFloat())
                            }
                        }else{
                            showToast("请先同意房源预定协议")
                        }
                    }else{
                        showToast("所输金额不合法")
                    }
                }
            }
        }else if(p0==reservehome_updata){
            // Swaps the read-only amount for an enabled edit box, focuses it and opens the soft
            // keyboard so the user can type a new deposit.
            amountEditable=true  //输入金额
            reservehome_moneylayout.visibility=View.GONE
            reservehome_edit.visibility=View.VISIBLE
            //光标可用
            reservehome_edit.isEnabled=true
            reservehome_edit.requestFocus()
            //输入法显示
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(reservehome_edit, 0)
        }else if(p0== tv_righttitle){
            // Opens the offline deposit screen with "isalgin" set to true regardless of
            // alignEnabled; its result returns through onActivityResult under request code 3000.
            val intent=Intent(this,PayDingActivity::class.java)
            intent.putExtra("recomid",recommendId)
            intent.putExtra("recomstatu",specialType)
            intent.putExtra("ispays",true)
            intent.putExtra("hometitle",houseTitle)
            intent.putExtra("isalgin",true)
            startActivityForResult(intent,3000)
        }
    }


}
