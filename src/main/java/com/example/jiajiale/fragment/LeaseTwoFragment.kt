/*
 * Shows one lease's tenant details from the LeaseBean in result: name, sex, phone, ID type and
 * number, region, address, emergency contact, a grid of ID photos and the payment-receipt details.
 * refreshData copies the bean into the views. It runs once in onViewCreated, and again whenever a
 * MerchLeaseActivity host pushes a new bean through its lease-change listener, which is registered
 * only when isFromMerchant is true. The edit area opens UpdataUserActivity with the current bean
 * through editLauncher, and an OK result is passed on through OnEditResultListener. personImages
 * is the one list shared by the photo grid adapter and the big-image screen.
 */
package com.example.jiajiale.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.jiajiale.R
import com.example.jiajiale.activity.BigImageActivity
import com.example.jiajiale.activity.MerchLeaseActivity
import com.example.jiajiale.activity.UpdataUserActivity
import com.example.jiajiale.adapter.LeaseCardAdapter
import com.example.jiajiale.base.BaseFragment
import com.example.jiajiale.bean.LeaseBean
import java.io.Serializable

/**
 * All three constructor values are vars because the lease-change callback later replaces result
 * and isEditable, and every later refresh or edit launch reads the current values.
 */
class LeaseTwoFragment(var result: LeaseBean, var isFromMerchant: Boolean, var isEditable: Boolean) : BaseFragment() {

    /**
     * Used only when the system restores the fragment; onCreate then removes it, and the host
     * adds a fresh one.
     */
    constructor() : this(LeaseBean(), false, false)

    /**
     * A non-null savedInstanceState means the system rebuilt this fragment through the no-argument
     * constructor, so it commits a transaction that removes itself instead of showing an empty
     * bean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    // 定义监听器接口（编辑完成后通知外部刷新数据）
    interface OnEditResultListener {
        /**
         * Carries no data; it only signals that the edit screen returned RESULT_OK.
         */
        fun onEditResult()
    }

    /**
     * Set through setItemClickListener; while it is null, a successful edit is dropped without
     * notice.
     */
    var listener: OnEditResultListener? = null
    /**
     * Rebuilt on every refreshData call. The same list instance is handed to LeaseCardAdapter and
     * serialized into the BigImageActivity intent.
     */
    val personImages = mutableListOf<LeaseBean.PersonImagesListBean>()

    fun setItemClickListener(getitemclick: OnEditResultListener) {
        this.listener = getitemclick
    }

    override fun getLayoutId(): Int {
        return R.layout.leasetwo_layout
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 添加监听器以获取最新的lease数据
        if (isFromMerchant) {
            (activity as MerchLeaseActivity?)?.setOnLeaseChangeListener(object : MerchLeaseActivity.OnLeaseChangeListener {
                // When isFromMerchant is true the host must be a MerchLeaseActivity, otherwise the
                // cast above throws. Both fields are replaced before refreshing, so the edit
                // button's visibility and the bean sent by the next edit launch follow the pushed
                // data.
                override fun onLeaseChanged(updatedResult: LeaseBean, editable: Boolean) {
                    result = updatedResult
                    isEditable = editable
                    refreshData()
                }
            })
        }

        // Runs after the view exists; refreshData reaches every view through view?, so a call with
        // no view would change nothing.
        refreshData()

        // 编辑按钮点击事件
        requireView().findViewById<RelativeLayout>(R.id.lease_bjlayout).setOnClickListener {
            val intent = Intent(context, UpdataUserActivity::class.java)
            intent.putExtra("resultdata", result as Serializable) // 使用最新数据result
            // editLauncher is registered in a property initializer, which runs while the fragment
            // is constructed, before it is created, as registerForActivityResult requires. Inside
            // its callback, the name result means the ActivityResult and not the LeaseBean field.
            editLauncher.launch(intent)
        }
    }

    // 注册编辑结果回调
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 主动通知外部刷新
            listener?.onEditResult()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears personImages first so that repeated calls do not append the same photos twice.
     */
    private fun refreshData() {

        personImages.clear()


        if (isEditable) {
            view?.findViewById<RelativeLayout>(R.id.lease_bjlayout)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<RelativeLayout>(R.id.lease_bjlayout)?.visibility = View.GONE
        }

        view?.findViewById<TextView>(R.id.lease_name)?.text = result?.customs_name
        view?.findViewById<TextView>(R.id.lease_sex)?.text = result?.customs_sex
        view?.findViewById<TextView>(R.id.lease_phone)?.text = result?.customs_phone
        // Codes 0 to 3 map to the four ID document labels. Any other value leaves whatever text
        // the view already had.
        when (result.customs_code_type) {
            0 -> {
                view?.findViewById<TextView>(R.id.lease_type)?.text = "居民身份证"
            }
            1 -> {
                view?.findViewById<TextView>(R.id.lease_type)?.text = "护照"
            }
            2 -> {
                view?.findViewById<TextView>(R.id.lease_type)?.text = "台胞证"
            }
            3 -> {
                view?.findViewById<TextView>(R.id.lease_type)?.text = "港澳通行证"
            }
        }

        view?.findViewById<TextView>(R.id.lease_code)?.text = result.customs_code_num
        view?.findViewById<TextView>(R.id.lease_state)?.text = result.customs_region
        view?.findViewById<TextView>(R.id.lease_address)?.text = result.customs_address

        // Null parts become empty strings, while both dashes always stay. For example, relation
        // "father", a null name and phone "123" show as "father--123".
        val relationStr = if (result.contact_relation != null) result.contact_relation else ""
        val nameStr = if (result.contact_name != null) result.contact_name else ""
        val phoneStr = if (result.contact_phone != null) result.contact_phone else ""

        view?.findViewById<TextView>(R.id.lease_urgent)?.text = "$relationStr-$nameStr-$phoneStr"

        val personImagesList = result.person_images_list

        // A null or empty list leaves personImages empty, which hides the photo title and grid
        // below.
        if (personImagesList != null && personImagesList.size > 0) {
            personImages.addAll(personImagesList)
        }

        // 根据 personImages 是否为空决定是否显示 RecyclerView
        if (personImages.size>0) {
            view?.findViewById<TextView>(R.id.tenant_cardtv)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.lease_rv)?.visibility = View.VISIBLE
            // Each refresh that has photos builds a new adapter and a 3-column grid layout
            // manager. The manager refuses vertical scrolling, so the grid does not scroll on its
            // own.
            val adapter = LeaseCardAdapter(context, personImages)
            view?.findViewById<RecyclerView>(R.id.lease_rv)?.layoutManager =
                object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            view?.findViewById<RecyclerView>(R.id.lease_rv)?.adapter = adapter
            adapter.setOnItemClickListener(object : LeaseCardAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Sends the whole photo list plus the tapped index.
                    // overridePendingTransition(0, 0) turns off the activity switch animation.
                    val intent = Intent(context, BigImageActivity::class.java)
                    intent.putExtra("leasename", "证件照片")
                    intent.putExtra("images", personImages as Serializable)
                    intent.putExtra("position", position)
                    startActivity(intent)
                    activity?.overridePendingTransition(0, 0)
                }
            })
        } else {
            view?.findViewById<TextView>(R.id.tenant_cardtv)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.lease_rv)?.visibility = View.GONE
        }

        // A payment_type of 0 hides the whole payment section. A nonzero value outside 1 to 6
        // shows the section but changes none of its contents.
        if (result?.payment_type != 0) {
            // 执行与 result?.payment_type 不等于0时的操作
            view?.findViewById<LinearLayout>(R.id.six_moneylayout)?.visibility = View.VISIBLE

            when (result.payment_type) {
                // Cash is the only type that shows the payee phone row. It hides both the account
                // row and the bank row, and it leaves sign_codeleft unchanged because that row is
                // hidden.
                1 -> {
                    view?.findViewById<TextView>(R.id.sign_rece_typetv)?.text = "现金"
                    view?.findViewById<TextView>(R.id.sign_nameleft)?.text = "收款人姓名"

                    // 显示或隐藏相关视图容器
                    view?.findViewById<RelativeLayout>(R.id.fdsign_phonelayout)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.fdsign_bankname)?.text = result?.payee_name
                    view?.findViewById<TextView>(R.id.fdsign_bankphone)?.text = result?.payee_phone
                    // 隐藏代码布局容器
                    view?.findViewById<RelativeLayout>(R.id.fdsign_codelayout)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.sign_banklayout)?.visibility = View.GONE
                }
                // Types 2, 3, 5 and 6 use the same layout: name and account shown, phone and bank
                // hidden. Only the type label differs between them.
                2 -> {
                    view?.findViewById<TextView>(R.id.sign_rece_typetv)?.text = "支付宝转账"
                    view?.findViewById<TextView>(R.id.sign_nameleft)?.text = "收款人姓名"
                    view?.findViewById<TextView>(R.id.sign_codeleft)?.text = "账号"

                    // 显示或隐藏相关视图容器
                    view?.findViewById<RelativeLayout>(R.id.fdsign_phonelayout)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.fdsign_codelayout)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.fdsign_bankcode)?.text = result?.payee_account
                    view?.findViewById<RelativeLayout>(R.id.sign_banklayout)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.fdsign_bankname)?.text = result?.payee_name
                }
                3 -> {
                    view?.findViewById<TextView>(R.id.sign_rece_typetv)?.text = "微信转账"
                    view?.findViewById<TextView>(R.id.sign_nameleft)?.text = "收款人姓名"
                    view?.findViewById<TextView>(R.id.sign_codeleft)?.text = "账号"

                    // 显示或隐藏相关视图容器
                    view?.findViewById<RelativeLayout>(R.id.fdsign_phonelayout)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.fdsign_codelayout)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.fdsign_bankcode)?.text = result?.payee_account
                    view?.findViewById<RelativeLayout>(R.id.sign_banklayout)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.fdsign_bankname)?.text = result?.payee_name
                }
                // Bank transfer is the only type that shows the bank row with payee_bank. It also
                // relabels the name and account rows for a card holder and a card number.
                4 -> {
                    view?.findViewById<TextView>(R.id.sign_rece_typetv)?.text = "银行转账"
                    view?.findViewById<TextView>(R.id.sign_nameleft)?.text = "持卡姓名"
                    view?.findViewById<TextView>(R.id.sign_codeleft)?.text = "银行卡号"

                    // 显示或隐藏相关视图容器
                    view?.findViewById<RelativeLayout>(R.id.fdsign_phonelayout)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.sign_banklayout)?.visibility = View.VISIBLE
                    view?.findViewById<RelativeLayout>(R.id.fdsign_codelayout)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.fdsign_bankcode)?.text =result?.payee_account
                    view?.findViewById<TextView>(R.id.fdsign_bankname)?.text =result?.payee_name
                    view?.findViewById<TextView>(R.id.sign_banktv)?.text = result?.payee_bank
                }
                5 -> {
                    view?.findViewById<TextView>(R.id.sign_rece_typetv)?.text = "Pos刷卡"
                    view?.findViewById<TextView>(R.id.sign_nameleft)?.text = "收款人姓名"
                    view?.findViewById<TextView>(R.id.sign_codeleft)?.text = "账号"

                    // 显示或隐藏相关视图容器
                    view?.findViewById<RelativeLayout>(R.id.fdsign_phonelayout)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.fdsign_codelayout)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.fdsign_bankcode)?.text = result?.payee_account
                    view?.findViewById<RelativeLayout>(R.id.sign_banklayout)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.fdsign_bankname)?.text = result?.payee_name
                }
                6 -> {
                    view?.findViewById<TextView>(R.id.sign_rece_typetv)?.text = "其他"
                    view?.findViewById<TextView>(R.id.sign_nameleft)?.text = "收款人姓名"
                    view?.findViewById<TextView>(R.id.sign_codeleft)?.text = "账号"

                    // 显示或隐藏相关视图容器
                    view?.findViewById<RelativeLayout>(R.id.fdsign_phonelayout)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.fdsign_codelayout)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.fdsign_bankcode)?.text = result?.payee_account
                    view?.findViewById<RelativeLayout>(R.id.sign_banklayout)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.fdsign_bankname)?.text = result?.payee_name
                }
            }
        } else {
            // Hiding the section leaves the earlier payment texts in place, and they show again if
            // a later bean has a nonzero type.
            view?.findViewById<LinearLayout>(R.id.six_moneylayout)?.visibility = View.GONE
        }

    }

}
