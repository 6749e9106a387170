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
    public static void submitFourFields(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3, String p4) {
        ApiClient.service().editOldLease(p1, p2, p3, p4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitRecordDetails(Context ctx, ApiCallback<Object> cb, long h, String n, String t, String r, int c, String a, String rm) {
        ApiClient.service().checkOutHouseLease(h, n, t, r, c, a, rm).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesByCategory(Context ctx, ApiCallback<List<PoltNameBean>> cb, int filter, String keyword) {
        ApiClient.service().listOldHouseDistricts(filter, keyword).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadTypeList(Context ctx, ApiCallback<List<TypeBean>> cb) {
        ApiClient.service().listBillsTypes().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManLeaseList(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String p1, Integer p2, int v, int s) {
        ApiClient.service().listLightTrustEasy(p1, p2, v, s).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void saveStatusByCode(Context ctx, ApiCallback<Object> cb, int status, String code) {
        ApiClient.service().additionMaintenanceFiles(status, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatusByIdAndType(Context ctx, ApiCallback<String> cb, long id, int type) {
        ApiClient.service().toPayByWx(id, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void changePasswordPair(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().changeNewOrderManager(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPriceByCode(Context ctx, ApiCallback<Integer> cb, int n, String code) {
        ApiClient.service().saveFurniture(n, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void checkStatusFlag(Context ctx, ApiCallback<Boolean> cb, String code) {
        ApiClient.service().checkLeaseBeforeCheckOut(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesByGroup(Context ctx, ApiCallback<List<PoltNameBean>> cb, int g, String kw) {
        ApiClient.service().listDistricts(g, kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRentRecords(Context ctx, ApiCallback<List<RentBean>> cb, long houseId) {
        ApiClient.service().listRentIncludes(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManLeasePage(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String p1, Integer p2, int v, int s) {
        ApiClient.service().listLightTrustHouseEasy(p1, p2, v, s).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteEntryById(Context ctx, ApiCallback<Object> cb, int a, String b) {
        ApiClient.service().additionLandlordMaintenanceFiles(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatusText(Context ctx, ApiCallback<String> cb, long id, int pos) {
        ApiClient.service().payDestineByAlipay(id, pos).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadAttachment(Context ctx, ActivityApiCallback<Object> cb, String body) {
        ApiClient.service().updateNickname(body).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadQuantityByCode(Context ctx, ApiCallback<Integer> cb, int level, String code) {
        ApiClient.service().savePlateFurniture(level, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void addUserNote(Context ctx, ApiCallback<Object> cb, String user, String note) {
        ApiClient.service().commitNewIntention(user, note).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesByKind(Context ctx, ApiCallback<List<PoltNameBean>> cb, int k, String kw) {
        ApiClient.service().listMerchDistricts(k, kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecord(Context ctx, ApiCallback<SignMessBean> cb, String code) {
        ApiClient.service().beforeAddLease(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPage(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().listBillsLogs(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateTwoFieldsRemote(Context ctx, ApiCallback<Object> cb, String a, String b) {
        ApiClient.service().changeRecommOrderManager(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitTwoStrings(Context ctx, ApiCallback<Object> cb, int a, String b, String c, int d, String e, String f) {
        ApiClient.service().saveContact(a, b, c, d, e, f).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadImageFile(Context ctx, File file, ApiCallback<ImageBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadCommonImage(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntryA(Context ctx, ApiCallback<Object> cb, Long a, long b, int c, String d, String e, String f, int g, String h, String i, String j, String k, float l, float m, int nn, int o, String p, String q, String r, String s, int t, int u, int v, String w, String x, String y, String z, String aa, String bb, String cc, String dd, String ee, String ff) {
        ApiClient.service().addLease(a, b, c, d, e, f, g, h, i, j, k, l, m, nn, o, p, q, r, s, t, u, v, w, x, y, z, aa, bb, cc, dd, ee, ff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFdLease(Context ctx, ApiCallback<FdLeaseBean> cb, String x2) {
        ApiClient.service().listHouseLeases(x2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecordByCode(Context ctx, ApiCallback<SignMessBean> cb, String code) {
        ApiClient.service().beforeAddPlateLease(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecordById(Context ctx, ApiCallback<SignMessBean> cb, String code) {
        ApiClient.service().getSignMessForHouseLease(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPageByLong(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().listLeaseLogs(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldClient(Context ctx, ApiCallback<OldClientBean> cb, String code) {
        ApiClient.service().getOldClient(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByName(Context ctx, ApiCallback<Object> cb, String name) {
        ApiClient.service().deleteHouseLabel(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadImageToken(Context ctx, File file, ApiCallback<String> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadUserFile(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntryFull(Context ctx, ApiCallback<Object> cb, Long p1, long p2, int p3, String p4, String p5, String p6, int p7, String p8, String p9, String p10, String p11, float p12, float p13, int p14, int p15, String p16, String p17, String p18, String p19, int p20, int p21, int p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33, String p34, String p35, String p36, String p37, String p38, String p39, String p40, String p41, int p42, String p43, String p44, String p45, String p46) {
        ApiClient.service().addPlateLeaseWithLandlord(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntry(Context ctx, ApiCallback<Object> cb, String a, int b, String c, String d, String e, String f, Integer g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q, String r, String s, String t, String u, String v, String w, int aa, int bb, int cc, String dd, String ee, String ff) {
        ApiClient.service().renewLightTrustLease(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, aa, bb, cc, dd, ee, ff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFurniture(Context ctx, ApiCallback<FurniBean> cb, long id) {
        ApiClient.service().listFurniture(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesAll(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listHouseLabels().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPageByTime(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().listLandlordMaintenanceLogs(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitContractForm(Context ctx, ApiCallback<Object> cb, String id, String house, String houseCode, int city, String client, String clientCode, String cardTime, String name, String code, String phone, String organ, String email) {
        ApiClient.service().editOldLandlordInfo(id, house, houseCode, city, client, clientCode, cardTime, name, code, phone, organ, email).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteBySign(Context ctx, ApiCallback<Object> cb, String sign) {
        ApiClient.service().deletePlateHouseLabel(sign).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadFileBase(Context ctx, File file, ApiCallback<FileBaseBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadToBase64(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntryExtended(Context ctx, ApiCallback<Object> cb, Long p1, long p2, int p3, String p4, String p5, String p6, int p7, String p8, String p9, String p10, String p11, float p12, float p13, int p14, int p15, String p16, String p17, String p18, String p19, int p20, int p21, int p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33) {
        ApiClient.service().addPlateLease(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseBulk(Context ctx, ApiCallback<Object> cb, String a, int b, String c, String d, String e, String f, Integer g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q, String r, String s, String t, String u, String v, String w, int cc, int dd, int ee, String ff, String gg) {
        ApiClient.service().addLightTrustLease(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, cc, dd, ee, ff, gg).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetail(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().getHouseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatByRange(Context ctx, ApiCallback<StatBean> cb, int s1, int s2, String a, String b) {
        ApiClient.service().getStatistics(s1, s2, a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLeaseNotes(Context ctx, ApiCallback<Object> cb, long id, String tn, String n, String an) {
        ApiClient.service().merchAddLeaseImages(id, tn, n, an).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeDetail(Context ctx, ApiCallback<OldHomeDetailBean> cb, String code) {
        ApiClient.service().getOldHouseDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitOwnerRecord(Context ctx, ApiCallback<Object> cb, String hn, String own, String sn, int t, int rn, String cn, int j, String jr, String p, String pn, String po, String net, String r, String rd) {
        ApiClient.service().editRoomHouse(hn, own, sn, t, rn, cn, j, jr, p, pn, po, net, r, rd).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadVideoAttachment(Context ctx, File file, ApiCallback<ImageBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadCommonImage(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLeaseRecord(Context ctx, ApiCallback<Object> cb, long id, String a, String b, String c, String d, int n, String e, String f) {
        ApiClient.service().addMaintenanceCleanOrder(id, a, b, c, d, n, e, f).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseFullRecord(Context ctx, ApiCallback<Object> cb, String a, int b, String c, String d, String e, String f, Integer g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q, String r, String s, String t, String u, String v, String w, int x, int y, int z, String aa, String bb, String cc, String dd) {
        ApiClient.service().editLightTrustLease(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aa, bb, cc, dd).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeCodes(Context ctx, ApiCallback<List<HomeCodeBean>> cb, String a, int b) {
        ApiClient.service().listMerchMaintenanceHouses(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatByRangeAlt(Context ctx, ApiCallback<StatBean> cb, int s1, int s2, String a, String b) {
        ApiClient.service().getPlateStatistics(s1, s2, a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLeaseStatus(Context ctx, ApiCallback<Object> cb, long id, String tn, String n, String an) {
        ApiClient.service().addHouseLeaseImages(id, tn, n, an).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeManager(Context ctx, ApiCallback<OldHomeDetailManBean> cb, String code) {
        ApiClient.service().getOldHouseDetailMan(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitOwnerDetail(Context ctx, ApiCallback<Object> cb, String hn, String own, String sn, int t, int rn, String cn, int j, String jr, String p, String pn, String po, String net, String r, String rd) {
        ApiClient.service().editPlateRoom(hn, own, sn, t, rn, cn, j, jr, p, pn, po, net, r, rd).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadVideoWithMeta(Context ctx, ApiCallback<Object> cb, File file, String a, String b, int c, int d, String e, long f) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("mfp.file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        RequestBody p1 = RequestBody.create(MediaType.parse("text/plain"), a);
        RequestBody p2 = RequestBody.create(MediaType.parse("text/plain"), b);
        RequestBody p5 = RequestBody.create(MediaType.parse("text/plain"), e);
        ApiClient.service().uploadChunk(part, tokenBody, p1, p2, c, d, p5, f).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientList(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, int v4, int v5, String s5, String s6, String s7) {
        ApiClient.service().listClewOrders(v1, v2, v3, s1, s2, s3, s4, v4, v5, s5, s6, s7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseExtended(Context ctx, ApiCallback<Object> cb, String parcel, int floor, String street, String houseType, String area, String building, Integer roomNum, String floorStr, String rent, String others, String rentSituation, String decoration, String furnitureState, String idFront, String idBack, String linkman, String cardCode, String phone, String contractPhone, String residentPhotoFront, String residentPhotoBack, String contractImage, String pointImage, int num, int is_extra, int is_wifi, String wifi_user, String wifi_pass, String context, int no_group, String post_users, String send_users, String audit_users, String audit_status, String text, String bool, String note, int remark) {
        ApiClient.service().editHouseLease(parcel, floor, street, houseType, area, building, roomNum, floorStr, rent, others, rentSituation, decoration, furnitureState, idFront, idBack, linkman, cardCode, phone, contractPhone, residentPhotoFront, residentPhotoBack, contractImage, pointImage, num, is_extra, is_wifi, wifi_user, wifi_pass, context, no_group, post_users, send_users, audit_users, audit_status, text, bool, note, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadConfig(Context ctx, ApiCallback<ConfigBean> cb, String type, int index) {
        ApiClient.service().getHouseConf(type, index).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatList(Context ctx, ApiCallback<List<StatListBean>> cb, String s1, int i1, String s2, int i2) {
        ApiClient.service().listStatistics(s1, i1, s2, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLeaseDetail(Context ctx, ApiCallback<Object> cb, long id, String tn, String n, String an) {
        ApiClient.service().addLeaseImages(id, tn, n, an).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeList(Context ctx, ApiCallback<List<OldHomeBean>> cb, int view, String s1, int v1, String s2, String s3, String s4, String s5, String s6, int status, int i1, int i2, int i3, int rent_guide, int town, int row) {
        ApiClient.service().listOldShows(view, s1, v1, s2, s3, s4, s5, s6, status, i1, i2, i3, rent_guide, town, row).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCode(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().deleteWholeHouse(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserInfo(Context ctx, ApiCallback<UserBean> cb) {
        ApiClient.service().getUserInfo().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientList(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        ApiClient.service().listNewOrders(v1, v2, v3, s1, s2, s3, s4, s5, s6, s7, s8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFdMess(Context ctx, ApiCallback<FdMessBean> cb, String user, String role) {
        ApiClient.service().findMerchLease(user, role).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesList(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listPlateHouseLabels().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatListByName(Context ctx, ApiCallback<List<StatListBean>> cb, String s1, int i1, String s2, int i2) {
        ApiClient.service().listPlateStatistics(s1, i1, s2, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseById(Context ctx, ApiCallback<LeaseBean> cb, long id) {
        ApiClient.service().getLeaseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeListAlt(Context ctx, ApiCallback<List<OldHomeBean>> cb, int v1, String s1, int v2, String s2, String s3, String s4, String s5, String s6, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ApiClient.service().listOldHouses(v1, s1, v2, s2, s3, s4, s5, s6, i1, i2, i3, i4, i5, i6, i7, i8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFullHome(Context ctx, ApiCallback<FullHomeBean> cb, String code) {
        ApiClient.service().getFullHomeDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitRentInfo(Context ctx, ApiCallback<Object> cb, String id, String code, String street, int num, String hindrance, int room, int api, int bathroom, int floor, int orient, int rule, float area, String properties) {
        ApiClient.service().addRecommendation(id, code, street, num, hindrance, room, api, bathroom, floor, orient, rule, area, properties).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListAlt(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        ApiClient.service().listNewOrganizOrders(v1, v2, v3, s1, s2, s3, s4, s5, s6, s7, s8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeStatus(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().notRentHouse(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManLeaseAlt(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String a, Integer b, int c, int d) {
        ApiClient.service().listLeaseEasy(a, b, c, d).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesLegacy(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listMerchBranches().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByNames(Context ctx, ActivityApiCallback<UserBean> cb, String s1, String s2) {
        ApiClient.service().loginWithPassword(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFormExtra(Context ctx, ApiCallback<Object> cb, String a, String b, String c, String d, String e, String f, String g, String h, String i, int j, int k) {
        ApiClient.service().editOldHouseInfo(a, b, c, d, e, f, g, h, i, j, k).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenFields(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        ApiClient.service().editJointHouse(p1, p2, p3, p4, p5, p6, p7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecom(Context ctx, ApiCallback<UserRecomBean> cb, long id) {
        ApiClient.service().getHouseRecommDetails(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListAlt(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, int v4, int v5, String s5, String s6, String s7, String s8, String s9, String s10, int v6) {
        ApiClient.service().listRecommOrders(v1, v2, v3, s1, s2, s3, s4, v4, v5, s5, s6, s7, s8, s9, s10, v6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFullHomeAlt(Context ctx, ApiCallback<FullHomeBean> cb, String code) {
        ApiClient.service().getJointHouseDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesSimple(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listPlateBranches().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesExtra(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listWholeFurnis().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByNamesAlt(Context ctx, ActivityApiCallback<UserBean> cb, String s1, String s2) {
        ApiClient.service().loginWithSmsCode(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByPair(Context ctx, ApiCallback<String> cb, String s1, String s2) {
        ApiClient.service().updateBankInfo(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenFieldsAlt(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        ApiClient.service().editPlateJointHouse(p1, p2, p3, p4, p5, p6, p7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecomList(Context ctx, ApiCallback<List<UserRecomBean>> cb, int filter, int from, int count, String x2, String x3) {
        ApiClient.service().listRecommOrdersByStatus(filter, from, count, x2, x3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeFields(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3) {
        ApiClient.service().signNewHouseSuccess(p1, p2, p3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteHouseRecord(Context ctx, ApiCallback<Object> cb, String hn, String own, String sn, int t, int rn, String cn, int j, String jr, String p, String pn, String po, String net, String r, String rd, String dd, String ee) {
        ApiClient.service().editMerchWholeHouse(hn, own, sn, t, rn, cn, j, jr, p, pn, po, net, r, rd, dd, ee).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesFull(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listJointFurnis().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSweepList(Context ctx, ApiCallback<List<SweepBean>> cb, long houseId, int customerUserId, int page, int size) {
        ApiClient.service().listSweepRecords(houseId, customerUserId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLong(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().showClewPhone(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeFieldsAlt(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4) {
        ApiClient.service().addOldLease(x2, x3, x4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecord(Context ctx, ApiCallback<Object> cb, long id, String a, String b, String c, String d, int n) {
        ApiClient.service().reserveClew(id, a, b, c, d, n).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsAsync(Context ctx, ActivityApiCallback<Object> cb, String p1, String p2, String p3, String p4) {
        ApiClient.service().registerUser(p1, p2, p3, p4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairRecord(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().revokeBills(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseWithMeta(Context ctx, ApiCallback<Object> cb, String street, String own, String sn, int h, int t, String cn, int j, String cp, String rule, String o, String p, String pn, String po, String net, String r, String i20, String i21, String i22) {
        ApiClient.service().editPlateWholeHouse(street, own, sn, h, t, cn, j, cp, rule, o, p, pn, po, net, r, i20, i21, i22).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRemarkList(Context ctx, ApiCallback<List<RemarkBean>> cb) {
        ApiClient.service().listRemarks().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbTakers(Context ctx, ApiCallback<List<WbTakerBean>> cb, String code, int i1) {
        ApiClient.service().listMaintenanceUsers(code, i1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLongAlt(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().showRecommPhone(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeFieldsRemote(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4) {
        ApiClient.service().revokeOldOrderSignFlow(x2, x3, x4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByParams(Context ctx, ApiCallback<List<HomeListBean>> cb, String a, int b, int c, int d, int e, int f, int number, int h, int i, int j, int k, int l) {
        ApiClient.service().listIndexHouses(a, b, c, d, e, f, number, h, i, j, k, l).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCodeByName(Context ctx, ApiCallback<Object> cb, String name) {
        ApiClient.service().bindBusiness(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairAlt(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().markHouseRented(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRemarkListAlt(Context ctx, ApiCallback<List<RemarkBean>> cb) {
        ApiClient.service().listPlateRemarks().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeCodesAlt(Context ctx, ApiCallback<List<HomeCodeBean>> cb, String p1, int p2) {
        ApiClient.service().listFamilyInfo(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManageBillDetail(Context ctx, ApiCallback<ManageBillDetailBean> cb, String id) {
        ApiClient.service().getMerchBillDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldMess(Context ctx, ApiCallback<OldMessBean> cb, String code) {
        ApiClient.service().getOldLeaseDetails(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteLongInt(Context ctx, ApiCallback<Object> cb, long id, int flag) {
        ApiClient.service().distribClew(id, flag).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWalletLogs(Context ctx, ApiCallback<List<WalletLogView_>> cb, int page, int offset, int category) {
        ApiClient.service().listWalletLogs(page, offset, category).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHouseFiles(Context ctx, ApiCallback<List<BillDetailBean.HouseFile_>> cb, String houseCode) {
        ApiClient.service().listWriteOffFiles(houseCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityStates(Context ctx, ApiCallback<List<CityStateBean>> cb) {
        ApiClient.service().listCities().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesOrdered(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().listRoomFurnis().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxDetail(Context ctx, ApiCallback<WxDetaiBean> cb, int id) {
        ApiClient.service().getRepairDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailByCode(Context ctx, ApiCallback<HomeDetailBean> cb, String code, int flag) {
        ApiClient.service().getHouseShowDetail(code, flag).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsRemote(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4, String x5) {
        ApiClient.service().addDistrict(x2, x3, x4, x5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLongString(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().addRecommFollow(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityList(Context ctx, ApiCallback<List<CityListBean>> cb, String code) {
        ApiClient.service().listCityUsers(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillList(Context ctx, ApiCallback<List<BilllookBean>> cb, float v, float amount, int type, int page, String start, String end, String keyword, String status, int query_user_id, int pageSize, int field, String name, String remark, Integer complete) {
        ApiClient.service().previewBills(v, amount, type, page, start, end, keyword, status, query_user_id, pageSize, field, name, remark, complete).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxDetailAlt(Context ctx, ApiCallback<WxDetaiBean> cb, int id) {
        ApiClient.service().getWxMaintenanceDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientBundles(Context ctx, ApiCallback<List<NewClientBean.HouseholdBean>> cb, String code) {
        ApiClient.service().listNewHouseHouseholds(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntPair(Context ctx, ApiCallback<Object> cb, int a, String b, String c) {
        ApiClient.service().finishRepair(a, b, c).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAlt(Context ctx, ApiCallback<HomeDetailBean> cb, String code, int flag) {
        ApiClient.service().getHouseShowDetailPlate(code, flag).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairRemote(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().changePlateOldOrderManager(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongString(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().setRecommCustomsRemark(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityListAlt(Context ctx, ApiCallback<List<CityListBean>> cb, String code) {
        ApiClient.service().listPlateCityUsers(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillLook(Context ctx, ApiCallback<List<BilllookBean>> cb, long id) {
        ApiClient.service().previewLeaseBills(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntPairRemote(Context ctx, ApiCallback<Object> cb, int a, int b) {
        ApiClient.service().scoreLandMaintenance(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerCount(Context ctx, ApiCallback<Integer> cb, long id) {
        ApiClient.service().checkHouseStatus(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAsync(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().getRepairHouseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFlag(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().addMaintenanceFollow(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCodeAlt(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().deleteJointHouse(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringInt(Context ctx, ApiCallback<Object> cb, String val1, int val2, String group) {
        ApiClient.service().cancelClew(val1, val2, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairLegacy(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().addRepairFollow(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairSecondary(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().revokeClewSignFlow(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadConfigByName(Context ctx, ApiCallback<ConfigBean> cb, String name) {
        ApiClient.service().getPlateHouseConf(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByName(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().getFileLabels(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByName(Context ctx, ApiCallback<List<HomeListBean>> cb, String a, int b, int c, int d, int e, int f, int number, int h, int i, int j, int k, int l) {
        ApiClient.service().listRepairHouses(a, b, c, d, e, f, number, h, i, j, k, l).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupList(Context ctx, ApiCallback<List<GroupBean>> cb) {
        ApiClient.service().listAllOrganiz().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCodeBatch(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().deletePlateWholeHouse(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntAlt(Context ctx, ApiCallback<Object> cb, String val1, int val2, String group) {
        ApiClient.service().cancelRecomm(val1, val2, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsRepo(Context ctx, ApiCallback<String> cb, String x2, String x3, String x4, String x5) {
        ApiClient.secondaryService().getWxAccessToken(x2, x3, x4, x5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenStrings(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        ApiClient.service().addBroadOrder(p1, p2, p3, p4, p5, p6, p7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCodeSimple(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().sendSmsCode(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCode(Context ctx, ApiCallback<String> cb, String key) {
        ApiClient.service().calculateTotalAmount(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByThree(Context ctx, ApiCallback<UserBean> cb, String a, String b, String c) {
        ApiClient.service().wxBindOrRegister(a, b, c).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListAlt(Context ctx, ApiCallback<List<GroupBean>> cb) {
        ApiClient.service().listPlateAllOrganiz().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitCodeOnly(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().cancelUser(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntRemote(Context ctx, ApiCallback<Object> cb, String val1, int val2, String group) {
        ApiClient.service().cancelNewClue(val1, val2, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairTertiary(Context ctx, ApiCallback<String> cb, String p1, String p2) {
        ApiClient.secondaryService().getWxUserInfo(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCountByLong(Context ctx, ApiCallback<Object> cb, long houseId) {
        ApiClient.service().convertClew(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxDetailByCode(Context ctx, ApiCallback<WxDetaiBean> cb, int code) {
        ApiClient.service().getMaintenanceDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillDetail(Context ctx, ApiCallback<BillDetailBean> cb, long id) {
        ApiClient.service().getLandlordBillDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByName(Context ctx, ApiCallback<UserBean> cb, String username) {
        ApiClient.service().loginWithWx(username).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseList(Context ctx, ApiCallback<List<LeaseBean>> cb, long houseId) {
        ApiClient.service().listLeasesByHouse(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameAlt(Context ctx, ApiCallback<Object> cb, String name) {
        ApiClient.service().revokeWriteOff(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringAlt(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().followHouseRecomm(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillByLong(Context ctx, ApiCallback<Object> cb, long houseId) {
        ApiClient.service().deleteFavorite(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCountByRange(Context ctx, ApiCallback<Object> cb, int s1, int s2) {
        ApiClient.service().scoreMaintenance(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillPage(Context ctx, ApiCallback<BillBean> cb, long houseId, int page, String query, int size) {
        ApiClient.service().listLandlordBills(houseId, page, query, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxClients(Context ctx, ApiCallback<List<WxClientBean>> cb, int p1, int p2, int page, String keyword, String sort) {
        ApiClient.service().listRepairClients(p1, p2, page, keyword, sort).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseListAlt(Context ctx, ApiCallback<List<LeaseBean>> cb, long houseId) {
        ApiClient.service().listLeasesByLease(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeManager2(Context ctx, ApiCallback<OldHomeDetailManBean> cb, String code) {
        ApiClient.service().getOldShowDetailMan(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringRemote(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().distribNewClue(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringOnly(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().checkOldHouseBeforeLease(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameRemote(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().payBillsByWxPartial(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillPageAlt(Context ctx, ApiCallback<BillBean> cb, long houseId, int page, String query, int size) {
        ApiClient.service().listLandlordHouseBills(houseId, page, query, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringOnlyAlt(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().unbindBusiness(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillItems(Context ctx, ApiCallback<List<BillBean.ListBean>> cb, long houseId, int type) {
        ApiClient.service().listBillsByLeaseAlt(houseId, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeListByRange(Context ctx, ApiCallback<List<OldHomeBean>> cb, int v1, String s1, int v2, String s2, String s3, String s4, String s5, String s6, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        ApiClient.service().listOldHouseEntries(v1, s1, v2, s2, s3, s4, s5, s6, i1, i2, i3, i4, i5, i6, i7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringTertiary(Context ctx, ApiCallback<Object> cb, long id, String data) {
        ApiClient.service().revokeLeaseSignFlow(id, data).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBooleanByName(Context ctx, ApiCallback<Boolean> cb, String name) {
        ApiClient.service().checkPhone(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameSecondary(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().payBillsByWx(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFdLeaseItem(Context ctx, ApiCallback<FdLeaseBeanItem> cb, String x2) {
        ApiClient.service().getLightTrustLeaseDetail(x2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbList(Context ctx, ApiCallback<List<WbListBean>> cb, int time, String s1, String s2, String s3, String s4, int v, String s5, String s6, String s7, String s8, String s9, int i1, int i2, int i3, int i4, int i5, int i6, String s10) {
        ApiClient.service().listMaintenanceOrders(time, s1, s2, s3, s4, v, s5, s6, s7, s8, s9, i1, i2, i3, i4, i5, i6, s10).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListAlt(Context ctx, ApiCallback<List<BillBean.ListBean>> cb, long houseId, int type) {
        ApiClient.service().listPlateBills(houseId, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFourth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().rejectMaintenance(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientActLogs(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clientId) {
        ApiClient.service().listClewLogs(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnly(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().addFavorite(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameTertiary(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().payBillsByAlipayPartial(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseByCode(Context ctx, ApiCallback<LeaseBean> cb, String id) {
        ApiClient.service().getLandlordLightTrustLeaseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbListAlt(Context ctx, ApiCallback<List<WbListBean>> cb, int _time, String name, String kw1, String kw2, int page, int size) {
        ApiClient.service().listMerchMaintenance(_time, name, kw1, kw2, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadMerchHome(Context ctx, ApiCallback<MerchHomeBean> cb, int page, int p2, int p3, String name, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, String n) {
        ApiClient.service().listMerchHouseViews(page, p2, p3, name, p4, p5, p6, p7, p8, p9, p10, p11, p12, n).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFifth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().finishMaintenance(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientActLogsAlt(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clientId) {
        ApiClient.service().listRecommLogs(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairSixth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().editBillPaymentDate(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameQuat(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().payBillsByAlipay(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandWT(Context ctx, ApiCallback<LandWTBean> cb, int filter, int page) {
        ApiClient.service().listMyTrusts(filter, page).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitNoArgs(Context ctx, ApiCallback<Object> cb) {
        ApiClient.service().wxUnbind().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadMerchHomeAlt(Context ctx, ApiCallback<MerchHomeBean> cb, int p1, int p2, int p3, String p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, String p5x) {
        ApiClient.service().listPlateHouseViews(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p5x).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairSeventh(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().editLeaseInfo(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientActLogsTwo(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clientId) {
        ApiClient.service().listNewClueLogs(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntOnly(Context ctx, ApiCallback<Object> cb, int type) {
        ApiClient.service().removeFurniture(type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxHome(Context ctx, ApiCallback<List<WxHomeBean>> cb, String status, int level, int filter) {
        ApiClient.service().listMaintenanceHouses(status, level, filter).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandHome(Context ctx, ApiCallback<LandHomeBean> cb, int id, int page) {
        ApiClient.service().listLightTrustHouses(id, page).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadTypeListAlt(Context ctx, ApiCallback<List<TypeBean>> cb) {
        ApiClient.service().listRepairTypes().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsMixed(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, String d1, int r1, String t1, String p1) {
        ApiClient.service().checkOutLease(id1, n1, c1, d1, r1, t1, p1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatRecord(Context ctx, ApiCallback<Object> cb, long id, float v1, int v2, String s1, String s2, String s3) {
        ApiClient.service().reInitiateClewOrder(id, v1, v2, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringQuint(Context ctx, ApiCallback<Object> cb, long a1, String a2) {
        ApiClient.service().addClewFollow(a1, a2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecomByLong(Context ctx, ApiCallback<UserRecomBean> cb, long userId) {
        ApiClient.service().getPlateHouseRecommDetail(userId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntOnlyAlt(Context ctx, ApiCallback<Object> cb, int type) {
        ApiClient.service().removePlateFurniture(type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairEighth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().authBankInfo(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListAll(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().listLandlordHouses().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListBatch(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, int v4, int v5, String x6, String x7, String x8) {
        ApiClient.service().listClewOrganizOrders(v1, v2, v3, x2, x3, x4, x5, v4, v5, x6, x7, x8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongBoolean(Context ctx, ApiCallback<Boolean> cb, long id) {
        ApiClient.service().checkMerchLeaseBeforeCheckOut(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatAlt(Context ctx, ApiCallback<Object> cb, long id, float v1, int v2, String s1, String s2, String s3) {
        ApiClient.service().reInitiateRecommOrder(id, v1, v2, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringSext(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().refuseLease(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecomList2(Context ctx, ApiCallback<List<UserRecomBean>> cb, int f, int from, int count, String s1, String s2) {
        ApiClient.service().listPlateHouseRecommOrders(f, from, count, s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSingle(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().syncSaleConf(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameFive(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().payBillsByBankPartial(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailByLong(Context ctx, ApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().getLightTrustHouseDetails(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListBatch(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8, String x9) {
        ApiClient.service().listOldOrders(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8, x9).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringOctal(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().setClewCustomsRemark(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatStrings(Context ctx, ApiCallback<Object> cb, long id, float v1, String s1, String s2, String s3) {
        ApiClient.service().payClewDeposit(id, v1, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringNonary(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().setNewClueCustomsRemark(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringDecimal(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().rejectDestineHouse(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringDecimal(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().deletePlateJointHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameSix(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().payBillsByBank(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandLeaseList(Context ctx, ApiCallback<List<LandLeaseBean>> cb, int p1, int p2, int p3) {
        ApiClient.service().listLandlordLeases(p1, p2, p3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListCount(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8, String x9) {
        ApiClient.service().listOldOrganizOrders(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8, x9).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadImageByCode(Context ctx, ApiCallback<ImageBean> cb, String path, String code, int level, String remark) {
        ApiClient.service().mergeUpload(path, code, level, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatTriple(Context ctx, ApiCallback<Object> cb, long id, float v1, String s1, String s2, String s3) {
        ApiClient.service().depositRecommOrder(id, v1, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaList(Context ctx, ApiCallback<List<ExaListBean>> cb, int i1, String s1, String s2, String s3, int i2, int i3, String s4, int i4, int i5) {
        ApiClient.service().listClews(i1, s1, s2, s3, i2, i3, s4, i4, i5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitEightStrings(Context ctx, ApiCallback<Object> cb, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        ApiClient.service().addBill(s1, s2, s3, s4, s5, s6, s7, s8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringDeci(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().deleteRemark(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillByLongAlt(Context ctx, ApiCallback<BillBean> cb, long houseId, int page, String query, int size) {
        ApiClient.service().listMyBills(houseId, page, query, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandLeaseById(Context ctx, ApiCallback<LandLeaseBean> cb, long id) {
        ApiClient.service().getLandlordLeaseByHouse(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListFull(Context ctx, ApiCallback<List<ClientBean>> cb, int p1, int p2, int p3, String p4, String p5, String p6, String p7, int p8, int p9, String p10, String p11, String p12, String p13, String p14, String p15, int p16) {
        ApiClient.service().listRecommOrganizOrders(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSpreadList(Context ctx, ApiCallback<SpreadBean> cb, String s1, String s2, int i1, int i2) {
        ApiClient.service().listSpreads(s1, s2, i1, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntFour(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6) {
        ApiClient.service().proofBill(p1, p2, p3, p4, p5, p6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaListAlt(Context ctx, ApiCallback<List<ExaListBean>> cb, int a, String s1, String s2, String s3, String s4, String s5, String s6, int b, int c) {
        ApiClient.service().listRecommExams(a, s1, s2, s3, s4, s5, s6, b, c).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitNestedRecord(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, int n6, String n7, String n8, int n9, int n10, String n11, String n12) {
        ApiClient.service().addPeriodicBill(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringQuat(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().deletePlateRemark(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillDetailAlt(Context ctx, ApiCallback<BillDetailBean> cb, long id) {
        ApiClient.service().getBillsDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByFloat(Context ctx, ApiCallback<String> cb, float val) {
        ApiClient.service().withdrawLandlordBalance(val).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupAllList(Context ctx, ApiCallback<List<GroupAllBean>> cb) {
        ApiClient.service().listMerchBranchesO2().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListAlt2(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().listUserMaintenanceHouses().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntFive(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6) {
        ApiClient.service().proofBills(p1, p2, p3, p4, p5, p6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByPair(Context ctx, ApiCallback<List<GroupBean>> cb, String a, String b) {
        ApiClient.service().listClewUsers(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenStringsAlt(Context ctx, ApiCallback<Object> cb, String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        ApiClient.service().addPeriodicBill4Lease(s1, s2, s3, s4, s5, s6, s7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSext(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().cancelSyncSaleConf(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListFirst(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().listMyHouseBills().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCodeAlt(Context ctx, ApiCallback<String> cb, String code, int type) {
        ApiClient.service().payLandlordBills(code, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupAllListAlt(Context ctx, ApiCallback<List<GroupAllBean>> cb) {
        ApiClient.service().listPlateBranchesO2().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientById(Context ctx, ApiCallback<ClientBean> cb, long clientId) {
        ApiClient.service().getClewOrderDetail(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloat(Context ctx, ApiCallback<Object> cb, long id, float h) {
        ApiClient.service().depositClewOnline(id, h).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByName(Context ctx, ApiCallback<List<GroupBean>> cb, String name) {
        ApiClient.service().listRecommUbGroups(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsMixedAlt(Context ctx, ApiCallback<Object> cb, long id, String n1, int r1, String t1, String c1, String d1, String ap, String date) {
        ApiClient.service().addClewCustom(id, n1, r1, t1, c1, d1, ap, date).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSept(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().hideWholeHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringList(Context ctx, ApiCallback<List<String>> cb, String key) {
        ApiClient.service().getPeriodByLease(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandMoney(Context ctx, ApiCallback<LandMoneyBean> cb) {
        ApiClient.service().getLandlordBalance().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByCode(Context ctx, ApiCallback<List<HomeListBean>> cb, String a, int b, int c, int d, int e, int f, int number, int h, int i, int j, int k, int l, Integer m) {
        ApiClient.service().listHouses(a, b, c, d, e, f, number, h, i, j, k, l, m).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientByIdAlt(Context ctx, ApiCallback<ClientBean> cb, long clientId) {
        ApiClient.service().getRecommOrderDetail(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatAlt2(Context ctx, ApiCallback<Object> cb, long id, float h) {
        ApiClient.service().depositRecommOnline(id, h).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListBySign(Context ctx, ApiCallback<List<GroupBean>> cb, String name) {
        ApiClient.service().listNewClueUbGroups(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsAlt(Context ctx, ApiCallback<Object> cb, long id, String n1, int r1, String t1, String c1, String d1, String ap, String date) {
        ApiClient.service().addOldOrderCustom(id, n1, r1, t1, c1, d1, ap, date).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongAsync(Context ctx, ActivityApiCallback<Object> cb, long id) {
        ApiClient.service().deleteClew(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillUsers(Context ctx, ApiCallback<List<BillUserBean>> cb, String query) {
        ApiClient.service().listBillUsers(query).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandWallList(Context ctx, ApiCallback<List<LandWallBean>> cb, int p1, int p2, int p3) {
        ApiClient.service().listLandlordWalletBills(p1, p2, p3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBannerList(Context ctx, ApiCallback<List<BannerBean>> cb) {
        ApiClient.service().listBanners().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListOct(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, int v4, int v5, String x5, String x6, String x7) {
        ApiClient.service().listClewOrdersOwner(v1, v2, v3, x2, x3, x4, v4, v5, x5, x6, x7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsync(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loseWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByLong(Context ctx, ApiCallback<List<GroupBean>> cb, long houseId) {
        ApiClient.service().listClewOrganiz(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsAltTwo(Context ctx, ApiCallback<Object> cb, long id1, String n1, int r1, String t1, String c1, String d1, String ap, String date) {
        ApiClient.service().addRecommOrdersCustom(id1, n1, r1, t1, c1, d1, ap, date).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringNonary(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().hideRoomHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCleanDetail(Context ctx, ApiCallback<CleanDetailBean> cb, long id) {
        ApiClient.service().getCleanMaintenanceDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandWBHomeList(Context ctx, ApiCallback<List<LandWBHomeBean>> cb) {
        ApiClient.service().listLandMaintenanceHouses().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBannerBotList(Context ctx, ApiCallback<List<BannerBotBean>> cb) {
        ApiClient.service().getAds().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListDeci(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8) {
        ApiClient.service().listNewOwnerOrders(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsyncAlt(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loseBusinessWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByLongAlt(Context ctx, ApiCallback<List<GroupBean>> cb, long houseId) {
        ApiClient.service().listRecommOrganiz(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBusinessBean(Context ctx, ApiCallback<ClientBean.BusinessBean> cb, long b1, long b2, String password, int writeOff) {
        ApiClient.service().addClewHouse(b1, b2, password, writeOff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByPair(Context ctx, ApiCallback<UserBean> cb, String pwd, String name, long t1, long t2) {
        ApiClient.service().updatePersonInfo(pwd, name, t1, t2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStrings(Context ctx, ApiCallback<Object> cb, long id, String n1, String c1) {
        ApiClient.service().finishCleanMaintenance(id, n1, c1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSweepListAlt(Context ctx, ApiCallback<List<SweepBean>> cb, long houseId, int page, int size, int customerUserId, String startTime, String endTime) {
        ApiClient.service().listLandMaintenance(houseId, page, size, customerUserId, startTime, endTime).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBuniseList(Context ctx, ApiCallback<List<BuniseBean>> cb, int p) {
        ApiClient.service().listBusinesses(p).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListNon(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8) {
        ApiClient.service().listOldOwnerOrders(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyAlt(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().revokeClewDeposit(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadFileAsync(Context ctx, File file, ActivityApiCallback<String> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadHeadImage(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordAlt(Context ctx, ApiCallback<String> cb, String a, String b, String c, String d, String e, int f, int g, int i, String h, String j, String k, int l, String m, String n, int o, int p, int q, String r, String s, String t, String u, String v, String w, String x, String y, String z) {
        ApiClient.service().addMerchWholeHouse(a, b, c, d, e, f, g, i, h, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLarge(Context ctx, ActivityApiCallback<String> cb, String path, String s1) {
        ApiClient.service().previewOldLease(path, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongIntStrings(Context ctx, ApiCallback<Object> cb, long id, int amount, String newData, String key) {
        ApiClient.service().startCleanMaintenanceHouse(id, amount, newData, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerOnly(Context ctx, ApiCallback<Integer> cb) {
        ApiClient.service().getMerchLeaseRemain().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSeptAlt(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().showWholeHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListNone(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, int v4, int v5, String x5, String x6, String x7, String x8, String x9, String x10, int v6) {
        ApiClient.service().listRecommOwnerOrders(v1, v2, v3, x2, x3, x4, v4, v5, x5, x6, x7, x8, x9, x10, v6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyBeta(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().revokeRecommDeposit(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUpdateInfo(Context ctx, ApiCallback<UpDataBean> cb) {
        ApiClient.service().getVersion().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringDecimalAlt(Context ctx, ApiCallback<String> cb, String p1, String p2, String p3, String p4, String p5, int p6, int p7, int p8, String p9, String p10, String p11, int p12, String p13, String p14, int p15, int p16, int p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33, String p34, String p35, String p36, String p37) {
        ApiClient.service().addPlateWholeHouse(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringExtra(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().distribRecomm(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsPair(Context ctx, ApiCallback<Object> cb, long id, String name, String key) {
        ApiClient.service().startCleanMaintenance(id, name, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByLong(Context ctx, ApiCallback<Integer> cb, long id) {
        ApiClient.service().getPlateLeaseRemain(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBooleanByCode(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().checkMobilePhone(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByRange(Context ctx, ApiCallback<List<HomeListBean>> cb, int s1, int s2) {
        ApiClient.service().listMyFavoriteHouses(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListLong(Context ctx, ApiCallback<List<ClientBean>> cb, long houseId, int page, int size, int getUserId, String s1, String s2, String s3, String s4) {
        ApiClient.service().listClewOrdersOrganiz(houseId, page, size, getUserId, s1, s2, s3, s4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairNinth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().editBillNotes(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByName(Context ctx, ApiCallback<Integer> cb, String name) {
        ApiClient.service().saveHouseLabel(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaReceiver(Context ctx, ApiCallback<ExaReceverBean> cb, long houseId) {
        ApiClient.service().getDestineExamDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByTen(Context ctx, ApiCallback<List<HomeListBean>> cb, String s1, int a, int k, int l, int g, int o, int h, int i, int j, int m2, int p2, int q) {
        ApiClient.service().listCleanHouses(s1, a, k, l, g, o, h, i, j, m2, p2, q).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordGamma(Context ctx, ApiCallback<Object> cb, long houseId, long a2, long t, int b, String c, String d, String e, int f, String g, String h, String i2, String j, float k, float l, int m, int n, String o, String p, String q, String r, int s, int o2, int p2, String pa, String pc, String t2, String ic, String gu, String gt, String gm, String gg, String cg, String pg) {
        ApiClient.service().renewLeaseMerch(houseId, a2, t, b, c, d, e, f, g, h, i2, j, k, l, m, n, o, p, q, r, s, o2, p2, pa, pc, t2, ic, gu, gt, gm, gg, cg, pg).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringEighth(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().showRoomHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAsyncAlt(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().getMerchHouseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListEleven(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5) {
        ApiClient.service().listPublicClewOrders(v1, v2, v3, x2, x3, x4, x5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairTenth(Context ctx, ApiCallback<Object> cb, String q1, String q2) {
        ApiClient.service().revokeHouseLease(q1, q2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByCode(Context ctx, ApiCallback<Integer> cb, String code) {
        ApiClient.service().savePlateHouseLabel(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaHome(Context ctx, ApiCallback<List<ExaHomeBean>> cb, int a, String s1, String s2, String s3, String s4, int b, int c, int d, String s5) {
        ApiClient.service().listDestineExams(a, s1, s2, s3, s4, b, c, d, s5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClearCover(Context ctx, ApiCallback<List<ClearCoverBean>> cb, Long clearId, int previous, int next, String code) {
        ApiClient.service().listClearRecords(clearId, previous, next, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongLongString(Context ctx, ApiCallback<Object> cb, long id, long a, String b, String c, int d) {
        ApiClient.service().checkOrderTenancy(id, a, b, c, d).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringNinth(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().hidePlateWholeHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAsyncBeta(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().getPlateHouseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLargeFlags(Context ctx, ApiCallback<Object> cb, int a, String s, int i1, int i2, String s2, String s3, String s4, String s5, String s6, boolean q1, boolean q2, int i3, int i4, int i5, boolean q3, String s7, boolean q4, String s8, boolean q5, String s9, boolean q6, String s10, String s11, String s12) {
        ApiClient.service().saveHouseConf(a, s, i1, i2, s2, s3, s4, s5, s6, q1, q2, i3, i4, i5, q3, s7, q4, s8, q5, s9, q6, s10, s11, s12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairEleventh(Context ctx, ApiCallback<Object> cb, String n1, String n2) {
        ApiClient.service().allocateMaintenance(n1, n2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBusinessBeanAlt(Context ctx, ApiCallback<ClientBean.BusinessBean> cb, long b1, long b2, String password, int writeOff) {
        ApiClient.service().addRecommOrderHouse(b1, b2, password, writeOff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyGamma(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().allowDestine(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClearCoverList(Context ctx, ApiCallback<List<ClearCoverBean>> cb, int tag, int area, int type, String needClear, String serial) {
        ApiClient.service().listClearCover(tag, area, type, needClear, serial).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLong(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, int r1, long id2) {
        ApiClient.service().checkTenancy(id1, n1, c1, r1, id2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCodeBeta(Context ctx, ApiCallback<String> cb, String key) {
        ApiClient.service().linkToFileId(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByFilter(Context ctx, ApiCallback<List<HomeListBean>> cb, String p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12) {
        ApiClient.service().listMerchHouseShows(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringsMixedAlt(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, int r1, String t1, String c1, String d1) {
        ApiClient.service().addMerchCleanOrder(n1, n2, n3, n4, n5, r1, t1, c1, d1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringsMixedBeta(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, int r1, String t1, String c1, String d1, String p1) {
        ApiClient.service().editLeaseTenantInfo(n1, n2, n3, n4, r1, t1, c1, d1, p1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByThree(Context ctx, ApiCallback<Integer> cb, String name, String password, String key) {
        ApiClient.service().saveRemark(name, password, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaListBeta(Context ctx, ApiCallback<List<ExaListBean>> cb, int a, String s1, String s2, String s3, String s4, String s5, int b, int c, int d, String s6) {
        ApiClient.service().listMerchLeaseExams(a, s1, s2, s3, s4, s5, b, c, d, s6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBoundBean(Context ctx, ApiCallback<BoundBean> cb, String keyword) {
        ApiClient.service().getBusinessBound(keyword).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManageBillList(Context ctx, ApiCallback<List<ManageBillBean>> cb, String keyword, String corporation, int pageSize, int offset, int pageIndex) {
        ApiClient.service().listBillsByLease(keyword, corporation, pageSize, offset, pageIndex).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringTenth(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().showPlateWholeHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByQuery(Context ctx, ApiCallback<List<HomeListBean>> cb, String p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12) {
        ApiClient.service().listPlateHouses(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeStringsGamma(Context ctx, ApiCallback<Object> cb, String x2, String x3, String data) {
        ApiClient.service().discountBill(x2, x3, data).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringSixteen(Context ctx, ApiCallback<Object> cb, String a, String b, String c, String d, int e, String f, String g, String h, String i, int j, String k, String l, String m, String n) {
        ApiClient.service().editTenantInfo(a, b, c, d, e, f, g, h, i, j, k, l, m, n).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByThreeAlt(Context ctx, ApiCallback<Integer> cb, String name, String password, String key) {
        ApiClient.service().savePlateRemark(name, password, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringDelta(Context ctx, ApiCallback<Object> cb, long id, String key) {
        ApiClient.service().addNewClueFollow(id, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringEleventh(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().hidePlateRoomHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbTakerByName(Context ctx, ApiCallback<List<WbTakerBean>> cb, String name) {
        ApiClient.service().listManagerUbAlt(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandMessByName(Context ctx, ApiCallback<LandMessBean> cb, String name) {
        ApiClient.service().getLandLeaseInfo(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseListBeta(Context ctx, ApiCallback<List<LeaseBean>> cb, int houseId, int page, int size) {
        ApiClient.service().listLeases(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFloatStringsAsync(Context ctx, ActivityApiCallback<Object> cb, float ratio, String name, String company) {
        ApiClient.service().withdrawWallet(ratio, name, company).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairTwelfth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().changeClewOrderManager(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLarge2(Context ctx, ApiCallback<String> cb, String path, String s1, String s2, String s3, String s4, int r1, int t1, int c1, String d1, String ap, String keyword, int page, String size, int preHome, String homeCode, String s0, String s00, String s000, String s0000, String s00000) {
        ApiClient.service().addJointHouse(path, s1, s2, s3, s4, r1, t1, c1, d1, ap, keyword, page, size, preHome, homeCode, s0, s00, s000, s0000, s00000).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseByLong(Context ctx, ApiCallback<LeaseBean> cb, long leaseId) {
        ApiClient.service().getMerchLeaseDetail(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringThirteen(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().showPlateRoomHouse(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbTakerByCode(Context ctx, ApiCallback<List<WbTakerBean>> cb, String code) {
        ApiClient.service().listPlateManagers(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadJJDetail(Context ctx, ApiCallback<JJDetailBean> cb, String code) {
        ApiClient.service().getPlateWholeHouseDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecommendList(Context ctx, ApiCallback<List<RecommendBean>> cb, int _time, int size, int offset, String customer_name, String advisor) {
        ApiClient.service().listRecommendations(_time, size, offset, customer_name, advisor).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListSeven(Context ctx, ApiCallback<List<HomeListBean>> cb, String s1, int a, int k, int l, int g, int o, int h, int i, int j, int m, int n, int p) {
        ApiClient.service().listRecommHouses(s1, a, k, l, g, o, h, i, j, m, n, p).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairThirteen(Context ctx, ApiCallback<Object> cb, String q1, String q2) {
        ApiClient.service().splitBill(q1, q2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLarge3(Context ctx, ApiCallback<String> cb, String p1, String p2, String p3, String p4, String p5, int p6, int p7, int p8, String p9, String p10, String p11, int p12, String p13, int p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31) {
        ApiClient.service().addPlateJointHouse(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseByLongAlt(Context ctx, ApiCallback<LeaseBean> cb, long houseId) {
        ApiClient.service().getPlateLeaseDetail(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBroadBean(Context ctx, ApiCallback<BroadBean> cb, int propId) {
        ApiClient.service().getBroadOrderDetail(propId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxManByCode(Context ctx, ApiCallback<WxManBean> cb, String code) {
        ApiClient.service().getMerchMaintenanceDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadJJDetailAlt(Context ctx, ApiCallback<JJDetailBean> cb, String code) {
        ApiClient.service().getPlateRoomDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecommendAsync(Context ctx, ActivityApiCallback<RecommendBean> cb, long id) {
        ApiClient.service().getRecommDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntStringsSix(Context ctx, ApiCallback<Object> cb, int ward, String name, String bz, String battle, String wf, String mc, String number) {
        ApiClient.service().addNewClue(ward, name, bz, battle, wf, mc, number).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeStringsDelta(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4) {
        ApiClient.service().addNewOrderRealEstate(x2, x3, x4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsSeven(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, String d1, String ap, String copy_id, String cg, String house) {
        ApiClient.service().addMaintenanceRepairOrder(id1, n1, c1, d1, ap, copy_id, cg, house).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyDelta(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().examineLease(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBroadBeanList(Context ctx, ApiCallback<List<BroadBean>> cb, int page, int limit, int reverseCode, int group) {
        ApiClient.service().listBroadOrders(page, limit, reverseCode, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOneHome(Context ctx, ApiCallback<OneHomeBean> cb, String code) {
        ApiClient.service().getRoomDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadJJLogList(Context ctx, ApiCallback<List<JJLogBean>> cb, String id, String cn, String advisor_name, int page, int size) {
        ApiClient.service().listOperateLogs(id, cn, advisor_name, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecomNewList(Context ctx, ApiCallback<List<RecomNewBean>> cb, int v1, int v2, int v3) {
        ApiClient.service().listMyNewClues(v1, v2, v3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsEight(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, String d1, String ap, int r1) {
        ApiClient.service().addRecommendCustomer(id1, n1, c1, d1, ap, r1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringsIntNine(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, int r1) {
        ApiClient.service().addOldHouseOrder(n1, n2, n3, r1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitNineStrings(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9) {
        ApiClient.service().addRepairOrderMerch(n1, n2, n3, n4, n5, n6, n7, n8, n9).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCheckinLog(Context ctx, ApiCallback<CheckinlogBean> cb, long id) {
        ApiClient.service().allowRecommOrder(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByRange(Context ctx, ApiCallback<String> cb, int s1, int s2) {
        ApiClient.service().payBroadOrder(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOneHomeAlt(Context ctx, ApiCallback<OneHomeBean> cb, String code) {
        ApiClient.service().getPlateJointHouseDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitTenStrings(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9, String n10) {
        ApiClient.service().editLandlordInfo(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookList(Context ctx, ApiCallback<List<LookBean>> cb, int v1, int v2) {
        ApiClient.service().listMyReservations(v1, v2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFourteen(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().revokeRecommSignFlow(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsyncBeta(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().updateWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringPair(Context ctx, ApiCallback<Object> cb, long c1, String d1) {
        ApiClient.service().addClewOrdersFollow(c1, d1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaOrder(Context ctx, ApiCallback<ExaOrderBean> cb, long id) {
        ApiClient.service().getMerchClientDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityListByInt(Context ctx, ApiCallback<List<CityListBean>> cb, int p) {
        ApiClient.service().listRegionCitys(p).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoney(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().calculatePayMoney(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitTenStringsAlt(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9, String n10) {
        ApiClient.service().editJointLandlord(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadMoney(Context ctx, ApiCallback<MoneyBean> cb) {
        ApiClient.service().getWalletIndex().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecovHomeList(Context ctx, ApiCallback<List<RecovHomeBean>> cb, int page, int size) {
        ApiClient.service().listDestineHouses(page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsyncGamma(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().updateBusinessWalletPass().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringPairAlt(Context ctx, ApiCallback<Object> cb, long c1, String d1) {
        ApiClient.service().addRecommOrderFollow(c1, d1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaListGamma(Context ctx, ApiCallback<List<ExaListBean>> cb, int a, String s1, String s2, String s3, String s4, int b, int c, int d, String s5) {
        ApiClient.service().listMerchRecommOrders(a, s1, s2, s3, s4, b, c, d, s5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordDelta(Context ctx, ApiCallback<String> cb, long id, long a2, int b, String c, String d, String e, int f, String g, String h, String i2, String j, float k, float l, int m, int n, String o, String p, String q, String r, int s, int o2, int p2, String pa, String pc, String t, String ic, String gu, String gt, String gm, String gg, String cg, String pg) {
        ApiClient.service().previewLease(id, a2, b, c, d, e, f, g, h, i2, j, k, l, m, n, o, p, q, r, s, o2, p2, pa, pc, t, ic, gu, gt, gm, gg, cg, pg).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyAlt(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().calculateLandlordAmount(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsNine(Context ctx, ApiCallback<Object> cb, long a1, String c1, String d1, String ap, String bt, String add, String tidong, String tianjia) {
        ApiClient.service().addLandlordRepairOrder(a1, c1, d1, ap, bt, add, tidong, tianjia).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientById(Context ctx, ApiCallback<NewClientBean> cb, String clientId) {
        ApiClient.service().getNewOrderDetail(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeStringsAsync(Context ctx, ActivityApiCallback<Object> cb, String n1, String n2, String n3) {
        ApiClient.service().losePassword(n1, n2, n3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFifteen(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().updatePhone(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordEpsilon(Context ctx, ApiCallback<Object> cb, String c1, String c2, String n1, String d1, Integer r1, String r10, String r11, String r12, String r13, String r14, String r15, String r16, String r17, String r18, String r19, int r2, int r3, int r4, int r5, int r6, String r20, int r7, String r21, String r22, String r23, String r24, int r8, String r25, String r26, String r27, String r28, String r29, String r30) {
        ApiClient.service().addOldHouse(c1, c2, n1, d1, r1, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r2, r3, r4, r5, r6, r20, r7, r21, r22, r23, r24, r8, r25, r26, r27, r28, r29, r30).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLongBeta(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().previewLeaseById(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecovHomeById(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().allowRecommOrderPay(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyBeta(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().calculatePartialAmount(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsTen(Context ctx, ApiCallback<Object> cb, long a1, String c1, String d1, String ap, String bt, int r, String t1, String t2) {
        ApiClient.service().addLandlordCleanOrder(a1, c1, d1, ap, bt, r, t1, t2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewHomeDetail(Context ctx, ApiCallback<NewHomeDetailBean> cb, int id) {
        ApiClient.service().getNewHouseDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecovHomeByLong(Context ctx, ApiCallback<RecovHomeBean> cb, long clearId, int id) {
        ApiClient.service().getDestineRecov(clearId, id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordZeta(Context ctx, ApiCallback<Object> cb, long h, long n, int c, String ty, String b, String s, int p, String sd, String x2, String x5, String x1, float t, float y, int w, int x, String r, String c1, String g, String cn, int j, int z, int ios, String net, String hc, String ht, String hd, String hs, String hsx, long xs, String sj, String sqd, String sjsm, String spda) {
        ApiClient.service().editLease(h, n, c, ty, b, s, p, sd, x2, x5, x1, t, y, w, x, r, c1, g, cn, j, z, ios, net, hc, ht, hd, hs, hsx, xs, sj, sqd, sjsm, spda).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsNine(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4) {
        ApiClient.service().addPlateDistrict(n1, n2, n3, n4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseExtendedAlt(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6, Integer p7, String p8, String p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, int p24, int p25, int p26, String p27, String p28, String p29, int p30, String p31, String p32, String p33, String p34, String p35, int p36) {
        ApiClient.service().addHouseLease(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordIota(Context ctx, ApiCallback<String> cb, long p1, long p2, int p3, String p4, String p5, String p6, int p7, String p8, String p9, String p10, String p11, float p12, float p13, int p14, int p15, String p16, String p17, String p18, String p19, int p20, int p21, int p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33, String p34, String p35, String p36, String p37, String p38, String p39, String p40, int p41, String p42, String p43, String p44, String p45) {
        ApiClient.service().previewLeaseLandlord(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyGamma(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().calculateLandlordPartialAmount(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillDetailBeta(Context ctx, ApiCallback<BillDetailBean> cb, long id) {
        ApiClient.service().getHouseLandlordBillDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecomNewListAlt(Context ctx, ApiCallback<List<RecomNewBean>> cb, int v, String n1, String x3, String x4, String x5, String x6, String x7, String x8, int i1, int i2) {
        ApiClient.service().listNewClues(v, n1, x3, x4, x5, x6, x7, x8, i1, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLongInt(Context ctx, ApiCallback<String> cb, long num, int count) {
        ApiClient.service().payDestineByBank(num, count).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordEta(Context ctx, ApiCallback<Object> cb, long h, long n, int c, String ty, String b, String s, int p, String sd, String x2, String x5, String x1, float t, float y, int w, int x, String r, String c1, String g, String cn, int j, int z, int ios, String net, String hc, String ht, String hd, String hs, String hsx, long xs, String sj, String sqd, String sjsm, String spda) {
        ApiClient.service().editPlateLeaseBasic(h, n, c, ty, b, s, p, sd, x2, x5, x1, t, y, w, x, r, c1, g, cn, j, z, ios, net, hc, ht, hd, hs, hsx, xs, sj, sqd, sjsm, spda).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSixStrings(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6) {
        ApiClient.service().addRealEstate(n1, n2, n3, n4, n5, n6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseExtendedBeta(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6, Integer p7, String p8, String p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, int p24, int p25, int p26, String p27, String p28, String p29, int p30, String p31, String p32, String p33, String p34, String p35, String p36, int p37) {
        ApiClient.service().renewHouseLease(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecordAlt(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().unbindCard(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCodeGamma(Context ctx, ApiCallback<String> cb, String code, int type) {
        ApiClient.service().toPayPartial(code, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPageAlt(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().listOwnerLookLogs(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewHomeList(Context ctx, ApiCallback<List<NewHomeBean>> cb, int v1, int v2, String x10, String x11, String x12, String x13, String x14, String x15, int x16, int x17, int x18, int x19, int x20, int x21) {
        ApiClient.service().listNewHouses(v1, v2, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19, x20, x21).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyDelta(Context ctx, ApiCallback<PayMoneyBean> cb, long a1, int c1) {
        ApiClient.service().calculateDestineAmount(a1, c1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordTheta(Context ctx, ApiCallback<Object> cb, long h, long n, int c, String ty, String b, String s, int p, String sd, String x2, String x5, String x1, float t, float y, int w, int x, String r, String c1, String g, String cn, int j, int z, int ios, String net, String hc, String ht, String hd, String hs, String hsx, long xs, String sj, String sqd, String sjsm, String spda, String x6, String cg, String hp, String f, String fn, String f1, String f2, String f3, int azf, String azfdd, String azfddid, String azfxm, String azfdm) {
        ApiClient.service().editPlateLease(h, n, c, ty, b, s, p, sd, x2, x5, x1, t, y, w, x, r, c1, g, cn, j, z, ios, net, hc, ht, hd, hs, hsx, xs, sj, sqd, sjsm, spda, x6, cg, hp, f, fn, f1, f2, f3, azf, azfdd, azfddid, azfxm, azfdm).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void wxBind(Context ctx, ActivityApiCallback<Object> cb, String openid) {
        ApiClient.service().wxBindUser(openid).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void wxUnbind(Context ctx, ActivityApiCallback<Object> cb) {
        ApiClient.service().wxUnbind().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringPairAsync(Context ctx, ActivityApiCallback<String> cb, String bankPhone, String bankAccount) {
        ApiClient.service().updateBankInfo(bankPhone, bankAccount).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeClassList(Context ctx, ActivityApiCallback<List<BankSortBean>> cb) {
        ApiClient.service().listBankCards().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void getLeaseContract(Context ctx, ActivityApiCallback<String> cb, long leaseId) {
        ApiClient.service().previewLeaseById(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void getLeaseBills(Context ctx, ActivityApiCallback<List<BilllookBean>> cb, long leaseId) {
        ApiClient.service().previewLeaseBills(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogList(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int limit) {
        ApiClient.service().listOwnerLookLogs(houseId, page, limit).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadMerchantHomeList(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listMerchHouseShows(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPlatformHomeList(Context ctx, ApiCallback<List<HomeListBean>> cb, String keywords, int region, int source, int bedroom, int direction, int minPrice, int maxPrice, int furnis, int order, int page, int limit, int city) {
        ApiClient.service().listPlateHouses(keywords, region, source, bedroom, direction, minPrice, maxPrice, furnis, order, page, limit, city).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPlatformRecomList(Context ctx, ApiCallback<List<UserRecomBean>> cb, int status, int page, int limit, String landlordName, String landlordPhone) {
        ApiClient.service().listPlateHouseRecommOrders(status, page, limit, landlordName, landlordPhone).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void getBillTypes(Context ctx, ApiCallback<List<TypeBean>> cb) {
        ApiClient.service().listBillsTypes().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void getConfig(Context ctx, ActivityApiCallback<ConfigBean> cb, String houseId) {
        ApiClient.service().getPlateHouseConf(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHouseConfig(Context ctx, ActivityApiCallback<ConfigBean> cb, String houseId) {
        ApiClient.service().getPlateHouseConf(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void checkLeaseDate(Context ctx, ActivityApiCallback<Object> cb, long leaseId, String rentBegin, String rentEnd, int source, long houseId) {
        ApiClient.service().checkTenancy(leaseId, rentBegin, rentEnd, source, houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void checkLeaseDates(Context ctx, ActivityApiCallback<Object> cb, long leaseId, String rentBegin, String rentEnd, int source, long houseId) {
        ApiClient.service().checkTenancy(leaseId, rentBegin, rentEnd, source, houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void checkOrderLeaseDate(Context ctx, ActivityApiCallback<Object> cb, long ordersId, long leaseId, String rentBegin, String rentEnd, int source) {
        ApiClient.service().checkOrderTenancy(ordersId, leaseId, rentBegin, rentEnd, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void checkOrderLeaseDates(Context ctx, ActivityApiCallback<Object> cb, long ordersId, long leaseId, String rentBegin, String rentEnd, int source) {
        ApiClient.service().checkOrderTenancy(ordersId, leaseId, rentBegin, rentEnd, source).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void confirmIntention(Context ctx, ActivityApiCallback<Object> cb, String ordersId, String remark) {
        ApiClient.service().commitNewIntention(ordersId, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void addSignVouchers(Context ctx, ApiCallback<Object> cb, String ordersId, String remark, String vouchers) {
        ApiClient.service().signNewHouseSuccess(ordersId, remark, vouchers).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateClientHome(Context ctx, ActivityApiCallback<Object> cb, String ordersId, String reId, String hhId) {
        ApiClient.service().addNewOrderRealEstate(ordersId, reId, hhId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateClientManager(Context ctx, ActivityApiCallback<Object> cb, String ordersId, String managerId) {
        ApiClient.service().changeNewOrderManager(ordersId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateOrderManager(Context ctx, ActivityApiCallback<Object> cb, String ordersId, String managerId) {
        ApiClient.service().changeRecommOrderManager(ordersId, managerId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void signStatusLease(Context ctx, ApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().addLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void signLease(Context ctx, ApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery, String branchId) {
        ApiClient.service().addPlateLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void renewLease(Context ctx, ActivityApiCallback<Object> cb, long oldId, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().renewLeaseMerch(oldId, ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void modifyStatusLease(Context ctx, ApiCallback<Object> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, long leaseId, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().editLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, leaseId, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void modifyLease(Context ctx, ApiCallback<Object> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, long leaseId, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().editPlateLeaseBasic(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, leaseId, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSignRecord(Context ctx, ActivityApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().addLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSignRecordBasic(Context ctx, ActivityApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery, String branchId) {
        ApiClient.service().addPlateLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery, branchId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSignRecordJj(Context ctx, ActivityApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String landlordId, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String delivery, String branchId, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().addPlateLeaseWithLandlord(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, landlordId, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, delivery, branchId, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void addLease(Context ctx, ApiCallback<Object> cb, Long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String landlordId, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String delivery, String branchId, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().addPlateLeaseWithLandlord(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, landlordId, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, delivery, branchId, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLease(Context ctx, ApiCallback<Object> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, long leaseId, String contactRelation, String contactName, String contactPhone, String landlordId, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String delivery, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().editPlateLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, leaseId, contactRelation, contactName, contactPhone, landlordId, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, delivery, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void previewContract(Context ctx, ActivityApiCallback<String> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String contactRelation, String contactName, String contactPhone, String delivery) {
        ApiClient.service().previewLease(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, contactRelation, contactName, contactPhone, delivery).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void previewLandlordContract(Context ctx, ActivityApiCallback<String> cb, long ordersId, long houseId, int leaseType, String customsName, String customsPhone, String customsSex, int customsCodeType, String customsCodeNum, String customsRegion, String customsAddress, String personImages, float rentPrice, float mortPrice, int mortgage, int payforOnce, String rentBegin, String rentEnd, String billsText, String periodicBillsText, int chargeType, int chargeBeforeDay, int chargeOnMonthDay, String vouchers, String leaseImages, String remark, String periodBegin, String rentInclude, String furnitureList, String landlordId, String landlordName, String landlordSex, String landlordPhone, String landlordCodeNum, String landlordRegion, String landlordAddress, String landlordPersonImages, String delivery, String contactRelation, String contactName, String contactPhone, int paymentType, String payeeAccount, String payeeName, String payeePhone, String payeeBank) {
        ApiClient.service().previewLeaseLandlord(ordersId, houseId, leaseType, customsName, customsPhone, customsSex, customsCodeType, customsCodeNum, customsRegion, customsAddress, personImages, rentPrice, mortPrice, mortgage, payforOnce, rentBegin, rentEnd, billsText, periodicBillsText, chargeType, chargeBeforeDay, chargeOnMonthDay, vouchers, leaseImages, remark, periodBegin, rentInclude, furnitureList, landlordId, landlordName, landlordSex, landlordPhone, landlordCodeNum, landlordRegion, landlordAddress, landlordPersonImages, delivery, contactRelation, contactName, contactPhone, paymentType, payeeAccount, payeeName, payeePhone, payeeBank).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadImage(Context ctx, File file, ApiCallback<ImageBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadCommonImage(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }
}
