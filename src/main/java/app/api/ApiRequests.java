/*
 * Each remote operation becomes a static call that returns nothing. The caller passes an Android
 * Context, a typed callback and the operation's arguments. The arguments go positionally to the
 * matching method of ApiClient.service(), usually of the same name, and the resulting stream is
 * handed to the callback, so results and errors reach the caller only through it. The class keeps
 * no state; the only shared value it reads is the token in MyApplition.prefs, fetched fresh by
 * each of the six upload methods as they build OkHttp multipart bodies. getWxAccessToken and
 * getWxUserInfo use ApiClient.secondaryService() instead, and any order between related calls,
 * such as uploadChunk and mergeUpload, is left to the callers.
 */
package app.api;

import android.content.Context;

import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.api.net.ApiClient;
import app.api.net.RxTransformer;
import app.common.core.sort.BankSortBean;

import com.example.jiajiale.MyApplition;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

// Static wrappers around the API service: each call applies the context's transformer and subscribes the callback.
public class ApiRequests {
    /**
     * Sends signInfo and three ids, all Strings, to the service's editOldLease; the result is
     * typed Object, so no specific payload type is declared. The four parameters share one type,
     * so swapping two of them still compiles and the order here must match the service declaration
     * exactly. addOldLease takes the same first three values without leaseId.
     */
    public static void editOldLease(Context ctx, ApiCallback<Object> cb, String signInfo, String houseId, String ordersId, String leaseId) {
        ApiClient.service().editOldLease(signInfo, houseId, ordersId, leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Forwards seven check-out fields in declaration order. leaseId is a long here, while
     * checkLeaseBeforeCheckOut takes its lease id as a String, so callers holding one form must
     * convert. coAmount is a String, so no numeric check or formatting of the amount happens on
     * the client; the caller's text is sent as-is. checkOutLease further down takes an identical
     * parameter list.
     */
    public static void checkOutHouseLease(Context ctx, ApiCallback<Object> cb, long leaseId, String coDate, String coReason, String coRemark, int invalidOldBills, String coChannel, String coAmount) {
        ApiClient.service().checkOutHouseLease(leaseId, coDate, coReason, coRemark, invalidOldBills, coChannel, coAmount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Lists district entries for a city filtered by name and delivers them as PoltNameBean
     * objects. cityId is a primitive int and cannot be null, so a caller without a city must still
     * choose some int, which is forwarded unchanged. listDistricts and listMerchDistricts share
     * this exact signature and result type but reach separate service methods.
     */
    public static void listOldHouseDistricts(Context ctx, ApiCallback<List<PoltNameBean>> cb, int cityId, String name) {
        ApiClient.service().listOldHouseDistricts(cityId, name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Apart from the context and callback there are no inputs, so the TypeBean list depends only
     * on the service. listRepairTypes has the same shape and result type.
     */
    public static void listBillsTypes(Context ctx, ApiCallback<List<TypeBean>> cb) {
        ApiClient.service().listBillsTypes().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Pages through lease summaries for one house. showBs is a boxed Integer, so null can be
     * forwarded, while page and limit are primitive ints passed without any range check, so a page
     * of 0 or a negative limit reaches the service unchanged. listLightTrustHouseEasy and
     * listLeaseEasy take an identical parameter list and result type.
     */
    public static void listLightTrustEasy(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String houseId, Integer showBs, int page, int limit) {
        ApiClient.service().listLightTrustEasy(houseId, showBs, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Attaches files, given as one String, to a maintenance record identified by an int. The
     * caller decides the format of that String, such as how several entries are joined; nothing
     * here splits or validates it. additionLandlordMaintenanceFiles takes the same inputs.
     */
    public static void additionMaintenanceFiles(Context ctx, ApiCallback<Object> cb, int maintenanceId, String files) {
        ApiClient.service().additionMaintenanceFiles(maintenanceId, files).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Starts a payment for one order and delivers a String that is neither inspected nor parsed
     * here. source is forwarded without any mapping of its values. payDestineByAlipay and
     * payDestineByBank share this signature, and calculateDestineAmount takes the same ordersId
     * and source pair.
     */
    public static void toPayByWx(Context ctx, ApiCallback<String> cb, long ordersId, int source) {
        ApiClient.service().toPayByWx(ordersId, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Reassigns an order's manager with ordersId first and managerId second, both Strings, so a
     * swap would compile without error. changeRecommOrderManager, changePlateOldOrderManager and
     * changeClewOrderManager have exactly this shape.
     */
    public static void changeNewOrderManager(Context ctx, ApiCallback<Object> cb, String ordersId, String managerId) {
        ApiClient.service().changeNewOrderManager(ordersId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Saves a furniture entry from an int type and a String name; the callback receives an Integer
     * whose meaning is set by the service. savePlateFurniture mirrors it, and removeFurniture
     * takes an int id.
     */
    public static void saveFurniture(Context ctx, ApiCallback<Integer> cb, int type, String name) {
        ApiClient.service().saveFurniture(type, name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Asks the service for a Boolean about a lease whose id is passed as a String.
     * checkMerchLeaseBeforeCheckOut does the same with a long id. Nothing here links this call to
     * checkOutHouseLease; any order between them is up to the caller.
     */
    public static void checkLeaseBeforeCheckOut(Context ctx, ApiCallback<Boolean> cb, String leaseId) {
        ApiClient.service().checkLeaseBeforeCheckOut(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Has the same signature and result as listOldHouseDistricts, but the name filter is called
     * districtName; it is forwarded unchanged, whether null, empty or filled.
     */
    public static void listDistricts(Context ctx, ApiCallback<List<PoltNameBean>> cb, int cityId, String districtName) {
        ApiClient.service().listDistricts(cityId, districtName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Fetches rent-include entries using a primitive long house id; zero or negative ids are not
     * rejected here.
     */
    public static void listRentIncludes(Context ctx, ApiCallback<List<RentBean>> cb, long houseId) {
        ApiClient.service().listRentIncludes(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Twin of listLightTrustEasy that calls a different service method; the argument order
     * houseId, showBs, page, limit is the same.
     */
    public static void listLightTrustHouseEasy(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String houseId, Integer showBs, int page, int limit) {
        ApiClient.service().listLightTrustHouseEasy(houseId, showBs, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes the same int id and file String as additionMaintenanceFiles and sends them to a
     * separate service method.
     */
    public static void additionLandlordMaintenanceFiles(Context ctx, ApiCallback<Object> cb, int maintenanceId, String files) {
        ApiClient.service().additionLandlordMaintenanceFiles(maintenanceId, files).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as toPayByWx: a long order id and an int source go in, and a String comes back to
     * the callback.
     */
    public static void payDestineByAlipay(Context ctx, ApiCallback<String> cb, long ordersId, int source) {
        ApiClient.service().payDestineByAlipay(ordersId, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback rather than an ApiCallback. The nickname goes to the service
     * exactly as given, with no trimming or length check here.
     */
    public static void updateNickname(Context ctx, ActivityApiCallback<Object> cb, String nickname) {
        ApiClient.service().updateNickname(nickname).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of saveFurniture with identical parameters and an Integer result.
     */
    public static void savePlateFurniture(Context ctx, ApiCallback<Integer> cb, int type, String name) {
        ApiClient.service().savePlateFurniture(type, name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a remark against an order, both as Strings; the result is typed Object, so the
     * callback gets no specific payload type.
     */
    public static void commitNewIntention(Context ctx, ApiCallback<Object> cb, String ordersId, String remark) {
        ApiClient.service().commitNewIntention(ordersId, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Merch counterpart of listDistricts with the same signature and PoltNameBean result.
     */
    public static void listMerchDistricts(Context ctx, ApiCallback<List<PoltNameBean>> cb, int cityId, String districtName) {
        ApiClient.service().listMerchDistricts(cityId, districtName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Fetches a SignMessBean for a house id given as a String. beforeAddPlateLease and
     * getSignMessForHouseLease take the same input and return the same type through different
     * service methods.
     */
    public static void beforeAddLease(Context ctx, ApiCallback<SignMessBean> cb, String houseId) {
        ApiClient.service().beforeAddLease(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Pages bill log entries for a house: long houseId first, then page and limit, none
     * range-checked. listLeaseLogs, listLandlordMaintenanceLogs and listOwnerLookLogs share this
     * parameter list and the LookLogBean list result.
     */
    public static void listBillsLogs(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int limit) {
        ApiClient.service().listBillsLogs(houseId, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as changeNewOrderManager, reaching the service's changeRecommOrderManager.
     */
    public static void changeRecommOrderManager(Context ctx, ApiCallback<Object> cb, String ordersId, String managerId) {
        ApiClient.service().changeRecommOrderManager(ordersId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Forwards six contact fields in the order ident, name, apartmentName, apartmentScale, phone,
     * remark; ident and apartmentScale are ints and the rest Strings. phone is sent as typed, with
     * no format check here.
     */
    public static void saveContact(Context ctx, ApiCallback<Object> cb, int ident, String name, String apartmentName, int apartmentScale, String phone, String remark) {
        ApiClient.service().saveContact(ident, name, apartmentName, apartmentScale, phone, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Uploads one image as a multipart request that carries the stored token as a separate part,
     * and delivers an ImageBean. uploadVideoAttachment calls the same uploadCommonImage endpoint
     * with a video content type.
     */
    public static void uploadImageFile(Context ctx, File file, ApiCallback<ImageBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file and the filename is only the last path segment of the File,
        // so /storage/pics/room.jpg is sent as room.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // The token is read from the stored preferences on every call, so a token changed between
        // calls is picked up by the next upload. toString then trim strips surrounding whitespace,
        // and since text/plain carries no charset here, OkHttp encodes the text as UTF-8 and adds
        // that charset to the content type.
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        // Passes the token body first and the file part second; uploadChunk passes its file part
        // before the token.
        ApiClient.service().uploadCommonImage(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Forwards 32 lease fields in declaration order. ordersId is a boxed Long, so null can be
     * passed, while houseId is a primitive long. rentPrice and mortPrice are floats, which keep
     * about seven significant digits, and dates such as rentBegin and rentEnd are Strings in a
     * format the caller picks. Many neighbouring parameters are Strings, so a swap compiles
     * silently. previewLease, renewLeaseMerch and editLease reuse the same core sequence.
     */
    public static void addLease(Context ctx, ApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().addLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a single FdLeaseBean for a house id given as a String; getLightTrustLeaseDetail
     * returns the related FdLeaseBeanItem type for one lease id.
     */
    public static void listHouseLeases(Context ctx, ApiCallback<FdLeaseBean> cb, String houseId) {
        ApiClient.service().listHouseLeases(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of beforeAddLease with the same String input and SignMessBean result.
     */
    public static void beforeAddPlateLease(Context ctx, ApiCallback<SignMessBean> cb, String houseId) {
        ApiClient.service().beforeAddPlateLease(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same input and SignMessBean result as beforeAddLease, sent to getSignMessForHouseLease.
     */
    public static void getSignMessForHouseLease(Context ctx, ApiCallback<SignMessBean> cb, String houseId) {
        ApiClient.service().getSignMessForHouseLease(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same parameters and LookLogBean list result as listBillsLogs.
     */
    public static void listLeaseLogs(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int limit) {
        ApiClient.service().listLeaseLogs(houseId, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Fetches an OldClientBean for an order id passed as a String.
     */
    public static void getOldClient(Context ctx, ApiCallback<OldClientBean> cb, String ordersId) {
        ApiClient.service().getOldClient(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Deletes one label by its String id. saveHouseLabel and listHouseLabels are the related
     * calls, and deletePlateHouseLabel is the Plate counterpart.
     */
    public static void deleteHouseLabel(Context ctx, ApiCallback<Object> cb, String labelId) {
        ApiClient.service().deleteHouseLabel(labelId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Builds the same multipart request as uploadImageFile, a file part named file plus the
     * trimmed token, but calls uploadUserFile and hands the callback a String instead of an
     * ImageBean.
     */
    public static void uploadUserFile(Context ctx, File file, ApiCallback<String> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadUserFile(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Extends addPlateLease with landlord identity fields and payee fields. The contact fields
     * come right after furnitureList and before the landlord block, and delivery and branchId
     * follow it. previewLeaseLandlord places the contact fields after delivery instead, so an
     * argument list copied between the two would compile with the values in the wrong places.
     * paymentType is an int and the payee fields are Strings.
     */
    public static void addPlateLeaseWithLandlord(Context ctx, ApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String landlordId, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String delivery, String branchId, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().addPlateLeaseWithLandlord(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, landlordId, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, delivery, branchId, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Renewal form of addLightTrustLease, with oldId inserted before delivery. mortPrice and
     * cityId are Strings here, unlike the float mortPrice in addLease, and customsCodeType is a
     * boxed Integer that may be null.
     */
    public static void renewLightTrustLease(Context ctx, ApiCallback<Object> cb, String houseId, int leaseType, String customsName, String customsPhone, String customsSex, String customsRegion, Integer customsCodeType, String customsCodeNum, String customsAddress, String personImages, String contactRelation, String contactName, String contactPhone, String rentBegin, String rentEnd, String mortPrice, String bills, String furnitureList, String deed, String vouchers, String remark, String leaseImages, String cityId, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String periodBegin, String oldId, String delivery) {
        ApiClient.service().renewLightTrustLease(houseId, leaseType, customsName, customsPhone, customsSex, customsRegion, customsCodeType, customsCodeNum, customsAddress, personImages, contactRelation, contactName, contactPhone, rentBegin, rentEnd, mortPrice, bills, furnitureList, deed, vouchers, remark, leaseImages, cityId, chargeType, chargeBeforeDay, chargeOnMonthDay, periodBegin, oldId, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a FurniBean for a primitive long house id.
     */
    public static void listFurniture(Context ctx, ApiCallback<FurniBean> cb, long houseId) {
        ApiClient.service().listFurniture(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no filter, so the full label list comes back, typed as PoltNameBean like the district
     * lists.
     */
    public static void listHouseLabels(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listHouseLabels().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same parameter list and result type as listBillsLogs, sent to listLandlordMaintenanceLogs.
     */
    public static void listLandlordMaintenanceLogs(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int limit) {
        ApiClient.service().listLandlordMaintenanceLogs(houseId, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Edits landlord data. codeType is the only int, and id sits ninth, after personImages, rather
     * than first. editLandlordInfo and editJointLandlord take a different list with a houseId and
     * no codeType.
     */
    public static void editOldLandlordInfo(Context ctx, ApiCallback<Object> cb, String name, String sex, String phone, int codeType, String codeNum, String region, String address, String personImages, String id, String property, String propertyImages, String notes) {
        ApiClient.service().editOldLandlordInfo(name, sex, phone, codeType, codeNum, region, address, personImages, id, property, propertyImages, notes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of deleteHouseLabel.
     */
    public static void deletePlateHouseLabel(Context ctx, ApiCallback<Object> cb, String labelId) {
        ApiClient.service().deletePlateHouseLabel(labelId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Uses the same part name, content type and token body as uploadImageFile, so the service gets
     * the same request shape; the response arrives as a FileBaseBean from uploadToBase64.
     */
    public static void uploadToBase64(Context ctx, File file, ApiCallback<FileBaseBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadToBase64(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Identical to addLease except that branchId is appended after delivery; ordersId is again a
     * boxed Long that may be null.
     */
    public static void addPlateLease(Context ctx, ApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery, String branchId) {
        ApiClient.service().addPlateLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Light-trust lease creation in which houseId, mortPrice and cityId travel as Strings,
     * customsCodeType is a boxed Integer and the three charge fields are primitive ints. The
     * customer fields come in a different order from addLease: customsRegion comes before
     * customsCodeType here but after customsCodeNum there.
     */
    public static void addLightTrustLease(Context ctx, ApiCallback<Object> cb, String houseId, int leaseType, String customsName, String customsPhone, String customsSex, String customsRegion, Integer customsCodeType, String customsCodeNum, String customsAddress, String personImages, String contactRelation, String contactName, String contactPhone, String rentBegin, String rentEnd, String mortPrice, String bills, String furnitureList, String deed, String vouchers, String remark, String leaseImages, String cityId, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String periodBegin, String delivery) {
        ApiClient.service().addLightTrustLease(houseId, leaseType, customsName, customsPhone, customsSex, customsRegion, customsCodeType, customsCodeNum, customsAddress, personImages, contactRelation, contactName, contactPhone, rentBegin, rentEnd, mortPrice, bills, furnitureList, deed, vouchers, remark, leaseImages, cityId, chargeType, chargeBeforeDay, chargeOnMonthDay, periodBegin, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and fetches a HomeDetailBean by a long id.
     * getRepairHouseDetail, getMerchHouseDetail and getPlateHouseDetail share this exact
     * signature.
     */
    public static void getHouseDetail(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long houseId) {
        ApiClient.service().getHouseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * range and level are ints forwarded without mapping, and organizId and managerId are Strings
     * forwarded as given. getPlateStatistics is identical in shape.
     */
    public static void getStatistics(Context ctx, ApiCallback<StatBean> cb, int range, int level, String organizId, String managerId) {
        ApiClient.service().getStatistics(range, level, organizId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Adds three image-related Strings, vouchers, leaseImages and personImages, to a lease with a
     * long id. addHouseLeaseImages and addLeaseImages use the same parameter list.
     */
    public static void merchAddLeaseImages(Context ctx, ApiCallback<Object> cb, long leaseId, String vouchers, String leaseImages, String personImages) {
        ApiClient.service().merchAddLeaseImages(leaseId, vouchers, leaseImages, personImages).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns an OldHomeDetailBean for a String id; getOldHouseDetailMan takes the same input and
     * returns an OldHomeDetailManBean.
     */
    public static void getOldHouseDetail(Context ctx, ApiCallback<OldHomeDetailBean> cb, String id) {
        ApiClient.service().getOldHouseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Forwards 14 room fields. price, deposit and builtUp are Strings, so no numeric parsing
     * happens on the client, while mortgage, payforOnce and direction are ints. editPlateRoom
     * takes the same list.
     */
    public static void editRoomHouse(Context ctx, ApiCallback<Object> cb, String houseId, String price, String deposit, int mortgage, int payforOnce, String builtUp, int direction, String label, String furnis, String remark, String files, String title, String filesLabels, String roomnotes) {
        ApiClient.service().editRoomHouse(houseId, price, deposit, mortgage, payforOnce, builtUp, direction, label, furnis, remark, files, title, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadVideoAttachment(Context ctx, File file, ApiCallback<ImageBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadCommonImage(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Creates a clean order. expected0 and expected1 are two Strings passed next to each other,
     * and cleanType is an int. addLandlordCleanOrder has the same list, and addMerchCleanOrder
     * takes houseId as a String and adds adminId.
     */
    public static void addMaintenanceCleanOrder(Context ctx, ApiCallback<Object> cb, long houseId, String customsName, String customsPhone, String expected0, String expected1, int cleanType, String depict, String areaIds) {
        ApiClient.service().addMaintenanceCleanOrder(houseId, customsName, customsPhone, expected0, expected1, cleanType, depict, areaIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as renewLightTrustLease with leaseId added right after oldId; both are Strings, so
     * their order matters.
     */
    public static void editLightTrustLease(Context ctx, ApiCallback<Object> cb, String houseId, int leaseType, String customsName, String customsPhone, String customsSex, String customsRegion, Integer customsCodeType, String customsCodeNum, String customsAddress, String personImages, String contactRelation, String contactName, String contactPhone, String rentBegin, String rentEnd, String mortPrice, String bills, String furnitureList, String deed, String vouchers, String remark, String leaseImages, String cityId, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String periodBegin, String oldId, String leaseId, String delivery) {
        ApiClient.service().editLightTrustLease(houseId, leaseType, customsName, customsPhone, customsSex, customsRegion, customsCodeType, customsCodeNum, customsAddress, personImages, contactRelation, contactName, contactPhone, rentBegin, rentEnd, mortPrice, bills, furnitureList, deed, vouchers, remark, leaseImages, cityId, chargeType, chargeBeforeDay, chargeOnMonthDay, periodBegin, oldId, leaseId, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Lists HomeCodeBean entries for a String house id and an int type; listFamilyInfo has the
     * same shape.
     */
    public static void listMerchMaintenanceHouses(Context ctx, ApiCallback<List<HomeCodeBean>> cb, String houseId, int type) {
        ApiClient.service().listMerchMaintenanceHouses(houseId, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of getStatistics with the same four parameters.
     */
    public static void getPlateStatistics(Context ctx, ApiCallback<StatBean> cb, int range, int level, String organizId, String managerId) {
        ApiClient.service().getPlateStatistics(range, level, organizId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same inputs as merchAddLeaseImages, sent to addHouseLeaseImages.
     */
    public static void addHouseLeaseImages(Context ctx, ApiCallback<Object> cb, long leaseId, String vouchers, String leaseImages, String personImages) {
        ApiClient.service().addHouseLeaseImages(leaseId, vouchers, leaseImages, personImages).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same String input as getOldHouseDetail but returns an OldHomeDetailManBean;
     * getOldShowDetailMan has the same signature.
     */
    public static void getOldHouseDetailMan(Context ctx, ApiCallback<OldHomeDetailManBean> cb, String id) {
        ApiClient.service().getOldHouseDetailMan(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same 14-field list as editRoomHouse, sent to editPlateRoom.
     */
    public static void editPlateRoom(Context ctx, ApiCallback<Object> cb, String houseId, String price, String deposit, int mortgage, int payforOnce, String builtUp, int direction, String label, String furnis, String remark, String files, String title, String filesLabels, String roomnotes) {
        ApiClient.service().editPlateRoom(houseId, price, deposit, mortgage, payforOnce, builtUp, direction, label, furnis, remark, files, title, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one piece of a larger upload in a multipart request together with metadata; the ints
     * and the long go as plain arguments, and the Strings go as text bodies.
     */
    public static void uploadChunk(Context ctx, ApiCallback<Object> cb, File file, String taskId, String fileName, int chunkNumber, int totalChunks, String identifier, long chunkSize) {
        // The whole File becomes the body, so the caller must pass a file that holds only this
        // chunk's bytes; chunkSize is sent separately and is not compared with the file's length.
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        // The form field here is named mfp.file, unlike the file field used by the other uploads.
        MultipartBody.Part part = MultipartBody.Part.createFormData("mfp.file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        // taskId, fileName and identifier are each encoded into a text/plain body right away, so
        // none of them may be null. fileName is sent in addition to file.getName() in the part
        // header, and the two are not compared.
        RequestBody taskIdBody = RequestBody.create(MediaType.parse("text/plain"), taskId);
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("text/plain"), fileName);
        RequestBody identifierBody = RequestBody.create(MediaType.parse("text/plain"), identifier);
        // The file part comes before the token here. chunkNumber and totalChunks are not checked
        // against each other, so a chunkNumber beyond totalChunks still goes out.
        ApiClient.service().uploadChunk(part, tokenBody, taskIdBody, fileNameBody, chunkNumber, totalChunks, identifierBody, chunkSize).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Lists Clew orders with twelve filters: status, leaseStatus and depositStatus are ints, the
     * dates are Strings, and branchIds is a single String in a format the caller picks.
     * listClewOrganizOrders has organizId in the same position, and listClewOrdersOwner drops that
     * argument.
     */
    public static void listClewOrders(Context ctx, ApiCallback<List<ClientBean>> cb, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, String branchIds, int leaseStatus, int depositStatus, String sdate, String edate, String customsSource) {
        ApiClient.service().listClewOrders(status, page, limit, customsName, customsPhone, houseInfo, branchIds, leaseStatus, depositStatus, sdate, edate, customsSource).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Forwards 38 fields. It matches renewHouseLease with leaseId added after oldId, and
     * addHouseLease lacks both oldId and leaseId. calcuType is the last, primitive int. Most
     * neighbours are Strings, so the positional order has to match the service declaration
     * exactly.
     */
    public static void editHouseLease(Context ctx, ApiCallback<Object> cb, String houseId, int leaseType, String customsName, String customsPhone, String customsSex, String customsRegion, Integer customsCodeType, String customsCodeNum, String customsAddress, String personImages, String contactRelation, String contactName, String contactPhone, String rentBegin, String rentEnd, String mortPrice, String bills, String furnitureList, String deed, String vouchers, String remark, String leaseImages, String cityId, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String otherBills, String periodicBills, String periodBegin, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank, String oldId, String leaseId, String delivery, int calcuType) {
        ApiClient.service().editHouseLease(houseId, leaseType, customsName, customsPhone, customsSex, customsRegion, customsCodeType, customsCodeNum, customsAddress, personImages, contactRelation, contactName, contactPhone, rentBegin, rentEnd, mortPrice, bills, furnitureList, deed, vouchers, remark, leaseImages, cityId, chargeType, chargeBeforeDay, chargeOnMonthDay, otherBills, periodicBills, periodBegin, paymentType, payeeAccount, payeeName, payeePhone, payeeBank, oldId, leaseId, delivery, calcuType).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a ConfigBean for a String house id and an int source. getPlateHouseConf drops the
     * source argument, and saveHouseConf writes the values back.
     */
    public static void getHouseConf(Context ctx, ApiCallback<ConfigBean> cb, String houseId, int source) {
        ApiClient.service().getHouseConf(houseId, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * managerName, range, organizId and order are forwarded without interpretation, so the service
     * decides how order sorts the StatListBean rows. listPlateStatistics is identical.
     */
    public static void listStatistics(Context ctx, ApiCallback<List<StatListBean>> cb, String managerName, int range, String organizId, int order) {
        ApiClient.service().listStatistics(managerName, range, organizId, order).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same three image Strings and long lease id as merchAddLeaseImages.
     */
    public static void addLeaseImages(Context ctx, ApiCallback<Object> cb, long leaseId, String vouchers, String leaseImages, String personImages) {
        ApiClient.service().addLeaseImages(leaseId, vouchers, leaseImages, personImages).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends fifteen filters. Price bounds are Strings, so an unused one can be null, while
     * bedroom, the built-up bounds, order and direction are ints, so the caller must pick some int
     * value for an unused filter. listOldHouseEntries is identical, and listOldHouses adds
     * saleStatus before page.
     */
    public static void listOldShows(Context ctx, ApiCallback<List<OldHomeBean>> cb, int cityId, String usage, int regionId, String reName, String minPrice, String maxPrice, String minTotalPrice, String maxTotalPrice, int bedroom, int minBuiltUp, int maxBuiltUp, int order, int direction, int page, int limit) {
        ApiClient.service().listOldShows(cityId, usage, regionId, reName, minPrice, maxPrice, minTotalPrice, maxTotalPrice, bedroom, minBuiltUp, maxBuiltUp, order, direction, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Deletes by String house id; deletePlateWholeHouse and deleteJointHouse have the same form.
     */
    public static void deleteWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().deleteWholeHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Needs no arguments; the UserBean it yields is the same type the login methods and
     * wxBindOrRegister deliver.
     */
    public static void getUserInfo(Context ctx, ApiCallback<UserBean> cb) {
        ApiClient.service().getUserInfo().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Eleven filters, with reName tenth and branchIds last. listNewOrganizOrders uses organizId in
     * that last slot, listNewOwnerOrders drops it, and listOldOrders has houseInfo in place of
     * reName.
     */
    public static void listNewOrders(Context ctx, ApiCallback<List<NewClientBean>> cb, int status, int page, int limit, String sdate, String edate, String customsName, String customsPhone, String invite, String managerName, String reName, String branchIds) {
        ApiClient.service().listNewOrders(status, page, limit, sdate, edate, customsName, customsPhone, invite, managerName, reName, branchIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Looks up by name and phone, both Strings, and returns one FdMessBean.
     */
    public static void findMerchLease(Context ctx, ApiCallback<FdMessBean> cb, String name, String phone) {
        ApiClient.service().findMerchLease(name, phone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of listHouseLabels.
     */
    public static void listPlateHouseLabels(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listPlateHouseLabels().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of listStatistics.
     */
    public static void listPlateStatistics(Context ctx, ApiCallback<List<StatListBean>> cb, String managerName, int range, String organizId, int order) {
        ApiClient.service().listPlateStatistics(managerName, range, organizId, order).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Fetches a LeaseBean by a primitive long id; getMerchLeaseDetail and getPlateLeaseDetail have
     * the same signature.
     */
    public static void getLeaseDetail(Context ctx, ApiCallback<LeaseBean> cb, long leaseId) {
        ApiClient.service().getLeaseDetail(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listOldShows with saleStatus added between direction and page; all of these are
     * ints, so a misplaced argument still compiles.
     */
    public static void listOldHouses(Context ctx, ApiCallback<List<OldHomeBean>> cb, int cityId, String usage, int regionId, String reName, String minPrice, String maxPrice, String minTotalPrice, String maxTotalPrice, int bedroom, int minBuiltUp, int maxBuiltUp, int order, int direction, int saleStatus, int page, int limit) {
        ApiClient.service().listOldHouses(cityId, usage, regionId, reName, minPrice, maxPrice, minTotalPrice, maxTotalPrice, bedroom, minBuiltUp, maxBuiltUp, order, direction, saleStatus, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a FullHomeBean for a String id; getJointHouseDetail returns the same type.
     */
    public static void getFullHomeDetail(Context ctx, ApiCallback<FullHomeBean> cb, String houseId) {
        ApiClient.service().getFullHomeDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * rent is a float and builtUp an int here, while the house edit calls send builtUp as a
     * String. houseFiles is one String.
     */
    public static void addRecommendation(Context ctx, ApiCallback<Object> cb, String landlordName, String landlordSex, String landlordPhone, int regionId, String address, int conditions, int bedroom, int livingRoom, int toilet, int kitchen, int builtUp, float rent, String houseFiles) {
        ApiClient.service().addRecommendation(landlordName, landlordSex, landlordPhone, regionId, address, conditions, bedroom, livingRoom, toilet, kitchen, builtUp, rent, houseFiles).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listNewOrders except that the last argument is an organizId String instead of
     * branchIds.
     */
    public static void listNewOrganizOrders(Context ctx, ApiCallback<List<NewClientBean>> cb, int status, int page, int limit, String sdate, String edate, String customsName, String customsPhone, String invite, String managerName, String reName, String organizId) {
        ApiClient.service().listNewOrganizOrders(status, page, limit, sdate, edate, customsName, customsPhone, invite, managerName, reName, organizId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes one String house id and declares an Object result.
     */
    public static void notRentHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().notRentHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same parameter list as listLightTrustEasy, sent to listLeaseEasy.
     */
    public static void listLeaseEasy(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String houseId, Integer showBs, int page, int limit) {
        ApiClient.service().listLeaseEasy(houseId, showBs, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no filters and returns Merch branches as PoltNameBean; listMerchBranchesO2 returns
     * GroupAllBean entries instead.
     */
    public static void listMerchBranches(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listMerchBranches().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and forwards phone and password untouched; loginWithSmsCode has
     * the same shape with smsCode as the second String.
     */
    public static void loginWithPassword(Context ctx, ActivityApiCallback<UserBean> cb, String phone, String password) {
        ApiClient.service().loginWithPassword(phone, password).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Forwards eleven fields; direction and saleStatus are ints, and price and totalPrice are
     * Strings that are not parsed here.
     */
    public static void editOldHouseInfo(Context ctx, ApiCallback<Object> cb, String id, String price, String totalPrice, String files, String filesLabels, String labels, String desc, String remarks, String maintainerId, int direction, int saleStatus) {
        ApiClient.service().editOldHouseInfo(id, price, totalPrice, files, filesLabels, labels, desc, remarks, maintainerId, direction, saleStatus).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends seven Strings, including consignTime. editPlateJointHouse replaces consignTime with
     * lfee and ufee and has no roomnotes.
     */
    public static void editJointHouse(Context ctx, ApiCallback<Object> cb, String houseId, String files, String furnis, String consignTime, String maintainerId, String filesLabels, String roomnotes) {
        ApiClient.service().editJointHouse(houseId, files, furnis, consignTime, maintainerId, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a UserRecomBean by a long order id; getPlateHouseRecommDetail has the same
     * signature.
     */
    public static void getHouseRecommDetails(Context ctx, ApiCallback<UserRecomBean> cb, long ordersId) {
        ApiClient.service().getHouseRecommDetails(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sixteen filters ending in the int ht. listRecommOrganizOrders puts an organizId String where
     * branchIds sits here, and listRecommOwnerOrders has neither.
     */
    public static void listRecommOrders(Context ctx, ApiCallback<List<ClientBean>> cb, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, String branchIds, int leaseStatus, int depositStatus, String sdate, String edate, String managerName, String businessName, String invite, String customsSource, int ht) {
        ApiClient.service().listRecommOrders(status, page, limit, customsName, customsPhone, houseInfo, branchIds, leaseStatus, depositStatus, sdate, edate, managerName, businessName, invite, customsSource, ht).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns the same FullHomeBean type as getFullHomeDetail, but from getJointHouseDetail.
     */
    public static void getJointHouseDetail(Context ctx, ApiCallback<FullHomeBean> cb, String houseId) {
        ApiClient.service().getJointHouseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of listMerchBranches.
     */
    public static void listPlateBranches(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listPlateBranches().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments; listJointFurnis and listRoomFurnis have the same shape and PoltNameBean
     * list result.
     */
    public static void listWholeFurnis(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listWholeFurnis().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback; sendSmsCode takes the phone alone, and nothing here requires
     * it to run first.
     */
    public static void loginWithSmsCode(Context ctx, ActivityApiCallback<UserBean> cb, String phone, String smsCode) {
        ApiClient.service().loginWithSmsCode(phone, smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends bankPhone then bankAccount, both Strings, and hands back a String that is not
     * interpreted here.
     */
    public static void updateBankInfo(Context ctx, ApiCallback<String> cb, String bankPhone, String bankAccount) {
        ApiClient.service().updateBankInfo(bankPhone, bankAccount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends seven Strings in the order houseId, files, furnis, lfee, ufee, maintainerId,
     * filesLabels.
     */
    public static void editPlateJointHouse(Context ctx, ApiCallback<Object> cb, String houseId, String files, String furnis, String lfee, String ufee, String maintainerId, String filesLabels) {
        ApiClient.service().editPlateJointHouse(houseId, files, furnis, lfee, ufee, maintainerId, filesLabels).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * status, page and limit come first and landlordName and landlordPhone follow as filters;
     * listPlateHouseRecommOrders is identical.
     */
    public static void listRecommOrdersByStatus(Context ctx, ApiCallback<List<UserRecomBean>> cb, int status, int page, int limit, String landlordName, String landlordPhone) {
        ApiClient.service().listRecommOrdersByStatus(status, page, limit, landlordName, landlordPhone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends three Strings in the order ordersId, remark, vouchers; vouchers is one String whose
     * internal format the caller sets.
     */
    public static void signNewHouseSuccess(Context ctx, ApiCallback<Object> cb, String ordersId, String remark, String vouchers) {
        ApiClient.service().signNewHouseSuccess(ordersId, remark, vouchers).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 16 fields. title comes before maintainerId here, while editPlateWholeHouse puts
     * maintainerId before title and inserts lfee and ufee after consignTime, so argument lists
     * can't be copied between the two unchanged.
     */
    public static void editMerchWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId, String price, String deposit, int mortgage, int payforOnce, String builtUp, int direction, String label, String furnis, String remark, String files, String consignTime, String title, String maintainerId, String filesLabels, String roomnotes) {
        ApiClient.service().editMerchWholeHouse(houseId, price, deposit, mortgage, payforOnce, builtUp, direction, label, furnis, remark, files, consignTime, title, maintainerId, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listWholeFurnis.
     */
    public static void listJointFurnis(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listJointFurnis().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long houseId, an int source, then page and limit, and returns SweepBean rows.
     * listLandMaintenance appends two time Strings after limit.
     */
    public static void listSweepRecords(Context ctx, ApiCallback<List<SweepBean>> cb, long houseId, int source, int page, int limit) {
        ApiClient.service().listSweepRecords(houseId, source, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a String for a long order id; showRecommPhone has the same signature.
     */
    public static void showClewPhone(Context ctx, ApiCallback<String> cb, long ordersId) {
        ApiClient.service().showClewPhone(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes the same signInfo, houseId and ordersId as editOldLease, without leaseId.
     */
    public static void addOldLease(Context ctx, ApiCallback<Object> cb, String signInfo, String houseId, String ordersId) {
        ApiClient.service().addOldLease(signInfo, houseId, ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends appointDate as a String and specific as an int after the customer fields.
     * addClewCustom takes the same values in a different order, with the date before the names.
     */
    public static void reserveClew(Context ctx, ApiCallback<Object> cb, long houseId, String customsName, String customsSex, String customsPhone, String appointDate, int specific) {
        ApiClient.service().reserveClew(houseId, customsName, customsSex, customsPhone, appointDate, specific).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback; four Strings go in the order nickname, phone, password,
     * smsCode.
     */
    public static void registerUser(Context ctx, ActivityApiCallback<Object> cb, String nickname, String phone, String password, String smsCode) {
        ApiClient.service().registerUser(nickname, phone, password, smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends billsId and follow, both Strings, in that order.
     */
    public static void revokeBills(Context ctx, ApiCallback<Object> cb, String billsId, String follow) {
        ApiClient.service().revokeBills(billsId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 18 fields, with lfee and ufee after consignTime and maintainerId before title; see
     * editMerchWholeHouse for the differing order.
     */
    public static void editPlateWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId, String price, String deposit, int mortgage, int payforOnce, String builtUp, int direction, String label, String furnis, String remark, String files, String consignTime, String lfee, String ufee, String maintainerId, String title, String filesLabels, String roomnotes) {
        ApiClient.service().editPlateWholeHouse(houseId, price, deposit, mortgage, payforOnce, builtUp, direction, label, furnis, remark, files, consignTime, lfee, ufee, maintainerId, title, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments; saveRemark and deleteRemark act on the entries listed here.
     */
    public static void listRemarks(Context ctx, ApiCallback<List<RemarkBean>> cb) {
        ApiClient.service().listRemarks().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a keyword String and an int type, and returns WbTakerBean rows.
     */
    public static void listMaintenanceUsers(Context ctx, ApiCallback<List<WbTakerBean>> cb, String keywords, int type) {
        ApiClient.service().listMaintenanceUsers(keywords, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as showClewPhone.
     */
    public static void showRecommPhone(Context ctx, ApiCallback<String> cb, long ordersId) {
        ApiClient.service().showRecommPhone(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends three Strings in the order leaseId, ordersId, follow.
     */
    public static void revokeOldOrderSignFlow(Context ctx, ApiCallback<Object> cb, String leaseId, String ordersId, String follow) {
        ApiClient.service().revokeOldOrderSignFlow(leaseId, ordersId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Every filter except keywords is an int, and city comes last, after page and limit.
     * listRepairHouses, listCleanHouses, listMerchHouseShows, listPlateHouses and listRecommHouses
     * share this list, and listHouses appends a boxed businessId.
     */
    public static void listIndexHouses(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listIndexHouses(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one code String; getBusinessBound also takes a code and returns a BoundBean.
     */
    public static void bindBusiness(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().bindBusiness(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends houseId and reason, both Strings.
     */
    public static void markHouseRented(Context ctx, ApiCallback<Object> cb, String houseId, String reason) {
        ApiClient.service().markHouseRented(houseId, reason).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of listRemarks.
     */
    public static void listPlateRemarks(Context ctx, ApiCallback<List<RemarkBean>> cb) {
        ApiClient.service().listPlateRemarks().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listMerchMaintenanceHouses: a String house id and an int type.
     */
    public static void listFamilyInfo(Context ctx, ApiCallback<List<HomeCodeBean>> cb, String houseId, int type) {
        ApiClient.service().listFamilyInfo(houseId, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes the bill id as a String, whereas getBillsDetail and getLandlordBillDetail take long
     * ids and return BillDetailBean.
     */
    public static void getMerchBillDetail(Context ctx, ApiCallback<ManageBillDetailBean> cb, String billsId) {
        ApiClient.service().getMerchBillDetail(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns an OldMessBean for a String lease id.
     */
    public static void getOldLeaseDetails(Context ctx, ApiCallback<OldMessBean> cb, String leaseId) {
        ApiClient.service().getOldLeaseDetails(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long clewId and an int userId; distribNewClue and distribRecomm take a String bid as
     * the second value instead.
     */
    public static void distribClew(Context ctx, ApiCallback<Object> cb, long clewId, int userId) {
        ApiClient.service().distribClew(clewId, userId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int source, then page and limit, and returns WalletLogView_ rows.
     */
    public static void listWalletLogs(Context ctx, ApiCallback<List<WalletLogView_>> cb, int source, int page, int limit) {
        ApiClient.service().listWalletLogs(source, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns the nested type BillDetailBean.HouseFile_ for a String id.
     */
    public static void listWriteOffFiles(Context ctx, ApiCallback<List<BillDetailBean.HouseFile_>> cb, String id) {
        ApiClient.service().listWriteOffFiles(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns CityStateBean rows.
     */
    public static void listCities(Context ctx, ApiCallback<List<CityStateBean>> cb) {
        ApiClient.service().listCities().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listWholeFurnis.
     */
    public static void listRoomFurnis(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listRoomFurnis().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Fetches a WxDetaiBean by an int id; getWxMaintenanceDetail and getMaintenanceDetail have the
     * same signature.
     */
    public static void getRepairDetail(Context ctx, ApiCallback<WxDetaiBean> cb, int id) {
        ApiClient.service().getRepairDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a String house id and an int sc and returns a HomeDetailBean; getHouseShowDetailPlate
     * is identical.
     */
    public static void getHouseShowDetail(Context ctx, ApiCallback<HomeDetailBean> cb, String houseId, int sc) {
        ApiClient.service().getHouseShowDetail(houseId, sc).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends four Strings in the order name, adcode, address, position; position is passed in
     * whatever format the caller built. addPlateDistrict is identical.
     */
    public static void addDistrict(Context ctx, ApiCallback<Object> cb, String name, String adcode, String address, String position) {
        ApiClient.service().addDistrict(name, adcode, address, position).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long recommId and a follow String.
     */
    public static void addRecommFollow(Context ctx, ApiCallback<Object> cb, long recommId, String follow) {
        ApiClient.service().addRecommFollow(recommId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a keyword String kw and returns CityListBean rows; listPlateCityUsers is identical.
     */
    public static void listCityUsers(Context ctx, ApiCallback<List<CityListBean>> cb, String kw) {
        ApiClient.service().listCityUsers(kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Shares eleven schedule parameters with addLease, from rentPrice to chargeOnMonthDay, in the
     * same order, and adds oldId and ordersId as Strings plus a boxed ordersSource that may be
     * null. The BilllookBean rows come back for display; previewLeaseBills yields the same type
     * for a stored lease id.
     */
    public static void previewBills(Context ctx, ApiCallback<List<BilllookBean>> cb, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String oldId, String ordersId, Integer ordersSource) {
        ApiClient.service().previewBills(rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, oldId, ordersId, ordersSource).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getRepairDetail.
     */
    public static void getWxMaintenanceDetail(Context ctx, ApiCallback<WxDetaiBean> cb, int id) {
        ApiClient.service().getWxMaintenanceDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns NewClientBean.HouseholdBean rows for a String id.
     */
    public static void listNewHouseHouseholds(Context ctx, ApiCallback<List<NewClientBean.HouseholdBean>> cb, String id) {
        ApiClient.service().listNewHouseHouseholds(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int id, then remark, then files; finishCleanMaintenance takes files before remark.
     */
    public static void finishRepair(Context ctx, ApiCallback<Object> cb, int id, String remark, String files) {
        ApiClient.service().finishRepair(id, remark, files).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getHouseShowDetail.
     */
    public static void getHouseShowDetailPlate(Context ctx, ApiCallback<HomeDetailBean> cb, String houseId, int sc) {
        ApiClient.service().getHouseShowDetailPlate(houseId, sc).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as changeNewOrderManager.
     */
    public static void changePlateOldOrderManager(Context ctx, ApiCallback<Object> cb, String ordersId, String managerId) {
        ApiClient.service().changePlateOldOrderManager(ordersId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long recommId and a customsName String; setClewCustomsRemark and
     * setNewClueCustomsRemark are identical in shape.
     */
    public static void setRecommCustomsRemark(Context ctx, ApiCallback<Object> cb, long recommId, String customsName) {
        ApiClient.service().setRecommCustomsRemark(recommId, customsName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate counterpart of listCityUsers.
     */
    public static void listPlateCityUsers(Context ctx, ApiCallback<List<CityListBean>> cb, String kw) {
        ApiClient.service().listPlateCityUsers(kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes only a long lease id, unlike previewBills, which sends every schedule field itself.
     */
    public static void previewLeaseBills(Context ctx, ApiCallback<List<BilllookBean>> cb, long leaseId) {
        ApiClient.service().previewLeaseBills(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int id and an int score with no range check on the score here; scoreMaintenance is
     * identical.
     */
    public static void scoreLandMaintenance(Context ctx, ApiCallback<Object> cb, int id, int score) {
        ApiClient.service().scoreLandMaintenance(id, score).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns an Integer for a long house id; the meaning of its values is not interpreted here.
     */
    public static void checkHouseStatus(Context ctx, ApiCallback<Integer> cb, long houseId) {
        ApiClient.service().checkHouseStatus(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getHouseDetail.
     */
    public static void getRepairHouseDetail(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long houseId) {
        ApiClient.service().getRepairHouseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends id and follow, both Strings; addRepairFollow is identical.
     */
    public static void addMaintenanceFollow(Context ctx, ApiCallback<Object> cb, String id, String follow) {
        ApiClient.service().addMaintenanceFollow(id, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same form as deleteWholeHouse.
     */
    public static void deleteJointHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().deleteJointHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a String clewId, an int type and a content String; cancelRecomm and cancelNewClue have
     * the same shape.
     */
    public static void cancelClew(Context ctx, ApiCallback<Object> cb, String clewId, int type, String content) {
        ApiClient.service().cancelClew(clewId, type, content).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as addMaintenanceFollow.
     */
    public static void addRepairFollow(Context ctx, ApiCallback<Object> cb, String id, String follow) {
        ApiClient.service().addRepairFollow(id, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes leaseId as a String, while revokeLeaseSignFlow takes a long.
     */
    public static void revokeClewSignFlow(Context ctx, ApiCallback<Object> cb, String leaseId, String follow) {
        ApiClient.service().revokeClewSignFlow(leaseId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of getHouseConf without the source argument.
     */
    public static void getPlateHouseConf(Context ctx, ApiCallback<ConfigBean> cb, String houseId) {
        ApiClient.service().getPlateHouseConf(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a scenes String and returns a String that is not parsed here.
     */
    public static void getFileLabels(Context ctx, ApiCallback<String> cb, String scenes) {
        ApiClient.service().getFileLabels(scenes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same twelve-argument list as listIndexHouses.
     */
    public static void listRepairHouses(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listRepairHouses(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns GroupBean rows; listPlateAllOrganiz is the Plate form.
     */
    public static void listAllOrganiz(Context ctx, ApiCallback<List<GroupBean>> cb) {
        ApiClient.service().listAllOrganiz().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same form as deleteWholeHouse.
     */
    public static void deletePlateWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().deletePlateWholeHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as cancelClew.
     */
    public static void cancelRecomm(Context ctx, ApiCallback<Object> cb, String recommId, int type, String content) {
        ApiClient.service().cancelRecomm(recommId, type, content).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Goes through ApiClient.secondaryService() rather than service(), as does getWxUserInfo. Four
     * Strings go in the order appId, secret, code, grantType, and the String reply is not parsed
     * here.
     */
    public static void getWxAccessToken(Context ctx, ApiCallback<String> cb, String appId, String secret, String code, String grantType) {
        ApiClient.secondaryService().getWxAccessToken(appId, secret, code, grantType).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends seven Strings; position and houseRecord are passed in whatever format the caller
     * chose.
     */
    public static void addBroadOrder(Context ctx, ApiCallback<Object> cb, String customsName, String customsPhone, String district, String address, String remark, String position, String houseRecord) {
        ApiClient.service().addBroadOrder(customsName, customsPhone, district, address, remark, position, houseRecord).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one phone String; the result is typed Object.
     */
    public static void sendSmsCode(Context ctx, ApiCallback<Object> cb, String phone) {
        ApiClient.service().sendSmsCode(phone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends several bill ids in one String and returns a String; calculatePayMoney takes the same
     * input and returns a PayMoneyBean.
     */
    public static void calculateTotalAmount(Context ctx, ApiCallback<String> cb, String billsIds) {
        ApiClient.service().calculateTotalAmount(billsIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends openid, phone and smsCode and returns a UserBean.
     */
    public static void wxBindOrRegister(Context ctx, ApiCallback<UserBean> cb, String openid, String phone, String smsCode) {
        ApiClient.service().wxBindOrRegister(openid, phone, smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of listAllOrganiz.
     */
    public static void listPlateAllOrganiz(Context ctx, ApiCallback<List<GroupBean>> cb) {
        ApiClient.service().listPlateAllOrganiz().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one smsCode String; unbindBusiness and unbindCard have the same shape.
     */
    public static void cancelUser(Context ctx, ApiCallback<Object> cb, String smsCode) {
        ApiClient.service().cancelUser(smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as cancelClew.
     */
    public static void cancelNewClue(Context ctx, ApiCallback<Object> cb, String clueId, int type, String content) {
        ApiClient.service().cancelNewClue(clueId, type, content).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Also uses ApiClient.secondaryService(); accessToken goes before openid, and both are
     * Strings.
     */
    public static void getWxUserInfo(Context ctx, ApiCallback<String> cb, String accessToken, String openid) {
        ApiClient.secondaryService().getWxUserInfo(accessToken, openid).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long house id.
     */
    public static void convertClew(Context ctx, ApiCallback<Object> cb, long houseId) {
        ApiClient.service().convertClew(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getRepairDetail.
     */
    public static void getMaintenanceDetail(Context ctx, ApiCallback<WxDetaiBean> cb, int id) {
        ApiClient.service().getMaintenanceDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a BillDetailBean by a long id.
     */
    public static void getLandlordBillDetail(Context ctx, ApiCallback<BillDetailBean> cb, long billsId) {
        ApiClient.service().getLandlordBillDetail(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an openid and returns a UserBean; wxBindUser takes the same openid with an
     * ActivityApiCallback and an Object result.
     */
    public static void loginWithWx(Context ctx, ApiCallback<UserBean> cb, String openid) {
        ApiClient.service().loginWithWx(openid).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns LeaseBean rows for a long house id; listLeasesByLease takes a long lease id instead.
     */
    public static void listLeasesByHouse(Context ctx, ApiCallback<List<LeaseBean>> cb, long houseId) {
        ApiClient.service().listLeasesByHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one woId String.
     */
    public static void revokeWriteOff(Context ctx, ApiCallback<Object> cb, String woId) {
        ApiClient.service().revokeWriteOff(woId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId and a follow String.
     */
    public static void followHouseRecomm(Context ctx, ApiCallback<Object> cb, long ordersId, String follow) {
        ApiClient.service().followHouseRecomm(ordersId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Counterpart of addFavorite; both take a long house id.
     */
    public static void deleteFavorite(Context ctx, ApiCallback<Object> cb, long houseId) {
        ApiClient.service().deleteFavorite(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as scoreLandMaintenance, again with no range check on score.
     */
    public static void scoreMaintenance(Context ctx, ApiCallback<Object> cb, int id, int score) {
        ApiClient.service().scoreMaintenance(id, score).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long houseId, an int status, a period String and an int beautify, and returns one
     * BillBean. listLandlordHouseBills and listMyBills are identical in shape.
     */
    public static void listLandlordBills(Context ctx, ApiCallback<BillBean> cb, long houseId, int status, String period, int beautify) {
        ApiClient.service().listLandlordBills(houseId, status, period, beautify).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, page, limit, customsName and houseInfo, and returns WxClientBean rows;
     * listClearCover takes the same list and returns ClearCoverBean.
     */
    public static void listRepairClients(Context ctx, ApiCallback<List<WxClientBean>> cb, int status, int page, int limit, String customsName, String houseInfo) {
        ApiClient.service().listRepairClients(status, page, limit, customsName, houseInfo).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Counterpart of listLeasesByHouse keyed by a long lease id.
     */
    public static void listLeasesByLease(Context ctx, ApiCallback<List<LeaseBean>> cb, long leaseId) {
        ApiClient.service().listLeasesByLease(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getOldShowDetailMan's sibling getOldHouseDetailMan.
     */
    public static void getOldShowDetailMan(Context ctx, ApiCallback<OldHomeDetailManBean> cb, String id) {
        ApiClient.service().getOldShowDetailMan(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long clueId and a String bid.
     */
    public static void distribNewClue(Context ctx, ApiCallback<Object> cb, long clueId, String bid) {
        ApiClient.service().distribNewClue(clueId, bid).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a String house id; the result is typed Object.
     */
    public static void checkOldHouseBeforeLease(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().checkOldHouseBeforeLease(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes a single billsId, while payBillsByWx takes a billsIds String. payBillsByAlipayPartial
     * and payBillsByBankPartial are identical in shape.
     */
    public static void payBillsByWxPartial(Context ctx, ApiCallback<String> cb, String billsId) {
        ApiClient.service().payBillsByWxPartial(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listLandlordBills.
     */
    public static void listLandlordHouseBills(Context ctx, ApiCallback<BillBean> cb, long houseId, int status, String period, int beautify) {
        ApiClient.service().listLandlordHouseBills(houseId, status, period, beautify).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as cancelUser.
     */
    public static void unbindBusiness(Context ctx, ApiCallback<Object> cb, String smsCode) {
        ApiClient.service().unbindBusiness(smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long leaseId and an int beautify and returns the nested BillBean.ListBean rows;
     * listPlateBills is identical.
     */
    public static void listBillsByLeaseAlt(Context ctx, ApiCallback<List<BillBean.ListBean>> cb, long leaseId, int beautify) {
        ApiClient.service().listBillsByLeaseAlt(leaseId, beautify).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same fifteen filters as listOldShows.
     */
    public static void listOldHouseEntries(Context ctx, ApiCallback<List<OldHomeBean>> cb, int cityId, String usage, int regionId, String reName, String minPrice, String maxPrice, String minTotalPrice, String maxTotalPrice, int bedroom, int minBuiltUp, int maxBuiltUp, int order, int direction, int page, int limit) {
        ApiClient.service().listOldHouseEntries(cityId, usage, regionId, reName, minPrice, maxPrice, minTotalPrice, maxTotalPrice, bedroom, minBuiltUp, maxBuiltUp, order, direction, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long leaseId and a follow String.
     */
    public static void revokeLeaseSignFlow(Context ctx, ApiCallback<Object> cb, long leaseId, String follow) {
        ApiClient.service().revokeLeaseSignFlow(leaseId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a Boolean for a phone String; checkMobilePhone sends the same input but declares an
     * Object result.
     */
    public static void checkPhone(Context ctx, ApiCallback<Boolean> cb, String phone) {
        ApiClient.service().checkPhone(phone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one billsIds String and returns a String; payBillsByAlipay and payBillsByBank are
     * identical.
     */
    public static void payBillsByWx(Context ctx, ApiCallback<String> cb, String billsIds) {
        ApiClient.service().payBillsByWx(billsIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns an FdLeaseBeanItem for a String lease id.
     */
    public static void getLightTrustLeaseDetail(Context ctx, ApiCallback<FdLeaseBeanItem> cb, String leaseId) {
        ApiClient.service().getLightTrustLeaseDetail(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 18 filters: four time Strings in a row, then stage, then three text filters, takerName
     * and repairType, then int flags. page and limit are followed by cleanType and branchId, so
     * they are not last as in most list calls.
     */
    public static void listMaintenanceOrders(Context ctx, ApiCallback<List<WbListBean>> cb, int source, String createStartTime, String createEndTime, String expectedStartTime, String expectedEndTime, int stage, String customsName, String customsPhone, String houseInfo, String takerName, String repairType, int lightTrust, int ident, int evaluate, int page, int limit, int cleanType, String branchId) {
        ApiClient.service().listMaintenanceOrders(source, createStartTime, createEndTime, expectedStartTime, expectedEndTime, stage, customsName, customsPhone, houseInfo, takerName, repairType, lightTrust, ident, evaluate, page, limit, cleanType, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listBillsByLeaseAlt.
     */
    public static void listPlateBills(Context ctx, ApiCallback<List<BillBean.ListBean>> cb, long leaseId, int beautify) {
        ApiClient.service().listPlateBills(leaseId, beautify).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends id and follow, both Strings.
     */
    public static void rejectMaintenance(Context ctx, ApiCallback<Object> cb, String id, String follow) {
        ApiClient.service().rejectMaintenance(id, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns ClientBean.ActLog_ rows for a long id; listRecommLogs and listNewClueLogs have the
     * same shape.
     */
    public static void listClewLogs(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clewId) {
        ApiClient.service().listClewLogs(clewId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long house id; deleteFavorite is the reverse call.
     */
    public static void addFavorite(Context ctx, ApiCallback<Object> cb, long houseId) {
        ApiClient.service().addFavorite(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as payBillsByWxPartial.
     */
    public static void payBillsByAlipayPartial(Context ctx, ApiCallback<String> cb, String billsId) {
        ApiClient.service().payBillsByAlipayPartial(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a LeaseBean for a String id, while getLeaseDetail takes a long.
     */
    public static void getLandlordLightTrustLeaseDetail(Context ctx, ApiCallback<LeaseBean> cb, String leaseId) {
        ApiClient.service().getLandlordLightTrustLeaseDetail(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends source, two time Strings, a String houseId, then page and limit.
     */
    public static void listMerchMaintenance(Context ctx, ApiCallback<List<WbListBean>> cb, int source, String createStartTime, String createEndTime, String houseId, int page, int limit) {
        ApiClient.service().listMerchMaintenance(source, createStartTime, createEndTime, houseId, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 14 arguments, among them the consecutive ints status, show, lightTrust, expire,
     * overdue, vacant and locked, which can be swapped without a compile error.
     * listPlateHouseViews is identical.
     */
    public static void listMerchHouseViews(Context ctx, ApiCallback<MerchHomeBean> cb, int source, int cityId, int regionId, String districtName, int status, int show, int lightTrust, int expire, int overdue, int vacant, int locked, int page, int limit, String branchId) {
        ApiClient.service().listMerchHouseViews(source, cityId, regionId, districtName, status, show, lightTrust, expire, overdue, vacant, locked, page, limit, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends id and remark, both Strings.
     */
    public static void finishMaintenance(Context ctx, ApiCallback<Object> cb, String id, String remark) {
        ApiClient.service().finishMaintenance(id, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listClewLogs.
     */
    public static void listRecommLogs(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long recommId) {
        ApiClient.service().listRecommLogs(recommId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends billsId and a defrayTime String in a format the caller builds.
     */
    public static void editBillPaymentDate(Context ctx, ApiCallback<Object> cb, String billsId, String defrayTime) {
        ApiClient.service().editBillPaymentDate(billsId, defrayTime).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as payBillsByWx.
     */
    public static void payBillsByAlipay(Context ctx, ApiCallback<String> cb, String billsIds) {
        ApiClient.service().payBillsByAlipay(billsIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends page and limit and returns one LandWTBean rather than a list.
     */
    public static void listMyTrusts(Context ctx, ApiCallback<LandWTBean> cb, int page, int limit) {
        ApiClient.service().listMyTrusts(page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments; the result is typed Object.
     */
    public static void wxUnbind(Context ctx, ApiCallback<Object> cb) {
        ApiClient.service().wxUnbind().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as listMerchHouseViews.
     */
    public static void listPlateHouseViews(Context ctx, ApiCallback<MerchHomeBean> cb, int source, int cityId, int regionId, String districtName, int status, int show, int lightTrust, int expire, int overdue, int vacant, int locked, int page, int limit, String branchId) {
        ApiClient.service().listPlateHouseViews(source, cityId, regionId, districtName, status, show, lightTrust, expire, overdue, vacant, locked, page, limit, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends leaseId and remark, both Strings.
     */
    public static void editLeaseInfo(Context ctx, ApiCallback<Object> cb, String leaseId, String remark) {
        ApiClient.service().editLeaseInfo(leaseId, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listClewLogs.
     */
    public static void listNewClueLogs(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clueId) {
        ApiClient.service().listNewClueLogs(clueId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one int id.
     */
    public static void removeFurniture(Context ctx, ApiCallback<Object> cb, int id) {
        ApiClient.service().removeFurniture(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends houseInfo, page and limit and returns WxHomeBean rows.
     */
    public static void listMaintenanceHouses(Context ctx, ApiCallback<List<WxHomeBean>> cb, String houseInfo, int page, int limit) {
        ApiClient.service().listMaintenanceHouses(houseInfo, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends page and limit and returns one LandHomeBean.
     */
    public static void listLightTrustHouses(Context ctx, ApiCallback<LandHomeBean> cb, int page, int limit) {
        ApiClient.service().listLightTrustHouses(page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listBillsTypes.
     */
    public static void listRepairTypes(Context ctx, ApiCallback<List<TypeBean>> cb) {
        ApiClient.service().listRepairTypes().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same parameter list as checkOutHouseLease, sent to checkOutLease.
     */
    public static void checkOutLease(Context ctx, ApiCallback<Object> cb, long leaseId, String coDate, String coReason, String coRemark, int invalidOldBills, String coChannel, String coAmount) {
        ApiClient.service().checkOutLease(leaseId, coDate, coReason, coRemark, invalidOldBills, coChannel, coAmount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId, a float amount, an int type and three Strings; reInitiateRecommOrder
     * is identical.
     */
    public static void reInitiateClewOrder(Context ctx, ApiCallback<Object> cb, long ordersId, float amount, int type, String remark, String vouchers, String latestSign) {
        ApiClient.service().reInitiateClewOrder(ordersId, amount, type, remark, vouchers, latestSign).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long clewId and a follow String; addClewOrdersFollow sends a long ordersId instead.
     */
    public static void addClewFollow(Context ctx, ApiCallback<Object> cb, long clewId, String follow) {
        ApiClient.service().addClewFollow(clewId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getHouseRecommDetails.
     */
    public static void getPlateHouseRecommDetail(Context ctx, ApiCallback<UserRecomBean> cb, long ordersId) {
        ApiClient.service().getPlateHouseRecommDetail(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of removeFurniture.
     */
    public static void removePlateFurniture(Context ctx, ApiCallback<Object> cb, int id) {
        ApiClient.service().removePlateFurniture(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends requestNo then smsCode, both Strings.
     */
    public static void authBankInfo(Context ctx, ApiCallback<Object> cb, String requestNo, String smsCode) {
        ApiClient.service().authBankInfo(requestNo, smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns BillListBean rows; listUserMaintenanceHouses and
     * listMyHouseBills return the same type.
     */
    public static void listLandlordHouses(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().listLandlordHouses().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listClewOrders with an organizId String in the branchIds position.
     */
    public static void listClewOrganizOrders(Context ctx, ApiCallback<List<ClientBean>> cb, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, String organizId, int leaseStatus, int depositStatus, String sdate, String edate, String customsSource) {
        ApiClient.service().listClewOrganizOrders(status, page, limit, customsName, customsPhone, houseInfo, organizId, leaseStatus, depositStatus, sdate, edate, customsSource).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes a long lease id, unlike checkLeaseBeforeCheckOut.
     */
    public static void checkMerchLeaseBeforeCheckOut(Context ctx, ApiCallback<Boolean> cb, long leaseId) {
        ApiClient.service().checkMerchLeaseBeforeCheckOut(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as reInitiateClewOrder.
     */
    public static void reInitiateRecommOrder(Context ctx, ApiCallback<Object> cb, long ordersId, float amount, int type, String remark, String vouchers, String latestSign) {
        ApiClient.service().reInitiateRecommOrder(ordersId, amount, type, remark, vouchers, latestSign).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long leaseId and a follow String.
     */
    public static void refuseLease(Context ctx, ApiCallback<Object> cb, long leaseId, String follow) {
        ApiClient.service().refuseLease(leaseId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listRecommOrdersByStatus.
     */
    public static void listPlateHouseRecommOrders(Context ctx, ApiCallback<List<UserRecomBean>> cb, int status, int page, int limit, String landlordName, String landlordPhone) {
        ApiClient.service().listPlateHouseRecommOrders(status, page, limit, landlordName, landlordPhone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a String house id; cancelSyncSaleConf takes the same input.
     */
    public static void syncSaleConf(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().syncSaleConf(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as payBillsByWxPartial.
     */
    public static void payBillsByBankPartial(Context ctx, ApiCallback<String> cb, String billsId) {
        ApiClient.service().payBillsByBankPartial(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ApiCallback, unlike getHouseDetail, which takes an ActivityApiCallback for the same
     * result type.
     */
    public static void getLightTrustHouseDetails(Context ctx, ApiCallback<HomeDetailBean> cb, long houseId) {
        ApiClient.service().getLightTrustHouseDetails(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same filters as listNewOrders with houseInfo in place of reName.
     */
    public static void listOldOrders(Context ctx, ApiCallback<List<NewClientBean>> cb, int status, int page, int limit, String sdate, String edate, String customsName, String customsPhone, String invite, String managerName, String houseInfo, String branchIds) {
        ApiClient.service().listOldOrders(status, page, limit, sdate, edate, customsName, customsPhone, invite, managerName, houseInfo, branchIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as setRecommCustomsRemark.
     */
    public static void setClewCustomsRemark(Context ctx, ApiCallback<Object> cb, long clewId, String customsName) {
        ApiClient.service().setClewCustomsRemark(clewId, customsName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId, a float amount and three Strings; depositRecommOrder is identical,
     * and depositClewOnline sends only the id and amount.
     */
    public static void payClewDeposit(Context ctx, ApiCallback<Object> cb, long ordersId, float amount, String vouchers, String latestSign, String remark) {
        ApiClient.service().payClewDeposit(ordersId, amount, vouchers, latestSign, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as setRecommCustomsRemark.
     */
    public static void setNewClueCustomsRemark(Context ctx, ApiCallback<Object> cb, long clueId, String customsName) {
        ApiClient.service().setNewClueCustomsRemark(clueId, customsName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId and a reason String.
     */
    public static void rejectDestineHouse(Context ctx, ApiCallback<Object> cb, long ordersId, String reason) {
        ApiClient.service().rejectDestineHouse(ordersId, reason).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same form as deleteJointHouse.
     */
    public static void deletePlateJointHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().deletePlateJointHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as payBillsByWx.
     */
    public static void payBillsByBank(Context ctx, ApiCallback<String> cb, String billsIds) {
        ApiClient.service().payBillsByBank(billsIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Puts status last, after page and limit, whereas listLeases puts status first; all three are
     * ints.
     */
    public static void listLandlordLeases(Context ctx, ApiCallback<List<LandLeaseBean>> cb, int page, int limit, int status) {
        ApiClient.service().listLandlordLeases(page, limit, status).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listOldOrders with an organizId String last.
     */
    public static void listOldOrganizOrders(Context ctx, ApiCallback<List<NewClientBean>> cb, int status, int page, int limit, String sdate, String edate, String customsName, String customsPhone, String invite, String managerName, String houseInfo, String organizId) {
        ApiClient.service().listOldOrganizOrders(status, page, limit, sdate, edate, customsName, customsPhone, invite, managerName, houseInfo, organizId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Shares taskId, fileName, totalChunks and identifier with uploadChunk but sends no file and
     * returns an ImageBean. Nothing here checks that the chunks have been sent first.
     */
    public static void mergeUpload(Context ctx, ApiCallback<ImageBean> cb, String taskId, String fileName, int totalChunks, String identifier) {
        ApiClient.service().mergeUpload(taskId, fileName, totalChunks, identifier).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as payClewDeposit.
     */
    public static void depositRecommOrder(Context ctx, ApiCallback<Object> cb, long ordersId, float amount, String vouchers, String latestSign, String remark) {
        ApiClient.service().depositRecommOrder(ordersId, amount, vouchers, latestSign, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status first, then text filters, the ints lightTrust and source, a date String, then
     * page and limit.
     */
    public static void listClews(Context ctx, ApiCallback<List<ExaListBean>> cb, int status, String customsName, String customsPhone, String houseInfo, int lightTrust, int source, String date, int page, int limit) {
        ApiClient.service().listClews(status, customsName, customsPhone, houseInfo, lightTrust, source, date, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends eight Strings; amount and defrayTime are text that is not parsed here.
     */
    public static void addBill(Context ctx, ApiCallback<Object> cb, String leaseId, String billsTypeId, String amount, String defrayTime, String vouchers, String remark, String payer, String payee) {
        ApiClient.service().addBill(leaseId, billsTypeId, amount, defrayTime, vouchers, remark, payer, payee).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one remarkId String.
     */
    public static void deleteRemark(Context ctx, ApiCallback<Object> cb, String remarkId) {
        ApiClient.service().deleteRemark(remarkId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listLandlordBills.
     */
    public static void listMyBills(Context ctx, ApiCallback<BillBean> cb, long houseId, int status, String period, int beautify) {
        ApiClient.service().listMyBills(houseId, status, period, beautify).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns one LandLeaseBean for a long house id.
     */
    public static void getLandlordLeaseByHouse(Context ctx, ApiCallback<LandLeaseBean> cb, long houseId) {
        ApiClient.service().getLandlordLeaseByHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listRecommOrders with an organizId String in the branchIds position.
     */
    public static void listRecommOrganizOrders(Context ctx, ApiCallback<List<ClientBean>> cb, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, String organizId, int leaseStatus, int depositStatus, String sdate, String edate, String managerName, String businessName, String invite, String customsSource, int ht) {
        ApiClient.service().listRecommOrganizOrders(status, page, limit, customsName, customsPhone, houseInfo, organizId, leaseStatus, depositStatus, sdate, edate, managerName, businessName, invite, customsSource, ht).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends stime, etime, page and limit and returns one SpreadBean.
     */
    public static void listSpreads(Context ctx, ApiCallback<SpreadBean> cb, String stime, String etime, int page, int limit) {
        ApiClient.service().listSpreads(stime, etime, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends billsId, an int collectType and four Strings; proofBills takes the same list with a
     * billsIds String.
     */
    public static void proofBill(Context ctx, ApiCallback<Object> cb, String billsId, int collectType, String collectAmount, String collectTime, String collectVouchers, String collectRemark) {
        ApiClient.service().proofBill(billsId, collectType, collectAmount, collectTime, collectVouchers, collectRemark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, a date String, five text filters, then page and limit.
     */
    public static void listRecommExams(Context ctx, ApiCallback<List<ExaListBean>> cb, int status, String date, String customsName, String customsPhone, String houseInfo, String inviteName, String invitePhone, int page, int limit) {
        ApiClient.service().listRecommExams(status, date, customsName, customsPhone, houseInfo, inviteName, invitePhone, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends twelve fields; payForOnce, chargeType and chargeNum are ints and amount is a String.
     * addPeriodicBill4Lease takes a shorter list without dates or charge settings.
     */
    public static void addPeriodicBill(Context ctx, ApiCallback<Object> cb, String leaseId, String startDate, String endDate, String billsTypeId, String amount, int payForOnce, String vouchers, String remark, int chargeType, int chargeNum, String payer, String payee) {
        ApiClient.service().addPeriodicBill(leaseId, startDate, endDate, billsTypeId, amount, payForOnce, vouchers, remark, chargeType, chargeNum, payer, payee).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of deleteRemark.
     */
    public static void deletePlateRemark(Context ctx, ApiCallback<Object> cb, String remarkId) {
        ApiClient.service().deletePlateRemark(remarkId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getLandlordBillDetail.
     */
    public static void getBillsDetail(Context ctx, ApiCallback<BillDetailBean> cb, long billsId) {
        ApiClient.service().getBillsDetail(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a float amount and returns a String; withdrawWallet also sends openid and truename.
     */
    public static void withdrawLandlordBalance(Context ctx, ApiCallback<String> cb, float amount) {
        ApiClient.service().withdrawLandlordBalance(amount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns GroupAllBean rows, unlike the PoltNameBean rows of listMerchBranches.
     */
    public static void listMerchBranchesO2(Context ctx, ApiCallback<List<GroupAllBean>> cb) {
        ApiClient.service().listMerchBranchesO2().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listLandlordHouses.
     */
    public static void listUserMaintenanceHouses(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().listUserMaintenanceHouses().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes several ids in one billsIds String; otherwise it matches proofBill.
     */
    public static void proofBills(Context ctx, ApiCallback<Object> cb, String billsIds, int collectType, String collectAmount, String collectTime, String collectVouchers, String collectRemark) {
        ApiClient.service().proofBills(billsIds, collectType, collectAmount, collectTime, collectVouchers, collectRemark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends clewId as a String plus keywords; listClewOrganiz takes a long clewId.
     */
    public static void listClewUsers(Context ctx, ApiCallback<List<GroupBean>> cb, String clewId, String keywords) {
        ApiClient.service().listClewUsers(clewId, keywords).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends seven Strings in the order leaseId, billsTypeId, amount, vouchers, remark, payer,
     * payee.
     */
    public static void addPeriodicBill4Lease(Context ctx, ApiCallback<Object> cb, String leaseId, String billsTypeId, String amount, String vouchers, String remark, String payer, String payee) {
        ApiClient.service().addPeriodicBill4Lease(leaseId, billsTypeId, amount, vouchers, remark, payer, payee).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes the same input as syncSaleConf.
     */
    public static void cancelSyncSaleConf(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().cancelSyncSaleConf(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listLandlordHouses.
     */
    public static void listMyHouseBills(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().listMyHouseBills().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends billsIds and an int type and returns a String.
     */
    public static void payLandlordBills(Context ctx, ApiCallback<String> cb, String billsIds, int type) {
        ApiClient.service().payLandlordBills(billsIds, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of listMerchBranchesO2.
     */
    public static void listPlateBranchesO2(Context ctx, ApiCallback<List<GroupAllBean>> cb) {
        ApiClient.service().listPlateBranchesO2().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a ClientBean by a long id; getRecommOrderDetail is identical.
     */
    public static void getClewOrderDetail(Context ctx, ApiCallback<ClientBean> cb, long ordersId) {
        ApiClient.service().getClewOrderDetail(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId and a float amount only.
     */
    public static void depositClewOnline(Context ctx, ApiCallback<Object> cb, long ordersId, float amount) {
        ApiClient.service().depositClewOnline(ordersId, amount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a keywords String and returns GroupBean rows; listNewClueUbGroups is identical.
     */
    public static void listRecommUbGroups(Context ctx, ApiCallback<List<GroupBean>> cb, String keywords) {
        ApiClient.service().listRecommUbGroups(keywords).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * appointDate and specific follow houseId directly; addOldOrderCustom and
     * addRecommOrdersCustom use this same order.
     */
    public static void addClewCustom(Context ctx, ApiCallback<Object> cb, long houseId, String appointDate, int specific, String customsName, String customsSex, String customsPhone, String customsSource, String branchId) {
        ApiClient.service().addClewCustom(houseId, appointDate, specific, customsName, customsSex, customsPhone, customsSource, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one String house id; showWholeHouse is the reverse call.
     */
    public static void hideWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().hideWholeHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns plain Strings for a lease id; listBillsByLease takes a period String.
     */
    public static void getPeriodByLease(Context ctx, ApiCallback<List<String>> cb, String leaseId) {
        ApiClient.service().getPeriodByLease(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns one LandMoneyBean.
     */
    public static void getLandlordBalance(Context ctx, ApiCallback<LandMoneyBean> cb) {
        ApiClient.service().getLandlordBalance().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listIndexHouses plus a boxed businessId at the end, which may be null.
     */
    public static void listHouses(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city, Integer businessId) {
        ApiClient.service().listHouses(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city, businessId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getClewOrderDetail.
     */
    public static void getRecommOrderDetail(Context ctx, ApiCallback<ClientBean> cb, long ordersId) {
        ApiClient.service().getRecommOrderDetail(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as depositClewOnline.
     */
    public static void depositRecommOnline(Context ctx, ApiCallback<Object> cb, long ordersId, float amount) {
        ApiClient.service().depositRecommOnline(ordersId, amount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listRecommUbGroups.
     */
    public static void listNewClueUbGroups(Context ctx, ApiCallback<List<GroupBean>> cb, String keywords) {
        ApiClient.service().listNewClueUbGroups(keywords).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same order as addClewCustom.
     */
    public static void addOldOrderCustom(Context ctx, ApiCallback<Object> cb, long houseId, String appointDate, int specific, String customsName, String customsSex, String customsPhone, String customsSource, String branchId) {
        ApiClient.service().addOldOrderCustom(houseId, appointDate, specific, customsName, customsSex, customsPhone, customsSource, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and a long clewId.
     */
    public static void deleteClew(Context ctx, ActivityApiCallback<Object> cb, long clewId) {
        ApiClient.service().deleteClew(clewId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns BillUserBean rows for a String lease id.
     */
    public static void listBillUsers(Context ctx, ApiCallback<List<BillUserBean>> cb, String leaseId) {
        ApiClient.service().listBillUsers(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, page and limit.
     */
    public static void listLandlordWalletBills(Context ctx, ApiCallback<List<LandWallBean>> cb, int status, int page, int limit) {
        ApiClient.service().listLandlordWalletBills(status, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments; getAds returns BannerBotBean rows instead.
     */
    public static void listBanners(Context ctx, ApiCallback<List<BannerBean>> cb) {
        ApiClient.service().listBanners().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listClewOrders without branchIds.
     */
    public static void listClewOrdersOwner(Context ctx, ApiCallback<List<ClientBean>> cb, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, int leaseStatus, int depositStatus, String sdate, String edate, String customsSource) {
        ApiClient.service().listClewOrdersOwner(status, page, limit, customsName, customsPhone, houseInfo, leaseStatus, depositStatus, sdate, edate, customsSource).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and no arguments; loseBusinessWalletPass, updateWalletPass and
     * updateBusinessWalletPass have the same shape.
     */
    public static void loseWalletPass(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loseWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes a long clewId, unlike listClewUsers.
     */
    public static void listClewOrganiz(Context ctx, ApiCallback<List<GroupBean>> cb, long clewId) {
        ApiClient.service().listClewOrganiz(clewId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same order as addClewCustom.
     */
    public static void addRecommOrdersCustom(Context ctx, ApiCallback<Object> cb, long houseId, String appointDate, int specific, String customsName, String customsSex, String customsPhone, String customsSource, String branchId) {
        ApiClient.service().addRecommOrdersCustom(houseId, appointDate, specific, customsName, customsSex, customsPhone, customsSource, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one String house id; showRoomHouse is the reverse call.
     */
    public static void hideRoomHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().hideRoomHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a CleanDetailBean by a long id.
     */
    public static void getCleanMaintenanceDetail(Context ctx, ApiCallback<CleanDetailBean> cb, long id) {
        ApiClient.service().getCleanMaintenanceDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns LandWBHomeBean rows.
     */
    public static void listLandMaintenanceHouses(Context ctx, ApiCallback<List<LandWBHomeBean>> cb) {
        ApiClient.service().listLandMaintenanceHouses().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns BannerBotBean rows.
     */
    public static void getAds(Context ctx, ApiCallback<List<BannerBotBean>> cb) {
        ApiClient.service().getAds().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listNewOrders without the final branchIds.
     */
    public static void listNewOwnerOrders(Context ctx, ApiCallback<List<NewClientBean>> cb, int status, int page, int limit, String sdate, String edate, String customsName, String customsPhone, String invite, String managerName, String reName) {
        ApiClient.service().listNewOwnerOrders(status, page, limit, sdate, edate, customsName, customsPhone, invite, managerName, reName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as loseWalletPass.
     */
    public static void loseBusinessWalletPass(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loseBusinessWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long recommId and returns GroupBean rows.
     */
    public static void listRecommOrganiz(Context ctx, ApiCallback<List<GroupBean>> cb, long recommId) {
        ApiClient.service().listRecommOrganiz(recommId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a nested ClientBean.BusinessBean; addRecommOrderHouse is identical, and
     * addOldHouseOrder takes String ids and declares an Object result.
     */
    public static void addClewHouse(Context ctx, ApiCallback<ClientBean.BusinessBean> cb, long ordersId, long houseId, String appointDate, int specific) {
        ApiClient.service().addClewHouse(ordersId, houseId, appointDate, specific).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends two Strings and two long image ids, whereas other calls pass personImages as a String;
     * a UserBean comes back.
     */
    public static void updatePersonInfo(Context ctx, ApiCallback<UserBean> cb, String truename, String personCodeNum, long personImageBackId, long personImagePositiveId) {
        ApiClient.service().updatePersonInfo(truename, personCodeNum, personImageBackId, personImagePositiveId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long id, then files, then remark, the reverse of finishRepair's remark-then-files
     * order.
     */
    public static void finishCleanMaintenance(Context ctx, ApiCallback<Object> cb, long id, String files, String remark) {
        ApiClient.service().finishCleanMaintenance(id, files, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listSweepRecords plus two time Strings after limit.
     */
    public static void listLandMaintenance(Context ctx, ApiCallback<List<SweepBean>> cb, long houseId, int source, int page, int limit, String createStartTime, String createEndTime) {
        ApiClient.service().listLandMaintenance(houseId, source, page, limit, createStartTime, createEndTime).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int cityId and returns BuniseBean rows.
     */
    public static void listBusinesses(Context ctx, ApiCallback<List<BuniseBean>> cb, int cityId) {
        ApiClient.service().listBusinesses(cityId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listOldOrders without the final branchIds.
     */
    public static void listOldOwnerOrders(Context ctx, ApiCallback<List<NewClientBean>> cb, int status, int page, int limit, String sdate, String edate, String customsName, String customsPhone, String invite, String managerName, String houseInfo) {
        ApiClient.service().listOldOwnerOrders(status, page, limit, sdate, edate, customsName, customsPhone, invite, managerName, houseInfo).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId; revokeRecommDeposit is identical.
     */
    public static void revokeClewDeposit(Context ctx, ApiCallback<Object> cb, long ordersId) {
        ApiClient.service().revokeClewDeposit(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Builds the same multipart parts as uploadImageFile but hands a String to an
     * ActivityApiCallback.
     */
    public static void uploadHeadImage(Context ctx, File file, ActivityApiCallback<String> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadHeadImage(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 26 fields; maxFloor and inFloor are Strings here, while addOldHouse sends them as
     * ints. The result is a String.
     */
    public static void addMerchWholeHouse(Context ctx, ApiCallback<String> cb, String branchId, String districtId, String buildingNumber, String unitNumber, String houseNumber, int bedroom, int livingRoom, int toilet, String builtUp, String maxFloor, String inFloor, int elevator, String price, String deposit, int mortgage, int payforOnce, int direction, String label, String furnis, String remark, String files, String consignTime, String title, String maintainerId, String filesLabels, String roomnotes) {
        ApiClient.service().addMerchWholeHouse(branchId, districtId, buildingNumber, unitNumber, houseNumber, bedroom, livingRoom, toilet, builtUp, maxFloor, inFloor, elevator, price, deposit, mortgage, payforOnce, direction, label, furnis, remark, files, consignTime, title, maintainerId, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback; signInfo and houseId are the same first two values that
     * addOldLease takes.
     */
    public static void previewOldLease(Context ctx, ActivityApiCallback<String> cb, String signInfo, String houseId) {
        ApiClient.service().previewOldLease(signInfo, houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long houseId, an int cleanType, files and areaIds; startCleanMaintenance sends an id
     * without cleanType.
     */
    public static void startCleanMaintenanceHouse(Context ctx, ApiCallback<Object> cb, long houseId, int cleanType, String files, String areaIds) {
        ApiClient.service().startCleanMaintenanceHouse(houseId, cleanType, files, areaIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns an Integer; getPlateLeaseRemain takes a long house id.
     */
    public static void getMerchLeaseRemain(Context ctx, ApiCallback<Integer> cb) {
        ApiClient.service().getMerchLeaseRemain().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Reverse call of hideWholeHouse.
     */
    public static void showWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().showWholeHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as listRecommOrders without branchIds.
     */
    public static void listRecommOwnerOrders(Context ctx, ApiCallback<List<ClientBean>> cb, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, int leaseStatus, int depositStatus, String sdate, String edate, String managerName, String businessName, String invite, String customsSource, int ht) {
        ApiClient.service().listRecommOwnerOrders(status, page, limit, customsName, customsPhone, houseInfo, leaseStatus, depositStatus, sdate, edate, managerName, businessName, invite, customsSource, ht).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as revokeClewDeposit.
     */
    public static void revokeRecommDeposit(Context ctx, ApiCallback<Object> cb, long ordersId) {
        ApiClient.service().revokeRecommDeposit(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns an UpDataBean.
     */
    public static void getVersion(Context ctx, ApiCallback<UpDataBean> cb) {
        ApiClient.service().getVersion().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 37 fields with the landlord block after consignTime, then lfee, ufee, deed and notes,
     * and maintainerId before title, as in editPlateWholeHouse.
     */
    public static void addPlateWholeHouse(Context ctx, ApiCallback<String> cb, String branchId, String districtId, String buildingNumber, String unitNumber, String houseNumber, int bedroom, int livingRoom, int toilet, String builtUp, String maxFloor, String inFloor, int elevator, String price, String deposit, int mortgage, int payforOnce, int direction, String label, String furnis, String remark, String files, String consignTime, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String lfee, String ufee, String deed, String notes, String maintainerId, String title, String filesLabels, String roomnotes) {
        ApiClient.service().addPlateWholeHouse(branchId, districtId, buildingNumber, unitNumber, houseNumber, bedroom, livingRoom, toilet, builtUp, maxFloor, inFloor, elevator, price, deposit, mortgage, payforOnce, direction, label, furnis, remark, files, consignTime, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, lfee, ufee, deed, notes, maintainerId, title, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long recommId and a String bid.
     */
    public static void distribRecomm(Context ctx, ApiCallback<Object> cb, long recommId, String bid) {
        ApiClient.service().distribRecomm(recommId, bid).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long id, files and areaIds.
     */
    public static void startCleanMaintenance(Context ctx, ApiCallback<Object> cb, long id, String files, String areaIds) {
        ApiClient.service().startCleanMaintenance(id, files, areaIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long house id and returns an Integer.
     */
    public static void getPlateLeaseRemain(Context ctx, ApiCallback<Integer> cb, long houseId) {
        ApiClient.service().getPlateLeaseRemain(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same input as checkPhone with an Object result.
     */
    public static void checkMobilePhone(Context ctx, ApiCallback<Object> cb, String phone) {
        ApiClient.service().checkMobilePhone(phone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends page and limit and returns HomeListBean rows.
     */
    public static void listMyFavoriteHouses(Context ctx, ApiCallback<List<HomeListBean>> cb, int page, int limit) {
        ApiClient.service().listMyFavoriteHouses(page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes organizId as a primitive long in first position, while listClewOrganizOrders takes it
     * as a String in the middle.
     */
    public static void listClewOrdersOrganiz(Context ctx, ApiCallback<List<ClientBean>> cb, long organizId, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, String branchId) {
        ApiClient.service().listClewOrdersOrganiz(organizId, status, page, limit, customsName, customsPhone, houseInfo, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends billsId and notes, both Strings.
     */
    public static void editBillNotes(Context ctx, ApiCallback<Object> cb, String billsId, String notes) {
        ApiClient.service().editBillNotes(billsId, notes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one labelName and returns an Integer.
     */
    public static void saveHouseLabel(Context ctx, ApiCallback<Integer> cb, String labelName) {
        ApiClient.service().saveHouseLabel(labelName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns an ExaReceverBean by a long id.
     */
    public static void getDestineExamDetail(Context ctx, ApiCallback<ExaReceverBean> cb, long ordersId) {
        ApiClient.service().getDestineExamDetail(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same twelve-argument list as listIndexHouses.
     */
    public static void listCleanHouses(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listCleanHouses(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as addLease with a long oldId placed first; ordersId is a primitive long here, so null
     * cannot be passed.
     */
    public static void renewLeaseMerch(Context ctx, ApiCallback<Object> cb, long oldId, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().renewLeaseMerch(oldId, ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Reverse call of hideRoomHouse.
     */
    public static void showRoomHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().showRoomHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getHouseDetail.
     */
    public static void getMerchHouseDetail(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long houseId) {
        ApiClient.service().getMerchHouseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, page, limit, three text filters and branchId.
     */
    public static void listPublicClewOrders(Context ctx, ApiCallback<List<ClientBean>> cb, int status, int page, int limit, String customsName, String customsPhone, String houseInfo, String branchId) {
        ApiClient.service().listPublicClewOrders(status, page, limit, customsName, customsPhone, houseInfo, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a String leaseId and a follow String.
     */
    public static void revokeHouseLease(Context ctx, ApiCallback<Object> cb, String leaseId, String follow) {
        ApiClient.service().revokeHouseLease(leaseId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of saveHouseLabel.
     */
    public static void savePlateHouseLabel(Context ctx, ApiCallback<Integer> cb, String labelName) {
        ApiClient.service().savePlateHouseLabel(labelName).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, text filters, an int lightTrust, then page, limit and branchId last.
     */
    public static void listDestineExams(Context ctx, ApiCallback<List<ExaHomeBean>> cb, int status, String houseInfo, String customsName, String customsPhone, String managerName, int lightTrust, int page, int limit, String branchId) {
        ApiClient.service().listDestineExams(status, houseInfo, customsName, customsPhone, managerName, lightTrust, page, limit, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * houseId is a boxed Long that may be null, and houseInfo follows limit.
     */
    public static void listClearRecords(Context ctx, ApiCallback<List<ClearCoverBean>> cb, Long houseId, int page, int limit, String houseInfo) {
        ApiClient.service().listClearRecords(houseId, page, limit, houseInfo).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends ordersId, leaseId, rentBegin, rentEnd and source; checkTenancy moves houseId to the
     * end and drops ordersId.
     */
    public static void checkOrderTenancy(Context ctx, ApiCallback<Object> cb, long ordersId, long leaseId, String rentBegin, String rentEnd, int source) {
        ApiClient.service().checkOrderTenancy(ordersId, leaseId, rentBegin, rentEnd, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of hideWholeHouse.
     */
    public static void hidePlateWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().hidePlateWholeHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getHouseDetail.
     */
    public static void getPlateHouseDetail(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long houseId) {
        ApiClient.service().getPlateHouseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 24 fields, among them six boolean flags. bills and periodBills are followed by their
     * two flags together, while each later flag comes straight after its own value. mortgage and
     * payforOnce are Strings here although other calls send them as ints.
     */
    public static void saveHouseConf(Context ctx, ApiCallback<Object> cb, int confId, String houseId, int source, int rentType, String rentPrice, String rentMin, String rentMax, String bills, String periodBills, boolean billsUneditable, boolean periodBillsUneditable, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, boolean chargeUneditable, String rentInclude, boolean rentIncludeUneditable, String furnitureList, boolean furnitureListUneditable, String remark, boolean remarkUneditable, String mortgage, String payforOnce, String roomnotes) {
        ApiClient.service().saveHouseConf(confId, houseId, source, rentType, rentPrice, rentMin, rentMax, bills, periodBills, billsUneditable, periodBillsUneditable, chargeType, chargeBeforeDay, chargeOnMonthDay, chargeUneditable, rentInclude, rentIncludeUneditable, furnitureList, furnitureListUneditable, remark, remarkUneditable, mortgage, payforOnce, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends maintenanceId then userId, both Strings.
     */
    public static void allocateMaintenance(Context ctx, ApiCallback<Object> cb, String maintenanceId, String userId) {
        ApiClient.service().allocateMaintenance(maintenanceId, userId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as addClewHouse.
     */
    public static void addRecommOrderHouse(Context ctx, ApiCallback<ClientBean.BusinessBean> cb, long ordersId, long houseId, String appointDate, int specific) {
        ApiClient.service().addRecommOrderHouse(ordersId, houseId, appointDate, specific).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId only.
     */
    public static void allowDestine(Context ctx, ApiCallback<Object> cb, long ordersId) {
        ApiClient.service().allowDestine(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same parameters as listRepairClients.
     */
    public static void listClearCover(Context ctx, ApiCallback<List<ClearCoverBean>> cb, int status, int page, int limit, String customsName, String houseInfo) {
        ApiClient.service().listClearCover(status, page, limit, customsName, houseInfo).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends leaseId, the two dates, source and a long houseId.
     */
    public static void checkTenancy(Context ctx, ApiCallback<Object> cb, long leaseId, String rentBegin, String rentEnd, int source, long houseId) {
        ApiClient.service().checkTenancy(leaseId, rentBegin, rentEnd, source, houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a link String and returns a String.
     */
    public static void linkToFileId(Context ctx, ApiCallback<String> cb, String link) {
        ApiClient.service().linkToFileId(link).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same twelve-argument list as listIndexHouses.
     */
    public static void listMerchHouseShows(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listMerchHouseShows(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Like addMaintenanceCleanOrder, but houseId is a String and adminId is appended.
     */
    public static void addMerchCleanOrder(Context ctx, ApiCallback<Object> cb, String houseId, String customsName, String customsPhone, String expected0, String expected1, int cleanType, String depict, String areaIds, String adminId) {
        ApiClient.service().addMerchCleanOrder(houseId, customsName, customsPhone, expected0, expected1, cleanType, depict, areaIds, adminId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends nine tenant fields; editTenantInfo appends paymentType and four payee Strings.
     */
    public static void editLeaseTenantInfo(Context ctx, ApiCallback<Object> cb, String leaseId, String contactRelation, String contactName, String contactPhone, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages) {
        ApiClient.service().editLeaseTenantInfo(leaseId, contactRelation, contactName, contactPhone, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends remarkId, title and content and returns an Integer.
     */
    public static void saveRemark(Context ctx, ApiCallback<Integer> cb, String remarkId, String title, String content) {
        ApiClient.service().saveRemark(remarkId, title, content).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, a leaseId String, text filters, lightTrust, page, limit and branchId.
     */
    public static void listMerchLeaseExams(Context ctx, ApiCallback<List<ExaListBean>> cb, int status, String leaseId, String houseInfo, String customsName, String customsPhone, String managerName, int lightTrust, int page, int limit, String branchId) {
        ApiClient.service().listMerchLeaseExams(status, leaseId, houseInfo, customsName, customsPhone, managerName, lightTrust, page, limit, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a code String and returns a BoundBean.
     */
    public static void getBusinessBound(Context ctx, ApiCallback<BoundBean> cb, String code) {
        ApiClient.service().getBusinessBound(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends leaseId and a period String before status, page and limit.
     */
    public static void listBillsByLease(Context ctx, ApiCallback<List<ManageBillBean>> cb, String leaseId, String period, int status, int page, int limit) {
        ApiClient.service().listBillsByLease(leaseId, period, status, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of showWholeHouse.
     */
    public static void showPlateWholeHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().showPlateWholeHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same twelve-argument list as listIndexHouses.
     */
    public static void listPlateHouses(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listPlateHouses(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends billsId, discountAmount and discountRemark; the amount is a String that is not parsed
     * here.
     */
    public static void discountBill(Context ctx, ApiCallback<Object> cb, String billsId, String discountAmount, String discountRemark) {
        ApiClient.service().discountBill(billsId, discountAmount, discountRemark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Extends editLeaseTenantInfo with an int paymentType and four payee Strings.
     */
    public static void editTenantInfo(Context ctx, ApiCallback<Object> cb, String leaseId, String contactRelation, String contactName, String contactPhone, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().editTenantInfo(leaseId, contactRelation, contactName, contactPhone, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of saveRemark.
     */
    public static void savePlateRemark(Context ctx, ApiCallback<Integer> cb, String remarkId, String title, String content) {
        ApiClient.service().savePlateRemark(remarkId, title, content).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long clueId and a follow String.
     */
    public static void addNewClueFollow(Context ctx, ApiCallback<Object> cb, long clueId, String follow) {
        ApiClient.service().addNewClueFollow(clueId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of hideRoomHouse.
     */
    public static void hidePlateRoomHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().hidePlateRoomHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a kw String and returns WbTakerBean rows; listPlateManagers is identical.
     */
    public static void listManagerUbAlt(Context ctx, ApiCallback<List<WbTakerBean>> cb, String kw) {
        ApiClient.service().listManagerUbAlt(kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a LandMessBean for a String house id.
     */
    public static void getLandLeaseInfo(Context ctx, ApiCallback<LandMessBean> cb, String houseId) {
        ApiClient.service().getLandLeaseInfo(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, page and limit, in the reverse order of listLandlordLeases.
     */
    public static void listLeases(Context ctx, ApiCallback<List<LeaseBean>> cb, int status, int page, int limit) {
        ApiClient.service().listLeases(status, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and sends a float amount, an openid and a truename.
     */
    public static void withdrawWallet(Context ctx, ActivityApiCallback<Object> cb, float amount, String openid, String truename) {
        ApiClient.service().withdrawWallet(amount, openid, truename).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as changeNewOrderManager.
     */
    public static void changeClewOrderManager(Context ctx, ApiCallback<Object> cb, String ordersId, String managerId) {
        ApiClient.service().changeClewOrderManager(ordersId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 20 fields with no price or deposit; roomNameType is an int placed after furnis.
     */
    public static void addJointHouse(Context ctx, ApiCallback<String> cb, String branchId, String districtId, String buildingNumber, String unitNumber, String houseNumber, int bedroom, int livingRoom, int toilet, String builtUp, String maxFloor, String inFloor, int elevator, String furnis, int roomNameType, String files, String consignTime, String title, String maintainerId, String filesLabels, String roomnotes) {
        ApiClient.service().addJointHouse(branchId, districtId, buildingNumber, unitNumber, houseNumber, bedroom, livingRoom, toilet, builtUp, maxFloor, inFloor, elevator, furnis, roomNameType, files, consignTime, title, maintainerId, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getLeaseDetail.
     */
    public static void getMerchLeaseDetail(Context ctx, ApiCallback<LeaseBean> cb, long leaseId) {
        ApiClient.service().getMerchLeaseDetail(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Plate form of showRoomHouse.
     */
    public static void showPlateRoomHouse(Context ctx, ApiCallback<Object> cb, String houseId) {
        ApiClient.service().showPlateRoomHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as listManagerUbAlt.
     */
    public static void listPlateManagers(Context ctx, ApiCallback<List<WbTakerBean>> cb, String kw) {
        ApiClient.service().listPlateManagers(kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a JJDetailBean for a String id; getPlateRoomDetail is identical.
     */
    public static void getPlateWholeHouseDetail(Context ctx, ApiCallback<JJDetailBean> cb, String houseId) {
        ApiClient.service().getPlateWholeHouseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, page, limit, customsName and customsPhone.
     */
    public static void listRecommendations(Context ctx, ApiCallback<List<RecommendBean>> cb, int status, int page, int limit, String customsName, String customsPhone) {
        ApiClient.service().listRecommendations(status, page, limit, customsName, customsPhone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same twelve-argument list as listIndexHouses.
     */
    public static void listRecommHouses(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listRecommHouses(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends billsId and amount, both Strings.
     */
    public static void splitBill(Context ctx, ApiCallback<Object> cb, String billsId, String amount) {
        ApiClient.service().splitBill(billsId, amount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Like addJointHouse with a landlord block and lfee, ufee, deed and notes after consignTime.
     */
    public static void addPlateJointHouse(Context ctx, ApiCallback<String> cb, String branchId, String districtId, String buildingNumber, String unitNumber, String houseNumber, int bedroom, int livingRoom, int toilet, String builtUp, String maxFloor, String inFloor, int elevator, String furnis, int roomNameType, String files, String consignTime, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String lfee, String ufee, String deed, String notes, String maintainerId, String title, String filesLabels, String roomnotes) {
        ApiClient.service().addPlateJointHouse(branchId, districtId, buildingNumber, unitNumber, houseNumber, bedroom, livingRoom, toilet, builtUp, maxFloor, inFloor, elevator, furnis, roomNameType, files, consignTime, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, lfee, ufee, deed, notes, maintainerId, title, filesLabels, roomnotes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getLeaseDetail.
     */
    public static void getPlateLeaseDetail(Context ctx, ApiCallback<LeaseBean> cb, long leaseId) {
        ApiClient.service().getPlateLeaseDetail(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a BroadBean by an int id; payBroadOrder takes the same int id.
     */
    public static void getBroadOrderDetail(Context ctx, ApiCallback<BroadBean> cb, int id) {
        ApiClient.service().getBroadOrderDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a WxManBean for a String id.
     */
    public static void getMerchMaintenanceDetail(Context ctx, ApiCallback<WxManBean> cb, String id) {
        ApiClient.service().getMerchMaintenanceDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getPlateWholeHouseDetail.
     */
    public static void getPlateRoomDetail(Context ctx, ApiCallback<JJDetailBean> cb, String houseId) {
        ApiClient.service().getPlateRoomDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and a long recommId.
     */
    public static void getRecommDetail(Context ctx, ActivityApiCallback<RecommendBean> cb, long recommId) {
        ApiClient.service().getRecommDetail(recommId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int cityId and then six Strings, starting with reId and hhId.
     */
    public static void addNewClue(Context ctx, ApiCallback<Object> cb, int cityId, String reId, String hhId, String customsName, String customsSex, String customsPhone, String customsRemark) {
        ApiClient.service().addNewClue(cityId, reId, hhId, customsName, customsSex, customsPhone, customsRemark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends ordersId, reId and hhId, all Strings.
     */
    public static void addNewOrderRealEstate(Context ctx, ApiCallback<Object> cb, String ordersId, String reId, String hhId) {
        ApiClient.service().addNewOrderRealEstate(ordersId, reId, hhId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * images comes before depict and repairType; addRepairOrderMerch puts repairType before
     * images.
     */
    public static void addMaintenanceRepairOrder(Context ctx, ApiCallback<Object> cb, long houseId, String customsName, String customsPhone, String expected0, String expected1, String images, String depict, String repairType) {
        ApiClient.service().addMaintenanceRepairOrder(houseId, customsName, customsPhone, expected0, expected1, images, depict, repairType).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long leaseId only.
     */
    public static void examineLease(Context ctx, ApiCallback<Object> cb, long leaseId) {
        ApiClient.service().examineLease(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends stage, payStatus, page and limit, all ints.
     */
    public static void listBroadOrders(Context ctx, ApiCallback<List<BroadBean>> cb, int stage, int payStatus, int page, int limit) {
        ApiClient.service().listBroadOrders(stage, payStatus, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a OneHomeBean for a String id; getPlateJointHouseDetail is identical.
     */
    public static void getRoomDetail(Context ctx, ApiCallback<OneHomeBean> cb, String houseId) {
        ApiClient.service().getRoomDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends two time Strings, a houseId String, then page and limit.
     */
    public static void listOperateLogs(Context ctx, ApiCallback<List<JJLogBean>> cb, String startTime, String endTime, String houseId, int page, int limit) {
        ApiClient.service().listOperateLogs(startTime, endTime, houseId, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, page and limit and returns RecomNewBean rows.
     */
    public static void listMyNewClues(Context ctx, ApiCallback<List<RecomNewBean>> cb, int status, int page, int limit) {
        ApiClient.service().listMyNewClues(status, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * cityId comes last here, after the customer fields.
     */
    public static void addRecommendCustomer(Context ctx, ApiCallback<Object> cb, long houseId, String customsName, String customsSex, String customsPhone, String customsRemark, int cityId) {
        ApiClient.service().addRecommendCustomer(houseId, customsName, customsSex, customsPhone, customsRemark, cityId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends ordersId and houseId as Strings plus appointDate and specific.
     */
    public static void addOldHouseOrder(Context ctx, ApiCallback<Object> cb, String ordersId, String houseId, String appointDate, int specific) {
        ApiClient.service().addOldHouseOrder(ordersId, houseId, appointDate, specific).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends repairType before images and depict, and appends adminId.
     */
    public static void addRepairOrderMerch(Context ctx, ApiCallback<Object> cb, String houseId, String customsName, String customsPhone, String expected0, String expected1, String repairType, String images, String depict, String adminId) {
        ApiClient.service().addRepairOrderMerch(houseId, customsName, customsPhone, expected0, expected1, repairType, images, depict, adminId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a CheckinlogBean, whereas allowRecommOrderPay returns a String for the same input.
     */
    public static void allowRecommOrder(Context ctx, ApiCallback<CheckinlogBean> cb, long ordersId) {
        ApiClient.service().allowRecommOrder(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int id and an int payType and returns a String.
     */
    public static void payBroadOrder(Context ctx, ApiCallback<String> cb, int id, int payType) {
        ApiClient.service().payBroadOrder(id, payType).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getRoomDetail.
     */
    public static void getPlateJointHouseDetail(Context ctx, ApiCallback<OneHomeBean> cb, String houseId) {
        ApiClient.service().getPlateJointHouseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends ten Strings with houseId eighth; editJointLandlord is identical.
     */
    public static void editLandlordInfo(Context ctx, ApiCallback<Object> cb, String name, String sex, String phone, String codeNum, String region, String address, String personImages, String houseId, String deed, String notes) {
        ApiClient.service().editLandlordInfo(name, sex, phone, codeNum, region, address, personImages, houseId, deed, notes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends page and limit and returns LookBean rows.
     */
    public static void listMyReservations(Context ctx, ApiCallback<List<LookBean>> cb, int page, int limit) {
        ApiClient.service().listMyReservations(page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends ordersId and follow, both Strings.
     */
    public static void revokeRecommSignFlow(Context ctx, ApiCallback<Object> cb, String ordersId, String follow) {
        ApiClient.service().revokeRecommSignFlow(ordersId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as loseWalletPass.
     */
    public static void updateWalletPass(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().updateWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes a long ordersId, unlike addClewFollow, which takes a clewId.
     */
    public static void addClewOrdersFollow(Context ctx, ApiCallback<Object> cb, long ordersId, String follow) {
        ApiClient.service().addClewOrdersFollow(ordersId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns an ExaOrderBean by a long id.
     */
    public static void getMerchClientDetail(Context ctx, ApiCallback<ExaOrderBean> cb, long ordersId) {
        ApiClient.service().getMerchClientDetail(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int cityId and returns CityListBean rows.
     */
    public static void listRegionCitys(Context ctx, ApiCallback<List<CityListBean>> cb, int cityId) {
        ApiClient.service().listRegionCitys(cityId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one billsIds String and returns a PayMoneyBean.
     */
    public static void calculatePayMoney(Context ctx, ApiCallback<PayMoneyBean> cb, String billsIds) {
        ApiClient.service().calculatePayMoney(billsIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as editLandlordInfo.
     */
    public static void editJointLandlord(Context ctx, ApiCallback<Object> cb, String name, String sex, String phone, String codeNum, String region, String address, String personImages, String houseId, String deed, String notes) {
        ApiClient.service().editJointLandlord(name, sex, phone, codeNum, region, address, personImages, houseId, deed, notes).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes no arguments and returns one MoneyBean.
     */
    public static void getWalletIndex(Context ctx, ApiCallback<MoneyBean> cb) {
        ApiClient.service().getWalletIndex().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends page and limit and returns RecovHomeBean rows.
     */
    public static void listDestineHouses(Context ctx, ApiCallback<List<RecovHomeBean>> cb, int page, int limit) {
        ApiClient.service().listDestineHouses(page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as loseWalletPass.
     */
    public static void updateBusinessWalletPass(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().updateBusinessWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId and a follow String.
     */
    public static void addRecommOrderFollow(Context ctx, ApiCallback<Object> cb, long ordersId, String follow) {
        ApiClient.service().addRecommOrderFollow(ordersId, follow).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, three text filters, an ordersId String, lightTrust, page, limit and branchId.
     */
    public static void listMerchRecommOrders(Context ctx, ApiCallback<List<ExaListBean>> cb, int status, String managerName, String managerPhone, String houseInfo, String ordersId, int lightTrust, int page, int limit, String branchId) {
        ApiClient.service().listMerchRecommOrders(status, managerName, managerPhone, houseInfo, ordersId, lightTrust, page, limit, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as addLease, but ordersId is a primitive long, so null cannot be passed, and a
     * String comes back.
     */
    public static void previewLease(Context ctx, ApiCallback<String> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().previewLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same input as calculatePayMoney, sent to calculateLandlordAmount.
     */
    public static void calculateLandlordAmount(Context ctx, ApiCallback<PayMoneyBean> cb, String billsIds) {
        ApiClient.service().calculateLandlordAmount(billsIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as addMaintenanceRepairOrder.
     */
    public static void addLandlordRepairOrder(Context ctx, ApiCallback<Object> cb, long houseId, String customsName, String customsPhone, String expected0, String expected1, String images, String depict, String repairType) {
        ApiClient.service().addLandlordRepairOrder(houseId, customsName, customsPhone, expected0, expected1, images, depict, repairType).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a NewClientBean for a String order id.
     */
    public static void getNewOrderDetail(Context ctx, ApiCallback<NewClientBean> cb, String ordersId) {
        ApiClient.service().getNewOrderDetail(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and sends phone, password and smsCode in that order.
     */
    public static void losePassword(Context ctx, ActivityApiCallback<Object> cb, String phone, String password, String smsCode) {
        ApiClient.service().losePassword(phone, password, smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends phone then smsCode.
     */
    public static void updatePhone(Context ctx, ApiCallback<Object> cb, String phone, String smsCode) {
        ApiClient.service().updatePhone(phone, smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 33 fields. landlordCodeType is a boxed Integer that may be null, and maxFloor and
     * inFloor are ints followed by builtUp as a String.
     */
    public static void addOldHouse(Context ctx, ApiCallback<Object> cb, String landlordName, String landlordSex, String landlordPhone, String property, Integer landlordCodeType, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String propertyImages, String notes, String realEstateId, String buildingNumber, String unitNumber, String houseNumber, int bedroom, int livingRoom, int toilet, int maxFloor, int inFloor, String builtUp, int elevator, String branchId, String usage, String price, String totalPrice, int direction, String files, String filesLabels, String labels, String desc, String remarks, String maintainerId) {
        ApiClient.service().addOldHouse(landlordName, landlordSex, landlordPhone, property, landlordCodeType, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, propertyImages, notes, realEstateId, buildingNumber, unitNumber, houseNumber, bedroom, livingRoom, toilet, maxFloor, inFloor, builtUp, elevator, branchId, usage, price, totalPrice, direction, files, filesLabels, labels, desc, remarks, maintainerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes only a long lease id and returns a String.
     */
    public static void previewLeaseById(Context ctx, ApiCallback<String> cb, long leaseId) {
        ApiClient.service().previewLeaseById(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same input as allowRecommOrder but returns a String.
     */
    public static void allowRecommOrderPay(Context ctx, ApiCallback<String> cb, long ordersId) {
        ApiClient.service().allowRecommOrderPay(ordersId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends one billsId and returns a PayMoneyBean.
     */
    public static void calculatePartialAmount(Context ctx, ApiCallback<PayMoneyBean> cb, String billsId) {
        ApiClient.service().calculatePartialAmount(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as addMaintenanceCleanOrder.
     */
    public static void addLandlordCleanOrder(Context ctx, ApiCallback<Object> cb, long houseId, String customsName, String customsPhone, String expected0, String expected1, int cleanType, String depict, String areaIds) {
        ApiClient.service().addLandlordCleanOrder(houseId, customsName, customsPhone, expected0, expected1, cleanType, depict, areaIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Returns a NewHomeDetailBean by an int id.
     */
    public static void getNewHouseDetail(Context ctx, ApiCallback<NewHomeDetailBean> cb, int id) {
        ApiClient.service().getNewHouseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId and an int source and returns one RecovHomeBean.
     */
    public static void getDestineRecov(Context ctx, ApiCallback<RecovHomeBean> cb, long ordersId, int source) {
        ApiClient.service().getDestineRecov(ordersId, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as addLease with a primitive long leaseId inserted after furnitureList; ordersId is a
     * primitive long here too.
     */
    public static void editLease(Context ctx, ApiCallback<Object> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, long leaseId, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().editLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, leaseId, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as addDistrict.
     */
    public static void addPlateDistrict(Context ctx, ApiCallback<Object> cb, String name, String adcode, String address, String position) {
        ApiClient.service().addPlateDistrict(name, adcode, address, position).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as editHouseLease without oldId and leaseId; delivery and calcuType end the list.
     */
    public static void addHouseLease(Context ctx, ApiCallback<Object> cb, String houseId, int leaseType, String customsName, String customsPhone, String customsSex, String customsRegion, Integer customsCodeType, String customsCodeNum, String customsAddress, String personImages, String contactRelation, String contactName, String contactPhone, String rentBegin, String rentEnd, String mortPrice, String bills, String furnitureList, String deed, String vouchers, String remark, String leaseImages, String cityId, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String otherBills, String periodicBills, String periodBegin, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank, String delivery, int calcuType) {
        ApiClient.service().addHouseLease(houseId, leaseType, customsName, customsPhone, customsSex, customsRegion, customsCodeType, customsCodeNum, customsAddress, personImages, contactRelation, contactName, contactPhone, rentBegin, rentEnd, mortPrice, bills, furnitureList, deed, vouchers, remark, leaseImages, cityId, chargeType, chargeBeforeDay, chargeOnMonthDay, otherBills, periodicBills, periodBegin, paymentType, payeeAccount, payeeName, payeePhone, payeeBank, delivery, calcuType).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 45 fields. The contact fields follow delivery here, unlike addPlateLeaseWithLandlord,
     * and a String comes back.
     */
    public static void previewLeaseLandlord(Context ctx, ApiCallback<String> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String landlordId, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String delivery, String contactRelation, String contactName, String contactPhone, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().previewLeaseLandlord(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, landlordId, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, delivery, contactRelation, contactName, contactPhone, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same input as calculatePayMoney.
     */
    public static void calculateLandlordPartialAmount(Context ctx, ApiCallback<PayMoneyBean> cb, String billsIds) {
        ApiClient.service().calculateLandlordPartialAmount(billsIds).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same signature as getLandlordBillDetail.
     */
    public static void getHouseLandlordBillDetail(Context ctx, ApiCallback<BillDetailBean> cb, long billsId) {
        ApiClient.service().getHouseLandlordBillDetail(billsId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends status, two dates and five text filters, then page and limit last.
     */
    public static void listNewClues(Context ctx, ApiCallback<List<RecomNewBean>> cb, int status, String sdate, String edate, String customsName, String customsPhone, String inviteName, String invitePhone, String reName, int page, int limit) {
        ApiClient.service().listNewClues(status, sdate, edate, customsName, customsPhone, inviteName, invitePhone, reName, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as toPayByWx.
     */
    public static void payDestineByBank(Context ctx, ApiCallback<String> cb, long ordersId, int source) {
        ApiClient.service().payDestineByBank(ordersId, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as editLease.
     */
    public static void editPlateLeaseBasic(Context ctx, ApiCallback<Object> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, long leaseId, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().editPlateLeaseBasic(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, leaseId, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends six Strings; regionId and branchId are text here, not ints.
     */
    public static void addRealEstate(Context ctx, ApiCallback<Object> cb, String reName, String adcode, String reAddr, String position, String regionId, String branchId) {
        ApiClient.service().addRealEstate(reName, adcode, reAddr, position, regionId, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same as editHouseLease without leaseId.
     */
    public static void renewHouseLease(Context ctx, ApiCallback<Object> cb, String houseId, int leaseType, String customsName, String customsPhone, String customsSex, String customsRegion, Integer customsCodeType, String customsCodeNum, String customsAddress, String personImages, String contactRelation, String contactName, String contactPhone, String rentBegin, String rentEnd, String mortPrice, String bills, String furnitureList, String deed, String vouchers, String remark, String leaseImages, String cityId, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String otherBills, String periodicBills, String periodBegin, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank, String oldId, String delivery, int calcuType) {
        ApiClient.service().renewHouseLease(houseId, leaseType, customsName, customsPhone, customsSex, customsRegion, customsCodeType, customsCodeNum, customsAddress, personImages, contactRelation, contactName, contactPhone, rentBegin, rentEnd, mortPrice, bills, furnitureList, deed, vouchers, remark, leaseImages, cityId, chargeType, chargeBeforeDay, chargeOnMonthDay, otherBills, periodicBills, periodBegin, paymentType, payeeAccount, payeeName, payeePhone, payeeBank, oldId, delivery, calcuType).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same shape as cancelUser.
     */
    public static void unbindCard(Context ctx, ApiCallback<Object> cb, String smsCode) {
        ApiClient.service().unbindCard(smsCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a billsId String and an int type and returns a String.
     */
    public static void toPayPartial(Context ctx, ApiCallback<String> cb, String billsId, int type) {
        ApiClient.service().toPayPartial(billsId, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Same list as listBillsLogs.
     */
    public static void listOwnerLookLogs(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int limit) {
        ApiClient.service().listOwnerLookLogs(houseId, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends an int regionId and a regionName String together; the price bounds are Strings and the
     * built-up bounds ints.
     */
    public static void listNewHouses(Context ctx, ApiCallback<List<NewHomeBean>> cb, int cityId, int regionId, String regionName, String name, String minPrice, String maxPrice, String minTotalPrice, String maxTotalPrice, int bedroom, int minBuiltUp, int maxBuiltUp, int order, int page, int limit) {
        ApiClient.service().listNewHouses(cityId, regionId, regionName, name, minPrice, maxPrice, minTotalPrice, maxTotalPrice, bedroom, minBuiltUp, maxBuiltUp, order, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends a long ordersId and an int source and returns a PayMoneyBean.
     */
    public static void calculateDestineAmount(Context ctx, ApiCallback<PayMoneyBean> cb, long ordersId, int source) {
        ApiClient.service().calculateDestineAmount(ordersId, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Sends 46 fields: leaseId follows furnitureList, then come the contact fields, the landlord
     * block, delivery and the payee fields.
     */
    public static void editPlateLease(Context ctx, ApiCallback<Object> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, long leaseId, String contactRelation, String contactName, String contactPhone, String landlordId, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String delivery, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().editPlateLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, leaseId, contactRelation, contactName, contactPhone, landlordId, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, delivery, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and an openid String.
     */
    public static void wxBindUser(Context ctx, ActivityApiCallback<Object> cb, String openid) {
        ApiClient.service().wxBindUser(openid).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    /**
     * Takes an ActivityApiCallback and returns BankSortBean rows, a type imported from
     * app.common.core.sort.
     */
    public static void listBankCards(Context ctx, ActivityApiCallback<List<BankSortBean>> cb) {
        ApiClient.service().listBankCards().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }
}
