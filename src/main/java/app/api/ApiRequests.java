package app.api;

import android.content.Context;

import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.api.net.ApiClient;
import app.api.net.RxTransformer;
import app.model.GroupEntry;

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
        ApiClient.service().submitFourFields(p1, p2, p3, p4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitRecordDetails(Context ctx, ApiCallback<Object> cb, long h, String n, String t, String r, int c, String a, String rm) {
        ApiClient.service().submitRecordDetails(h, n, t, r, c, a, rm).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesByCategory(Context ctx, ApiCallback<List<PoltNameBean>> cb, int filter, String keyword) {
        ApiClient.service().loadPoltNamesByCategory(filter, keyword).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadTypeList(Context ctx, ApiCallback<List<TypeBean>> cb) {
        ApiClient.service().loadTypeList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManLeaseList(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String p1, Integer p2, int v, int s) {
        ApiClient.service().loadManLeaseList(p1, p2, v, s).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void saveStatusByCode(Context ctx, ApiCallback<Object> cb, int status, String code) {
        ApiClient.service().saveStatusByCode(status, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatusByIdAndType(Context ctx, ApiCallback<String> cb, long id, int type) {
        ApiClient.service().loadStatusByIdAndType(id, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void changePasswordPair(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().changePasswordPair(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPriceByCode(Context ctx, ApiCallback<Integer> cb, int n, String code) {
        ApiClient.service().loadPriceByCode(n, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void checkStatusFlag(Context ctx, ApiCallback<Boolean> cb, String code) {
        ApiClient.service().checkStatusFlag(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesByGroup(Context ctx, ApiCallback<List<PoltNameBean>> cb, int g, String kw) {
        ApiClient.service().loadPoltNamesByGroup(g, kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRentRecords(Context ctx, ApiCallback<List<RentBean>> cb, long houseId) {
        ApiClient.service().loadRentRecords(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManLeasePage(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String p1, Integer p2, int v, int s) {
        ApiClient.service().loadManLeasePage(p1, p2, v, s).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteEntryById(Context ctx, ApiCallback<Object> cb, int a, String b) {
        ApiClient.service().deleteEntryById(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatusText(Context ctx, ApiCallback<String> cb, long id, int pos) {
        ApiClient.service().loadStatusText(id, pos).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadAttachment(Context ctx, ActivityApiCallback<Object> cb, String body) {
        ApiClient.service().uploadAttachment(body).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadQuantityByCode(Context ctx, ApiCallback<Integer> cb, int level, String code) {
        ApiClient.service().loadQuantityByCode(level, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void addUserNote(Context ctx, ApiCallback<Object> cb, String user, String note) {
        ApiClient.service().addUserNote(user, note).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesByKind(Context ctx, ApiCallback<List<PoltNameBean>> cb, int k, String kw) {
        ApiClient.service().loadPoltNamesByKind(k, kw).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecord(Context ctx, ApiCallback<SignMessBean> cb, String code) {
        ApiClient.service().loadSignRecord(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPage(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().loadLookLogPage(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateTwoFieldsRemote(Context ctx, ApiCallback<Object> cb, String a, String b) {
        ApiClient.service().updateTwoFieldsRemote(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitTwoStrings(Context ctx, ApiCallback<Object> cb, int a, String b, String c, int d, String e, String f) {
        ApiClient.service().submitTwoStrings(a, b, c, d, e, f).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadImageFile(Context ctx, File file, ApiCallback<ImageBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadFile(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntryA(Context ctx, ApiCallback<Object> cb, Long a, long b, int c, String d, String e, String f, int g, String h, String i, String j, String k, float l, float m, int nn, int o, String p, String q, String r, String s, int t, int u, int v, String w, String x, String y, String z, String aa, String bb, String cc, String dd, String ee, String ff) {
        ApiClient.service().submitHomeEntryA(a, b, c, d, e, f, g, h, i, j, k, l, m, nn, o, p, q, r, s, t, u, v, w, x, y, z, aa, bb, cc, dd, ee, ff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFdLease(Context ctx, ApiCallback<FdLeaseBean> cb, String x2) {
        ApiClient.service().loadFdLease(x2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecordByCode(Context ctx, ApiCallback<SignMessBean> cb, String code) {
        ApiClient.service().loadSignRecordByCode(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecordById(Context ctx, ApiCallback<SignMessBean> cb, String code) {
        ApiClient.service().loadSignRecordById(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPageByLong(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().loadLookLogPageByLong(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldClient(Context ctx, ApiCallback<OldClientBean> cb, String code) {
        ApiClient.service().loadOldClient(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByName(Context ctx, ApiCallback<Object> cb, String name) {
        ApiClient.service().deleteByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadImageToken(Context ctx, File file, ApiCallback<String> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadImageToken(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntryFull(Context ctx, ApiCallback<Object> cb, Long p1, long p2, int p3, String p4, String p5, String p6, int p7, String p8, String p9, String p10, String p11, float p12, float p13, int p14, int p15, String p16, String p17, String p18, String p19, int p20, int p21, int p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33, String p34, String p35, String p36, String p37, String p38, String p39, String p40, String p41, int p42, String p43, String p44, String p45, String p46) {
        ApiClient.service().submitHomeEntryFull(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntry(Context ctx, ApiCallback<Object> cb, String a, int b, String c, String d, String e, String f, Integer g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q, String r, String s, String t, String u, String v, String w, int aa, int bb, int cc, String dd, String ee, String ff) {
        ApiClient.service().submitHomeEntry(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, aa, bb, cc, dd, ee, ff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFurniture(Context ctx, ApiCallback<FurniBean> cb, long id) {
        ApiClient.service().loadFurniture(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesAll(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().loadPoltNamesAll().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPageByTime(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().loadLookLogPageByTime(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitContractForm(Context ctx, ApiCallback<Object> cb, String id, String house, String houseCode, int city, String client, String clientCode, String cardTime, String name, String code, String phone, String organ, String email) {
        ApiClient.service().submitContractForm(id, house, houseCode, city, client, clientCode, cardTime, name, code, phone, organ, email).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteBySign(Context ctx, ApiCallback<Object> cb, String sign) {
        ApiClient.service().deleteBySign(sign).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadFileBase(Context ctx, File file, ApiCallback<FileBaseBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadFileBase(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHomeEntryExtended(Context ctx, ApiCallback<Object> cb, Long p1, long p2, int p3, String p4, String p5, String p6, int p7, String p8, String p9, String p10, String p11, float p12, float p13, int p14, int p15, String p16, String p17, String p18, String p19, int p20, int p21, int p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33) {
        ApiClient.service().submitHomeEntryExtended(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseBulk(Context ctx, ApiCallback<Object> cb, String a, int b, String c, String d, String e, String f, Integer g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q, String r, String s, String t, String u, String v, String w, int cc, int dd, int ee, String ff, String gg) {
        ApiClient.service().submitHouseBulk(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, cc, dd, ee, ff, gg).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetail(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().loadHomeDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatByRange(Context ctx, ApiCallback<StatBean> cb, int s1, int s2, String a, String b) {
        ApiClient.service().loadStatByRange(s1, s2, a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLeaseNotes(Context ctx, ApiCallback<Object> cb, long id, String tn, String n, String an) {
        ApiClient.service().updateLeaseNotes(id, tn, n, an).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeDetail(Context ctx, ApiCallback<OldHomeDetailBean> cb, String code) {
        ApiClient.service().loadOldHomeDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitOwnerRecord(Context ctx, ApiCallback<Object> cb, String hn, String own, String sn, int t, int rn, String cn, int j, String jr, String p, String pn, String po, String net, String r, String rd) {
        ApiClient.service().submitOwnerRecord(hn, own, sn, t, rn, cn, j, jr, p, pn, po, net, r, rd).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadVideoAttachment(Context ctx, File file, ApiCallback<ImageBean> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadFile(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLeaseRecord(Context ctx, ApiCallback<Object> cb, long id, String a, String b, String c, String d, int n, String e, String f) {
        ApiClient.service().submitLeaseRecord(id, a, b, c, d, n, e, f).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseFullRecord(Context ctx, ApiCallback<Object> cb, String a, int b, String c, String d, String e, String f, Integer g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q, String r, String s, String t, String u, String v, String w, int x, int y, int z, String aa, String bb, String cc, String dd) {
        ApiClient.service().submitHouseFullRecord(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aa, bb, cc, dd).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeCodes(Context ctx, ApiCallback<List<HomeCodeBean>> cb, String a, int b) {
        ApiClient.service().loadHomeCodes(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatByRangeAlt(Context ctx, ApiCallback<StatBean> cb, int s1, int s2, String a, String b) {
        ApiClient.service().loadStatByRangeAlt(s1, s2, a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLeaseStatus(Context ctx, ApiCallback<Object> cb, long id, String tn, String n, String an) {
        ApiClient.service().updateLeaseStatus(id, tn, n, an).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeManager(Context ctx, ApiCallback<OldHomeDetailManBean> cb, String code) {
        ApiClient.service().loadOldHomeManager(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitOwnerDetail(Context ctx, ApiCallback<Object> cb, String hn, String own, String sn, int t, int rn, String cn, int j, String jr, String p, String pn, String po, String net, String r, String rd) {
        ApiClient.service().submitOwnerDetail(hn, own, sn, t, rn, cn, j, jr, p, pn, po, net, r, rd).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadVideoWithMeta(Context ctx, ApiCallback<Object> cb, File file, String a, String b, int c, int d, String e, long f) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("mfp.file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        RequestBody p1 = RequestBody.create(MediaType.parse("text/plain"), a);
        RequestBody p2 = RequestBody.create(MediaType.parse("text/plain"), b);
        RequestBody p5 = RequestBody.create(MediaType.parse("text/plain"), e);
        ApiClient.service().uploadVideoWithMeta(part, tokenBody, p1, p2, c, d, p5, f).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientList(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, int v4, int v5, String s5, String s6, String s7) {
        ApiClient.service().loadClientList(v1, v2, v3, s1, s2, s3, s4, v4, v5, s5, s6, s7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseExtended(Context ctx, ApiCallback<Object> cb, String parcel, int floor, String street, String houseType, String area, String building, Integer roomNum, String floorStr, String rent, String others, String rentSituation, String decoration, String furnitureState, String idFront, String idBack, String linkman, String cardCode, String phone, String contractPhone, String residentPhotoFront, String residentPhotoBack, String contractImage, String pointImage, int num, int is_extra, int is_wifi, String wifi_user, String wifi_pass, String context, int no_group, String post_users, String send_users, String audit_users, String audit_status, String text, String bool, String note, int remark) {
        ApiClient.service().submitHouseExtended(parcel, floor, street, houseType, area, building, roomNum, floorStr, rent, others, rentSituation, decoration, furnitureState, idFront, idBack, linkman, cardCode, phone, contractPhone, residentPhotoFront, residentPhotoBack, contractImage, pointImage, num, is_extra, is_wifi, wifi_user, wifi_pass, context, no_group, post_users, send_users, audit_users, audit_status, text, bool, note, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadConfig(Context ctx, ApiCallback<ConfigBean> cb, String type, int index) {
        ApiClient.service().loadConfig(type, index).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatList(Context ctx, ApiCallback<List<StatListBean>> cb, String s1, int i1, String s2, int i2) {
        ApiClient.service().loadStatList(s1, i1, s2, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLeaseDetail(Context ctx, ApiCallback<Object> cb, long id, String tn, String n, String an) {
        ApiClient.service().updateLeaseDetail(id, tn, n, an).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeList(Context ctx, ApiCallback<List<OldHomeBean>> cb, int view, String s1, int v1, String s2, String s3, String s4, String s5, String s6, int status, int i1, int i2, int i3, int rent_guide, int town, int row) {
        ApiClient.service().loadOldHomeList(view, s1, v1, s2, s3, s4, s5, s6, status, i1, i2, i3, rent_guide, town, row).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCode(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().deleteByCode(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserInfo(Context ctx, ApiCallback<UserBean> cb) {
        ApiClient.service().loadUserInfo().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientList(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        ApiClient.service().loadNewClientList(v1, v2, v3, s1, s2, s3, s4, s5, s6, s7, s8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFdMess(Context ctx, ApiCallback<FdMessBean> cb, String user, String role) {
        ApiClient.service().loadFdMess(user, role).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesList(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().loadPoltNamesList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStatListByName(Context ctx, ApiCallback<List<StatListBean>> cb, String s1, int i1, String s2, int i2) {
        ApiClient.service().loadStatListByName(s1, i1, s2, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseById(Context ctx, ApiCallback<LeaseBean> cb, long id) {
        ApiClient.service().loadLeaseById(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeListAlt(Context ctx, ApiCallback<List<OldHomeBean>> cb, int v1, String s1, int v2, String s2, String s3, String s4, String s5, String s6, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ApiClient.service().loadOldHomeListAlt(v1, s1, v2, s2, s3, s4, s5, s6, i1, i2, i3, i4, i5, i6, i7, i8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFullHome(Context ctx, ApiCallback<FullHomeBean> cb, String code) {
        ApiClient.service().loadFullHome(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitRentInfo(Context ctx, ApiCallback<Object> cb, String id, String code, String street, int num, String hindrance, int room, int api, int bathroom, int floor, int orient, int rule, float area, String properties) {
        ApiClient.service().submitRentInfo(id, code, street, num, hindrance, room, api, bathroom, floor, orient, rule, area, properties).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListAlt(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        ApiClient.service().loadNewClientListAlt(v1, v2, v3, s1, s2, s3, s4, s5, s6, s7, s8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeStatus(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().loadHomeStatus(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManLeaseAlt(Context ctx, ApiCallback<List<ManLeaseBean>> cb, String a, Integer b, int c, int d) {
        ApiClient.service().loadManLeaseAlt(a, b, c, d).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesLegacy(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().loadPoltNamesLegacy().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByNames(Context ctx, ActivityApiCallback<UserBean> cb, String s1, String s2) {
        ApiClient.service().loadUserByNames(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFormExtra(Context ctx, ApiCallback<Object> cb, String a, String b, String c, String d, String e, String f, String g, String h, String i, int j, int k) {
        ApiClient.service().submitFormExtra(a, b, c, d, e, f, g, h, i, j, k).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenFields(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        ApiClient.service().submitSevenFields(p1, p2, p3, p4, p5, p6, p7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecom(Context ctx, ApiCallback<UserRecomBean> cb, long id) {
        ApiClient.service().loadUserRecom(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListAlt(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String s1, String s2, String s3, String s4, int v4, int v5, String s5, String s6, String s7, String s8, String s9, String s10, int v6) {
        ApiClient.service().loadClientListAlt(v1, v2, v3, s1, s2, s3, s4, v4, v5, s5, s6, s7, s8, s9, s10, v6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFullHomeAlt(Context ctx, ApiCallback<FullHomeBean> cb, String code) {
        ApiClient.service().loadFullHomeAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesSimple(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().loadPoltNamesSimple().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesExtra(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().loadPoltNamesExtra().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByNamesAlt(Context ctx, ActivityApiCallback<UserBean> cb, String s1, String s2) {
        ApiClient.service().loadUserByNamesAlt(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByPair(Context ctx, ApiCallback<String> cb, String s1, String s2) {
        ApiClient.service().loadStringByPair(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenFieldsAlt(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        ApiClient.service().submitSevenFieldsAlt(p1, p2, p3, p4, p5, p6, p7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecomList(Context ctx, ApiCallback<List<UserRecomBean>> cb, int filter, int from, int count, String x2, String x3) {
        ApiClient.service().loadUserRecomList(filter, from, count, x2, x3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeFields(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3) {
        ApiClient.service().submitThreeFields(p1, p2, p3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteHouseRecord(Context ctx, ApiCallback<Object> cb, String hn, String own, String sn, int t, int rn, String cn, int j, String jr, String p, String pn, String po, String net, String r, String rd, String dd, String ee) {
        ApiClient.service().deleteHouseRecord(hn, own, sn, t, rn, cn, j, jr, p, pn, po, net, r, rd, dd, ee).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesFull(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().loadPoltNamesFull().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSweepList(Context ctx, ApiCallback<List<SweepBean>> cb, long houseId, int customerUserId, int page, int size) {
        ApiClient.service().loadSweepList(houseId, customerUserId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLong(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().loadStringByLong(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeFieldsAlt(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4) {
        ApiClient.service().submitThreeFieldsAlt(x2, x3, x4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecord(Context ctx, ApiCallback<Object> cb, long id, String a, String b, String c, String d, int n) {
        ApiClient.service().submitLongRecord(id, a, b, c, d, n).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsAsync(Context ctx, ActivityApiCallback<Object> cb, String p1, String p2, String p3, String p4) {
        ApiClient.service().submitFourStringsAsync(p1, p2, p3, p4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairRecord(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairRecord(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseWithMeta(Context ctx, ApiCallback<Object> cb, String street, String own, String sn, int h, int t, String cn, int j, String cp, String rule, String o, String p, String pn, String po, String net, String r, String i20, String i21, String i22) {
        ApiClient.service().submitHouseWithMeta(street, own, sn, h, t, cn, j, cp, rule, o, p, pn, po, net, r, i20, i21, i22).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRemarkList(Context ctx, ApiCallback<List<RemarkBean>> cb) {
        ApiClient.service().loadRemarkList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbTakers(Context ctx, ApiCallback<List<WbTakerBean>> cb, String code, int i1) {
        ApiClient.service().loadWbTakers(code, i1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLongAlt(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().loadStringByLongAlt(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeFieldsRemote(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4) {
        ApiClient.service().submitThreeFieldsRemote(x2, x3, x4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByParams(Context ctx, ApiCallback<List<HomeListBean>> cb, String a, int b, int c, int d, int e, int f, int number, int h, int i, int j, int k, int l) {
        ApiClient.service().loadHomeListByParams(a, b, c, d, e, f, number, h, i, j, k, l).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCodeByName(Context ctx, ApiCallback<Object> cb, String name) {
        ApiClient.service().loadCodeByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairAlt(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairAlt(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupEntries(Context ctx, ActivityApiCallback<List<GroupEntry>> cb) {
        ApiClient.service().loadGroupEntries().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRemarkListAlt(Context ctx, ApiCallback<List<RemarkBean>> cb) {
        ApiClient.service().loadRemarkListAlt().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeCodesAlt(Context ctx, ApiCallback<List<HomeCodeBean>> cb, String p1, int p2) {
        ApiClient.service().loadHomeCodesAlt(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManageBillDetail(Context ctx, ApiCallback<ManageBillDetailBean> cb, String id) {
        ApiClient.service().loadManageBillDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldMess(Context ctx, ApiCallback<OldMessBean> cb, String code) {
        ApiClient.service().loadOldMess(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteLongInt(Context ctx, ApiCallback<Object> cb, long id, int flag) {
        ApiClient.service().deleteLongInt(id, flag).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWalletLogs(Context ctx, ApiCallback<List<WalletLogView_>> cb, int page, int offset, int category) {
        ApiClient.service().loadWalletLogs(page, offset, category).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHouseFiles(Context ctx, ApiCallback<List<BillDetailBean.HouseFile_>> cb, String houseCode) {
        ApiClient.service().loadHouseFiles(houseCode).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityStates(Context ctx, ApiCallback<List<CityStateBean>> cb) {
        ApiClient.service().loadCityStates().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPoltNamesOrdered(Context ctx, ApiCallback<List<PoltNameBean>> cb) {
        ApiClient.service().loadPoltNamesOrdered().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxDetail(Context ctx, ApiCallback<WxDetaiBean> cb, int id) {
        ApiClient.service().loadWxDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailByCode(Context ctx, ApiCallback<HomeDetailBean> cb, String code, int flag) {
        ApiClient.service().loadHomeDetailByCode(code, flag).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsRemote(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4, String x5) {
        ApiClient.service().submitFourStringsRemote(x2, x3, x4, x5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void updateLongString(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().updateLongString(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityList(Context ctx, ApiCallback<List<CityListBean>> cb, String code) {
        ApiClient.service().loadCityList(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillList(Context ctx, ApiCallback<List<BilllookBean>> cb, float v, float amount, int type, int page, String start, String end, String keyword, String status, int query_user_id, int pageSize, int field, String name, String remark, Integer complete) {
        ApiClient.service().loadBillList(v, amount, type, page, start, end, keyword, status, query_user_id, pageSize, field, name, remark, complete).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxDetailAlt(Context ctx, ApiCallback<WxDetaiBean> cb, int id) {
        ApiClient.service().loadWxDetailAlt(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientBundles(Context ctx, ApiCallback<List<NewClientBean.HouseholdBean>> cb, String code) {
        ApiClient.service().loadClientBundles(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntPair(Context ctx, ApiCallback<Object> cb, int a, String b, String c) {
        ApiClient.service().submitIntPair(a, b, c).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAlt(Context ctx, ApiCallback<HomeDetailBean> cb, String code, int flag) {
        ApiClient.service().loadHomeDetailAlt(code, flag).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairRemote(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairRemote(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongString(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().submitLongString(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityListAlt(Context ctx, ApiCallback<List<CityListBean>> cb, String code) {
        ApiClient.service().loadCityListAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillLook(Context ctx, ApiCallback<List<BilllookBean>> cb, long id) {
        ApiClient.service().loadBillLook(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntPairRemote(Context ctx, ApiCallback<Object> cb, int a, int b) {
        ApiClient.service().submitIntPairRemote(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerCount(Context ctx, ApiCallback<Integer> cb, long id) {
        ApiClient.service().loadIntegerCount(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAsync(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().loadHomeDetailAsync(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFlag(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairFlag(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCodeAlt(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().deleteByCodeAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringInt(Context ctx, ApiCallback<Object> cb, String val1, int val2, String group) {
        ApiClient.service().submitStringInt(val1, val2, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairLegacy(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairLegacy(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairSecondary(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairSecondary(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadConfigByName(Context ctx, ApiCallback<ConfigBean> cb, String name) {
        ApiClient.service().loadConfigByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByName(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().loadStringByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByName(Context ctx, ApiCallback<List<HomeListBean>> cb, String a, int b, int c, int d, int e, int f, int number, int h, int i, int j, int k, int l) {
        ApiClient.service().loadHomeListByName(a, b, c, d, e, f, number, h, i, j, k, l).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupList(Context ctx, ApiCallback<List<GroupBean>> cb) {
        ApiClient.service().loadGroupList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCodeBatch(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().deleteByCodeBatch(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntAlt(Context ctx, ApiCallback<Object> cb, String val1, int val2, String group) {
        ApiClient.service().submitStringIntAlt(val1, val2, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsRepo(Context ctx, ApiCallback<String> cb, String x2, String x3, String x4, String x5) {
        ApiClient.secondaryService().submitFourStringsRepo(x2, x3, x4, x5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenStrings(Context ctx, ApiCallback<Object> cb, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        ApiClient.service().submitSevenStrings(p1, p2, p3, p4, p5, p6, p7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void deleteByCodeSimple(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().deleteByCodeSimple(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCode(Context ctx, ApiCallback<String> cb, String key) {
        ApiClient.service().loadStringByCode(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByThree(Context ctx, ApiCallback<UserBean> cb, String a, String b, String c) {
        ApiClient.service().loadUserByThree(a, b, c).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListAlt(Context ctx, ApiCallback<List<GroupBean>> cb) {
        ApiClient.service().loadGroupListAlt().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitCodeOnly(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().submitCodeOnly(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntRemote(Context ctx, ApiCallback<Object> cb, String val1, int val2, String group) {
        ApiClient.service().submitStringIntRemote(val1, val2, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairTertiary(Context ctx, ApiCallback<String> cb, String p1, String p2) {
        ApiClient.secondaryService().submitPairTertiary(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCountByLong(Context ctx, ApiCallback<Object> cb, long houseId) {
        ApiClient.service().loadCountByLong(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxDetailByCode(Context ctx, ApiCallback<WxDetaiBean> cb, int code) {
        ApiClient.service().loadWxDetailByCode(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillDetail(Context ctx, ApiCallback<BillDetailBean> cb, long id) {
        ApiClient.service().loadBillDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByName(Context ctx, ApiCallback<UserBean> cb, String username) {
        ApiClient.service().loadUserByName(username).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseList(Context ctx, ApiCallback<List<LeaseBean>> cb, long houseId) {
        ApiClient.service().loadLeaseList(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameAlt(Context ctx, ApiCallback<Object> cb, String name) {
        ApiClient.service().loadStringByNameAlt(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringAlt(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().submitLongStringAlt(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillByLong(Context ctx, ApiCallback<Object> cb, long houseId) {
        ApiClient.service().loadBillByLong(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCountByRange(Context ctx, ApiCallback<Object> cb, int s1, int s2) {
        ApiClient.service().loadCountByRange(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillPage(Context ctx, ApiCallback<BillBean> cb, long houseId, int page, String query, int size) {
        ApiClient.service().loadBillPage(houseId, page, query, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxClients(Context ctx, ApiCallback<List<WxClientBean>> cb, int p1, int p2, int page, String keyword, String sort) {
        ApiClient.service().loadWxClients(p1, p2, page, keyword, sort).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseListAlt(Context ctx, ApiCallback<List<LeaseBean>> cb, long houseId) {
        ApiClient.service().loadLeaseListAlt(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeManager2(Context ctx, ApiCallback<OldHomeDetailManBean> cb, String code) {
        ApiClient.service().loadOldHomeManager2(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringRemote(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().submitLongStringRemote(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringOnly(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().submitStringOnly(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameRemote(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().loadStringByNameRemote(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillPageAlt(Context ctx, ApiCallback<BillBean> cb, long houseId, int page, String query, int size) {
        ApiClient.service().loadBillPageAlt(houseId, page, query, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringOnlyAlt(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().submitStringOnlyAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillItems(Context ctx, ApiCallback<List<BillBean.ListBean>> cb, long houseId, int type) {
        ApiClient.service().loadBillItems(houseId, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOldHomeListByRange(Context ctx, ApiCallback<List<OldHomeBean>> cb, int v1, String s1, int v2, String s2, String s3, String s4, String s5, String s6, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        ApiClient.service().loadOldHomeListByRange(v1, s1, v2, s2, s3, s4, s5, s6, i1, i2, i3, i4, i5, i6, i7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringTertiary(Context ctx, ApiCallback<Object> cb, long id, String data) {
        ApiClient.service().submitLongStringTertiary(id, data).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBooleanByName(Context ctx, ApiCallback<Boolean> cb, String name) {
        ApiClient.service().loadBooleanByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameSecondary(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().loadStringByNameSecondary(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadFdLeaseItem(Context ctx, ApiCallback<FdLeaseBeanItem> cb, String x2) {
        ApiClient.service().loadFdLeaseItem(x2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbList(Context ctx, ApiCallback<List<WbListBean>> cb, int time, String s1, String s2, String s3, String s4, int v, String s5, String s6, String s7, String s8, String s9, int i1, int i2, int i3, int i4, int i5, int i6, String s10) {
        ApiClient.service().loadWbList(time, s1, s2, s3, s4, v, s5, s6, s7, s8, s9, i1, i2, i3, i4, i5, i6, s10).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListAlt(Context ctx, ApiCallback<List<BillBean.ListBean>> cb, long houseId, int type) {
        ApiClient.service().loadBillListAlt(houseId, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFourth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairFourth(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientActLogs(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clientId) {
        ApiClient.service().loadClientActLogs(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnly(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().submitLongOnly(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameTertiary(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().loadStringByNameTertiary(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseByCode(Context ctx, ApiCallback<LeaseBean> cb, String id) {
        ApiClient.service().loadLeaseByCode(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbListAlt(Context ctx, ApiCallback<List<WbListBean>> cb, int _time, String name, String kw1, String kw2, int page, int size) {
        ApiClient.service().loadWbListAlt(_time, name, kw1, kw2, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadMerchHome(Context ctx, ApiCallback<MerchHomeBean> cb, int page, int p2, int p3, String name, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, String n) {
        ApiClient.service().loadMerchHome(page, p2, p3, name, p4, p5, p6, p7, p8, p9, p10, p11, p12, n).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFifth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairFifth(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientActLogsAlt(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clientId) {
        ApiClient.service().loadClientActLogsAlt(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairSixth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairSixth(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameQuat(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().loadStringByNameQuat(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandWT(Context ctx, ApiCallback<LandWTBean> cb, int filter, int page) {
        ApiClient.service().loadLandWT(filter, page).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitNoArgs(Context ctx, ApiCallback<Object> cb) {
        ApiClient.service().submitNoArgs().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadMerchHomeAlt(Context ctx, ApiCallback<MerchHomeBean> cb, int p1, int p2, int p3, String p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, String p5x) {
        ApiClient.service().loadMerchHomeAlt(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p5x).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairSeventh(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairSeventh(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientActLogsTwo(Context ctx, ApiCallback<List<ClientBean.ActLog_>> cb, long clientId) {
        ApiClient.service().loadClientActLogsTwo(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntOnly(Context ctx, ApiCallback<Object> cb, int type) {
        ApiClient.service().submitIntOnly(type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxHome(Context ctx, ApiCallback<List<WxHomeBean>> cb, String status, int level, int filter) {
        ApiClient.service().loadWxHome(status, level, filter).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandHome(Context ctx, ApiCallback<LandHomeBean> cb, int id, int page) {
        ApiClient.service().loadLandHome(id, page).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadTypeListAlt(Context ctx, ApiCallback<List<TypeBean>> cb) {
        ApiClient.service().loadTypeListAlt().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsMixed(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, String d1, int r1, String t1, String p1) {
        ApiClient.service().submitLongStringsMixed(id1, n1, c1, d1, r1, t1, p1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatRecord(Context ctx, ApiCallback<Object> cb, long id, float v1, int v2, String s1, String s2, String s3) {
        ApiClient.service().submitLongFloatRecord(id, v1, v2, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringQuint(Context ctx, ApiCallback<Object> cb, long a1, String a2) {
        ApiClient.service().submitLongStringQuint(a1, a2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecomByLong(Context ctx, ApiCallback<UserRecomBean> cb, long userId) {
        ApiClient.service().loadUserRecomByLong(userId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntOnlyAlt(Context ctx, ApiCallback<Object> cb, int type) {
        ApiClient.service().submitIntOnlyAlt(type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairEighth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairEighth(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListAll(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().loadBillListAll().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListBatch(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, int v4, int v5, String x6, String x7, String x8) {
        ApiClient.service().loadClientListBatch(v1, v2, v3, x2, x3, x4, x5, v4, v5, x6, x7, x8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongBoolean(Context ctx, ApiCallback<Boolean> cb, long id) {
        ApiClient.service().submitLongBoolean(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatAlt(Context ctx, ApiCallback<Object> cb, long id, float v1, int v2, String s1, String s2, String s3) {
        ApiClient.service().submitLongFloatAlt(id, v1, v2, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringSext(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().submitLongStringSext(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserRecomList2(Context ctx, ApiCallback<List<UserRecomBean>> cb, int f, int from, int count, String s1, String s2) {
        ApiClient.service().loadUserRecomList2(f, from, count, s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSingle(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringSingle(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameFive(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().loadStringByNameFive(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailByLong(Context ctx, ApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().loadHomeDetailByLong(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListBatch(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8, String x9) {
        ApiClient.service().loadNewClientListBatch(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8, x9).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringOctal(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().submitLongStringOctal(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatStrings(Context ctx, ApiCallback<Object> cb, long id, float v1, String s1, String s2, String s3) {
        ApiClient.service().submitLongFloatStrings(id, v1, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringNonary(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().submitLongStringNonary(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringDecimal(Context ctx, ApiCallback<Object> cb, long id, String s1) {
        ApiClient.service().submitLongStringDecimal(id, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringDecimal(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringDecimal(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByNameSix(Context ctx, ApiCallback<String> cb, String name) {
        ApiClient.service().loadStringByNameSix(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandLeaseList(Context ctx, ApiCallback<List<LandLeaseBean>> cb, int p1, int p2, int p3) {
        ApiClient.service().loadLandLeaseList(p1, p2, p3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListCount(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8, String x9) {
        ApiClient.service().loadNewClientListCount(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8, x9).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadImageByCode(Context ctx, ApiCallback<ImageBean> cb, String path, String code, int level, String remark) {
        ApiClient.service().loadImageByCode(path, code, level, remark).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatTriple(Context ctx, ApiCallback<Object> cb, long id, float v1, String s1, String s2, String s3) {
        ApiClient.service().submitLongFloatTriple(id, v1, s1, s2, s3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaList(Context ctx, ApiCallback<List<ExaListBean>> cb, int i1, String s1, String s2, String s3, int i2, int i3, String s4, int i4, int i5) {
        ApiClient.service().loadExaList(i1, s1, s2, s3, i2, i3, s4, i4, i5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitEightStrings(Context ctx, ApiCallback<Object> cb, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        ApiClient.service().submitEightStrings(s1, s2, s3, s4, s5, s6, s7, s8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringDeci(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringDeci(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillByLongAlt(Context ctx, ApiCallback<BillBean> cb, long houseId, int page, String query, int size) {
        ApiClient.service().loadBillByLongAlt(houseId, page, query, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandLeaseById(Context ctx, ApiCallback<LandLeaseBean> cb, long id) {
        ApiClient.service().loadLandLeaseById(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListFull(Context ctx, ApiCallback<List<ClientBean>> cb, int p1, int p2, int p3, String p4, String p5, String p6, String p7, int p8, int p9, String p10, String p11, String p12, String p13, String p14, String p15, int p16) {
        ApiClient.service().loadClientListFull(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSpreadList(Context ctx, ApiCallback<SpreadBean> cb, String s1, String s2, int i1, int i2) {
        ApiClient.service().loadSpreadList(s1, s2, i1, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntFour(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6) {
        ApiClient.service().submitStringIntFour(p1, p2, p3, p4, p5, p6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaListAlt(Context ctx, ApiCallback<List<ExaListBean>> cb, int a, String s1, String s2, String s3, String s4, String s5, String s6, int b, int c) {
        ApiClient.service().loadExaListAlt(a, s1, s2, s3, s4, s5, s6, b, c).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitNestedRecord(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, int n6, String n7, String n8, int n9, int n10, String n11, String n12) {
        ApiClient.service().submitNestedRecord(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringQuat(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringQuat(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillDetailAlt(Context ctx, ApiCallback<BillDetailBean> cb, long id) {
        ApiClient.service().loadBillDetailAlt(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByFloat(Context ctx, ApiCallback<String> cb, float val) {
        ApiClient.service().loadStringByFloat(val).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupAllList(Context ctx, ApiCallback<List<GroupAllBean>> cb) {
        ApiClient.service().loadGroupAllList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListAlt2(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().loadBillListAlt2().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringIntFive(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6) {
        ApiClient.service().submitStringIntFive(p1, p2, p3, p4, p5, p6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByPair(Context ctx, ApiCallback<List<GroupBean>> cb, String a, String b) {
        ApiClient.service().loadGroupListByPair(a, b).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSevenStringsAlt(Context ctx, ApiCallback<Object> cb, String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        ApiClient.service().submitSevenStringsAlt(s1, s2, s3, s4, s5, s6, s7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSext(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringSext(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillListFirst(Context ctx, ApiCallback<List<BillListBean>> cb) {
        ApiClient.service().loadBillListFirst().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCodeAlt(Context ctx, ApiCallback<String> cb, String code, int type) {
        ApiClient.service().loadStringByCodeAlt(code, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupAllListAlt(Context ctx, ApiCallback<List<GroupAllBean>> cb) {
        ApiClient.service().loadGroupAllListAlt().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientById(Context ctx, ApiCallback<ClientBean> cb, long clientId) {
        ApiClient.service().loadClientById(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloat(Context ctx, ApiCallback<Object> cb, long id, float h) {
        ApiClient.service().submitLongFloat(id, h).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByName(Context ctx, ApiCallback<List<GroupBean>> cb, String name) {
        ApiClient.service().loadGroupListByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsMixedAlt(Context ctx, ApiCallback<Object> cb, long id, String n1, int r1, String t1, String c1, String d1, String ap, String date) {
        ApiClient.service().submitLongStringsMixedAlt(id, n1, r1, t1, c1, d1, ap, date).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSept(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringSept(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringList(Context ctx, ApiCallback<List<String>> cb, String key) {
        ApiClient.service().loadStringList(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandMoney(Context ctx, ApiCallback<LandMoneyBean> cb) {
        ApiClient.service().loadLandMoney().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByCode(Context ctx, ApiCallback<List<HomeListBean>> cb, String a, int b, int c, int d, int e, int f, int number, int h, int i, int j, int k, int l, Integer m) {
        ApiClient.service().loadHomeListByCode(a, b, c, d, e, f, number, h, i, j, k, l, m).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientByIdAlt(Context ctx, ApiCallback<ClientBean> cb, long clientId) {
        ApiClient.service().loadClientByIdAlt(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongFloatAlt2(Context ctx, ApiCallback<Object> cb, long id, float h) {
        ApiClient.service().submitLongFloatAlt2(id, h).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListBySign(Context ctx, ApiCallback<List<GroupBean>> cb, String name) {
        ApiClient.service().loadGroupListBySign(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsAlt(Context ctx, ApiCallback<Object> cb, long id, String n1, int r1, String t1, String c1, String d1, String ap, String date) {
        ApiClient.service().submitLongStringsAlt(id, n1, r1, t1, c1, d1, ap, date).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongAsync(Context ctx, ActivityApiCallback<Object> cb, long id) {
        ApiClient.service().submitLongAsync(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillUsers(Context ctx, ApiCallback<List<BillUserBean>> cb, String query) {
        ApiClient.service().loadBillUsers(query).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandWallList(Context ctx, ApiCallback<List<LandWallBean>> cb, int p1, int p2, int p3) {
        ApiClient.service().loadLandWallList(p1, p2, p3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBannerList(Context ctx, ApiCallback<List<BannerBean>> cb) {
        ApiClient.service().loadBannerList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListOct(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, int v4, int v5, String x5, String x6, String x7) {
        ApiClient.service().loadClientListOct(v1, v2, v3, x2, x3, x4, v4, v5, x5, x6, x7).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsync(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loadStringAsync().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByLong(Context ctx, ApiCallback<List<GroupBean>> cb, long houseId) {
        ApiClient.service().loadGroupListByLong(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsAltTwo(Context ctx, ApiCallback<Object> cb, long id1, String n1, int r1, String t1, String c1, String d1, String ap, String date) {
        ApiClient.service().submitLongStringsAltTwo(id1, n1, r1, t1, c1, d1, ap, date).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringNonary(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringNonary(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCleanDetail(Context ctx, ApiCallback<CleanDetailBean> cb, long id) {
        ApiClient.service().loadCleanDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandWBHomeList(Context ctx, ApiCallback<List<LandWBHomeBean>> cb) {
        ApiClient.service().loadLandWBHomeList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBannerBotList(Context ctx, ApiCallback<List<BannerBotBean>> cb) {
        ApiClient.service().loadBannerBotList().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListDeci(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8) {
        ApiClient.service().loadNewClientListDeci(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsyncAlt(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loadStringAsyncAlt().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadGroupListByLongAlt(Context ctx, ApiCallback<List<GroupBean>> cb, long houseId) {
        ApiClient.service().loadGroupListByLongAlt(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBusinessBean(Context ctx, ApiCallback<ClientBean.BusinessBean> cb, long b1, long b2, String password, int writeOff) {
        ApiClient.service().loadBusinessBean(b1, b2, password, writeOff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUserByPair(Context ctx, ApiCallback<UserBean> cb, String pwd, String name, long t1, long t2) {
        ApiClient.service().loadUserByPair(pwd, name, t1, t2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStrings(Context ctx, ApiCallback<Object> cb, long id, String n1, String c1) {
        ApiClient.service().submitLongStrings(id, n1, c1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSweepListAlt(Context ctx, ApiCallback<List<SweepBean>> cb, long houseId, int page, int size, int customerUserId, String startTime, String endTime) {
        ApiClient.service().loadSweepListAlt(houseId, page, size, customerUserId, startTime, endTime).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBuniseList(Context ctx, ApiCallback<List<BuniseBean>> cb, int p) {
        ApiClient.service().loadBuniseList(p).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientListNon(Context ctx, ApiCallback<List<NewClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5, String x6, String x7, String x8) {
        ApiClient.service().loadNewClientListNon(v1, v2, v3, x2, x3, x4, x5, x6, x7, x8).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyAlt(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().submitLongOnlyAlt(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void uploadFileAsync(Context ctx, File file, ActivityApiCallback<String> cb) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), MyApplition.prefs.get("token", "").toString().trim());
        ApiClient.service().uploadFileAsync(tokenBody, part).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordAlt(Context ctx, ApiCallback<String> cb, String a, String b, String c, String d, String e, int f, int g, int i, String h, String j, String k, int l, String m, String n, int o, int p, int q, String r, String s, String t, String u, String v, String w, String x, String y, String z) {
        ApiClient.service().submitLongRecordAlt(a, b, c, d, e, f, g, i, h, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLarge(Context ctx, ActivityApiCallback<String> cb, String path, String s1) {
        ApiClient.service().submitLongStringsLarge(path, s1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongIntStrings(Context ctx, ApiCallback<Object> cb, long id, int amount, String newData, String key) {
        ApiClient.service().submitLongIntStrings(id, amount, newData, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerOnly(Context ctx, ApiCallback<Integer> cb) {
        ApiClient.service().loadIntegerOnly().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringSeptAlt(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringSeptAlt(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListNone(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, int v4, int v5, String x5, String x6, String x7, String x8, String x9, String x10, int v6) {
        ApiClient.service().loadClientListNone(v1, v2, v3, x2, x3, x4, v4, v5, x5, x6, x7, x8, x9, x10, v6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyBeta(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().submitLongOnlyBeta(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadUpdateInfo(Context ctx, ApiCallback<UpDataBean> cb) {
        ApiClient.service().loadUpdateInfo().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringDecimalAlt(Context ctx, ApiCallback<String> cb, String p1, String p2, String p3, String p4, String p5, int p6, int p7, int p8, String p9, String p10, String p11, int p12, String p13, String p14, int p15, int p16, int p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33, String p34, String p35, String p36, String p37) {
        ApiClient.service().submitLongStringDecimalAlt(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringExtra(Context ctx, ApiCallback<Object> cb, long id, String value) {
        ApiClient.service().submitLongStringExtra(id, value).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsPair(Context ctx, ApiCallback<Object> cb, long id, String name, String key) {
        ApiClient.service().submitLongStringsPair(id, name, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByLong(Context ctx, ApiCallback<Integer> cb, long id) {
        ApiClient.service().loadIntegerByLong(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBooleanByCode(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().loadBooleanByCode(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByRange(Context ctx, ApiCallback<List<HomeListBean>> cb, int s1, int s2) {
        ApiClient.service().loadHomeListByRange(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListLong(Context ctx, ApiCallback<List<ClientBean>> cb, long houseId, int page, int size, int getUserId, String s1, String s2, String s3, String s4) {
        ApiClient.service().loadClientListLong(houseId, page, size, getUserId, s1, s2, s3, s4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairNinth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairNinth(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByName(Context ctx, ApiCallback<Integer> cb, String name) {
        ApiClient.service().loadIntegerByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaReceiver(Context ctx, ApiCallback<ExaReceverBean> cb, long houseId) {
        ApiClient.service().loadExaReceiver(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByTen(Context ctx, ApiCallback<List<HomeListBean>> cb, String s1, int a, int k, int l, int g, int o, int h, int i, int j, int m2, int p2, int q) {
        ApiClient.service().loadHomeListByTen(s1, a, k, l, g, o, h, i, j, m2, p2, q).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordGamma(Context ctx, ApiCallback<Object> cb, long houseId, long a2, long t, int b, String c, String d, String e, int f, String g, String h, String i2, String j, float k, float l, int m, int n, String o, String p, String q, String r, int s, int o2, int p2, String pa, String pc, String t2, String ic, String gu, String gt, String gm, String gg, String cg, String pg) {
        ApiClient.service().submitLongRecordGamma(houseId, a2, t, b, c, d, e, f, g, h, i2, j, k, l, m, n, o, p, q, r, s, o2, p2, pa, pc, t2, ic, gu, gt, gm, gg, cg, pg).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringEighth(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringEighth(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAsyncAlt(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().loadHomeDetailAsyncAlt(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClientListEleven(Context ctx, ApiCallback<List<ClientBean>> cb, int v1, int v2, int v3, String x2, String x3, String x4, String x5) {
        ApiClient.service().loadClientListEleven(v1, v2, v3, x2, x3, x4, x5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairTenth(Context ctx, ApiCallback<Object> cb, String q1, String q2) {
        ApiClient.service().submitPairTenth(q1, q2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByCode(Context ctx, ApiCallback<Integer> cb, String code) {
        ApiClient.service().loadIntegerByCode(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaHome(Context ctx, ApiCallback<List<ExaHomeBean>> cb, int a, String s1, String s2, String s3, String s4, int b, int c, int d, String s5) {
        ApiClient.service().loadExaHome(a, s1, s2, s3, s4, b, c, d, s5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClearCover(Context ctx, ApiCallback<List<ClearCoverBean>> cb, Long clearId, int previous, int next, String code) {
        ApiClient.service().loadClearCover(clearId, previous, next, code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongLongString(Context ctx, ApiCallback<Object> cb, long id, long a, String b, String c, int d) {
        ApiClient.service().submitLongLongString(id, a, b, c, d).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringNinth(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringNinth(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeDetailAsyncBeta(Context ctx, ActivityApiCallback<HomeDetailBean> cb, long id) {
        ApiClient.service().loadHomeDetailAsyncBeta(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLargeFlags(Context ctx, ApiCallback<Object> cb, int a, String s, int i1, int i2, String s2, String s3, String s4, String s5, String s6, boolean q1, boolean q2, int i3, int i4, int i5, boolean q3, String s7, boolean q4, String s8, boolean q5, String s9, boolean q6, String s10, String s11, String s12) {
        ApiClient.service().submitLargeFlags(a, s, i1, i2, s2, s3, s4, s5, s6, q1, q2, i3, i4, i5, q3, s7, q4, s8, q5, s9, q6, s10, s11, s12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairEleventh(Context ctx, ApiCallback<Object> cb, String n1, String n2) {
        ApiClient.service().submitPairEleventh(n1, n2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBusinessBeanAlt(Context ctx, ApiCallback<ClientBean.BusinessBean> cb, long b1, long b2, String password, int writeOff) {
        ApiClient.service().loadBusinessBeanAlt(b1, b2, password, writeOff).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyGamma(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().submitLongOnlyGamma(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadClearCoverList(Context ctx, ApiCallback<List<ClearCoverBean>> cb, int tag, int area, int type, String needClear, String serial) {
        ApiClient.service().loadClearCoverList(tag, area, type, needClear, serial).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLong(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, int r1, long id2) {
        ApiClient.service().submitLongStringsLong(id1, n1, c1, r1, id2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCodeBeta(Context ctx, ApiCallback<String> cb, String key) {
        ApiClient.service().loadStringByCodeBeta(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByFilter(Context ctx, ApiCallback<List<HomeListBean>> cb, String p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12) {
        ApiClient.service().loadHomeListByFilter(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringsMixedAlt(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, int r1, String t1, String c1, String d1) {
        ApiClient.service().submitStringsMixedAlt(n1, n2, n3, n4, n5, r1, t1, c1, d1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringsMixedBeta(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, int r1, String t1, String c1, String d1, String p1) {
        ApiClient.service().submitStringsMixedBeta(n1, n2, n3, n4, r1, t1, c1, d1, p1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByThree(Context ctx, ApiCallback<Integer> cb, String name, String password, String key) {
        ApiClient.service().loadIntegerByThree(name, password, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaListBeta(Context ctx, ApiCallback<List<ExaListBean>> cb, int a, String s1, String s2, String s3, String s4, String s5, int b, int c, int d, String s6) {
        ApiClient.service().loadExaListBeta(a, s1, s2, s3, s4, s5, b, c, d, s6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBoundBean(Context ctx, ApiCallback<BoundBean> cb, String keyword) {
        ApiClient.service().loadBoundBean(keyword).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadManageBillList(Context ctx, ApiCallback<List<ManageBillBean>> cb, String keyword, String corporation, int pageSize, int offset, int pageIndex) {
        ApiClient.service().loadManageBillList(keyword, corporation, pageSize, offset, pageIndex).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringTenth(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringTenth(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListByQuery(Context ctx, ApiCallback<List<HomeListBean>> cb, String p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12) {
        ApiClient.service().loadHomeListByQuery(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeStringsGamma(Context ctx, ApiCallback<Object> cb, String x2, String x3, String data) {
        ApiClient.service().submitThreeStringsGamma(x2, x3, data).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringSixteen(Context ctx, ApiCallback<Object> cb, String a, String b, String c, String d, int e, String f, String g, String h, String i, int j, String k, String l, String m, String n) {
        ApiClient.service().submitLongStringSixteen(a, b, c, d, e, f, g, h, i, j, k, l, m, n).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadIntegerByThreeAlt(Context ctx, ApiCallback<Integer> cb, String name, String password, String key) {
        ApiClient.service().loadIntegerByThreeAlt(name, password, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringDelta(Context ctx, ApiCallback<Object> cb, long id, String key) {
        ApiClient.service().submitLongStringDelta(id, key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringEleventh(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringEleventh(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbTakerByName(Context ctx, ApiCallback<List<WbTakerBean>> cb, String name) {
        ApiClient.service().loadWbTakerByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLandMessByName(Context ctx, ApiCallback<LandMessBean> cb, String name) {
        ApiClient.service().loadLandMessByName(name).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseListBeta(Context ctx, ApiCallback<List<LeaseBean>> cb, int houseId, int page, int size) {
        ApiClient.service().loadLeaseListBeta(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFloatStringsAsync(Context ctx, ActivityApiCallback<Object> cb, float ratio, String name, String company) {
        ApiClient.service().submitFloatStringsAsync(ratio, name, company).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairTwelfth(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairTwelfth(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLarge2(Context ctx, ApiCallback<String> cb, String path, String s1, String s2, String s3, String s4, int r1, int t1, int c1, String d1, String ap, String keyword, int page, String size, int preHome, String homeCode, String s0, String s00, String s000, String s0000, String s00000) {
        ApiClient.service().submitLongStringsLarge2(path, s1, s2, s3, s4, r1, t1, c1, d1, ap, keyword, page, size, preHome, homeCode, s0, s00, s000, s0000, s00000).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseByLong(Context ctx, ApiCallback<LeaseBean> cb, long leaseId) {
        ApiClient.service().loadLeaseByLong(leaseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringThirteen(Context ctx, ApiCallback<Object> cb, String key) {
        ApiClient.service().submitStringThirteen(key).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWbTakerByCode(Context ctx, ApiCallback<List<WbTakerBean>> cb, String code) {
        ApiClient.service().loadWbTakerByCode(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadJJDetail(Context ctx, ApiCallback<JJDetailBean> cb, String code) {
        ApiClient.service().loadJJDetail(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecommendList(Context ctx, ApiCallback<List<RecommendBean>> cb, int _time, int size, int offset, String customer_name, String advisor) {
        ApiClient.service().loadRecommendList(_time, size, offset, customer_name, advisor).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadHomeListSeven(Context ctx, ApiCallback<List<HomeListBean>> cb, String s1, int a, int k, int l, int g, int o, int h, int i, int j, int m, int n, int p) {
        ApiClient.service().loadHomeListSeven(s1, a, k, l, g, o, h, i, j, m, n, p).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairThirteen(Context ctx, ApiCallback<Object> cb, String q1, String q2) {
        ApiClient.service().submitPairThirteen(q1, q2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsLarge3(Context ctx, ApiCallback<String> cb, String p1, String p2, String p3, String p4, String p5, int p6, int p7, int p8, String p9, String p10, String p11, int p12, String p13, int p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31) {
        ApiClient.service().submitLongStringsLarge3(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLeaseByLongAlt(Context ctx, ApiCallback<LeaseBean> cb, long houseId) {
        ApiClient.service().loadLeaseByLongAlt(houseId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBroadBean(Context ctx, ApiCallback<BroadBean> cb, int propId) {
        ApiClient.service().loadBroadBean(propId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadWxManByCode(Context ctx, ApiCallback<WxManBean> cb, String code) {
        ApiClient.service().loadWxManByCode(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadJJDetailAlt(Context ctx, ApiCallback<JJDetailBean> cb, String code) {
        ApiClient.service().loadJJDetailAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecommendAsync(Context ctx, ActivityApiCallback<RecommendBean> cb, long id) {
        ApiClient.service().loadRecommendAsync(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitIntStringsSix(Context ctx, ApiCallback<Object> cb, int ward, String name, String bz, String battle, String wf, String mc, String number) {
        ApiClient.service().submitIntStringsSix(ward, name, bz, battle, wf, mc, number).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeStringsDelta(Context ctx, ApiCallback<Object> cb, String x2, String x3, String x4) {
        ApiClient.service().submitThreeStringsDelta(x2, x3, x4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsSeven(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, String d1, String ap, String copy_id, String cg, String house) {
        ApiClient.service().submitLongStringsSeven(id1, n1, c1, d1, ap, copy_id, cg, house).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongOnlyDelta(Context ctx, ApiCallback<Object> cb, long id) {
        ApiClient.service().submitLongOnlyDelta(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBroadBeanList(Context ctx, ApiCallback<List<BroadBean>> cb, int page, int limit, int reverseCode, int group) {
        ApiClient.service().loadBroadBeanList(page, limit, reverseCode, group).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOneHome(Context ctx, ApiCallback<OneHomeBean> cb, String code) {
        ApiClient.service().loadOneHome(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadJJLogList(Context ctx, ApiCallback<List<JJLogBean>> cb, String id, String cn, String advisor_name, int page, int size) {
        ApiClient.service().loadJJLogList(id, cn, advisor_name, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecomNewList(Context ctx, ApiCallback<List<RecomNewBean>> cb, int v1, int v2, int v3) {
        ApiClient.service().loadRecomNewList(v1, v2, v3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsEight(Context ctx, ApiCallback<Object> cb, long id1, String n1, String c1, String d1, String ap, int r1) {
        ApiClient.service().submitLongStringsEight(id1, n1, c1, d1, ap, r1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitStringsIntNine(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, int r1) {
        ApiClient.service().submitStringsIntNine(n1, n2, n3, r1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitNineStrings(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9) {
        ApiClient.service().submitNineStrings(n1, n2, n3, n4, n5, n6, n7, n8, n9).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCheckinLog(Context ctx, ApiCallback<CheckinlogBean> cb, long id) {
        ApiClient.service().loadCheckinLog(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByRange(Context ctx, ApiCallback<String> cb, int s1, int s2) {
        ApiClient.service().loadStringByRange(s1, s2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadOneHomeAlt(Context ctx, ApiCallback<OneHomeBean> cb, String code) {
        ApiClient.service().loadOneHomeAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitTenStrings(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9, String n10) {
        ApiClient.service().submitTenStrings(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookList(Context ctx, ApiCallback<List<LookBean>> cb, int v1, int v2) {
        ApiClient.service().loadLookList(v1, v2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFourteen(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairFourteen(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsyncBeta(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loadStringAsyncBeta().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringPair(Context ctx, ApiCallback<Object> cb, long c1, String d1) {
        ApiClient.service().submitLongStringPair(c1, d1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaOrder(Context ctx, ApiCallback<ExaOrderBean> cb, long id) {
        ApiClient.service().loadExaOrder(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadCityListByInt(Context ctx, ApiCallback<List<CityListBean>> cb, int p) {
        ApiClient.service().loadCityListByInt(p).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoney(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().loadPayMoney(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitTenStringsAlt(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9, String n10) {
        ApiClient.service().submitTenStringsAlt(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadMoney(Context ctx, ApiCallback<MoneyBean> cb) {
        ApiClient.service().loadMoney().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecovHomeList(Context ctx, ApiCallback<List<RecovHomeBean>> cb, int page, int size) {
        ApiClient.service().loadRecovHomeList(page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringAsyncGamma(Context ctx, ActivityApiCallback<String> cb) {
        ApiClient.service().loadStringAsyncGamma().compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringPairAlt(Context ctx, ApiCallback<Object> cb, long c1, String d1) {
        ApiClient.service().submitLongStringPairAlt(c1, d1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadExaListGamma(Context ctx, ApiCallback<List<ExaListBean>> cb, int a, String s1, String s2, String s3, String s4, int b, int c, int d, String s5) {
        ApiClient.service().loadExaListGamma(a, s1, s2, s3, s4, b, c, d, s5).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordDelta(Context ctx, ApiCallback<String> cb, long id, long a2, int b, String c, String d, String e, int f, String g, String h, String i2, String j, float k, float l, int m, int n, String o, String p, String q, String r, int s, int o2, int p2, String pa, String pc, String t, String ic, String gu, String gt, String gm, String gg, String cg, String pg) {
        ApiClient.service().submitLongRecordDelta(id, a2, b, c, d, e, f, g, h, i2, j, k, l, m, n, o, p, q, r, s, o2, p2, pa, pc, t, ic, gu, gt, gm, gg, cg, pg).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyAlt(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().loadPayMoneyAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsNine(Context ctx, ApiCallback<Object> cb, long a1, String c1, String d1, String ap, String bt, String add, String tidong, String tianjia) {
        ApiClient.service().submitLongStringsNine(a1, c1, d1, ap, bt, add, tidong, tianjia).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewClientById(Context ctx, ApiCallback<NewClientBean> cb, String clientId) {
        ApiClient.service().loadNewClientById(clientId).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitThreeStringsAsync(Context ctx, ActivityApiCallback<Object> cb, String n1, String n2, String n3) {
        ApiClient.service().submitThreeStringsAsync(n1, n2, n3).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitPairFifteen(Context ctx, ApiCallback<Object> cb, String p1, String p2) {
        ApiClient.service().submitPairFifteen(p1, p2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordEpsilon(Context ctx, ApiCallback<Object> cb, String c1, String c2, String n1, String d1, Integer r1, String r10, String r11, String r12, String r13, String r14, String r15, String r16, String r17, String r18, String r19, int r2, int r3, int r4, int r5, int r6, String r20, int r7, String r21, String r22, String r23, String r24, int r8, String r25, String r26, String r27, String r28, String r29, String r30) {
        ApiClient.service().submitLongRecordEpsilon(c1, c2, n1, d1, r1, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r2, r3, r4, r5, r6, r20, r7, r21, r22, r23, r24, r8, r25, r26, r27, r28, r29, r30).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLongBeta(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().loadStringByLongBeta(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecovHomeById(Context ctx, ApiCallback<String> cb, long id) {
        ApiClient.service().loadRecovHomeById(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyBeta(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().loadPayMoneyBeta(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongStringsTen(Context ctx, ApiCallback<Object> cb, long a1, String c1, String d1, String ap, String bt, int r, String t1, String t2) {
        ApiClient.service().submitLongStringsTen(a1, c1, d1, ap, bt, r, t1, t2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewHomeDetail(Context ctx, ApiCallback<NewHomeDetailBean> cb, int id) {
        ApiClient.service().loadNewHomeDetail(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecovHomeByLong(Context ctx, ApiCallback<RecovHomeBean> cb, long clearId, int id) {
        ApiClient.service().loadRecovHomeByLong(clearId, id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordZeta(Context ctx, ApiCallback<Object> cb, long h, long n, int c, String ty, String b, String s, int p, String sd, String x2, String x5, String x1, float t, float y, int w, int x, String r, String c1, String g, String cn, int j, int z, int ios, String net, String hc, String ht, String hd, String hs, String hsx, long xs, String sj, String sqd, String sjsm, String spda) {
        ApiClient.service().submitLongRecordZeta(h, n, c, ty, b, s, p, sd, x2, x5, x1, t, y, w, x, r, c1, g, cn, j, z, ios, net, hc, ht, hd, hs, hsx, xs, sj, sqd, sjsm, spda).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitFourStringsNine(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4) {
        ApiClient.service().submitFourStringsNine(n1, n2, n3, n4).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseExtendedAlt(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6, Integer p7, String p8, String p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, int p24, int p25, int p26, String p27, String p28, String p29, int p30, String p31, String p32, String p33, String p34, String p35, int p36) {
        ApiClient.service().submitHouseExtendedAlt(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordIota(Context ctx, ApiCallback<String> cb, long p1, long p2, int p3, String p4, String p5, String p6, int p7, String p8, String p9, String p10, String p11, float p12, float p13, int p14, int p15, String p16, String p17, String p18, String p19, int p20, int p21, int p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p30, String p31, String p32, String p33, String p34, String p35, String p36, String p37, String p38, String p39, String p40, int p41, String p42, String p43, String p44, String p45) {
        ApiClient.service().submitLongRecordIota(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyGamma(Context ctx, ApiCallback<PayMoneyBean> cb, String code) {
        ApiClient.service().loadPayMoneyGamma(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadBillDetailBeta(Context ctx, ApiCallback<BillDetailBean> cb, long id) {
        ApiClient.service().loadBillDetailBeta(id).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadRecomNewListAlt(Context ctx, ApiCallback<List<RecomNewBean>> cb, int v, String n1, String x3, String x4, String x5, String x6, String x7, String x8, int i1, int i2) {
        ApiClient.service().loadRecomNewListAlt(v, n1, x3, x4, x5, x6, x7, x8, i1, i2).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByLongInt(Context ctx, ApiCallback<String> cb, long num, int count) {
        ApiClient.service().loadStringByLongInt(num, count).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordEta(Context ctx, ApiCallback<Object> cb, long h, long n, int c, String ty, String b, String s, int p, String sd, String x2, String x5, String x1, float t, float y, int w, int x, String r, String c1, String g, String cn, int j, int z, int ios, String net, String hc, String ht, String hd, String hs, String hsx, long xs, String sj, String sqd, String sjsm, String spda) {
        ApiClient.service().submitLongRecordEta(h, n, c, ty, b, s, p, sd, x2, x5, x1, t, y, w, x, r, c1, g, cn, j, z, ios, net, hc, ht, hd, hs, hsx, xs, sj, sqd, sjsm, spda).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitSixStrings(Context ctx, ApiCallback<Object> cb, String n1, String n2, String n3, String n4, String n5, String n6) {
        ApiClient.service().submitSixStrings(n1, n2, n3, n4, n5, n6).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitHouseExtendedBeta(Context ctx, ApiCallback<Object> cb, String p1, int p2, String p3, String p4, String p5, String p6, Integer p7, String p8, String p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, int p24, int p25, int p26, String p27, String p28, String p29, int p30, String p31, String p32, String p33, String p34, String p35, String p36, int p37) {
        ApiClient.service().submitHouseExtendedBeta(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadSignRecordAlt(Context ctx, ApiCallback<Object> cb, String code) {
        ApiClient.service().loadSignRecordAlt(code).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadStringByCodeGamma(Context ctx, ApiCallback<String> cb, String code, int type) {
        ApiClient.service().loadStringByCodeGamma(code, type).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadLookLogPageAlt(Context ctx, ApiCallback<List<LookLogBean>> cb, long houseId, int page, int size) {
        ApiClient.service().loadLookLogPageAlt(houseId, page, size).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadNewHomeList(Context ctx, ApiCallback<List<NewHomeBean>> cb, int v1, int v2, String x10, String x11, String x12, String x13, String x14, String x15, int x16, int x17, int x18, int x19, int x20, int x21) {
        ApiClient.service().loadNewHomeList(v1, v2, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19, x20, x21).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void loadPayMoneyDelta(Context ctx, ApiCallback<PayMoneyBean> cb, long a1, int c1) {
        ApiClient.service().loadPayMoneyDelta(a1, c1).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }

    public static void submitLongRecordTheta(Context ctx, ApiCallback<Object> cb, long h, long n, int c, String ty, String b, String s, int p, String sd, String x2, String x5, String x1, float t, float y, int w, int x, String r, String c1, String g, String cn, int j, int z, int ios, String net, String hc, String ht, String hd, String hs, String hsx, long xs, String sj, String sqd, String sjsm, String spda, String x6, String cg, String hp, String f, String fn, String f1, String f2, String f3, int azf, String azfdd, String azfddid, String azfxm, String azfdm) {
        ApiClient.service().submitLongRecordTheta(h, n, c, ty, b, s, p, sd, x2, x5, x1, t, y, w, x, r, c1, g, cn, j, z, ios, net, hc, ht, hd, hs, hsx, xs, sj, sqd, sjsm, spda, x6, cg, hp, f, fn, f1, f2, f3, azf, azfdd, azfddid, azfxm, azfdm).compose(RxTransformer.schedulers(ctx)).subscribe(cb);
    }
}
