/*
 * Holds one lease record as a read-only data class, grouping tenant details, contacts, bill lists,
 * payee account, uploaded images, contract files and rooms under the inline section comments. It
 * reuses nested beans from LeaseBean and SignMessBean rather than defining its own. Implementing
 * Serializable lets a whole instance be written with Java serialization, which works only if every
 * nested type, such as Bill, FurniBean and RoomX, is serializable too.
 */
package com.example.jiajiale.bean

import java.io.Serializable

/**
 * Every property is a non-null val with no default, so each must be supplied when an instance is
 * built. The generated equals, hashCode, toString and copy cover all of them.
 */
data class FdLeaseBeanItem (

    //租赁详情
    val bills: List<Bill>,
    val charge_beforeday: Int,
    val charge_onmonthday: Int,
    val charge_type: Int,
    val contract_type: Int,

    //租赁的费用合计
    val common_list:List<Common>,

    val contact_name: String,
    val contact_phone: String,
    val contact_relation: String,

    //租客基本信息
    val customs_address: String,
    val customs_code_num: String,
    val customs_code_type: Int,
    val customs_name: String,
    val customs_phone: String,
    val customs_region: String,
    val customs_sex: String,

    val deed_list: List<LeaseBean.VouchersListBean>,
    val vouchers_list: List<LeaseBean.VouchersListBean>,

    //拍照上传
    val lease_images_list: List<LeaseBean.LeaseImagesListBean>,

    val function: Function,

    //房屋详情
    val furniture_info: FurniBean,

    //取签署信息上的
    val house: SignMessBean.HouseBean,
    val id: Long,
    val lease_images: String,
    val lease_type: Int,
    val follow: String,
    val manager_name:String,
    val month_count: String,
    val mort_price: Double,
    val other_bills: List<LeaseBean.BillsBean>,
    val period_begin: String,
    val periodic_bills: List<LeaseBean.BillsBean>,
    val person_images: String,
    val person_images_list: List<LeaseBean.PersonImagesListBean>,
    val remark: String,
    val rent_begin: String,
    val rent_end: String,
    val room_list: List<RoomX>,
    val status: Int,
    val vouchers: String,

    val payment_type:Int,//结算方式

    //收款账号
    val payee_account: String,
    val payee_name: String,
    val payee_phone: String,
    val payee_bank: String,

    //合同文本
    val lease_pdf_list: List<LeaseBean.LeaseImagesListBean>,

    val contract_url: String,
    val delivery: List<WriNetBean>,
    val status_str: String,
    val calcu_type: Int

): Serializable
