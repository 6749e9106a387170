/*
 * Declares for Retrofit the HTTP calls the app makes to its backend. Each method maps to one path
 * and turns its parameters into form fields, multipart parts, headers or a full URL; Retrofit
 * builds the implementation at runtime from these annotations. Through the RxJava call adapter
 * each method returns a cold Observable: the request is sent on subscribe, a new subscription
 * sends it again, and the reply is converted to ApiResult<T>, or to a raw body or AvatarResult for
 * a few calls. The interface shares no state, but some paths are declared twice with different
 * field sets, so a caller picks the variant that matches the fields it has. Paths fall into
 * prefixes such as /piece/merch, /piece/plate, /piece/landlord, /piece/clean, /piece/repair and
 * /common.
 */
package app.api;

import app.client.core.api.result.ApiResult;

import app.client.core.api.upload.AvatarResult;

import app.common.core.sort.BankSortBean;

import io.reactivex.Observable;

import com.example.jiajiale.bean.BannerBean;
import com.example.jiajiale.bean.BannerBotBean;
import com.example.jiajiale.bean.BillBean;
import com.example.jiajiale.bean.BillDetailBean;
import com.example.jiajiale.bean.BillListBean;
import com.example.jiajiale.bean.BillUserBean;
import com.example.jiajiale.bean.BilllookBean;
import com.example.jiajiale.bean.BoundBean;
import com.example.jiajiale.bean.BroadBean;
import com.example.jiajiale.bean.BuniseBean;
import com.example.jiajiale.bean.CheckinlogBean;
import com.example.jiajiale.bean.CityListBean;
import com.example.jiajiale.bean.CityStateBean;
import com.example.jiajiale.bean.CleanDetailBean;
import com.example.jiajiale.bean.ClearCoverBean;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.ConfigBean;
import com.example.jiajiale.bean.ExaHomeBean;
import com.example.jiajiale.bean.ExaListBean;
import com.example.jiajiale.bean.ExaOrderBean;
import com.example.jiajiale.bean.ExaReceverBean;
import com.example.jiajiale.bean.FdLeaseBean;
import com.example.jiajiale.bean.FdLeaseBeanItem;
import com.example.jiajiale.bean.FdMessBean;
import com.example.jiajiale.bean.FileBaseBean;
import com.example.jiajiale.bean.FullHomeBean;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.GroupAllBean;
import com.example.jiajiale.bean.GroupBean;
import com.example.jiajiale.bean.HomeCodeBean;
import com.example.jiajiale.bean.HomeDetailBean;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.JJDetailBean;
import com.example.jiajiale.bean.JJLogBean;
import com.example.jiajiale.bean.LandHomeBean;
import com.example.jiajiale.bean.LandLeaseBean;
import com.example.jiajiale.bean.LandMessBean;
import com.example.jiajiale.bean.LandMoneyBean;
import com.example.jiajiale.bean.LandWBHomeBean;
import com.example.jiajiale.bean.LandWTBean;
import com.example.jiajiale.bean.LandWallBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.LookBean;
import com.example.jiajiale.bean.LookLogBean;
import com.example.jiajiale.bean.ManLeaseBean;
import com.example.jiajiale.bean.ManageBillBean;
import com.example.jiajiale.bean.ManageBillDetailBean;
import com.example.jiajiale.bean.MerchHomeBean;
import com.example.jiajiale.bean.MoneyBean;
import com.example.jiajiale.bean.NewClientBean;
import com.example.jiajiale.bean.NewHomeBean;
import com.example.jiajiale.bean.NewHomeDetailBean;
import com.example.jiajiale.bean.OldClientBean;
import com.example.jiajiale.bean.OldHomeBean;
import com.example.jiajiale.bean.OldHomeDetailBean;
import com.example.jiajiale.bean.OldHomeDetailManBean;
import com.example.jiajiale.bean.OldMessBean;
import com.example.jiajiale.bean.OneHomeBean;
import com.example.jiajiale.bean.PayMoneyBean;
import com.example.jiajiale.bean.PoltNameBean;
import com.example.jiajiale.bean.RecomNewBean;
import com.example.jiajiale.bean.RecommendBean;
import com.example.jiajiale.bean.RecovHomeBean;
import com.example.jiajiale.bean.RemarkBean;
import com.example.jiajiale.bean.RentBean;
import com.example.jiajiale.bean.SignMessBean;
import com.example.jiajiale.bean.SpreadBean;
import com.example.jiajiale.bean.StatBean;
import com.example.jiajiale.bean.StatListBean;
import com.example.jiajiale.bean.SweepBean;
import com.example.jiajiale.bean.TypeBean;
import com.example.jiajiale.bean.UpDataBean;
import com.example.jiajiale.bean.UserBean;
import com.example.jiajiale.bean.UserRecomBean;
import com.example.jiajiale.bean.WalletLogView_;
import com.example.jiajiale.bean.WbListBean;
import com.example.jiajiale.bean.WbTakerBean;
import com.example.jiajiale.bean.WxClientBean;
import com.example.jiajiale.bean.WxDetaiBean;
import com.example.jiajiale.bean.WxHomeBean;
import com.example.jiajiale.bean.WxManBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit declarations of the backend's endpoints.
 */
public interface ApiService {

    /**
     * Creates a joint house under the merch prefix from house.* form fields. bedroom, living_room,
     * toilet, elevator and room_name_type are primitive ints, so they are always sent, even as 0.
     * The String fields are left out of the body when null. addPlateJointHouse posts the same
     * house.* keys plus landlord.*, lfee, ufee, deed and notes. Both return a String payload, not
     * the Object the edit calls return.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseJointProce/add")
    Observable<ApiResult<String>> addJointHouse(
            @Field("house.branch.id") String branchId,
            @Field("house.district.id") String districtId,
            @Field("house.building_number") String buildingNumber,
            @Field("house.unit_number") String unitNumber,
            @Field("house.house_number") String houseNumber,
            @Field("house.bedroom") int bedroom,
            @Field("house.living_room") int livingRoom,
            @Field("house.toilet") int toilet,
            @Field("house.built_up") String builtUp,
            @Field("house.max_floor") String maxFloor,
            @Field("house.in_floor") String inFloor,
            @Field("house.elevator") int elevator,
            @Field("house.furnis") String furnis,
            @Field("house.room_name_type") int roomNameType,
            @Field("house.files") String files,
            @Field("house.consign_time") String consignTime,
            @Field("house.title") String title,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * Takes the same int id as payBroadOrder. The BroadBean it returns is the element type of
     * listBroadOrders, so one item from that list and this detail share one model.
     */
    @FormUrlEncoded
    @POST("/piece/kdOrdersHandle/details")
    Observable<ApiResult<BroadBean>> getBroadOrderDetail(
            @Field("id") int id
    );

    /**
     * Returns the same LeaseBean type as getPlateLeaseDetail, getLeaseDetail and
     * getLandlordLightTrustLeaseDetail; only the path prefix and the id type differ. The long is
     * written in plain decimal, so 9876543210 goes out as lease_id=9876543210.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/details")
    Observable<ApiResult<LeaseBean>> getMerchLeaseDetail(
            @Field("lease_id") long leaseId
    );

    /**
     * Unlike getLandlordLightTrustLeaseDetail, which uses the leaseDetail path and returns
     * LeaseBean, this hleaseDetail path returns FdLeaseBeanItem. The id is a String, so a null id
     * drops the field and the server receives no lease_id at all.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/lightTrustHandle/hleaseDetail")
    Observable<ApiResult<FdLeaseBeanItem>> getLightTrustLeaseDetail(
            @Field("lease_id") String leaseId
    );

    /**
     * The elements are the nested NewClientBean.HouseholdBean type. The id is a String here, but
     * getNewHouseDetail takes an int id, so an int id must go through String.valueOf before it can
     * be passed in: 12 becomes "12".
     */
    @FormUrlEncoded
    @POST("/piece/newHouseHandle/households")
    Observable<ApiResult<List<NewClientBean.HouseholdBean>>> listNewHouseHouseholds(
            @Field("id") String id
    );

    /**
     * Posts landlord and house data in one form. landlord.code_type is a boxed Integer, so null
     * leaves it out, while bedroom, living_room, toilet, max_floor, in_floor, elevator and
     * direction are primitive ints and are always sent. Floors are ints here but Strings in
     * addJointHouse, so the same floor value must be typed differently for each call. The dotted
     * keys are form keys as written; Retrofit builds no nested object from them.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseHandle/addHouse")
    Observable<ApiResult<Object>> addOldHouse(
            @Field("landlord.name") String landlordName,
            @Field("landlord.sex") String landlordSex,
            @Field("landlord.phone") String landlordPhone,
            @Field("house.property") String property,
            @Field("landlord.code_type") Integer landlordCodeType,
            @Field("landlord.code_num") String landlordCodeNum,
            @Field("landlord.region") String landlordRegion,
            @Field("landlord.address") String landlordAddress,
            @Field("landlord.person_images") String landlordPersonImages,
            @Field("house.property_images") String propertyImages,
            @Field("house.notes") String notes,
            @Field("house.real_estate.id") String realEstateId,
            @Field("house.building_number") String buildingNumber,
            @Field("house.unit_number") String unitNumber,
            @Field("house.house_number") String houseNumber,
            @Field("house.bedroom") int bedroom,
            @Field("house.living_room") int livingRoom,
            @Field("house.toilet") int toilet,
            @Field("house.max_floor") int maxFloor,
            @Field("house.in_floor") int inFloor,
            @Field("house.built_up") String builtUp,
            @Field("house.elevator") int elevator,
            @Field("house.branch.id") String branchId,
            @Field("house.usage") String usage,
            @Field("house.price") String price,
            @Field("house.total_price") String totalPrice,
            @Field("house.direction") int direction,
            @Field("house.files") String files,
            @Field("house.files_labels") String filesLabels,
            @Field("house.labels") String labels,
            @Field("house.desc") String desc,
            @Field("house.remarks") String remarks,
            @Field("house.maintainer.id") String maintainerId
    );

    /**
     * The reply is one FdLeaseBean, not a list. The leaseHandle path used by listLeasesByHouse
     * returns List<LeaseBean> for a long house_id, while this houseLeaseHandle call takes the id
     * as a String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/allLeases")
    Observable<ApiResult<FdLeaseBean>> listHouseLeases(
            @Field("house_id") String houseId
    );

    /**
     * Partial payment sends the singular key bills_id; the full payBillsByBank sends bills_ids.
     * calculatePartialAmount uses the same singular key, so the same string can be passed to both.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/toPayByBankPartial")
    Observable<ApiResult<String>> payBillsByBankPartial(
            @Field("bills_id") String billsId
    );

    /**
     * sc is a primitive int and is always sent, even as 0. getHouseShowDetailPlate posts the same
     * two fields to the plate prefix. getMerchHouseDetail uses a differently cased HouseShow path
     * and takes only a long house_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseShow/detail")
    Observable<ApiResult<HomeDetailBean>> getHouseShowDetail(
            @Field("house_id") String houseId,
            @Field("sc") int sc
    );

    /**
     * The inverse of showWholeHouse; both send the same String house_id. The payload is typed
     * Object, so the ApiResult wrapper is the only part a caller can check by type.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseWholeProce/hidden")
    Observable<ApiResult<Object>> hideWholeHouse(
            @Field("house_id") String houseId
    );

    /**
     * The token travels as a multipart part named user_token, not as a header. The file part has
     * no name in the annotation, so the MultipartBody.Part must carry its own form-data name and
     * file name, as MultipartBody.Part.createFormData builds it. If both arguments are null, no
     * part is added and OkHttp refuses to build an empty multipart body.
     */
    @Multipart
    @POST("/piece/Base/upload")
    Observable<ApiResult<String>> uploadUserFile(
            @Part("user_token") RequestBody userToken,
            @Part MultipartBody.Part file
    );

    /**
     * listLandlordBills and listLandlordHouseBills post the same four fields to landlord paths.
     * house_id and beautify are primitives and always sent; period is a String and is dropped when
     * null. The single BillBean holds the nested BillBean.ListBean type, which listPlateBills
     * returns directly.
     */
    @FormUrlEncoded
    @POST("/piece/BillsProce/myBills")
    Observable<ApiResult<BillBean>> listMyBills(
            @Field("house_id") long houseId,
            @Field("status") int status,
            @Field("period") String period,
            @Field("beautify") int beautify
    );

    /**
     * The result is an ImageBean, the same type mergeUpload returns. A file sent whole here and a
     * file sent in chunks through uploadChunk and mergeUpload both end in ImageBean, so code after
     * the upload can treat the two the same way.
     */
    @Multipart
    @POST("/piece/CommonFileHandle/upload")
    Observable<ApiResult<ImageBean>> uploadCommonImage(
            @Part("user_token") RequestBody userToken,
            @Part MultipartBody.Part file
    );

    /**
     * Under the clean prefix the id is a long, the same type startCleanMaintenance and
     * finishCleanMaintenance take. The landlord, repair and plain maintenance detail calls take
     * int ids instead.
     */
    @FormUrlEncoded
    @POST("/piece/clean/maintenanceHandle/details")
    Observable<ApiResult<CleanDetailBean>> getCleanMaintenanceDetail(
            @Field("id") long id
    );

    /**
     * Form encoding percent-encodes reserved characters in both fields, so a password a+b&c goes
     * out as a%2Bb%26c and cannot split into extra fields. The reply is a UserBean, as it is for
     * loginWithSmsCode, loginWithWx and wxBindOrRegister.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/loginPassword")
    Observable<ApiResult<UserBean>> loginWithPassword(
            @Field("phone") String phone,
            @Field("password") String password
    );

    /**
     * Shares the OneHomeBean result with getPlateJointHouseDetail, while the merch joint and whole
     * detail calls return FullHomeBean. The model to fill follows from these return types, not
     * from the path names.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseRoomProce/detail")
    Observable<ApiResult<OneHomeBean>> getRoomDetail(
            @Field("house_id") String houseId
    );

    /**
     * Shares its path with listLeasesByLease. This variant sends house_id and that one sends
     * lease_id; both are primitive longs, so neither call can send both keys or neither.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/allLeases")
    Observable<ApiResult<List<LeaseBean>>> listLeasesByHouse(
            @Field("house_id") long houseId
    );

    /**
     * Posts a String id to the plate oldHouseHandle path. getOldShowDetailMan returns the same
     * OldHomeDetailManBean from the oldHouseShow path. getOldHouseDetail, which has no plate
     * segment, returns OldHomeDetailBean instead.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseHandle/details")
    Observable<ApiResult<OldHomeDetailManBean>> getOldHouseDetailMan(
            @Field("id") String id
    );

    /**
     * A filter form in which every int (source, stage, light_trust, ident, evaluate, page, limit,
     * clean_type) is always sent, so one of them cannot be switched off by leaving it out. The
     * String filters, such as the four time bounds and branch_id, disappear from the body when
     * null. listMerchMaintenance posts to the same path with only source, the create times,
     * house_id, page and limit.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/list")
    Observable<ApiResult<List<WbListBean>>> listMaintenanceOrders(
            @Field("source") int source,
            @Field("create_start_time") String createStartTime,
            @Field("create_end_time") String createEndTime,
            @Field("expected_start_time") String expectedStartTime,
            @Field("expected_end_time") String expectedEndTime,
            @Field("stage") int stage,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("taker_name") String takerName,
            @Field("repair_type") String repairType,
            @Field("light_trust") int lightTrust,
            @Field("ident") int ident,
            @Field("evaluate") int evaluate,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("clean_type") int cleanType,
            @Field("branch_id") String branchId
    );

    /**
     * smscode is the same key used by loginWithSmsCode, losePassword, updatePhone,
     * wxBindOrRegister and the unbind calls. sendSmsCode takes only a phone. The payload is
     * untyped, unlike the login calls, which return UserBean.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/register")
    Observable<ApiResult<Object>> registerUser(
            @Field("nickname") String nickname,
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("smscode") String smsCode
    );

    /**
     * The key requestNo is in camel case, unlike most keys here. The Java parameter names in this
     * interface can be renamed freely, but the annotation values are the wire names and must stay
     * as written.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/authBankInfo")
    Observable<ApiResult<Object>> authBankInfo(
            @Field("requestNo") String requestNo,
            @Field("smscode") String smsCode
    );

    /**
     * reason is a String and is left out when null. The sibling notRentHouse under the same plate
     * houseShow path sends only house_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseShow/rented")
    Observable<ApiResult<Object>> markHouseRented(
            @Field("house_id") String houseId,
            @Field("reason") String reason
    );

    /**
     * addHouseLeaseImages and merchAddLeaseImages post the same four fields to merch paths. The
     * three image fields are opaque Strings passed through unchanged, apart from form encoding.
     */
    @FormUrlEncoded
    @POST("/piece/plate/LeaseHandle/addImages")
    Observable<ApiResult<Object>> addLeaseImages(
            @Field("lease_id") long leaseId,
            @Field("vouchers") String vouchers,
            @Field("lease_images") String leaseImages,
            @Field("person_images") String personImages
    );

    /**
     * Returns WxDetaiBean, the same type as getMaintenanceDetail and getRepairDetail, so one
     * screen model can take any of the three. All three send an int id.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/maintenanceHandle/details")
    Observable<ApiResult<WxDetaiBean>> getWxMaintenanceDetail(
            @Field("id") int id
    );

    /**
     * listMerchMaintenanceHouses sends the same house.id and type pair and also gets
     * List<HomeCodeBean>. type is a primitive int and always sent; house.id is dropped when null.
     */
    @FormUrlEncoded
    @POST("/piece/maintenanceHandle/familyInfo")
    Observable<ApiResult<List<HomeCodeBean>>> listFamilyInfo(
            @Field("house.id") String houseId,
            @Field("type") int type
    );

    /**
     * The inverse of hideWholeHouse on the same merch houseWholeProce prefix. showPlateWholeHouse
     * is the plate counterpart.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseWholeProce/show")
    Observable<ApiResult<Object>> showWholeHouse(
            @Field("house_id") String houseId
    );

    /**
     * The same field set as addLeaseImages and merchAddLeaseImages, posted to the houseLeaseHandle
     * path. lease_id is a primitive long and is always present.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/addImages")
    Observable<ApiResult<Object>> addHouseLeaseImages(
            @Field("lease_id") long leaseId,
            @Field("vouchers") String vouchers,
            @Field("lease_images") String leaseImages,
            @Field("person_images") String personImages
    );

    /**
     * status, page and limit are always sent; customs_name and house_info drop out when null. The
     * reply elements are WxClientBean.
     */
    @FormUrlEncoded
    @POST("/piece/repair/maintenanceHandle/list")
    Observable<ApiResult<List<WxClientBean>>> listRepairClients(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("house_info") String houseInfo
    );

    /**
     * rent is a float written with Float.toString, so 2500f goes out as "2500.0" and 12345678f as
     * "1.2345678E7", since floats of ten million or more print in exponent form. built_up is an
     * int here, while the house add calls send built_up as a String. region.id, conditions and the
     * room counts are ints and always sent.
     */
    @FormUrlEncoded
    @POST("/piece/houseRecommOrdersHandle/addRecomm")
    Observable<ApiResult<Object>> addRecommendation(
            @Field("recomm.landlord_name") String landlordName,
            @Field("recomm.landlord_sex") String landlordSex,
            @Field("recomm.landlord_phone") String landlordPhone,
            @Field("recomm.region.id") int regionId,
            @Field("recomm.address") String address,
            @Field("recomm.conditions") int conditions,
            @Field("recomm.bedroom") int bedroom,
            @Field("recomm.living_room") int livingRoom,
            @Field("recomm.toilet") int toilet,
            @Field("recomm.kitchen") int kitchen,
            @Field("recomm.built_up") int builtUp,
            @Field("recomm.rent") float rent,
            @Field("recomm.house_files") String houseFiles
    );

    /**
     * orders_id is a String here, so null removes it from the form. remark and vouchers follow the
     * same rule.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/signSuccess")
    Observable<ApiResult<Object>> signNewHouseSuccess(
            @Field("orders_id") String ordersId,
            @Field("remark") String remark,
            @Field("vouchers") String vouchers
    );

    /**
     * Edits only price, deposit, layout text, labels, files and the other listed fields. There are
     * no location keys such as district or building number, so those are not sent by this call.
     * mortgage, payfor_once and direction are ints and always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseWholeProce/edit")
    Observable<ApiResult<Object>> editMerchWholeHouse(
            @Field("house.id") String houseId,
            @Field("house.price") String price,
            @Field("house.deposit") String deposit,
            @Field("house.mortgage") int mortgage,
            @Field("house.payfor_once") int payforOnce,
            @Field("house.built_up") String builtUp,
            @Field("house.direction") int direction,
            @Field("house.label") String label,
            @Field("house.furnis") String furnis,
            @Field("house.remark") String remark,
            @Field("house.files") String files,
            @Field("house.consign_time") String consignTime,
            @Field("house.title") String title,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * status, page and limit are ints and always sent; the seven String filters drop out when
     * null. listMyNewClues reads the same RecomNewBean type from a path without the plate segment.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseClueHandle/list")
    Observable<ApiResult<List<RecomNewBean>>> listNewClues(
            @Field("status") int status,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("invite_name") String inviteName,
            @Field("invite_phone") String invitePhone,
            @Field("re_name") String reName,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * amount is a float and prints through Float.toString, so 199.5f becomes "199.5".
     * reInitiateClewOrder sends the same six fields to the merch ClewOrdersHandle path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/RecommOrdersHandle/reInitiate")
    Observable<ApiResult<Object>> reInitiateRecommOrder(
            @Field("orders_id") long ordersId,
            @Field("amount") float amount,
            @Field("type") int type,
            @Field("remark") String remark,
            @Field("vouchers") String vouchers,
            @Field("latest_sign") String latestSign
    );

    /**
     * Returns the SignMessBean for a house. beforeAddPlateLease and getSignMessForHouseLease
     * return the same type from plate and houseLeaseHandle paths, all keyed by house.id as a
     * String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/LeaseHandle/beforeAddLease")
    Observable<ApiResult<SignMessBean>> beforeAddLease(
            @Field("house.id") String houseId
    );

    /**
     * Shares the billsPreview path with previewLeaseBills: this form sends the lease.* terms
     * directly, while that one sends only lease.id. orders_source is a boxed Integer and drops out
     * when null. mortgage, payfor_once and the three charge_* ints are always sent. The float
     * prices print through Float.toString, so 3000f becomes "3000.0".
     */
    @FormUrlEncoded
    @POST("/piece/BillsProce/billsPreview")
    Observable<ApiResult<List<BilllookBean>>> previewBills(
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.old_id") String oldId,
            @Field("lease.orders_id") String ordersId,
            @Field("lease.orders_source") Integer ordersSource
    );

    @GET
    @Streaming
    Observable<ResponseBody> downloadStream(
            @Header("RANGE") String range,
            @Url String url
    );

    /**
     * Returns BillBean.ListBean items directly, not wrapped in a BillBean. listBillsByLeaseAlt
     * posts the same lease_id and beautify to the merch billsProce path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/billsProce/bills")
    Observable<ApiResult<List<BillBean.ListBean>>> listPlateBills(
            @Field("lease_id") long leaseId,
            @Field("beautify") int beautify
    );

    /**
     * source, page and limit are primitive ints and always sent. The element type is
     * WalletLogView_, as it stands.
     */
    @FormUrlEncoded
    @POST("/piece/WalletHandle/log_list")
    Observable<ApiResult<List<WalletLogView_>>> listWalletLogs(
            @Field("source") int source,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Form encoding escapes the link in full, so a value like a/b?c=1 travels as a%2Fb%3Fc%3D1 and
     * is decoded by the server's form parser. The id comes back as a String.
     */
    @FormUrlEncoded
    @POST("/piece/commonFileHandle/link2id")
    Observable<ApiResult<String>> linkToFileId(
            @Field("link") String link
    );

    /**
     * getHouseLandlordBillDetail and getBillsDetail return the same BillDetailBean for a long
     * bills_id. Only the path differs among the three.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/BillsProce/billsDetail")
    Observable<ApiResult<BillDetailBean>> getLandlordBillDetail(
            @Field("bills_id") long billsId
    );

    /**
     * Shares its filter keys with listOldOrders and listOldOwnerOrders but adds organiz_id.
     * status, page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/organizList")
    Observable<ApiResult<List<NewClientBean>>> listOldOrganizOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("invite") String invite,
            @Field("manager_name") String managerName,
            @Field("house_info") String houseInfo,
            @Field("organiz_id") String organizId
    );

    /**
     * label_id is a String, while savePlateHouseLabel returns an Integer, so an id from a save
     * must be converted, for example 42 to "42", before it can be passed to this delete.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseLabelProce/del")
    Observable<ApiResult<Object>> deletePlateHouseLabel(
            @Field("label_id") String labelId
    );

    /**
     * Shares the checkTenancy path with checkOrderTenancy. This variant sends house_id, and that
     * one sends orders_id instead; lease.id and source are in both. All the numeric fields are
     * primitive, so each is always sent.
     */
    @FormUrlEncoded
    @POST("/piece/LeaseHandle/checkTenancy")
    Observable<ApiResult<Object>> checkTenancy(
            @Field("lease.id") long leaseId,
            @Field("rent_begin") String rentBegin,
            @Field("rent_end") String rentEnd,
            @Field("source") int source,
            @Field("house_id") long houseId
    );

    /**
     * city_id is always sent and name drops out when null. The result uses PoltNameBean, the same
     * element type as the label, branch and furnis lists.
     */
    @FormUrlEncoded
    @POST("/piece/plate/OldHouseHandle/relist")
    Observable<ApiResult<List<PoltNameBean>>> listOldHouseDistricts(
            @Field("city_id") int cityId,
            @Field("name") String name
    );

    /**
     * The merch counterpart of deletePlateHouseLabel, with the same String label_id.
     * saveHouseLabel returns the Integer that a caller would convert before passing it here.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLabelProce/del")
    Observable<ApiResult<Object>> deleteHouseLabel(
            @Field("label_id") String labelId
    );

    /**
     * Sends openid, phone and smscode together and returns a UserBean, as the login calls do.
     * wxBindUser sends only openid, and loginWithWx sends only openid.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/wxBindORegister")
    Observable<ApiResult<UserBean>> wxBindOrRegister(
            @Field("openid") String openid,
            @Field("phone") String phone,
            @Field("smscode") String smsCode
    );

    /**
     * house_id is a boxed Long, so null leaves it out and the list is not narrowed by house. page
     * and limit are always sent. listClearCover reads the same ClearCoverBean type filtered by
     * status instead.
     */
    @FormUrlEncoded
    @POST("/piece/clean/maintenanceHandle/records")
    Observable<ApiResult<List<ClearCoverBean>>> listClearRecords(
            @Field("house_id") Long houseId,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("house_info") String houseInfo
    );

    /**
     * getJointHouseDetail returns the same FullHomeBean type from the houseJointProce path, both
     * keyed by a String house_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseWholeProce/detail")
    Observable<ApiResult<FullHomeBean>> getFullHomeDetail(
            @Field("house_id") String houseId
    );

    /**
     * deed and notes are top-level keys, not landlord.* or house.*. editJointLandlord posts the
     * identical field set to the plate houseJointProce path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseWholeProce/editLandlord")
    Observable<ApiResult<Object>> editLandlordInfo(
            @Field("landlord.name") String name,
            @Field("landlord.sex") String sex,
            @Field("landlord.phone") String phone,
            @Field("landlord.code_num") String codeNum,
            @Field("landlord.region") String region,
            @Field("landlord.address") String address,
            @Field("landlord.person_images") String personImages,
            @Field("house_id") String houseId,
            @Field("deed") String deed,
            @Field("notes") String notes
    );

    /**
     * The field set equals previewLease's plus lease.id, so a form built for previewLease needs
     * only the lease id added to match this call. orders_id, house.id and lease.id are primitive
     * longs and always sent; the float prices print as Float.toString does, for example 2800f as
     * "2800.0".
     */
    @FormUrlEncoded
    @POST("/piece/merch/LeaseHandle/edit")
    Observable<ApiResult<Object>> editLease(
            @Field("lease.orders_id") long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.id") long leaseId,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.delivery") String delivery
    );

    /**
     * Carries lease.old_id as a primitive long next to the same lease.* fields as previewLease,
     * without lease.id. Every int and float field is sent even when zero.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/renewal")
    Observable<ApiResult<Object>> renewLeaseMerch(
            @Field("lease.old_id") long oldId,
            @Field("lease.orders_id") long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.delivery") String delivery
    );

    /**
     * Unlike addPeriodicBill, this sends no startDate, endDate, pay_for_once, charge_type or
     * charge_num, only the type, amount, vouchers, remark, payer and payee. amount is a String, so
     * the caller's text is sent exactly as given, with no float formatting.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/addPeriodicBill4Lease")
    Observable<ApiResult<Object>> addPeriodicBill4Lease(
            @Field("lease_id") String leaseId,
            @Field("bills_type.id") String billsTypeId,
            @Field("amount") String amount,
            @Field("vouchers") String vouchers,
            @Field("remark") String remark,
            @Field("payer") String payer,
            @Field("payee") String payee
    );

    /**
     * Shares the managerBase/ublist path and the kw field with listPlateManagers. The two read the
     * reply into CityListBean and WbTakerBean respectively, so the same request can be decoded
     * into either model.
     */
    @FormUrlEncoded
    @POST("/piece/plate/managerBase/ublist")
    Observable<ApiResult<List<CityListBean>>> listPlateCityUsers(
            @Field("kw") String kw
    );

    /**
     * The only old-house list here that also sends sale_status. The price bounds are Strings and
     * vanish when null, while the built-up bounds, bedroom, order, direction, sale_status, page
     * and limit are ints and always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseHandle/list")
    Observable<ApiResult<List<OldHomeBean>>> listOldHouses(
            @Field("city_id") int cityId,
            @Field("usage") String usage,
            @Field("region_id") int regionId,
            @Field("re_name") String reName,
            @Field("min_price") String minPrice,
            @Field("max_price") String maxPrice,
            @Field("min_total_price") String minTotalPrice,
            @Field("max_total_price") String maxTotalPrice,
            @Field("bedroom") int bedroom,
            @Field("min_built_up") int minBuiltUp,
            @Field("max_built_up") int maxBuiltUp,
            @Field("order") int order,
            @Field("direction") int direction,
            @Field("sale_status") int saleStatus,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * All ids go in one bills_ids String, so several bills must be joined by the caller into
     * whatever form the server parses. payBillsByAlipay and payBillsByWx take the same key.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/toPayByBank")
    Observable<ApiResult<String>> payBillsByBank(
            @Field("bills_ids") String billsIds
    );

    /**
     * orders_id and source are the same pair taken by payDestineByAlipay, toPayByWx,
     * payDestineByBank and getDestineRecov. A caller holding them can first fetch the PayMoneyBean
     * here and then call one of the pay methods.
     */
    @FormUrlEncoded
    @POST("/piece/destineHouseHandle/calculateAmount")
    Observable<ApiResult<PayMoneyBean>> calculateDestineAmount(
            @Field("orders_id") long ordersId,
            @Field("source") int source
    );

    /**
     * follow is a free-text String and is dropped when null. bills_id is a String, matching the
     * other merch billsProce calls.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/revoke")
    Observable<ApiResult<Object>> revokeBills(
            @Field("bills_id") String billsId,
            @Field("follow") String follow
    );

    /**
     * depositRecommOrder sends the same five fields to the plate path. amount is a float, so
     * 1000.25f goes out as "1000.25".
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/deposit")
    Observable<ApiResult<Object>> payClewDeposit(
            @Field("orders_id") long ordersId,
            @Field("amount") float amount,
            @Field("vouchers") String vouchers,
            @Field("latest_sign") String latestSign,
            @Field("remark") String remark
    );

    /**
     * The same BillDetailBean as getLandlordBillDetail, but read from the landlord houseBillsProce
     * path.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/houseBillsProce/billsDetail")
    Observable<ApiResult<BillDetailBean>> getHouseLandlordBillDetail(
            @Field("bills_id") long billsId
    );

    /**
     * house_id and city.id are primitives and always sent; the customs_* Strings drop out when
     * null.
     */
    @FormUrlEncoded
    @POST("/piece/recommHandle/add")
    Observable<ApiResult<Object>> addRecommendCustomer(
            @Field("house_id") long houseId,
            @Field("customs_name") String customsName,
            @Field("customs_sex") String customsSex,
            @Field("customs_phone") String customsPhone,
            @Field("customs_remark") String customsRemark,
            @Field("city.id") int cityId
    );

    /**
     * Posts to the maintenanceHandle path without a role prefix. listLandMaintenance reads the
     * same SweepBean type from the landlord path and adds two create-time bounds.
     */
    @FormUrlEncoded
    @POST("/piece/maintenanceHandle/list")
    Observable<ApiResult<List<SweepBean>>> listSweepRecords(
            @Field("house_id") long houseId,
            @Field("source") int source,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Light-trust lease forms send prices and bills as Strings, unlike the leaseHandle forms,
     * which send floats. lease.customs_code_type is a boxed Integer and is omitted when null.
     * old_id is here but lease.id is not; editLightTrustLease sends both.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/lightTrustRenewal")
    Observable<ApiResult<Object>> renewLightTrustLease(
            @Field("lease.house.id") String houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_code_type") Integer customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.mort_price") String mortPrice,
            @Field("lease.bills") String bills,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.deed") String deed,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.remark") String remark,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.city.id") String cityId,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.old_id") String oldId,
            @Field("lease.delivery") String delivery
    );

    @POST("/piece/merch/houseRemarkProce/list")
    Observable<ApiResult<List<RemarkBean>>> listRemarks();

    /**
     * orders_id is a long and follow a String; the plate recommHandle follow call keys on
     * recomm_id instead.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/addFollow")
    Observable<ApiResult<Object>> addRecommOrderFollow(
            @Field("orders_id") long ordersId,
            @Field("follow") String follow
    );

    /**
     * The same bills_ids key as payBillsByBank and payBillsByWx. The String payload is handed back
     * unparsed.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/toPayByZFB")
    Observable<ApiResult<String>> payBillsByAlipay(
            @Field("bills_ids") String billsIds
    );

    /**
     * Takes only the orders_id as a primitive long. revokeRecommDeposit is the plate counterpart.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/depositRevoke")
    Observable<ApiResult<Object>> revokeClewDeposit(
            @Field("orders_id") long ordersId
    );

    /**
     * The largest house-lease form. payment_type, calcu_type, lease_type and the charge_* ints are
     * always sent, while every String, including other_bills, periodic_bills and the payee_*
     * fields, drops out when null. editHouseLease adds old_id and id, and renewHouseLease adds
     * old_id only.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/addLease")
    Observable<ApiResult<Object>> addHouseLease(
            @Field("lease.house.id") String houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_code_type") Integer customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.mort_price") String mortPrice,
            @Field("lease.bills") String bills,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.deed") String deed,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.remark") String remark,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.city.id") String cityId,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.other_bills") String otherBills,
            @Field("lease.periodic_bills") String periodicBills,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.payment_type") int paymentType,
            @Field("lease.payee_account") String payeeAccount,
            @Field("lease.payee_name") String payeeName,
            @Field("lease.payee_phone") String payeePhone,
            @Field("lease.payee_bank") String payeeBank,
            @Field("lease.delivery") String delivery,
            @Field("lease.calcu_type") int calcuType
    );

    /**
     * Takes a long house_id on the capitalised HouseShow path. getHouseShowDetailPlate uses the
     * lower-case houseShow path with a String id and an sc int.
     */
    @FormUrlEncoded
    @POST("/piece/plate/HouseShow/detail")
    Observable<ApiResult<HomeDetailBean>> getPlateHouseDetail(
            @Field("house_id") long houseId
    );

    /**
     * Shares the plate edit path with editPlateLeaseBasic. This variant adds landlord.* and
     * lease.payment_type plus the payee_* keys. With the basic variant those keys are absent from
     * the body, not sent empty, so the server sees no value for them.
     */
    @FormUrlEncoded
    @POST("/piece/plate/LeaseHandle/edit")
    Observable<ApiResult<Object>> editPlateLease(
            @Field("lease.orders_id") long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.id") long leaseId,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("landlord.id") String landlordId,
            @Field("landlord.name") String landlordName,
            @Field("landlord.sex") String landlordSex,
            @Field("landlord.phone") String landlordPhone,
            @Field("landlord.code_num") String landlordCodeNum,
            @Field("landlord.region") String landlordRegion,
            @Field("landlord.address") String landlordAddress,
            @Field("landlord.person_images") String landlordPersonImages,
            @Field("lease.delivery") String delivery,
            @Field("lease.payment_type") int paymentType,
            @Field("lease.payee_account") String payeeAccount,
            @Field("lease.payee_name") String payeeName,
            @Field("lease.payee_phone") String payeePhone,
            @Field("lease.payee_bank") String payeeBank
    );

    /**
     * The partial Alipay variant, keyed by the singular bills_id, like payBillsByBankPartial and
     * payBillsByWxPartial.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/toPayByZFBPartial")
    Observable<ApiResult<String>> payBillsByAlipayPartial(
            @Field("bills_id") String billsId
    );

    /**
     * Returns the nested BillDetailBean.HouseFile_ type, so the items match the file entries
     * inside a bill detail.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/writeOffFile")
    Observable<ApiResult<List<BillDetailBean.HouseFile_>>> listWriteOffFiles(
            @Field("id") String id
    );

    /**
     * A plain GET with no parameters, so the request has no body and can be repeated without side
     * effects at the HTTP level.
     */
    @GET("/common/RegionShow/citys")
    Observable<ApiResult<List<CityStateBean>>> listCities();

    /**
     * Returns an Integer payload. deletePlateHouseLabel takes a String label_id, so the value is
     * converted before it is used there.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseLabelProce/save")
    Observable<ApiResult<Integer>> savePlateHouseLabel(
            @Field("label.name") String labelName
    );

    /**
     * The single-bill form of proofBills, which sends bills_ids instead. collect_type is an int
     * and always sent; collect_amount is a String and keeps the caller's exact text.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/proof")
    Observable<ApiResult<Object>> proofBill(
            @Field("bills_id") String billsId,
            @Field("collect_type") int collectType,
            @Field("collect_amount") String collectAmount,
            @Field("collect_time") String collectTime,
            @Field("collect_vouchers") String collectVouchers,
            @Field("collect_remark") String collectRemark
    );

    /**
     * The time bounds and house_id are Strings and drop out when null; page and limit are always
     * sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/operateLogHandle/logs")
    Observable<ApiResult<List<JJLogBean>>> listOperateLogs(
            @Field("start_time") String startTime,
            @Field("end_time") String endTime,
            @Field("house_id") String houseId,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Returns one MerchHomeBean, not a list. listPlateHouseViews sends the identical fourteen
     * fields to the plate path. Every filter but district_name and branch_id is a primitive int
     * and always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseShow/hvlist")
    Observable<ApiResult<MerchHomeBean>> listMerchHouseViews(
            @Field("source") int source,
            @Field("city_id") int cityId,
            @Field("region_id") int regionId,
            @Field("district_name") String districtName,
            @Field("status") int status,
            @Field("show") int show,
            @Field("light_trust") int lightTrust,
            @Field("expire") int expire,
            @Field("overdue") int overdue,
            @Field("vacant") int vacant,
            @Field("locked") int locked,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("branch_id") String branchId
    );

    /**
     * status, page and limit are always sent; the two customs_* filters drop out when null.
     */
    @FormUrlEncoded
    @POST("/piece/recommHandle/list")
    Observable<ApiResult<List<RecommendBean>>> listRecommendations(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone
    );

    /**
     * Keyed by recomm_id, not orders_id; addRecommOrderFollow is the orders counterpart.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/addFollow")
    Observable<ApiResult<Object>> addRecommFollow(
            @Field("recomm_id") long recommId,
            @Field("follow") String follow
    );

    /**
     * The houseLeaseHandle variant adds payment_type and the payee_* keys. editLeaseTenantInfo
     * under leaseHandle sends the same first nine fields only. customs_code_type and payment_type
     * are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/editTenantInfo")
    Observable<ApiResult<Object>> editTenantInfo(
            @Field("lease_id") String leaseId,
            @Field("contact_relation") String contactRelation,
            @Field("contact_name") String contactName,
            @Field("contact_phone") String contactPhone,
            @Field("customs_code_type") int customsCodeType,
            @Field("customs_code_num") String customsCodeNum,
            @Field("customs_region") String customsRegion,
            @Field("customs_address") String customsAddress,
            @Field("person_images") String personImages,
            @Field("payment_type") int paymentType,
            @Field("payee_account") String payeeAccount,
            @Field("payee_name") String payeeName,
            @Field("payee_phone") String payeePhone,
            @Field("payee_bank") String payeeBank
    );

    /**
     * remark.id is a String, so null leaves it out of the form. The Integer payload is the same
     * type savePlateRemark returns, and deleteRemark takes a String remark_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseRemarkProce/save")
    Observable<ApiResult<Integer>> saveRemark(
            @Field("remark.id") String remarkId,
            @Field("remark.title") String title,
            @Field("remark.content") String content
    );

    @POST("/piece/plate/houseLabelProce/list")
    Observable<ApiResult<List<PoltNameBean>>> listPlateHouseLabels();

    /**
     * Reads ClearCoverBean items by status. listClearRecords reads the same type by an optional
     * house id.
     */
    @FormUrlEncoded
    @POST("/piece/clean/maintenanceHandle/list")
    Observable<ApiResult<List<ClearCoverBean>>> listClearCover(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("house_info") String houseInfo
    );

    /**
     * Gives PoltNameBean items, while listPlateBranchesO2 gives GroupAllBean items from the o2list
     * path.
     */
    @POST("/piece/plate/branchProce/list")
    Observable<ApiResult<List<PoltNameBean>>> listPlateBranches();

    /**
     * The plate counterpart of listRemarks; both return RemarkBean lists from parameterless POSTs.
     */
    @POST("/piece/plate/houseRemarkProce/list")
    Observable<ApiResult<List<RemarkBean>>> listPlateRemarks();

    /**
     * The text goes under the key customs_name, not a remark key, as setClewCustomsRemark and
     * setNewClueCustomsRemark also do.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/customs_remark")
    Observable<ApiResult<Object>> setRecommCustomsRemark(
            @Field("recomm_id") long recommId,
            @Field("customs_name") String customsName
    );

    /**
     * The merch counterpart is deleteJointHouse; both send a String house_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseJointProce/del")
    Observable<ApiResult<Object>> deletePlateJointHouse(
            @Field("house_id") String houseId
    );

    /**
     * Returns UserBean like loginWithPassword. smscode uses the same key as the other SMS-checked
     * calls.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/loginSmsCode")
    Observable<ApiResult<UserBean>> loginWithSmsCode(
            @Field("phone") String phone,
            @Field("smscode") String smsCode
    );

    /**
     * id is a String here, though the maintenance detail calls for landlord and repair use int
     * ids.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/addFollow")
    Observable<ApiResult<Object>> addMaintenanceFollow(
            @Field("id") String id,
            @Field("follow") String follow
    );

    /**
     * page and limit are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("/piece/FavoriteHandle/myFavoriteHouse")
    Observable<ApiResult<List<HomeListBean>>> listMyFavoriteHouses(
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The inverse of addFavorite; both send house_id as a long.
     */
    @FormUrlEncoded
    @POST("/piece/FavoriteHandle/del")
    Observable<ApiResult<Object>> deleteFavorite(
            @Field("house_id") long houseId
    );

    /**
     * The same filter keys as listOldOrders without branch_ids. status, page and limit are always
     * sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/listOwner")
    Observable<ApiResult<List<NewClientBean>>> listOldOwnerOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("invite") String invite,
            @Field("manager_name") String managerName,
            @Field("house_info") String houseInfo
    );

    /**
     * Same shape as addMaintenanceFollow but on the repair prefix.
     */
    @FormUrlEncoded
    @POST("/piece/repair/maintenanceHandle/addFollow")
    Observable<ApiResult<Object>> addRepairFollow(
            @Field("id") String id,
            @Field("follow") String follow
    );

    /**
     * status follows page and limit in the signature. Form keys make the order irrelevant on the
     * wire, but positional callers must pass arguments in this order.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/lightTrustHandle/leaseList")
    Observable<ApiResult<List<LandLeaseBean>>> listLandlordLeases(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("status") int status
    );

    /**
     * Returns a single LandLeaseBean for a house. listLandlordLeases returns a list of the same
     * type.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/lightTrustHandle/detailByHouse")
    Observable<ApiResult<LandLeaseBean>> getLandlordLeaseByHouse(
            @Field("house_id") long houseId
    );

    /**
     * Despite the clew orders prefix, it sends lease_id and follow, not orders_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewOrdersHandle/revokeSignFlow")
    Observable<ApiResult<Object>> revokeClewSignFlow(
            @Field("lease_id") String leaseId,
            @Field("follow") String follow
    );

    /**
     * Returns ClientBean, the same type as getRecommOrderDetail on the plate prefix.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/detail")
    Observable<ApiResult<ClientBean>> getClewOrderDetail(
            @Field("orders_id") long ordersId
    );

    /**
     * The counterpart of allowDestine. reason drops out when null.
     */
    @FormUrlEncoded
    @POST("/piece/merch/destineHouseHandle/reject")
    Observable<ApiResult<Object>> rejectDestineHouse(
            @Field("orders_id") long ordersId,
            @Field("reason") String reason
    );

    /**
     * Same fields as payClewDeposit. amount prints through Float.toString, so 50f becomes "50.0".
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/deposit")
    Observable<ApiResult<Object>> depositRecommOrder(
            @Field("orders_id") long ordersId,
            @Field("amount") float amount,
            @Field("vouchers") String vouchers,
            @Field("latest_sign") String latestSign,
            @Field("remark") String remark
    );

    /**
     * Posts to the HouseShow path without a role prefix. checkHouseStatus on the same prefix takes
     * the same long house_id.
     */
    @FormUrlEncoded
    @POST("/piece/HouseShow/detail")
    Observable<ApiResult<HomeDetailBean>> getHouseDetail(
            @Field("house_id") long houseId
    );

    /**
     * The plate counterpart of hideWholeHouse.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseWholeProce/hidden")
    Observable<ApiResult<Object>> hidePlateWholeHouse(
            @Field("house_id") String houseId
    );

    /**
     * Carries admin.id, which the landlord and plain clean-order calls lack. house.id is a String
     * here but a long in addLandlordCleanOrder. clean_type is always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/addCleanOrder")
    Observable<ApiResult<Object>> addMerchCleanOrder(
            @Field("house.id") String houseId,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("expected0") String expected0,
            @Field("expected1") String expected1,
            @Field("clean_type") int cleanType,
            @Field("depict") String depict,
            @Field("area_ids") String areaIds,
            @Field("admin.id") String adminId
    );

    /**
     * A no-argument POST returning a String. updateBusinessWalletPass is its sibling on the
     * upBWalletPass path.
     */
    @POST("/piece/userHandle/loseBWalletPass")
    Observable<ApiResult<String>> loseBusinessWalletPass();

    /**
     * The landlord billsProce variant of listMyBills, with the same four fields and BillBean
     * reply.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/billsProce/myBills")
    Observable<ApiResult<BillBean>> listLandlordBills(
            @Field("house_id") long houseId,
            @Field("status") int status,
            @Field("period") String period,
            @Field("beautify") int beautify
    );

    /**
     * Returns BillUserBean items for a lease id given as a String. addBill and the periodic-bill
     * calls take payer and payee as Strings.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/jyobjs")
    Observable<ApiResult<List<BillUserBean>>> listBillUsers(
            @Field("lease_id") String leaseId
    );

    /**
     * follow drops out when null. finishMaintenance uses remark instead.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/reject")
    Observable<ApiResult<Object>> rejectMaintenance(
            @Field("id") String id,
            @Field("follow") String follow
    );

    /**
     * Returns LookBean items. reserveClew creates an entry and deleteClew removes one by clew_id.
     */
    @FormUrlEncoded
    @POST("/piece/ClewHandle/myReserv")
    Observable<ApiResult<List<LookBean>>> listMyReservations(
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Takes house.id as a long, while getMerchLeaseRemain takes no parameter at all. Both return
     * an Integer.
     */
    @FormUrlEncoded
    @POST("/piece/plate/LeaseHandle/leaseRemain")
    Observable<ApiResult<Integer>> getPlateLeaseRemain(
            @Field("house.id") long houseId
    );

    /**
     * The leading slash resolves the path against the host of the base URL and drops any base
     * path, so the Retrofit instance must point at the host that serves this path. All four fields
     * are Strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST("/sns/oauth2/access_token")
    Observable<ApiResult<String>> getWxAccessToken(
            @Field("appid") String appId,
            @Field("secret") String secret,
            @Field("code") String code,
            @Field("grant_type") String grantType
    );

    /**
     * Same orders_id and source pair as calculateDestineAmount; the String payload is returned
     * unparsed.
     */
    @FormUrlEncoded
    @POST("/piece/destineHouseHandle/toPayByZFB")
    Observable<ApiResult<String>> payDestineByAlipay(
            @Field("orders_id") long ordersId,
            @Field("source") int source
    );

    /**
     * Reads the ordersLog path. listLeaseLogs, listBillsLogs and listLandlordMaintenanceLogs share
     * the same three fields and LookLogBean type.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/operateLogHandle/ordersLog")
    Observable<ApiResult<List<LookLogBean>>> listOwnerLookLogs(
            @Field("house_id") long houseId,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Returns nested ClientBean.ActLog_ items, as listClewLogs and listNewClueLogs do, each keyed
     * by its own id name.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/logList")
    Observable<ApiResult<List<ClientBean.ActLog_>>> listRecommLogs(
            @Field("recomm_id") long recommId
    );

    /**
     * The leaseHandle version without payment or payee fields. customs_code_type is always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/editTenantInfo")
    Observable<ApiResult<Object>> editLeaseTenantInfo(
            @Field("lease_id") String leaseId,
            @Field("contact_relation") String contactRelation,
            @Field("contact_name") String contactName,
            @Field("contact_phone") String contactPhone,
            @Field("customs_code_type") int customsCodeType,
            @Field("customs_code_num") String customsCodeNum,
            @Field("customs_region") String customsRegion,
            @Field("customs_address") String customsAddress,
            @Field("person_images") String personImages
    );

    /**
     * Keyed by clew_id as a long, unlike listClewUsers, which takes clew_id as a String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/logList")
    Observable<ApiResult<List<ClientBean.ActLog_>>> listClewLogs(
            @Field("clew_id") long clewId
    );

    /**
     * Sends only lease.id to the billsPreview path that previewBills fills with full lease terms.
     * The reply type is the same List<BilllookBean>.
     */
    @FormUrlEncoded
    @POST("/piece/BillsProce/billsPreview")
    Observable<ApiResult<List<BilllookBean>>> previewLeaseBills(
            @Field("lease.id") long leaseId
    );

    /**
     * Resolved from the host root, like getWxAccessToken. Both fields are Strings and drop out
     * when null.
     */
    @FormUrlEncoded
    @POST("/sns/userinfo")
    Observable<ApiResult<String>> getWxUserInfo(
            @Field("access_token") String accessToken,
            @Field("openid") String openid
    );

    /**
     * landlord.code_type is a primitive int here, so it is always sent, while addOldHouse uses a
     * boxed Integer that can be left out. id, property, property_images and notes have no prefix.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseHandle/editlinfo")
    Observable<ApiResult<Object>> editOldLandlordInfo(
            @Field("landlord.name") String name,
            @Field("landlord.sex") String sex,
            @Field("landlord.phone") String phone,
            @Field("landlord.code_type") int codeType,
            @Field("landlord.code_num") String codeNum,
            @Field("landlord.region") String region,
            @Field("landlord.address") String address,
            @Field("landlord.person_images") String personImages,
            @Field("id") String id,
            @Field("property") String property,
            @Field("property_images") String propertyImages,
            @Field("notes") String notes
    );

    /**
     * The plate counterpart of deleteRemark, keyed by a String remark_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRemarkProce/del")
    Observable<ApiResult<Object>> deletePlateRemark(
            @Field("remark_id") String remarkId
    );

    /**
     * Returns GroupBean items. listNewClueUbGroups uses the same keywords key on the
     * newHouseClueHandle path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/ubList")
    Observable<ApiResult<List<GroupBean>>> listRecommUbGroups(
            @Field("keywords") String keywords
    );

    /**
     * Keyed by clue_id as a long; the reply shares ClientBean.ActLog_ with the recomm and clew
     * logs.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseClueHandle/logList")
    Observable<ApiResult<List<ClientBean.ActLog_>>> listNewClueLogs(
            @Field("clue_id") long clueId
    );

    /**
     * The repair prefix's house detail, with the same HomeDetailBean reply as getHouseDetail.
     */
    @FormUrlEncoded
    @POST("/piece/repair/houseShow/detail")
    Observable<ApiResult<HomeDetailBean>> getRepairHouseDetail(
            @Field("house_id") long houseId
    );

    /**
     * lease.sign_info is one String, also sent by addOldLease and editOldLease, so the same value
     * can be previewed here first and then saved.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/preview")
    Observable<ApiResult<String>> previewOldLease(
            @Field("lease.sign_info") String signInfo,
            @Field("lease.house.id") String houseId
    );

    /**
     * ht, status, page, limit, lease_status and deposit_status are ints and always sent.
     * listRecommOwnerOrders drops branch_ids, and listRecommOrganizOrders swaps it for organiz_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/RecommOrdersHandle/list")
    Observable<ApiResult<List<ClientBean>>> listRecommOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("branch_ids") String branchIds,
            @Field("lease_status") int leaseStatus,
            @Field("deposit_status") int depositStatus,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("manager_name") String managerName,
            @Field("business_name") String businessName,
            @Field("invite") String invite,
            @Field("customs_source") String customsSource,
            @Field("ht") int ht
    );

    /**
     * The image ids are primitive longs and always sent. truename and person_code_num drop out
     * when null. The reply is the updated UserBean.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/upPersonInfo")
    Observable<ApiResult<UserBean>> updatePersonInfo(
            @Field("truename") String truename,
            @Field("person_code_num") String personCodeNum,
            @Field("person_image_back.id") long personImageBackId,
            @Field("person_image_positive.id") long personImagePositiveId
    );

    /**
     * amount prints through Float.toString. depositRecommOnline is the plate counterpart with the
     * same two fields.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/depositOnline")
    Observable<ApiResult<Object>> depositClewOnline(
            @Field("orders_id") long ordersId,
            @Field("amount") float amount
    );

    /**
     * Both fields are Strings; a null one drops out, so the search can run on name or phone alone.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/find")
    Observable<ApiResult<FdMessBean>> findMerchLease(
            @Field("name") String name,
            @Field("phone") String phone
    );

    /**
     * clew_id is a String here but a long in the other clew calls, so a long id needs
     * String.valueOf first.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/userList")
    Observable<ApiResult<List<GroupBean>>> listClewUsers(
            @Field("clew_id") String clewId,
            @Field("keywords") String keywords
    );

    /**
     * Returns JJDetailBean, as getPlateRoomDetail does. The merch whole detail returns
     * FullHomeBean instead.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseWholeProce/detail")
    Observable<ApiResult<JJDetailBean>> getPlateWholeHouseDetail(
            @Field("house_id") String houseId
    );

    /**
     * type is always sent. removeFurniture takes an int id, while this call returns an Integer, so
     * the returned value can be unboxed for removal.
     */
    @FormUrlEncoded
    @POST("/piece/merch/furnitureListController/save")
    Observable<ApiResult<Integer>> saveFurniture(
            @Field("type") int type,
            @Field("name") String name
    );

    /**
     * Returns a Boolean and takes lease_id as a String. checkMerchLeaseBeforeCheckOut takes a long
     * on the leaseHandle path. checkOutHouseLease is the call on this same houseLeaseHandle
     * prefix.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/b4checkOut")
    Observable<ApiResult<Boolean>> checkLeaseBeforeCheckOut(
            @Field("lease_id") String leaseId
    );

    /**
     * The show-list variant of listOldHouses without sale_status; all ints, including page and
     * limit, are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseShow/list")
    Observable<ApiResult<List<OldHomeBean>>> listOldShows(
            @Field("city_id") int cityId,
            @Field("usage") String usage,
            @Field("region_id") int regionId,
            @Field("re_name") String reName,
            @Field("min_price") String minPrice,
            @Field("max_price") String maxPrice,
            @Field("min_total_price") String minTotalPrice,
            @Field("max_total_price") String maxTotalPrice,
            @Field("bedroom") int bedroom,
            @Field("min_built_up") int minBuiltUp,
            @Field("max_built_up") int maxBuiltUp,
            @Field("order") int order,
            @Field("direction") int direction,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * scenes and the reply are both plain Strings. The files_labels fields in the house forms are
     * also Strings.
     */
    @FormUrlEncoded
    @POST("/common/dictShow/fileLabels")
    Observable<ApiResult<String>> getFileLabels(
            @Field("scenes") String scenes
    );

    /**
     * Sends only openid. wxBindOrRegister adds phone and smscode, and wxUnbind takes nothing.
     */
    @FormUrlEncoded
    @POST("/piece/UserHandle/wxBind")
    Observable<ApiResult<Object>> wxBindUser(
            @Field("openid") String openid
    );

    /**
     * One of three methods on the LeaseHandle/preview path: previewLeaseById sends only lease.id,
     * and previewLeaseLandlord adds landlord and payee fields. The preview comes back as a String.
     * The same field set is posted by addLease and, with lease.id added, by editLease.
     */
    @FormUrlEncoded
    @POST("/piece/LeaseHandle/preview")
    Observable<ApiResult<String>> previewLease(
            @Field("lease.orders_id") long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.delivery") String delivery
    );

    /**
     * specific is an int and always sent. addClewCustom and the other addCustom calls send the
     * same appoint_date and specific pair.
     */
    @FormUrlEncoded
    @POST("/piece/ClewHandle/reserv")
    Observable<ApiResult<Object>> reserveClew(
            @Field("house_id") long houseId,
            @Field("customs_name") String customsName,
            @Field("customs_sex") String customsSex,
            @Field("customs_phone") String customsPhone,
            @Field("appoint_date") String appointDate,
            @Field("specific") int specific
    );

    /**
     * Same path and kw as listPlateCityUsers, read as WbTakerBean.
     */
    @FormUrlEncoded
    @POST("/piece/plate/managerBase/ublist")
    Observable<ApiResult<List<WbTakerBean>>> listPlateManagers(
            @Field("kw") String kw
    );

    /**
     * The unprefixed BillsProce detail, with the same BillDetailBean as the landlord variants.
     */
    @FormUrlEncoded
    @POST("/piece/BillsProce/billsDetail")
    Observable<ApiResult<BillDetailBean>> getBillsDetail(
            @Field("bills_id") long billsId
    );

    /**
     * Shares the started path with startCleanMaintenanceHouse. This variant identifies the job by
     * a long id, and that one by house.id with clean_type.
     */
    @FormUrlEncoded
    @POST("/piece/clean/maintenanceHandle/started")
    Observable<ApiResult<Object>> startCleanMaintenance(
            @Field("id") long id,
            @Field("files") String files,
            @Field("area_ids") String areaIds
    );

    /**
     * Returns LeaseBean from the leaseDetail path. getLightTrustLeaseDetail returns
     * FdLeaseBeanItem from hleaseDetail.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/lightTrustHandle/leaseDetail")
    Observable<ApiResult<LeaseBean>> getLandlordLightTrustLeaseDetail(
            @Field("lease_id") String leaseId
    );

    /**
     * orders_id is a long and follow a String, like the other addFollow calls keyed on orders.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRecommOrdersHandle/addFollow")
    Observable<ApiResult<Object>> followHouseRecomm(
            @Field("orders_id") long ordersId,
            @Field("follow") String follow
    );

    /**
     * The maintenanceLog variant of the landlord log lists, with house_id, page and limit always
     * sent.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/operateLogHandle/maintenanceLog")
    Observable<ApiResult<List<LookLogBean>>> listLandlordMaintenanceLogs(
            @Field("house_id") long houseId,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The o2list path returns GroupAllBean. listMerchBranchesO2 is the merch counterpart.
     */
    @POST("/piece/plate/branchProce/o2list")
    Observable<ApiResult<List<GroupAllBean>>> listPlateBranchesO2();

    /**
     * The inverse of hideRoomHouse. showPlateRoomHouse is the plate counterpart.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseRoomProce/show")
    Observable<ApiResult<Object>> showRoomHouse(
            @Field("house_id") String houseId
    );

    /**
     * bid is a String. distribClew sends user_id as an int instead.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseClueHandle/distrib")
    Observable<ApiResult<Object>> distribNewClue(
            @Field("clue_id") long clueId,
            @Field("bid") String bid
    );

    /**
     * Returns UserRecomBean, the same type as getHouseRecommDetails and the house recomm lists.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRecommOrdersHandle/details")
    Observable<ApiResult<UserRecomBean>> getPlateHouseRecommDetail(
            @Field("orders_id") long ordersId
    );

    /**
     * The landlord houseBillsProce variant, with the same four fields as listMyBills.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/houseBillsProce/myBills")
    Observable<ApiResult<BillBean>> listLandlordHouseBills(
            @Field("house_id") long houseId,
            @Field("status") int status,
            @Field("period") String period,
            @Field("beautify") int beautify
    );

    /**
     * Uses the twelve-field house search form shared with listHouses, listPlateHouses,
     * listMerchHouseShows, listRecommHouses, listRepairHouses and listIndexHouses. Every field
     * except keywords is a primitive int, so each is always sent.
     */
    @FormUrlEncoded
    @POST("/piece/clean/houseShow/list")
    Observable<ApiResult<List<HomeListBean>>> listCleanHouses(
            @Field("keywords") String keywords,
            @Field("region") int region,
            @Field("source") int source,
            @Field("bedroom") int bedroom,
            @Field("direction") int direction,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Field("furnis") int furnis,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("city") int city
    );

    /**
     * source is always sent. getPlateHouseConf has no source field, and saveHouseConf writes the
     * conf.* keys back.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseConfProce/getConf")
    Observable<ApiResult<ConfigBean>> getHouseConf(
            @Field("house_id") String houseId,
            @Field("source") int source
    );

    /**
     * Shares the plate add path with addPlateLease. This variant adds landlord.*, payment_type and
     * the payee_* keys. lease.orders_id is a boxed Long, so null leaves it out.
     */
    @FormUrlEncoded
    @POST("/piece/plate/LeaseHandle/add")
    Observable<ApiResult<Object>> addPlateLeaseWithLandlord(
            @Field("lease.orders_id") Long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("landlord.id") String landlordId,
            @Field("landlord.name") String landlordName,
            @Field("landlord.sex") String landlordSex,
            @Field("landlord.phone") String landlordPhone,
            @Field("landlord.code_num") String landlordCodeNum,
            @Field("landlord.region") String landlordRegion,
            @Field("landlord.address") String landlordAddress,
            @Field("landlord.person_images") String landlordPersonImages,
            @Field("lease.delivery") String delivery,
            @Field("branch_id") String branchId,
            @Field("lease.payment_type") int paymentType,
            @Field("lease.payee_account") String payeeAccount,
            @Field("lease.payee_name") String payeeName,
            @Field("lease.payee_phone") String payeePhone,
            @Field("lease.payee_bank") String payeeBank
    );

    /**
     * Returns one LandHomeBean, not a list; page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/LightTrustHandle/houseList")
    Observable<ApiResult<LandHomeBean>> listLightTrustHouses(
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The unprefixed detail, returning OldHomeDetailBean rather than the plate
     * OldHomeDetailManBean.
     */
    @FormUrlEncoded
    @POST("/piece/oldHouseHandle/details")
    Observable<ApiResult<OldHomeDetailBean>> getOldHouseDetail(
            @Field("id") String id
    );

    /**
     * The payload is untyped. checkPhone on the ckphone path returns a Boolean for the same phone
     * key.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/checkMobilePhone")
    Observable<ApiResult<Object>> checkMobilePhone(
            @Field("phone") String phone
    );

    /**
     * house.id is a primitive long here, while the merch clean-order call sends a String. The
     * remaining fields match addMaintenanceCleanOrder.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/maintenanceHandle/addCleanOrder")
    Observable<ApiResult<Object>> addLandlordCleanOrder(
            @Field("house.id") long houseId,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("expected0") String expected0,
            @Field("expected1") String expected1,
            @Field("clean_type") int cleanType,
            @Field("depict") String depict,
            @Field("area_ids") String areaIds
    );

    /**
     * The lease_id variant of the allLeases path. See listLeasesByHouse for the house_id one.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/allLeases")
    Observable<ApiResult<List<LeaseBean>>> listLeasesByLease(
            @Field("lease_id") long leaseId
    );

    /**
     * Same multipart shape as uploadUserFile, but the reply is a String.
     */
    @Multipart
    @POST("/piece/userHandle/upHeadImg")
    Observable<ApiResult<String>> uploadHeadImage(
            @Part("user_token") RequestBody userToken,
            @Part MultipartBody.Part file
    );

    /**
     * lease.orders_id is a boxed Long and omitted when null. All other numeric lease.* fields are
     * primitives and always sent. The field set matches previewLease.
     */
    @FormUrlEncoded
    @POST("/piece/merch/LeaseHandle/add")
    Observable<ApiResult<Object>> addLease(
            @Field("lease.orders_id") Long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.delivery") String delivery
    );

    /**
     * The merch counterpart of listPlateBranches, with the same PoltNameBean reply.
     */
    @POST("/piece/merch/branchProce/list")
    Observable<ApiResult<List<PoltNameBean>>> listMerchBranches();

    /**
     * Returns ClientBean.BusinessBean. addClewHouse sends the same four fields on the merch
     * ClewOrdersHandle path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/addHouse")
    Observable<ApiResult<ClientBean.BusinessBean>> addRecommOrderHouse(
            @Field("orders_id") long ordersId,
            @Field("house_id") long houseId,
            @Field("appoint_date") String appointDate,
            @Field("specific") int specific
    );

    /**
     * Identical fields to listMerchHouseViews; see there for which filters are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseShow/hvlist")
    Observable<ApiResult<MerchHomeBean>> listPlateHouseViews(
            @Field("source") int source,
            @Field("city_id") int cityId,
            @Field("region_id") int regionId,
            @Field("district_name") String districtName,
            @Field("status") int status,
            @Field("show") int show,
            @Field("light_trust") int lightTrust,
            @Field("expire") int expire,
            @Field("overdue") int overdue,
            @Field("vacant") int vacant,
            @Field("locked") int locked,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("branch_id") String branchId
    );

    /**
     * Carries both lease.old_id and lease.id as Strings. renewLightTrustLease has old_id without
     * id, and addLightTrustLease has neither.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/lightTrustEdit")
    Observable<ApiResult<Object>> editLightTrustLease(
            @Field("lease.house.id") String houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_code_type") Integer customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.mort_price") String mortPrice,
            @Field("lease.bills") String bills,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.deed") String deed,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.remark") String remark,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.city.id") String cityId,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.old_id") String oldId,
            @Field("lease.id") String leaseId,
            @Field("lease.delivery") String delivery
    );

    /** Sends one chunk of a file uploaded in parts; see {@link #mergeUpload}. */
    @Multipart
    @POST("/piece/CommonFileHandle/partialUpload")
    Observable<ApiResult<Object>> uploadChunk(
            @Part MultipartBody.Part file,
            @Part("user_token") RequestBody userToken,
            @Part("mfp.taskId") RequestBody taskId,
            @Part("mfp.fileName") RequestBody fileName,
            @Part("mfp.chunkNumber") int chunkNumber,
            @Part("mfp.totalChunks") int totalChunks,
            @Part("mfp.identifier") RequestBody identifier,
            @Part("mfp.chunkSize") long chunkSize
    );

    /**
     * The plate counterpart of beforeAddLease, with the same house.id key and SignMessBean reply.
     */
    @FormUrlEncoded
    @POST("/piece/plate/LeaseHandle/beforeAddLease")
    Observable<ApiResult<SignMessBean>> beforeAddPlateLease(
            @Field("house.id") String houseId
    );

    /**
     * startDate and endDate are camel-case keys and must stay spelled as written. pay_for_once,
     * charge_type and charge_num are ints and always sent. amount is a String passed through
     * verbatim.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/addPeriodicBill")
    Observable<ApiResult<Object>> addPeriodicBill(
            @Field("lease_id") String leaseId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("bills_type.id") String billsTypeId,
            @Field("amount") String amount,
            @Field("pay_for_once") int payForOnce,
            @Field("vouchers") String vouchers,
            @Field("remark") String remark,
            @Field("charge_type") int chargeType,
            @Field("charge_num") int chargeNum,
            @Field("payer") String payer,
            @Field("payee") String payee
    );

    /**
     * Returns LandMessBean for a house.id given as a String.
     */
    @FormUrlEncoded
    @POST("/piece/plate/leaseHandle/linfo")
    Observable<ApiResult<LandMessBean>> getLandLeaseInfo(
            @Field("house.id") String houseId
    );

    /**
     * invalidOldBills is a camel-case int and always sent. checkOutLease posts the same fields to
     * leaseHandle; both take a long lease_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/checkOut")
    Observable<ApiResult<Object>> checkOutHouseLease(
            @Field("lease_id") long leaseId,
            @Field("co_date") String coDate,
            @Field("co_reason") String coReason,
            @Field("co_remark") String coRemark,
            @Field("invalidOldBills") int invalidOldBills,
            @Field("co_channel") String coChannel,
            @Field("co_amount") String coAmount
    );

    /**
     * Edits only files, furnis, consign_time, maintainer, files_labels and roomnotes.
     * editPlateJointHouse sends lfee and ufee instead of consign_time and roomnotes.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseJointProce/edit")
    Observable<ApiResult<Object>> editJointHouse(
            @Field("house.id") String houseId,
            @Field("house.files") String files,
            @Field("house.furnis") String furnis,
            @Field("house.consign_time") String consignTime,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * orders_id and manager_id are both Strings. The clew, old-order and recomm changeManager
     * calls take the same pair.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/changeManager")
    Observable<ApiResult<Object>> changeNewOrderManager(
            @Field("orders_id") String ordersId,
            @Field("manager_id") String managerId
    );

    /**
     * lease_id is a long here. revokeClewSignFlow sends lease_id as a String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/revokeSignFlow")
    Observable<ApiResult<Object>> revokeLeaseSignFlow(
            @Field("lease_id") long leaseId,
            @Field("follow") String follow
    );

    /**
     * The unprefixed old-house list, with the same fields as listOldShows and no sale_status.
     */
    @FormUrlEncoded
    @POST("/piece/oldHouseHandle/list")
    Observable<ApiResult<List<OldHomeBean>>> listOldHouseEntries(
            @Field("city_id") int cityId,
            @Field("usage") String usage,
            @Field("region_id") int regionId,
            @Field("re_name") String reName,
            @Field("min_price") String minPrice,
            @Field("max_price") String maxPrice,
            @Field("min_total_price") String minTotalPrice,
            @Field("max_total_price") String maxTotalPrice,
            @Field("bedroom") int bedroom,
            @Field("min_built_up") int minBuiltUp,
            @Field("max_built_up") int maxBuiltUp,
            @Field("order") int order,
            @Field("direction") int direction,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Keyed by clew_id as a long. addClewOrdersFollow keys on orders_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/addFollow")
    Observable<ApiResult<Object>> addClewFollow(
            @Field("clew_id") long clewId,
            @Field("follow") String follow
    );

    /**
     * All seven fields are Strings, so any null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("/piece/kdOrdersHandle/add")
    Observable<ApiResult<Object>> addBroadOrder(
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("district") String district,
            @Field("address") String address,
            @Field("remark") String remark,
            @Field("position") String position,
            @Field("house_record") String houseRecord
    );

    /**
     * Same String pair as the other changeManager calls, on the merch clewOrdersHandle path.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewOrdersHandle/changeManager")
    Observable<ApiResult<Object>> changeClewOrderManager(
            @Field("orders_id") String ordersId,
            @Field("manager_id") String managerId
    );

    /**
     * remark drops out when null. rejectMaintenance sends follow instead.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/finish")
    Observable<ApiResult<Object>> finishMaintenance(
            @Field("id") String id,
            @Field("remark") String remark
    );

    /**
     * The plate form adds landlord.*, lfee, ufee, deed and notes to the merch joint-house keys.
     * The ints are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseJointProce/add")
    Observable<ApiResult<String>> addPlateJointHouse(
            @Field("house.branch.id") String branchId,
            @Field("house.district.id") String districtId,
            @Field("house.building_number") String buildingNumber,
            @Field("house.unit_number") String unitNumber,
            @Field("house.house_number") String houseNumber,
            @Field("house.bedroom") int bedroom,
            @Field("house.living_room") int livingRoom,
            @Field("house.toilet") int toilet,
            @Field("house.built_up") String builtUp,
            @Field("house.max_floor") String maxFloor,
            @Field("house.in_floor") String inFloor,
            @Field("house.elevator") int elevator,
            @Field("house.furnis") String furnis,
            @Field("house.room_name_type") int roomNameType,
            @Field("house.files") String files,
            @Field("house.consign_time") String consignTime,
            @Field("landlord.name") String landlordName,
            @Field("landlord.sex") String landlordSex,
            @Field("landlord.phone") String landlordPhone,
            @Field("landlord.code_num") String landlordCodeNum,
            @Field("landlord.region") String landlordRegion,
            @Field("landlord.address") String landlordAddress,
            @Field("landlord.person_images") String landlordPersonImages,
            @Field("house.lfee") String lfee,
            @Field("house.ufee") String ufee,
            @Field("house.deed") String deed,
            @Field("house.notes") String notes,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.title") String title,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * defray_time is the same key addBill uses when it creates a bill.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/editBillPaymentDate")
    Observable<ApiResult<Object>> editBillPaymentDate(
            @Field("bills_id") String billsId,
            @Field("defray_time") String defrayTime
    );

    /**
     * Sends house_id as a long to the unprefixed ClewHandle path.
     */
    @FormUrlEncoded
    @POST("/piece/ClewHandle/convert")
    Observable<ApiResult<Object>> convertClew(
            @Field("house_id") long houseId
    );

    /**
     * Filters by re_name and branch_ids. listNewOwnerOrders drops branch_ids, and
     * listNewOrganizOrders uses organiz_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/list")
    Observable<ApiResult<List<NewClientBean>>> listNewOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("invite") String invite,
            @Field("manager_name") String managerName,
            @Field("re_name") String reName,
            @Field("branch_ids") String branchIds
    );

    /**
     * nickname is dropped when null, leaving an empty form.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/upNickname")
    Observable<ApiResult<Object>> updateNickname(
            @Field("nickname") String nickname
    );

    /**
     * The plate counterpart of showRoomHouse.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRoomProce/show")
    Observable<ApiResult<Object>> showPlateRoomHouse(
            @Field("house_id") String houseId
    );

    /**
     * Same multipart shape as the other uploads; the reply is a FileBaseBean rather than an
     * ImageBean.
     */
    @Multipart
    @POST("/piece/CommonFileHandle/upload2Base64")
    Observable<ApiResult<FileBaseBean>> uploadToBase64(
            @Part("user_token") RequestBody userToken,
            @Part MultipartBody.Part file
    );

    /**
     * type is always sent. allocateMaintenance then takes a user.id String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/userList")
    Observable<ApiResult<List<WbTakerBean>>> listMaintenanceUsers(
            @Field("keywords") String keywords,
            @Field("type") int type
    );

    /**
     * The plate conf fetch, with no source field, unlike getHouseConf.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseConfProce/getConf")
    Observable<ApiResult<ConfigBean>> getPlateHouseConf(
            @Field("house_id") String houseId
    );

    /**
     * The price bounds are Strings and drop when null; the other bounds, order, page and limit are
     * always sent.
     */
    @FormUrlEncoded
    @POST("/piece/newHouseHandle/list")
    Observable<ApiResult<List<NewHomeBean>>> listNewHouses(
            @Field("city_id") int cityId,
            @Field("region_id") int regionId,
            @Field("region_name") String regionName,
            @Field("name") String name,
            @Field("min_price") String minPrice,
            @Field("max_price") String maxPrice,
            @Field("min_total_price") String minTotalPrice,
            @Field("max_total_price") String maxTotalPrice,
            @Field("bedroom") int bedroom,
            @Field("min_built_up") int minBuiltUp,
            @Field("max_built_up") int maxBuiltUp,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Same orders_id and source pair as the other destine pay calls. The String reply is not
     * parsed.
     */
    @FormUrlEncoded
    @POST("/piece/destineHouseHandle/toPayByWx")
    Observable<ApiResult<String>> toPayByWx(
            @Field("orders_id") long ordersId,
            @Field("source") int source
    );

    /**
     * A parameterless POST. updateWalletPass is its sibling.
     */
    @POST("/piece/userHandle/loseWalletPass")
    Observable<ApiResult<String>> loseWalletPass();

    /**
     * The plate whole-house form adds landlord.*, lfee, ufee, deed and notes to the keys
     * addMerchWholeHouse sends. The ints, including mortgage, payfor_once and direction, are
     * always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseWholeProce/add")
    Observable<ApiResult<String>> addPlateWholeHouse(
            @Field("house.branch.id") String branchId,
            @Field("house.district.id") String districtId,
            @Field("house.building_number") String buildingNumber,
            @Field("house.unit_number") String unitNumber,
            @Field("house.house_number") String houseNumber,
            @Field("house.bedroom") int bedroom,
            @Field("house.living_room") int livingRoom,
            @Field("house.toilet") int toilet,
            @Field("house.built_up") String builtUp,
            @Field("house.max_floor") String maxFloor,
            @Field("house.in_floor") String inFloor,
            @Field("house.elevator") int elevator,
            @Field("house.price") String price,
            @Field("house.deposit") String deposit,
            @Field("house.mortgage") int mortgage,
            @Field("house.payfor_once") int payforOnce,
            @Field("house.direction") int direction,
            @Field("house.label") String label,
            @Field("house.furnis") String furnis,
            @Field("house.remark") String remark,
            @Field("house.files") String files,
            @Field("house.consign_time") String consignTime,
            @Field("landlord.name") String landlordName,
            @Field("landlord.sex") String landlordSex,
            @Field("landlord.phone") String landlordPhone,
            @Field("landlord.code_num") String landlordCodeNum,
            @Field("landlord.region") String landlordRegion,
            @Field("landlord.address") String landlordAddress,
            @Field("landlord.person_images") String landlordPersonImages,
            @Field("house.lfee") String lfee,
            @Field("house.ufee") String ufee,
            @Field("house.deed") String deed,
            @Field("house.notes") String notes,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.title") String title,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * Returns MoneyBean. withdrawWallet uses the same WalletHandle prefix.
     */
    @POST("/piece/WalletHandle/index")
    Observable<ApiResult<MoneyBean>> getWalletIndex();

    /**
     * listRoomFurnis and listWholeFurnis return the same PoltNameBean lists from sibling common
     * paths.
     */
    @POST("/common/furniHandle/jointFurnis")
    Observable<ApiResult<List<PoltNameBean>>> listJointFurnis();

    /**
     * Returns an Integer status code; its values are defined by the server.
     */
    @FormUrlEncoded
    @POST("/piece/HouseShow/checkHouseStatus")
    Observable<ApiResult<Integer>> checkHouseStatus(
            @Field("house_id") long houseId
    );

    /**
     * id is an int, while saveFurniture returns a boxed Integer.
     */
    @FormUrlEncoded
    @POST("/piece/merch/furnitureListController/remove")
    Observable<ApiResult<Object>> removeFurniture(
            @Field("id") int id
    );

    /**
     * stage, pay_status, page and limit are all ints and always sent.
     */
    @FormUrlEncoded
    @POST("/piece/kdOrdersHandle/list")
    Observable<ApiResult<List<BroadBean>>> listBroadOrders(
            @Field("stage") int stage,
            @Field("pay_status") int payStatus,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * period is a String and drops when null. getPeriodByLease lists the period strings for the
     * same lease_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/billsByLease")
    Observable<ApiResult<List<ManageBillBean>>> listBillsByLease(
            @Field("lease_id") String leaseId,
            @Field("period") String period,
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The add form of the light-trust lease family; it sends neither old_id nor id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/addLightTrust")
    Observable<ApiResult<Object>> addLightTrustLease(
            @Field("lease.house.id") String houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_code_type") Integer customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.mort_price") String mortPrice,
            @Field("lease.bills") String bills,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.deed") String deed,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.remark") String remark,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.city.id") String cityId,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.delivery") String delivery
    );

    /**
     * The plain plate add, adding only branch_id to previewLease's fields.
     * addPlateLeaseWithLandlord shares this path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/LeaseHandle/add")
    Observable<ApiResult<Object>> addPlateLease(
            @Field("lease.orders_id") Long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.delivery") String delivery,
            @Field("branch_id") String branchId
    );

    /**
     * The LeaseHandle image upload on the merch prefix. Its fields match addLeaseImages and
     * addHouseLeaseImages.
     */
    @FormUrlEncoded
    @POST("/piece/merch/LeaseHandle/addImages")
    Observable<ApiResult<Object>> merchAddLeaseImages(
            @Field("lease_id") long leaseId,
            @Field("vouchers") String vouchers,
            @Field("lease_images") String leaseImages,
            @Field("person_images") String personImages
    );

    /**
     * Same String pair as the other changeManager calls.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/changeManager")
    Observable<ApiResult<Object>> changePlateOldOrderManager(
            @Field("orders_id") String ordersId,
            @Field("manager_id") String managerId
    );

    /**
     * status, page and limit are always sent; the date and the six text filters drop out when
     * null.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/list")
    Observable<ApiResult<List<ExaListBean>>> listRecommExams(
            @Field("status") int status,
            @Field("date") String date,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("invite_name") String inviteName,
            @Field("invite_phone") String invitePhone,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * maintenance.id is an int. additionLandlordMaintenanceFiles posts the same fields to the
     * landlord path.
     */
    @FormUrlEncoded
    @POST("/piece/maintenanceHandle/additionFiles")
    Observable<ApiResult<Object>> additionMaintenanceFiles(
            @Field("maintenance.id") int maintenanceId,
            @Field("files") String files
    );

    /**
     * Filters new-house orders by organiz_id in place of branch_ids.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/organizList")
    Observable<ApiResult<List<NewClientBean>>> listNewOrganizOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("invite") String invite,
            @Field("manager_name") String managerName,
            @Field("re_name") String reName,
            @Field("organiz_id") String organizId
    );

    /**
     * The landlord amount uses bills_ids; payLandlordBills sends the same key plus type.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/paymentHandle/calculateAmount")
    Observable<ApiResult<PayMoneyBean>> calculateLandlordAmount(
            @Field("bills_ids") String billsIds
    );

    /**
     * lease.sign_info matches the value previewOldLease accepts. editOldLease adds lease.id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/addLease")
    Observable<ApiResult<Object>> addOldLease(
            @Field("lease.sign_info") String signInfo,
            @Field("lease.house.id") String houseId,
            @Field("lease.orders_id") String ordersId
    );

    /**
     * mortgage, payfor_once and direction are always sent. editRoomHouse posts the same fields to
     * the merch path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRoomProce/edit")
    Observable<ApiResult<Object>> editPlateRoom(
            @Field("house.id") String houseId,
            @Field("house.price") String price,
            @Field("house.deposit") String deposit,
            @Field("house.mortgage") int mortgage,
            @Field("house.payfor_once") int payforOnce,
            @Field("house.built_up") String builtUp,
            @Field("house.direction") int direction,
            @Field("house.label") String label,
            @Field("house.furnis") String furnis,
            @Field("house.remark") String remark,
            @Field("house.files") String files,
            @Field("house.title") String title,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * Returns JJDetailBean, matching getPlateWholeHouseDetail.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRoomProce/detail")
    Observable<ApiResult<JJDetailBean>> getPlateRoomDetail(
            @Field("house_id") String houseId
    );

    /**
     * Same path and kw as listManagerUbAlt, read as CityListBean rather than WbTakerBean.
     */
    @FormUrlEncoded
    @POST("/piece/merch/managerBase/ublist")
    Observable<ApiResult<List<CityListBean>>> listCityUsers(
            @Field("kw") String kw
    );

    /**
     * The unprefixed variant of getPlateHouseRecommDetail, with the same UserRecomBean reply.
     */
    @FormUrlEncoded
    @POST("/piece/houseRecommOrdersHandle/details")
    Observable<ApiResult<UserRecomBean>> getHouseRecommDetails(
            @Field("orders_id") long ordersId
    );

    /**
     * Shares the plate edit path with editPlateLease but sends no landlord.* or payee fields, so
     * those keys are absent from the request.
     */
    @FormUrlEncoded
    @POST("/piece/plate/LeaseHandle/edit")
    Observable<ApiResult<Object>> editPlateLeaseBasic(
            @Field("lease.orders_id") long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.id") long leaseId,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.delivery") String delivery
    );

    @POST("/piece/UserHandle/wxUnBind")
    Observable<ApiResult<Object>> wxUnbind();

    /**
     * Returns LeaseBean like the merch and unprefixed lease detail calls.
     */
    @FormUrlEncoded
    @POST("/piece/plate/leaseHandle/details")
    Observable<ApiResult<LeaseBean>> getPlateLeaseDetail(
            @Field("lease_id") long leaseId
    );

    /**
     * Takes no parameter, unlike the plate variant, which needs house.id.
     */
    @POST("/piece/merch/LeaseHandle/leaseRemain")
    Observable<ApiResult<Integer>> getMerchLeaseRemain();

    /**
     * Sends the new password with the same form encoding as loginWithPassword. smscode accompanies
     * it.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/losePassword")
    Observable<ApiResult<Object>> losePassword(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("smscode") String smsCode
    );

    /**
     * The merch addCustom form; addOldOrderCustom and addRecommOrdersCustom send the same eight
     * fields to plate paths.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/addCustom")
    Observable<ApiResult<Object>> addClewCustom(
            @Field("house_id") long houseId,
            @Field("appoint_date") String appointDate,
            @Field("specific") int specific,
            @Field("customs_name") String customsName,
            @Field("customs_sex") String customsSex,
            @Field("customs_phone") String customsPhone,
            @Field("customs_source") String customsSource,
            @Field("branch_id") String branchId
    );

    @POST("/piece/merch/branchProce/o2list")
    Observable<ApiResult<List<GroupAllBean>>> listMerchBranchesO2();

    /**
     * adcode and position are opaque Strings sent verbatim. region.id and branch.id are dotted
     * form keys.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseHandle/addRealEstate")
    Observable<ApiResult<Object>> addRealEstate(
            @Field("re_name") String reName,
            @Field("adcode") String adcode,
            @Field("re_addr") String reAddr,
            @Field("position") String position,
            @Field("region.id") String regionId,
            @Field("branch.id") String branchId
    );

    /**
     * Returns LandMoneyBean. withdrawLandlordBalance shares the landlord WalletHandle prefix.
     */
    @POST("/piece/landlord/WalletHandle/balance")
    Observable<ApiResult<LandMoneyBean>> getLandlordBalance();

    /**
     * The leaseLog variant of the landlord log lists.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/operateLogHandle/leaseLog")
    Observable<ApiResult<List<LookLogBean>>> listLeaseLogs(
            @Field("house_id") long houseId,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * follow drops when null. examineLease, on the same prefix, takes only the lease_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/refuse")
    Observable<ApiResult<Object>> refuseLease(
            @Field("lease_id") long leaseId,
            @Field("follow") String follow
    );

    /**
     * lease_id is a String on the LeaseHandle path. remark drops out when null.
     */
    @FormUrlEncoded
    @POST("/piece/merch/LeaseHandle/editLeaseInfo")
    Observable<ApiResult<Object>> editLeaseInfo(
            @Field("lease_id") String leaseId,
            @Field("remark") String remark
    );

    /**
     * The inverse of cancelSyncSaleConf; both send only house_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseConfProce/syncedSaleConf")
    Observable<ApiResult<Object>> syncSaleConf(
            @Field("house_id") String houseId
    );

    /**
     * The merch counterpart of deletePlateRemark.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseRemarkProce/del")
    Observable<ApiResult<Object>> deleteRemark(
            @Field("remark_id") String remarkId
    );

    /**
     * Posts to the unprefixed LeaseHandle list; status, page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/LeaseHandle/list")
    Observable<ApiResult<List<LeaseBean>>> listLeases(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * orders_id is a String filter here, so null leaves it unset. light_trust, page and limit are
     * always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/recommOrdersHandle/list")
    Observable<ApiResult<List<ExaListBean>>> listMerchRecommOrders(
            @Field("status") int status,
            @Field("manager_name") String managerName,
            @Field("manager_phone") String managerPhone,
            @Field("house_info") String houseInfo,
            @Field("orders_id") String ordersId,
            @Field("light_trust") int lightTrust,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("branch_id") String branchId
    );

    /**
     * Singular bills_id, matching the merch partial pay calls.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/calculateAmountPartial")
    Observable<ApiResult<PayMoneyBean>> calculatePartialAmount(
            @Field("bills_id") String billsId
    );

    /**
     * Shares the started path with startCleanMaintenance but sends house.id and clean_type instead
     * of id.
     */
    @FormUrlEncoded
    @POST("/piece/clean/maintenanceHandle/started")
    Observable<ApiResult<Object>> startCleanMaintenanceHouse(
            @Field("house.id") long houseId,
            @Field("clean_type") int cleanType,
            @Field("files") String files,
            @Field("area_ids") String areaIds
    );

    /**
     * orders_id is a String here, while many order calls use a long.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/detail")
    Observable<ApiResult<NewClientBean>> getNewOrderDetail(
            @Field("orders_id") String ordersId
    );

    /**
     * amount is a float, so 88.8f goes out as "88.8".
     */
    @FormUrlEncoded
    @POST("/piece/landlord/WalletHandle/withdraw")
    Observable<ApiResult<String>> withdrawLandlordBalance(
            @Field("amount") float amount
    );

    /**
     * The merch copy of the twelve-field house search form; see listCleanHouses.
     */
    @FormUrlEncoded
    @POST("/piece/merch/HouseShow/list")
    Observable<ApiResult<List<HomeListBean>>> listMerchHouseShows(
            @Field("keywords") String keywords,
            @Field("region") int region,
            @Field("source") int source,
            @Field("bedroom") int bedroom,
            @Field("direction") int direction,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Field("furnis") int furnis,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("city") int city
    );

    /**
     * The counterpart of rejectDestineHouse; only orders_id is sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/destineHouseHandle/allow")
    Observable<ApiResult<Object>> allowDestine(
            @Field("orders_id") long ordersId
    );

    /**
     * id and score are ints and always sent. scoreLandMaintenance posts the same fields to the
     * landlord path.
     */
    @FormUrlEncoded
    @POST("/piece/maintenanceHandle/score")
    Observable<ApiResult<Object>> scoreMaintenance(
            @Field("id") int id,
            @Field("score") int score
    );

    /**
     * Takes a String id and returns WxManBean, not the WxDetaiBean of the landlord and repair
     * details.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/details")
    Observable<ApiResult<WxManBean>> getMerchMaintenanceDetail(
            @Field("id") String id
    );

    /**
     * The branch_ids variant of the old-order lists.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/list")
    Observable<ApiResult<List<NewClientBean>>> listOldOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("invite") String invite,
            @Field("manager_name") String managerName,
            @Field("house_info") String houseInfo,
            @Field("branch_ids") String branchIds
    );

    /**
     * Keyed by orders_id as a long on the merch ClewOrdersHandle path.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/addFollow")
    Observable<ApiResult<Object>> addClewOrdersFollow(
            @Field("orders_id") long ordersId,
            @Field("follow") String follow
    );

    /**
     * Keys have no house. prefix, and the maintainer goes under maintainer_id rather than the
     * house.maintainer.id used by addOldHouse. direction and sale_status are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseHandle/edithinfo")
    Observable<ApiResult<Object>> editOldHouseInfo(
            @Field("id") String id,
            @Field("price") String price,
            @Field("total_price") String totalPrice,
            @Field("files") String files,
            @Field("files_labels") String filesLabels,
            @Field("labels") String labels,
            @Field("desc") String desc,
            @Field("remarks") String remarks,
            @Field("maintainer_id") String maintainerId,
            @Field("direction") int direction,
            @Field("sale_status") int saleStatus
    );

    /**
     * type is an int and always sent. toPayPartial sends the same type with the singular bills_id.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/paymentHandle/toPay")
    Observable<ApiResult<String>> payLandlordBills(
            @Field("bills_ids") String billsIds,
            @Field("type") int type
    );

    /**
     * The inverse of syncSaleConf.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseConfProce/cancelSyncedSaleConf")
    Observable<ApiResult<Object>> cancelSyncSaleConf(
            @Field("house_id") String houseId
    );

    /**
     * Only the smscode is sent; the user is the one the request is authenticated as.
     */
    @FormUrlEncoded
    @POST("/piece/UserHandle/clUser")
    Observable<ApiResult<Object>> cancelUser(
            @Field("smscode") String smsCode
    );

    /**
     * bindBusiness and getBusinessBound send code instead.
     */
    @FormUrlEncoded
    @POST("/piece/BusinessHandle/unBind")
    Observable<ApiResult<Object>> unbindBusiness(
            @Field("smscode") String smsCode
    );

    /**
     * notes drops out when null.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/edit")
    Observable<ApiResult<Object>> editBillNotes(
            @Field("bills_id") String billsId,
            @Field("notes") String notes
    );

    /**
     * Returns RecommendBean, the element type of listRecommendations.
     */
    @FormUrlEncoded
    @POST("/piece/recommHandle/detail")
    Observable<ApiResult<RecommendBean>> getRecommDetail(
            @Field("recomm_id") long recommId
    );

    /**
     * show_bs is a boxed Integer and omitted when null. listLightTrustHouseEasy and listLeaseEasy
     * take the same four fields.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/lightTrustHandle/lEasyList")
    Observable<ApiResult<List<ManLeaseBean>>> listLightTrustEasy(
            @Field("house_id") String houseId,
            @Field("show_bs") Integer showBs,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * range and level are always sent; organiz_id and manager_id drop out when null.
     */
    @FormUrlEncoded
    @POST("/piece/plate/orderStatisticsProce/statistics")
    Observable<ApiResult<StatBean>> getPlateStatistics(
            @Field("range") int range,
            @Field("level") int level,
            @Field("organiz_id") String organizId,
            @Field("manager_id") String managerId
    );

    /**
     * The edit form of the house-lease family; it carries old_id and id as Strings besides the
     * fields of addHouseLease.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/edit")
    Observable<ApiResult<Object>> editHouseLease(
            @Field("lease.house.id") String houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_code_type") Integer customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.mort_price") String mortPrice,
            @Field("lease.bills") String bills,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.deed") String deed,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.remark") String remark,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.city.id") String cityId,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.other_bills") String otherBills,
            @Field("lease.periodic_bills") String periodicBills,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.payment_type") int paymentType,
            @Field("lease.payee_account") String payeeAccount,
            @Field("lease.payee_name") String payeeName,
            @Field("lease.payee_phone") String payeePhone,
            @Field("lease.payee_bank") String payeeBank,
            @Field("lease.old_id") String oldId,
            @Field("lease.id") String leaseId,
            @Field("lease.delivery") String delivery,
            @Field("lease.calcu_type") int calcuType
    );

    /**
     * The organiz_id variant of listClewOrders, with no branch_ids key.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewOrdersHandle/organizList")
    Observable<ApiResult<List<ClientBean>>> listClewOrganizOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("organiz_id") String organizId,
            @Field("lease_status") int leaseStatus,
            @Field("deposit_status") int depositStatus,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_source") String customsSource
    );

    /**
     * The unprefixed lease detail, returning LeaseBean.
     */
    @FormUrlEncoded
    @POST("/piece/LeaseHandle/detail")
    Observable<ApiResult<LeaseBean>> getLeaseDetail(
            @Field("lease_id") long leaseId
    );

    /**
     * Returns CityListBean items for the int city_id. listCities returns CityStateBean instead.
     */
    @FormUrlEncoded
    @POST("/common/RegionShow/list")
    Observable<ApiResult<List<CityListBean>>> listRegionCitys(
            @Field("city_id") int cityId
    );

    /**
     * Sends the new phone with its smscode.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/uphone")
    Observable<ApiResult<Object>> updatePhone(
            @Field("phone") String phone,
            @Field("smscode") String smsCode
    );

    /**
     * Adds lease.id to the addOldLease fields.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/editLease")
    Observable<ApiResult<Object>> editOldLease(
            @Field("lease.sign_info") String signInfo,
            @Field("lease.house.id") String houseId,
            @Field("lease.orders_id") String ordersId,
            @Field("lease.id") String leaseId
    );

    /**
     * The plate district list. listMerchDistricts sends the same pair.
     */
    @FormUrlEncoded
    @POST("/piece/plate/districtHandle/list")
    Observable<ApiResult<List<PoltNameBean>>> listDistricts(
            @Field("city_id") int cityId,
            @Field("district_name") String districtName
    );

    /**
     * Same bills_ids key as payBillsByBank and payBillsByAlipay.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/toPayByWx")
    Observable<ApiResult<String>> payBillsByWx(
            @Field("bills_ids") String billsIds
    );

    /**
     * repair_type is a String, while listRepairTypes returns TypeBean items, so the chosen type is
     * sent as text.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/maintenanceHandle/addRepairOrder")
    Observable<ApiResult<Object>> addLandlordRepairOrder(
            @Field("house.id") long houseId,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("expected0") String expected0,
            @Field("expected1") String expected1,
            @Field("images") String images,
            @Field("depict") String depict,
            @Field("repair_type") String repairType
    );

    /**
     * Returns BoundBean for the code that bindBusiness also sends.
     */
    @FormUrlEncoded
    @POST("/piece/BusinessHandle/show")
    Observable<ApiResult<BoundBean>> getBusinessBound(
            @Field("code") String code
    );

    /**
     * A parameterless GET. listBillsTypes returns the same TypeBean type.
     */
    @GET("/common/repairTypeShow/list")
    Observable<ApiResult<List<TypeBean>>> listRepairTypes();

    /**
     * Adds create_start_time and create_end_time to the listSweepRecords fields.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/maintenanceHandle/list")
    Observable<ApiResult<List<SweepBean>>> listLandMaintenance(
            @Field("house_id") long houseId,
            @Field("source") int source,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("create_start_time") String createStartTime,
            @Field("create_end_time") String createEndTime
    );

    /**
     * The houseLeaseHandle sibling of beforeAddLease.
     */
    @FormUrlEncoded
    @POST("/piece/merch/HouseLeaseHandle/beforeAddHouseLease")
    Observable<ApiResult<SignMessBean>> getSignMessForHouseLease(
            @Field("house.id") String houseId
    );

    /**
     * The landlord counterpart of scoreMaintenance.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/maintenanceHandle/score")
    Observable<ApiResult<Object>> scoreLandMaintenance(
            @Field("id") int id,
            @Field("score") int score
    );

    /**
     * Returns one SpreadBean; stime and etime drop out when null.
     */
    @FormUrlEncoded
    @POST("/piece/plate/uabindHandle/list")
    Observable<ApiResult<SpreadBean>> listSpreads(
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The owner view of clew orders, with no branch_ids or organiz_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/listOwner")
    Observable<ApiResult<List<ClientBean>>> listClewOrdersOwner(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("lease_status") int leaseStatus,
            @Field("deposit_status") int depositStatus,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_source") String customsSource
    );

    /**
     * The oldHouseShow counterpart of getOldHouseDetailMan.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseShow/details")
    Observable<ApiResult<OldHomeDetailManBean>> getOldShowDetailMan(
            @Field("id") String id
    );

    /**
     * follow drops when null; lease_id is a String on this houseLeaseHandle path.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/revoke")
    Observable<ApiResult<Object>> revokeHouseLease(
            @Field("lease_id") String leaseId,
            @Field("follow") String follow
    );

    /**
     * Returns FullHomeBean, like getFullHomeDetail.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseJointProce/detail")
    Observable<ApiResult<FullHomeBean>> getJointHouseDetail(
            @Field("house_id") String houseId
    );

    /**
     * A parameterless POST returning a String.
     */
    @POST("/piece/userHandle/upBWalletPass")
    Observable<ApiResult<String>> updateBusinessWalletPass();

    /**
     * Same String pair as the other changeManager calls.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/changeManager")
    Observable<ApiResult<Object>> changeRecommOrderManager(
            @Field("orders_id") String ordersId,
            @Field("manager_id") String managerId
    );

    /**
     * The plate counterpart of revokeClewDeposit.
     */
    @FormUrlEncoded
    @POST("/piece/plate/RecommOrdersHandle/depositRevoke")
    Observable<ApiResult<Object>> revokeRecommDeposit(
            @Field("orders_id") long ordersId
    );

    /**
     * Sends only lease.id to the LeaseHandle/preview path shared with previewLease and
     * previewLeaseLandlord.
     */
    @FormUrlEncoded
    @POST("/piece/LeaseHandle/preview")
    Observable<ApiResult<String>> previewLeaseById(
            @Field("lease.id") long leaseId
    );

    /**
     * discount_amount is a String passed through verbatim, so "12.50" keeps its trailing zero.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/discount")
    Observable<ApiResult<Object>> discountBill(
            @Field("bills_id") String billsId,
            @Field("discount_amount") String discountAmount,
            @Field("discount_remark") String discountRemark
    );

    /**
     * The booleans go out as "true" or "false". conf.id, source, rent_type and the charge_* ints
     * are always sent, even when 0. mortgage and payfor_once are Strings here, though the house
     * forms send them as ints.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseConfProce/save")
    Observable<ApiResult<Object>> saveHouseConf(
            @Field("conf.id") int confId,
            @Field("conf.house_id") String houseId,
            @Field("conf.source") int source,
            @Field("conf.rent_type") int rentType,
            @Field("conf.rent_price") String rentPrice,
            @Field("conf.rent_min") String rentMin,
            @Field("conf.rent_max") String rentMax,
            @Field("conf.bills") String bills,
            @Field("conf.period_bills") String periodBills,
            @Field("conf.bills_uneditable") boolean billsUneditable,
            @Field("conf.period_bills_uneditable") boolean periodBillsUneditable,
            @Field("conf.charge_type") int chargeType,
            @Field("conf.charge_beforeday") int chargeBeforeDay,
            @Field("conf.charge_onmonthday") int chargeOnMonthDay,
            @Field("conf.charge_uneditable") boolean chargeUneditable,
            @Field("conf.rent_include") String rentInclude,
            @Field("conf.rent_include_uneditable") boolean rentIncludeUneditable,
            @Field("conf.furniture_list") String furnitureList,
            @Field("conf.furniture_list_uneditable") boolean furnitureListUneditable,
            @Field("conf.remark") String remark,
            @Field("conf.remark_uneditable") boolean remarkUneditable,
            @Field("conf.mortgage") String mortgage,
            @Field("conf.payfor_once") String payforOnce,
            @Field("conf.roomnotes") String roomnotes
    );

    /**
     * Returns ExaOrderBean for a long orders_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/recommOrdersHandle/details")
    Observable<ApiResult<ExaOrderBean>> getMerchClientDetail(
            @Field("orders_id") long ordersId
    );

    /**
     * The merch whole-house delete. deletePlateWholeHouse is its plate counterpart.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseWholeProce/del")
    Observable<ApiResult<Object>> deleteWholeHouse(
            @Field("house_id") String houseId
    );

    /**
     * Like setRecommCustomsRemark, the text goes under customs_name.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/customs_remark")
    Observable<ApiResult<Object>> setClewCustomsRemark(
            @Field("clew_id") long clewId,
            @Field("customs_name") String customsName
    );

    /**
     * The landlord preview on the LeaseHandle/preview path. Besides previewLease's fields it sends
     * landlord.*, payment_type and payee_*.
     */
    @FormUrlEncoded
    @POST("/piece/LeaseHandle/preview")
    Observable<ApiResult<String>> previewLeaseLandlord(
            @Field("lease.orders_id") long ordersId,
            @Field("lease.house.id") long houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_code_type") int customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.rent_price") float rentPrice,
            @Field("lease.mort_price") float mortPrice,
            @Field("lease.mortgage") int mortgage,
            @Field("lease.payfor_once") int payforOnce,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.bills_text") String billsText,
            @Field("lease.periodic_bills_text") String periodicBillsText,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.remark") String remark,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.rent_include") String rentInclude,
            @Field("lease.furniture_list") String furnitureList,
            @Field("landlord.id") String landlordId,
            @Field("landlord.name") String landlordName,
            @Field("landlord.sex") String landlordSex,
            @Field("landlord.phone") String landlordPhone,
            @Field("landlord.code_num") String landlordCodeNum,
            @Field("landlord.region") String landlordRegion,
            @Field("landlord.address") String landlordAddress,
            @Field("landlord.person_images") String landlordPersonImages,
            @Field("lease.delivery") String delivery,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.payment_type") int paymentType,
            @Field("lease.payee_account") String payeeAccount,
            @Field("lease.payee_name") String payeeName,
            @Field("lease.payee_phone") String payeePhone,
            @Field("lease.payee_bank") String payeeBank
    );

    /**
     * The recommHouseList copy of the twelve-field house search form.
     */
    @FormUrlEncoded
    @POST("/piece/HouseShow/recommHouseList")
    Observable<ApiResult<List<HomeListBean>>> listRecommHouses(
            @Field("keywords") String keywords,
            @Field("region") int region,
            @Field("source") int source,
            @Field("bedroom") int bedroom,
            @Field("direction") int direction,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Field("furnis") int furnis,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("city") int city
    );

    /**
     * Both fields are Strings. The reply is a String payload.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/upBankInfo")
    Observable<ApiResult<String>> updateBankInfo(
            @Field("bank_phone") String bankPhone,
            @Field("bank_account") String bankAccount
    );

    /**
     * Returns period strings for a lease. listBillsByLease takes one of them as period.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/getPeriodByLeaseId")
    Observable<ApiResult<List<String>>> getPeriodByLease(
            @Field("lease_id") String leaseId
    );

    /**
     * The old-order addCustom form, with the same fields as addClewCustom.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/addCustom")
    Observable<ApiResult<Object>> addOldOrderCustom(
            @Field("house_id") long houseId,
            @Field("appoint_date") String appointDate,
            @Field("specific") int specific,
            @Field("customs_name") String customsName,
            @Field("customs_sex") String customsSex,
            @Field("customs_phone") String customsPhone,
            @Field("customs_source") String customsSource,
            @Field("branch_id") String branchId
    );

    /**
     * The merch copy of listPlateBills, with the same BillBean.ListBean reply.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/bills")
    Observable<ApiResult<List<BillBean.ListBean>>> listBillsByLeaseAlt(
            @Field("lease_id") long leaseId,
            @Field("beautify") int beautify
    );

    /**
     * Same fields as editPlateRoom, on the merch prefix.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseRoomProce/edit")
    Observable<ApiResult<Object>> editRoomHouse(
            @Field("house.id") String houseId,
            @Field("house.price") String price,
            @Field("house.deposit") String deposit,
            @Field("house.mortgage") int mortgage,
            @Field("house.payfor_once") int payforOnce,
            @Field("house.built_up") String builtUp,
            @Field("house.direction") int direction,
            @Field("house.label") String label,
            @Field("house.furnis") String furnis,
            @Field("house.remark") String remark,
            @Field("house.files") String files,
            @Field("house.title") String title,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * id is a long, matching the other clean-prefix job calls. files and remark drop out when
     * null.
     */
    @FormUrlEncoded
    @POST("/piece/clean/maintenanceHandle/finish")
    Observable<ApiResult<Object>> finishCleanMaintenance(
            @Field("id") long id,
            @Field("files") String files,
            @Field("remark") String remark
    );

    /**
     * The plate counterpart of removeFurniture.
     */
    @FormUrlEncoded
    @POST("/piece/plate/furnitureListController/remove")
    Observable<ApiResult<Object>> removePlateFurniture(
            @Field("id") int id
    );

    /**
     * Same customs_name key as the other customs_remark setters.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseClueHandle/customs_remark")
    Observable<ApiResult<Object>> setNewClueCustomsRemark(
            @Field("clue_id") long clueId,
            @Field("customs_name") String customsName
    );

    /**
     * The unprefixed maintenance detail, returning WxDetaiBean for an int id.
     */
    @FormUrlEncoded
    @POST("/piece/maintenanceHandle/details")
    Observable<ApiResult<WxDetaiBean>> getMaintenanceDetail(
            @Field("id") int id
    );

    /**
     * The full-bill amount, keyed by the plural bills_ids that the non-partial pay calls also use.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/calculateAmount")
    Observable<ApiResult<PayMoneyBean>> calculatePayMoney(
            @Field("bills_ids") String billsIds
    );

    /**
     * Same bid key as distribNewClue.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/distrib")
    Observable<ApiResult<Object>> distribRecomm(
            @Field("recomm_id") long recommId,
            @Field("bid") String bid
    );

    /**
     * The plate counterpart of saveRemark.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRemarkProce/save")
    Observable<ApiResult<Integer>> savePlateRemark(
            @Field("remark.id") String remarkId,
            @Field("remark.title") String title,
            @Field("remark.content") String content
    );

    /**
     * The plate counterpart of showWholeHouse.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseWholeProce/show")
    Observable<ApiResult<Object>> showPlateWholeHouse(
            @Field("house_id") String houseId
    );

    /**
     * Returns WxHomeBean; house_info drops out when null.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/houseList")
    Observable<ApiResult<List<WxHomeBean>>> listMaintenanceHouses(
            @Field("house_info") String houseInfo,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Returns UserBean for an openid alone.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/loginWx")
    Observable<ApiResult<UserBean>> loginWithWx(
            @Field("openid") String openid
    );

    /**
     * Sends only house_id to the b4leaseck path.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/b4leaseck")
    Observable<ApiResult<Object>> checkOldHouseBeforeLease(
            @Field("house_id") String houseId
    );

    /**
     * id and pay_type are ints and always sent. The String reply is returned unparsed.
     */
    @FormUrlEncoded
    @POST("/piece/kdOrdersHandle/pay")
    Observable<ApiResult<String>> payBroadOrder(
            @Field("id") int id,
            @Field("pay_type") int payType
    );

    /**
     * Sends house_id only. markHouseRented adds a reason.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseShow/notRent")
    Observable<ApiResult<Object>> notRentHouse(
            @Field("house_id") String houseId
    );

    /**
     * light_trust, source, status, page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/list")
    Observable<ApiResult<List<ExaListBean>>> listClews(
            @Field("status") int status,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("light_trust") int lightTrust,
            @Field("source") int source,
            @Field("date") String date,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Sibling of listJointFurnis and listWholeFurnis.
     */
    @POST("/common/furniHandle/roomFurnis")
    Observable<ApiResult<List<PoltNameBean>>> listRoomFurnis();

    /**
     * branch_id and lease_id are Strings and drop out when null; the ints are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/examList")
    Observable<ApiResult<List<ExaListBean>>> listMerchLeaseExams(
            @Field("status") int status,
            @Field("lease_id") String leaseId,
            @Field("house_info") String houseInfo,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("manager_name") String managerName,
            @Field("light_trust") int lightTrust,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("branch_id") String branchId
    );

    /**
     * Only the phone is sent. The smscode fields elsewhere carry the code back.
     */
    @FormUrlEncoded
    @POST("/common/smsHandle/sendSmsCode")
    Observable<ApiResult<Object>> sendSmsCode(
            @Field("phone") String phone
    );

    /**
     * The plate counterpart of deleteWholeHouse; both send only a String house_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/housewholeProce/del")
    Observable<ApiResult<Object>> deletePlateWholeHouse(
            @Field("house_id") String houseId
    );

    /**
     * Returns ClientBean, like getClewOrderDetail.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/detail")
    Observable<ApiResult<ClientBean>> getRecommOrderDetail(
            @Field("orders_id") long ordersId
    );

    /**
     * user_id is an int here, while the plate distrib calls send a String bid.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/distrib")
    Observable<ApiResult<Object>> distribClew(
            @Field("clew_id") long clewId,
            @Field("user_id") int userId
    );

    /**
     * A parameterless POST. getAds reads BannerBotBean from the sibling ads path.
     */
    @POST("/common/AdAction/bns")
    Observable<ApiResult<List<BannerBean>>> listBanners();

    /**
     * Takes a long house_id on the capitalised HouseShow path.
     */
    @FormUrlEncoded
    @POST("/piece/merch/HouseShow/detail")
    Observable<ApiResult<HomeDetailBean>> getMerchHouseDetail(
            @Field("house_id") long houseId
    );

    /**
     * The merch counterpart of savePlateHouseLabel.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLabelProce/save")
    Observable<ApiResult<Integer>> saveHouseLabel(
            @Field("label.name") String labelName
    );

    /**
     * Same two fields as depositClewOnline.
     */
    @FormUrlEncoded
    @POST("/piece/plate/RecommOrdersHandle/depositOnline")
    Observable<ApiResult<Object>> depositRecommOnline(
            @Field("orders_id") long ordersId,
            @Field("amount") float amount
    );

    /**
     * addDistrict creates entries on the same merch districtHandle prefix.
     */
    @FormUrlEncoded
    @POST("/piece/merch/districtHandle/list")
    Observable<ApiResult<List<PoltNameBean>>> listMerchDistricts(
            @Field("city_id") int cityId,
            @Field("district_name") String districtName
    );

    /**
     * Posts to the delReserv path with clew_id as a long.
     */
    @FormUrlEncoded
    @POST("/piece/ClewHandle/delReserv")
    Observable<ApiResult<Object>> deleteClew(
            @Field("clew_id") long clewId
    );

    /**
     * status, page and limit are always sent; branch_id drops out when null.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/listPublic")
    Observable<ApiResult<List<ClientBean>>> listPublicClewOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("branch_id") String branchId
    );

    /**
     * Same fields as listPlateHouseRecommOrders, without the plate segment.
     */
    @FormUrlEncoded
    @POST("/piece/houseRecommOrdersHandle/list")
    Observable<ApiResult<List<UserRecomBean>>> listRecommOrdersByStatus(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("landlord_name") String landlordName,
            @Field("landlord_phone") String landlordPhone
    );

    /**
     * The owner view of new-house orders, without branch_ids or organiz_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/listOwner")
    Observable<ApiResult<List<NewClientBean>>> listNewOwnerOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("invite") String invite,
            @Field("manager_name") String managerName,
            @Field("re_name") String reName
    );

    /**
     * The plate counterpart of getHouseShowDetail.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseShow/detail")
    Observable<ApiResult<HomeDetailBean>> getHouseShowDetailPlate(
            @Field("house_id") String houseId,
            @Field("sc") int sc
    );

    /**
     * refuseLease is the sibling on the same prefix, with a follow text.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/examine")
    Observable<ApiResult<Object>> examineLease(
            @Field("lease_id") long leaseId
    );

    /**
     * Returns one FurniBean for a long house_id. furniture_list values elsewhere are sent as
     * Strings.
     */
    @FormUrlEncoded
    @POST("/common/FurnitureListController/list")
    Observable<ApiResult<FurniBean>> listFurniture(
            @Field("house_id") long houseId
    );

    /**
     * The orders_id variant of the checkTenancy path; checkTenancy sends house_id instead.
     */
    @FormUrlEncoded
    @POST("/piece/LeaseHandle/checkTenancy")
    Observable<ApiResult<Object>> checkOrderTenancy(
            @Field("orders_id") long ordersId,
            @Field("lease.id") long leaseId,
            @Field("rent_begin") String rentBegin,
            @Field("rent_end") String rentEnd,
            @Field("source") int source
    );

    /**
     * Sends lease_id, orders_id and follow, all as Strings.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/revokeSignFlow")
    Observable<ApiResult<Object>> revokeOldOrderSignFlow(
            @Field("lease_id") String leaseId,
            @Field("orders_id") String ordersId,
            @Field("follow") String follow
    );

    /**
     * Keyed by wo_id as a String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/worevoke")
    Observable<ApiResult<Object>> revokeWriteOff(
            @Field("wo_id") String woId
    );

    /**
     * getBusinessBound takes the same code, and unbindBusiness uses smscode.
     */
    @FormUrlEncoded
    @POST("/piece/BusinessHandle/bind")
    Observable<ApiResult<Object>> bindBusiness(
            @Field("code") String code
    );

    /**
     * The merch joint-house delete.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseJointProce/del")
    Observable<ApiResult<Object>> deleteJointHouse(
            @Field("house_id") String houseId
    );

    /**
     * organiz_id is a primitive long here, unlike the String organiz_id of the other organiz
     * lists, so it is always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/listOrganiz")
    Observable<ApiResult<List<ClientBean>>> listClewOrdersOrganiz(
            @Field("organiz_id") long organizId,
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("branch_id") String branchId
    );

    /**
     * Same keywords key as listRecommUbGroups.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseClueHandle/ubList")
    Observable<ApiResult<List<GroupBean>>> listNewClueUbGroups(
            @Field("keywords") String keywords
    );

    /**
     * The merch district add; addPlateDistrict sends the same four fields.
     */
    @FormUrlEncoded
    @POST("/piece/merch/districtHandle/add")
    Observable<ApiResult<Object>> addDistrict(
            @Field("district.name") String name,
            @Field("adcode") String adcode,
            @Field("district.address") String address,
            @Field("district.position") String position
    );

    /**
     * Returns OldMessBean for a String lease_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/lease_details")
    Observable<ApiResult<OldMessBean>> getOldLeaseDetails(
            @Field("lease_id") String leaseId
    );

    /**
     * re_id and hh_id are underscored, while addNewClue sends reid and hhid without underscores.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/addRealEstate")
    Observable<ApiResult<Object>> addNewOrderRealEstate(
            @Field("orders_id") String ordersId,
            @Field("re_id") String reId,
            @Field("hh_id") String hhId
    );

    /**
     * Sends lfee and ufee, which the merch editJointHouse lacks.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseJointProce/edit")
    Observable<ApiResult<Object>> editPlateJointHouse(
            @Field("house.id") String houseId,
            @Field("house.files") String files,
            @Field("house.furnis") String furnis,
            @Field("house.lfee") String lfee,
            @Field("house.ufee") String ufee,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.files_labels") String filesLabels
    );

    /**
     * A parameterless POST returning LandWBHomeBean items.
     */
    @POST("/piece/landlord/maintenanceHandle/houses")
    Observable<ApiResult<List<LandWBHomeBean>>> listLandMaintenanceHouses();

    /**
     * The plate old-order addHouse, with String ids and an always-sent specific.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/addHouse")
    Observable<ApiResult<Object>> addOldHouseOrder(
            @Field("orders_id") String ordersId,
            @Field("house_id") String houseId,
            @Field("appoint_date") String appointDate,
            @Field("specific") int specific
    );

    /**
     * remark drops out when null.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseOrdersHandle/commitIntention")
    Observable<ApiResult<Object>> commitNewIntention(
            @Field("orders_id") String ordersId,
            @Field("remark") String remark
    );

    /**
     * amount and defray_time are Strings sent verbatim.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/add")
    Observable<ApiResult<Object>> addBill(
            @Field("lease_id") String leaseId,
            @Field("bills_type.id") String billsTypeId,
            @Field("amount") String amount,
            @Field("defray_time") String defrayTime,
            @Field("vouchers") String vouchers,
            @Field("remark") String remark,
            @Field("payer") String payer,
            @Field("payee") String payee
    );

    /**
     * Returns BillListBean, as listMyHouseBills and listLandlordHouses do.
     */
    @POST("/piece/maintenanceHandle/houses")
    Observable<ApiResult<List<BillListBean>>> listUserMaintenanceHouses();

    /**
     * range and order are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/orderStatisticsProce/list")
    Observable<ApiResult<List<StatListBean>>> listStatistics(
            @Field("manager_name") String managerName,
            @Field("range") int range,
            @Field("organiz_id") String organizId,
            @Field("order") int order
    );

    /**
     * The plate copy of the twelve-field house search form.
     */
    @FormUrlEncoded
    @POST("/piece/plate/HouseShow/list")
    Observable<ApiResult<List<HomeListBean>>> listPlateHouses(
            @Field("keywords") String keywords,
            @Field("region") int region,
            @Field("source") int source,
            @Field("bedroom") int bedroom,
            @Field("direction") int direction,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Field("furnis") int furnis,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("city") int city
    );

    /**
     * Returns HomeDetailBean for a long house_id.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/lightTrustHandle/houseDetails")
    Observable<ApiResult<HomeDetailBean>> getLightTrustHouseDetails(
            @Field("house_id") long houseId
    );

    /**
     * The merch counterpart of getPlateStatistics, with the same four fields.
     */
    @FormUrlEncoded
    @POST("/piece/merch/orderStatisticsProce/statistics")
    Observable<ApiResult<StatBean>> getStatistics(
            @Field("range") int range,
            @Field("level") int level,
            @Field("organiz_id") String organizId,
            @Field("manager_id") String managerId
    );

    /**
     * status, page and limit only; the reply shares RecomNewBean with listNewClues.
     */
    @FormUrlEncoded
    @POST("/piece/newHouseClueHandle/list")
    Observable<ApiResult<List<RecomNewBean>>> listMyNewClues(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The hlEasyList sibling of listLightTrustEasy; show_bs may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/lightTrustHandle/hlEasyList")
    Observable<ApiResult<List<ManLeaseBean>>> listLightTrustHouseEasy(
            @Field("house_id") String houseId,
            @Field("show_bs") Integer showBs,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The only house search that adds business_id, a boxed Integer that drops out when null.
     */
    @FormUrlEncoded
    @POST("/piece/HouseShow/list")
    Observable<ApiResult<List<HomeListBean>>> listHouses(
            @Field("keywords") String keywords,
            @Field("region") int region,
            @Field("source") int source,
            @Field("bedroom") int bedroom,
            @Field("direction") int direction,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Field("furnis") int furnis,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("city") int city,
            @Field("business_id") Integer businessId
    );

    /**
     * The plate counterpart of listStatistics.
     */
    @FormUrlEncoded
    @POST("/piece/plate/orderStatisticsProce/list")
    Observable<ApiResult<List<StatListBean>>> listPlateStatistics(
            @Field("manager_name") String managerName,
            @Field("range") int range,
            @Field("organiz_id") String organizId,
            @Field("order") int order
    );

    /**
     * The owner view of recomm orders, without branch_ids.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/listOwner")
    Observable<ApiResult<List<ClientBean>>> listRecommOwnerOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("lease_status") int leaseStatus,
            @Field("deposit_status") int depositStatus,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("manager_name") String managerName,
            @Field("business_name") String businessName,
            @Field("invite") String invite,
            @Field("customs_source") String customsSource,
            @Field("ht") int ht
    );

    /**
     * The leaseHandle counterpart of checkLeaseBeforeCheckOut, taking a long instead of a String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/b4checkOut")
    Observable<ApiResult<Boolean>> checkMerchLeaseBeforeCheckOut(
            @Field("lease_id") long leaseId
    );

    /**
     * The landlord counterpart of additionMaintenanceFiles.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/maintenanceHandle/additionFiles")
    Observable<ApiResult<Object>> additionLandlordMaintenanceFiles(
            @Field("maintenance.id") int maintenanceId,
            @Field("files") String files
    );

    /**
     * Same house.id and type pair as listFamilyInfo.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/houses")
    Observable<ApiResult<List<HomeCodeBean>>> listMerchMaintenanceHouses(
            @Field("house.id") String houseId,
            @Field("type") int type
    );

    /**
     * The plate counterpart of saveFurniture.
     */
    @FormUrlEncoded
    @POST("/piece/plate/furnitureListController/save")
    Observable<ApiResult<Integer>> savePlateFurniture(
            @Field("type") int type,
            @Field("name") String name
    );

    /**
     * The repair-prefix detail, returning WxDetaiBean.
     */
    @FormUrlEncoded
    @POST("/piece/repair/maintenanceHandle/details")
    Observable<ApiResult<WxDetaiBean>> getRepairDetail(
            @Field("id") int id
    );

    /**
     * Adds consign_time, lfee, ufee and maintainer to the fields editPlateRoom sends.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseWholeProce/edit")
    Observable<ApiResult<Object>> editPlateWholeHouse(
            @Field("house.id") String houseId,
            @Field("house.price") String price,
            @Field("house.deposit") String deposit,
            @Field("house.mortgage") int mortgage,
            @Field("house.payfor_once") int payforOnce,
            @Field("house.built_up") String builtUp,
            @Field("house.direction") int direction,
            @Field("house.label") String label,
            @Field("house.furnis") String furnis,
            @Field("house.remark") String remark,
            @Field("house.files") String files,
            @Field("house.consign_time") String consignTime,
            @Field("house.lfee") String lfee,
            @Field("house.ufee") String ufee,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.title") String title,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * Returns OneHomeBean, matching getRoomDetail.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseJointProce/detail")
    Observable<ApiResult<OneHomeBean>> getPlateJointHouseDetail(
            @Field("house_id") String houseId
    );

    /**
     * maintenance.id and user.id are dotted keys sent as Strings.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/allocation")
    Observable<ApiResult<Object>> allocateMaintenance(
            @Field("maintenance.id") String maintenanceId,
            @Field("user.id") String userId
    );

    /**
     * A parameterless POST returning BillListBean items.
     */
    @POST("/piece/BillsProce/myHouse")
    Observable<ApiResult<List<BillListBean>>> listMyHouseBills();

    /**
     * The IndexShow copy of the twelve-field house search form.
     */
    @FormUrlEncoded
    @POST("/piece/IndexShow/houseList")
    Observable<ApiResult<List<HomeListBean>>> listIndexHouses(
            @Field("keywords") String keywords,
            @Field("region") int region,
            @Field("source") int source,
            @Field("bedroom") int bedroom,
            @Field("direction") int direction,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Field("furnis") int furnis,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("city") int city
    );

    /**
     * Returns TypeBean items, as listRepairTypes does; bills_type.id fields take one of these.
     */
    @GET("/common/BillsTypeShow/list")
    Observable<ApiResult<List<TypeBean>>> listBillsTypes();

    /**
     * Returns RecovHomeBean, the element type of listDestineHouses.
     */
    @FormUrlEncoded
    @POST("/piece/destineHouseHandle/details")
    Observable<ApiResult<RecovHomeBean>> getDestineRecov(
            @Field("orders_id") long ordersId,
            @Field("source") int source
    );

    /**
     * The plate counterpart of showClewPhone.
     */
    @FormUrlEncoded
    @POST("/piece/plate/RecommOrdersHandle/showPhone")
    Observable<ApiResult<String>> showRecommPhone(
            @Field("orders_id") long ordersId
    );

    /**
     * A parameterless GET returning UpDataBean.
     */
    @GET("/piece/VersionShow/getVersion")
    Observable<ApiResult<UpDataBean>> getVersion();

    /**
     * status, page and limit are always sent; the landlord filters drop out when null.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRecommOrdersHandle/list")
    Observable<ApiResult<List<UserRecomBean>>> listPlateHouseRecommOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("landlord_name") String landlordName,
            @Field("landlord_phone") String landlordPhone
    );

    /**
     * The plate recomm addCustom form.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/addCustom")
    Observable<ApiResult<Object>> addRecommOrdersCustom(
            @Field("house_id") long houseId,
            @Field("appoint_date") String appointDate,
            @Field("specific") int specific,
            @Field("customs_name") String customsName,
            @Field("customs_sex") String customsSex,
            @Field("customs_phone") String customsPhone,
            @Field("customs_source") String customsSource,
            @Field("branch_id") String branchId
    );

    /**
     * The renewal form of the house-lease family. It carries old_id but not id, and calcu_type is
     * always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseLeaseHandle/leaseRenewal")
    Observable<ApiResult<Object>> renewHouseLease(
            @Field("lease.house.id") String houseId,
            @Field("lease.lease_type") int leaseType,
            @Field("lease.customs_name") String customsName,
            @Field("lease.customs_phone") String customsPhone,
            @Field("lease.customs_sex") String customsSex,
            @Field("lease.customs_region") String customsRegion,
            @Field("lease.customs_code_type") Integer customsCodeType,
            @Field("lease.customs_code_num") String customsCodeNum,
            @Field("lease.customs_address") String customsAddress,
            @Field("lease.person_images") String personImages,
            @Field("lease.contact_relation") String contactRelation,
            @Field("lease.contact_name") String contactName,
            @Field("lease.contact_phone") String contactPhone,
            @Field("lease.rent_begin") String rentBegin,
            @Field("lease.rent_end") String rentEnd,
            @Field("lease.mort_price") String mortPrice,
            @Field("lease.bills") String bills,
            @Field("lease.furniture_list") String furnitureList,
            @Field("lease.deed") String deed,
            @Field("lease.vouchers") String vouchers,
            @Field("lease.remark") String remark,
            @Field("lease.lease_images") String leaseImages,
            @Field("lease.city.id") String cityId,
            @Field("lease.charge_type") int chargeType,
            @Field("lease.charge_beforeday") int chargeBeforeDay,
            @Field("lease.charge_onmonthday") int chargeOnMonthDay,
            @Field("lease.other_bills") String otherBills,
            @Field("lease.periodic_bills") String periodicBills,
            @Field("lease.period_begin") String periodBegin,
            @Field("lease.payment_type") int paymentType,
            @Field("lease.payee_account") String payeeAccount,
            @Field("lease.payee_name") String payeeName,
            @Field("lease.payee_phone") String payeePhone,
            @Field("lease.payee_bank") String payeeBank,
            @Field("lease.old_id") String oldId,
            @Field("lease.delivery") String delivery,
            @Field("lease.calcu_type") int calcuType
    );

    /**
     * Sibling of listJointFurnis.
     */
    @POST("/common/furniHandle/wholeFurnis")
    Observable<ApiResult<List<PoltNameBean>>> listWholeFurnis();

    /**
     * type is always sent; clue_id is a String here, but a long in the clue follow call.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseClueHandle/cancel")
    Observable<ApiResult<Object>> cancelNewClue(
            @Field("clue_id") String clueId,
            @Field("type") int type,
            @Field("content") String content
    );

    /**
     * The branch_ids variant of the clew-order lists.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewOrdersHandle/list")
    Observable<ApiResult<List<ClientBean>>> listClewOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("branch_ids") String branchIds,
            @Field("lease_status") int leaseStatus,
            @Field("deposit_status") int depositStatus,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("customs_source") String customsSource
    );

    /**
     * Only smscode is sent.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/unBindCard")
    Observable<ApiResult<Object>> unbindCard(
            @Field("smscode") String smsCode
    );

    /**
     * Same fields as editLandlordInfo, on the joint prefix.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseJointProce/editLandlord")
    Observable<ApiResult<Object>> editJointLandlord(
            @Field("landlord.name") String name,
            @Field("landlord.sex") String sex,
            @Field("landlord.phone") String phone,
            @Field("landlord.code_num") String codeNum,
            @Field("landlord.region") String region,
            @Field("landlord.address") String address,
            @Field("landlord.person_images") String personImages,
            @Field("house_id") String houseId,
            @Field("deed") String deed,
            @Field("notes") String notes
    );

    /**
     * Returns RentBean items; rent_include values elsewhere are Strings.
     */
    @FormUrlEncoded
    @POST("/common/RentIncludeController/list")
    Observable<ApiResult<List<RentBean>>> listRentIncludes(
            @Field("house_id") long houseId
    );

    /**
     * The repair copy of the twelve-field house search form.
     */
    @FormUrlEncoded
    @POST("/piece/repair/houseShow/list")
    Observable<ApiResult<List<HomeListBean>>> listRepairHouses(
            @Field("keywords") String keywords,
            @Field("region") int region,
            @Field("source") int source,
            @Field("bedroom") int bedroom,
            @Field("direction") int direction,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Field("furnis") int furnis,
            @Field("order") int order,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("city") int city
    );

    /**
     * A parameterless POST. listPlateAllOrganiz is its plate counterpart.
     */
    @POST("/piece/merch/managerBase/allOrganizList")
    Observable<ApiResult<List<GroupBean>>> listAllOrganiz();

    /**
     * Same four fields as addDistrict.
     */
    @FormUrlEncoded
    @POST("/piece/plate/districtHandle/add")
    Observable<ApiResult<Object>> addPlateDistrict(
            @Field("district.name") String name,
            @Field("adcode") String adcode,
            @Field("district.address") String address,
            @Field("district.position") String position
    );

    /**
     * id is an int. Form fields are keyed, so their order in the body does not matter to the
     * server.
     */
    @FormUrlEncoded
    @POST("/piece/repair/maintenanceHandle/finish")
    Observable<ApiResult<Object>> finishRepair(
            @Field("id") int id,
            @Field("remark") String remark,
            @Field("files") String files
    );

    /**
     * The merch room hide, the inverse of showRoomHouse.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseRoomProce/hidden")
    Observable<ApiResult<Object>> hideRoomHouse(
            @Field("house_id") String houseId
    );

    /** Joins the chunks sent by {@link #uploadChunk} into one file. */
    @FormUrlEncoded
    @POST("/piece/CommonFileHandle/mergeUpload")
    Observable<ApiResult<ImageBean>> mergeUpload(
            @Field("mfp.taskId") String taskId,
            @Field("mfp.fileName") String fileName,
            @Field("mfp.totalChunks") int totalChunks,
            @Field("mfp.identifier") String identifier
    );

    /**
     * Same four fields as addRecommOrderHouse, with the same ClientBean.BusinessBean reply.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/addHouse")
    Observable<ApiResult<ClientBean.BusinessBean>> addClewHouse(
            @Field("orders_id") long ordersId,
            @Field("house_id") long houseId,
            @Field("appoint_date") String appointDate,
            @Field("specific") int specific
    );

    /**
     * Takes an int id, unlike listNewHouseHouseholds' String id.
     */
    @FormUrlEncoded
    @POST("/piece/newHouseHandle/details")
    Observable<ApiResult<NewHomeDetailBean>> getNewHouseDetail(
            @Field("id") int id
    );

    /**
     * Returns a Boolean. checkMobilePhone returns an untyped payload for the same key.
     */
    @FormUrlEncoded
    @POST("/piece/userHandle/ckphone")
    Observable<ApiResult<Boolean>> checkPhone(
            @Field("phone") String phone
    );

    /**
     * Keyed by recomm_id as a long.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/organizList")
    Observable<ApiResult<List<GroupBean>>> listRecommOrganiz(
            @Field("recomm_id") long recommId
    );

    /**
     * Returns ManageBillDetailBean for a String bills_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/detail")
    Observable<ApiResult<ManageBillDetailBean>> getMerchBillDetail(
            @Field("bills_id") String billsId
    );

    /**
     * Keyed by clew_id as a long.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/organizList")
    Observable<ApiResult<List<GroupBean>>> listClewOrganiz(
            @Field("clew_id") long clewId
    );

    /**
     * The organiz_id variant of listRecommOrders; ht and the status ints are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/plate/RecommOrdersHandle/organizList")
    Observable<ApiResult<List<ClientBean>>> listRecommOrganizOrders(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("house_info") String houseInfo,
            @Field("organiz_id") String organizId,
            @Field("lease_status") int leaseStatus,
            @Field("deposit_status") int depositStatus,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("manager_name") String managerName,
            @Field("business_name") String businessName,
            @Field("invite") String invite,
            @Field("customs_source") String customsSource,
            @Field("ht") int ht
    );

    /**
     * Returns LandWallBean items; status, page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/WalletHandle/bills_list")
    Observable<ApiResult<List<LandWallBean>>> listLandlordWalletBills(
            @Field("status") int status,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * The partial variant, keyed by the singular bills_id.
     */
    @FormUrlEncoded
    @POST("/piece/PaymentHandle/toPayByWxPartial")
    Observable<ApiResult<String>> payBillsByWxPartial(
            @Field("bills_id") String billsId
    );

    /**
     * Keyed by clue_id as a long.
     */
    @FormUrlEncoded
    @POST("/piece/plate/newHouseClueHandle/addFollow")
    Observable<ApiResult<Object>> addNewClueFollow(
            @Field("clue_id") long clueId,
            @Field("follow") String follow
    );

    /**
     * Same orders_id and source pair as the other destine pay calls.
     */
    @FormUrlEncoded
    @POST("/piece/destineHouseHandle/toPayByBank")
    Observable<ApiResult<String>> payDestineByBank(
            @Field("orders_id") long ordersId,
            @Field("source") int source
    );

    /**
     * The inverse of deleteFavorite.
     */
    @FormUrlEncoded
    @POST("/piece/FavoriteHandle/add")
    Observable<ApiResult<Object>> addFavorite(
            @Field("house_id") long houseId
    );

    /**
     * Returns RecovHomeBean items, as getDestineRecov does.
     */
    @FormUrlEncoded
    @POST("/piece/destineHouseHandle/list")
    Observable<ApiResult<List<RecovHomeBean>>> listDestineHouses(
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Shares its path with listMaintenanceOrders but sends house_id instead of the long filter
     * set.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/list")
    Observable<ApiResult<List<WbListBean>>> listMerchMaintenance(
            @Field("source") int source,
            @Field("create_start_time") String createStartTime,
            @Field("create_end_time") String createEndTime,
            @Field("house_id") String houseId,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * Same six fields as reInitiateRecommOrder.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/reInitiate")
    Observable<ApiResult<Object>> reInitiateClewOrder(
            @Field("orders_id") long ordersId,
            @Field("amount") float amount,
            @Field("type") int type,
            @Field("remark") String remark,
            @Field("vouchers") String vouchers,
            @Field("latest_sign") String latestSign
    );

    /**
     * The relative path resolves under the base URL's path, so a base ending in /api/ yields
     * .../api/member/avatar. The reply is an AvatarResult, not an ApiResult. Retrofit throws if
     * the header map, or any key or value in it, is null. Each list element is added as its own
     * part, in list order.
     */
    @Multipart
    @POST("member/avatar")
    Observable<AvatarResult> uploadAvatar(
            @HeaderMap Map<String, String> headers,
            @Part List<MultipartBody.Part> parts
    );

    /**
     * reid and hhid have no underscore, unlike the re_id and hh_id of addNewOrderRealEstate.
     * city.id is always sent.
     */
    @FormUrlEncoded
    @POST("/piece/newHouseClueHandle/add")
    Observable<ApiResult<Object>> addNewClue(
            @Field("city.id") int cityId,
            @Field("reid") String reId,
            @Field("hhid") String hhId,
            @Field("customs_name") String customsName,
            @Field("customs_sex") String customsSex,
            @Field("customs_phone") String customsPhone,
            @Field("customs_remark") String customsRemark
    );

    /**
     * Returns a String payload. allowRecommOrder on the allow path returns a CheckinlogBean.
     */
    @FormUrlEncoded
    @POST("/piece/merch/recommOrdersHandle/allow_pay")
    Observable<ApiResult<String>> allowRecommOrderPay(
            @Field("orders_id") long ordersId
    );

    /**
     * Sibling of listBanners, reading BannerBotBean.
     */
    @POST("/common/AdAction/ads")
    Observable<ApiResult<List<BannerBotBean>>> getAds();

    /**
     * Returns one LandWTBean, not a list.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/LightTrustHandle/trustList")
    Observable<ApiResult<LandWTBean>> listMyTrusts(
            @Field("page") int page,
            @Field("limit") int limit
    );

    @Multipart
    @POST("upload")
    Observable<ResponseBody> upload(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file
    );

    /**
     * The unprefixed clean-order form; house.id is a long.
     */
    @FormUrlEncoded
    @POST("/piece/maintenanceHandle/addCleanOrder")
    Observable<ApiResult<Object>> addMaintenanceCleanOrder(
            @Field("house.id") long houseId,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("expected0") String expected0,
            @Field("expected1") String expected1,
            @Field("clean_type") int cleanType,
            @Field("depict") String depict,
            @Field("area_ids") String areaIds
    );

    /**
     * Returns BuniseBean items for an int city_id. listHouses can then filter by business_id.
     */
    @FormUrlEncoded
    @POST("/piece/indexShow/blist")
    Observable<ApiResult<List<BuniseBean>>> listBusinesses(
            @Field("city_id") int cityId
    );

    /**
     * The merch counterpart of listPlateHouseLabels.
     */
    @POST("/piece/merch/houseLabelProce/list")
    Observable<ApiResult<List<PoltNameBean>>> listHouseLabels();

    /**
     * Returns a CheckinlogBean. allowRecommOrderPay, on the allow_pay path, returns a String.
     */
    @FormUrlEncoded
    @POST("/piece/merch/recommOrdersHandle/allow")
    Observable<ApiResult<CheckinlogBean>> allowRecommOrder(
            @Field("orders_id") long ordersId
    );

    /**
     * BankSortBean comes from app.common.core.sort, not from the bean package that the other replies
     * use.
     */
    @GET("/common/BankShow/list")
    Observable<ApiResult<List<BankSortBean>>> listBankCards();

    /**
     * Returns the total as a String, so no float rounding happens on the client.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/calculateTotalAmount")
    Observable<ApiResult<String>> calculateTotalAmount(
            @Field("bills_ids") String billsIds
    );

    /**
     * The leaseHandle check-out, with the same fields as checkOutHouseLease.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/checkOut")
    Observable<ApiResult<Object>> checkOutLease(
            @Field("lease_id") long leaseId,
            @Field("co_date") String coDate,
            @Field("co_reason") String coReason,
            @Field("co_remark") String coRemark,
            @Field("invalidOldBills") int invalidOldBills,
            @Field("co_channel") String coChannel,
            @Field("co_amount") String coAmount
    );

    /**
     * The merch whole-house add. It carries no landlord.*, lfee, ufee, deed or notes, which
     * addPlateWholeHouse adds.
     */
    @FormUrlEncoded
    @POST("/piece/merch/houseWholeProce/add")
    Observable<ApiResult<String>> addMerchWholeHouse(
            @Field("house.branch.id") String branchId,
            @Field("house.district.id") String districtId,
            @Field("house.building_number") String buildingNumber,
            @Field("house.unit_number") String unitNumber,
            @Field("house.house_number") String houseNumber,
            @Field("house.bedroom") int bedroom,
            @Field("house.living_room") int livingRoom,
            @Field("house.toilet") int toilet,
            @Field("house.built_up") String builtUp,
            @Field("house.max_floor") String maxFloor,
            @Field("house.in_floor") String inFloor,
            @Field("house.elevator") int elevator,
            @Field("house.price") String price,
            @Field("house.deposit") String deposit,
            @Field("house.mortgage") int mortgage,
            @Field("house.payfor_once") int payforOnce,
            @Field("house.direction") int direction,
            @Field("house.label") String label,
            @Field("house.furnis") String furnis,
            @Field("house.remark") String remark,
            @Field("house.files") String files,
            @Field("house.consign_time") String consignTime,
            @Field("house.title") String title,
            @Field("house.maintainer.id") String maintainerId,
            @Field("house.files_labels") String filesLabels,
            @Field("house.roomnotes") String roomnotes
    );

    /**
     * type is always sent; recomm_id is a String here, but a long in the other recomm calls.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommHandle/cancel")
    Observable<ApiResult<Object>> cancelRecomm(
            @Field("recomm_id") String recommId,
            @Field("type") int type,
            @Field("content") String content
    );

    /**
     * Same three fields as cancelRecomm.
     */
    @FormUrlEncoded
    @POST("/piece/merch/clewHandle/cancel")
    Observable<ApiResult<Object>> cancelClew(
            @Field("clew_id") String clewId,
            @Field("type") int type,
            @Field("content") String content
    );

    /**
     * ident and apartment_scale are ints and always sent; the Strings drop out when null.
     */
    @FormUrlEncoded
    @POST("/piece/ContactUsHandle/save")
    Observable<ApiResult<Object>> saveContact(
            @Field("contact.ident") int ident,
            @Field("contact.name") String name,
            @Field("contact.apartment_name") String apartmentName,
            @Field("contact.apartment_scale") int apartmentScale,
            @Field("contact.phone") String phone,
            @Field("contact.remark") String remark
    );

    /**
     * amount is a String passed through verbatim.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/billSplit")
    Observable<ApiResult<Object>> splitBill(
            @Field("bills_id") String billsId,
            @Field("amount") String amount
    );

    /**
     * Carries admin.id, which the landlord and plain repair-order forms lack; house.id is a String
     * here.
     */
    @FormUrlEncoded
    @POST("/piece/merch/maintenanceHandle/addRepairOrder")
    Observable<ApiResult<Object>> addRepairOrderMerch(
            @Field("house.id") String houseId,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("expected0") String expected0,
            @Field("expected1") String expected1,
            @Field("repair_type") String repairType,
            @Field("images") String images,
            @Field("depict") String depict,
            @Field("admin.id") String adminId
    );

    /**
     * Returns the phone as a String payload for a long orders_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/ClewOrdersHandle/showPhone")
    Observable<ApiResult<String>> showClewPhone(
            @Field("orders_id") long ordersId
    );

    /**
     * The plate counterpart of listAllOrganiz.
     */
    @POST("/piece/plate/managerBase/allOrganizList")
    Observable<ApiResult<List<GroupBean>>> listPlateAllOrganiz();

    /**
     * Returns OldClientBean for a String orders_id.
     */
    @FormUrlEncoded
    @POST("/piece/plate/oldHouseOrdersHandle/detail")
    Observable<ApiResult<OldClientBean>> getOldClient(
            @Field("orders_id") String ordersId
    );

    /**
     * The multi-bill form of proofBill, keyed by bills_ids.
     */
    @FormUrlEncoded
    @POST("/piece/merch/billsProce/proofs")
    Observable<ApiResult<Object>> proofBills(
            @Field("bills_ids") String billsIds,
            @Field("collect_type") int collectType,
            @Field("collect_amount") String collectAmount,
            @Field("collect_time") String collectTime,
            @Field("collect_vouchers") String collectVouchers,
            @Field("collect_remark") String collectRemark
    );

    /**
     * orders_id is a String here, while the plate RecommOrdersHandle calls send a long.
     */
    @FormUrlEncoded
    @POST("/piece/plate/recommOrdersHandle/revokeSignFlow")
    Observable<ApiResult<Object>> revokeRecommSignFlow(
            @Field("orders_id") String ordersId,
            @Field("follow") String follow
    );

    /**
     * The billsLog variant of the landlord log lists.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/operateLogHandle/billsLog")
    Observable<ApiResult<List<LookLogBean>>> listBillsLogs(
            @Field("house_id") long houseId,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * light_trust, status, page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/piece/merch/destineHouseHandle/list")
    Observable<ApiResult<List<ExaHomeBean>>> listDestineExams(
            @Field("status") int status,
            @Field("house_info") String houseInfo,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("manager_name") String managerName,
            @Field("light_trust") int lightTrust,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("branch_id") String branchId
    );

    /**
     * A parameterless POST returning the UserBean that the login calls also return.
     */
    @POST("/piece/userHandle/userInfo")
    Observable<ApiResult<UserBean>> getUserInfo();

    /**
     * A parameterless POST returning BillListBean items.
     */
    @POST("/piece/landlord/lightTrustHandle/myHouse")
    Observable<ApiResult<List<BillListBean>>> listLandlordHouses();

    /**
     * The landlord partial pay: the singular bills_id and an always-sent type.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/paymentHandle/toPayPartial")
    Observable<ApiResult<String>> toPayPartial(
            @Field("bills_id") String billsId,
            @Field("type") int type
    );

    /**
     * Unlike calculatePartialAmount, which sends bills_id, this landlord partial calculation sends
     * the plural key bills_ids.
     */
    @FormUrlEncoded
    @POST("/piece/landlord/paymentHandle/calculateAmountPartial")
    Observable<ApiResult<PayMoneyBean>> calculateLandlordPartialAmount(
            @Field("bills_ids") String billsIds
    );

    /**
     * Same path and kw as listCityUsers, read as WbTakerBean.
     */
    @FormUrlEncoded
    @POST("/piece/merch/managerBase/ublist")
    Observable<ApiResult<List<WbTakerBean>>> listManagerUbAlt(
            @Field("kw") String kw
    );

    /**
     * The plate counterpart of hideRoomHouse.
     */
    @FormUrlEncoded
    @POST("/piece/plate/houseRoomProce/hidden")
    Observable<ApiResult<Object>> hidePlateRoomHouse(
            @Field("house_id") String houseId
    );

    /**
     * A parameterless POST. loseWalletPass is its sibling.
     */
    @POST("/piece/userHandle/upWalletPass")
    Observable<ApiResult<String>> updateWalletPass();

    /**
     * Returns ExaReceverBean for a long orders_id.
     */
    @FormUrlEncoded
    @POST("/piece/merch/destineHouseHandle/details")
    Observable<ApiResult<ExaReceverBean>> getDestineExamDetail(
            @Field("orders_id") long ordersId
    );

    /**
     * The unprefixed repair-order form; house.id is a long.
     */
    @FormUrlEncoded
    @POST("/piece/maintenanceHandle/addRepairOrder")
    Observable<ApiResult<Object>> addMaintenanceRepairOrder(
            @Field("house.id") long houseId,
            @Field("customs_name") String customsName,
            @Field("customs_phone") String customsPhone,
            @Field("expected0") String expected0,
            @Field("expected1") String expected1,
            @Field("images") String images,
            @Field("depict") String depict,
            @Field("repair_type") String repairType
    );

    /**
     * amount prints through Float.toString, so 100f goes out as "100.0". openid and truename drop
     * out when null.
     */
    @FormUrlEncoded
    @POST("/piece/WalletHandle/withdraw")
    Observable<ApiResult<Object>> withdrawWallet(
            @Field("amount") float amount,
            @Field("openid") String openid,
            @Field("truename") String truename
    );

    /**
     * The merch copy of listLightTrustEasy; show_bs may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST("/piece/merch/leaseHandle/easyList")
    Observable<ApiResult<List<ManLeaseBean>>> listLeaseEasy(
            @Field("house_id") String houseId,
            @Field("show_bs") Integer showBs,
            @Field("page") int page,
            @Field("limit") int limit
    );
}
