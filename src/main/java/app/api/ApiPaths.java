/*
 * Collects request paths for a server API as public string constants, plus one HTTP status code
 * and one root value read from SharedConfig. Callers name an endpoint by field instead of retyping
 * its text. The class has no methods and no mutable state; every field is static final and read
 * directly. Most field names join the path's segments in camel case, while the values keep the
 * exact spelling, letter case and underscores of each path. So the value, not the name, is what
 * ends up in a request, and two fields with near-identical names can carry different text.
 */
package app.api;

import app.upload.SharedConfig;

/**
 * Declares only static fields and no constructor, so the compiler supplies a public no-argument
 * one that nothing here needs. Every literal value starts with a slash, ends without one, and has
 * no scheme, host or query string, so a caller must join it to a base address itself. Fields are
 * not grouped by handler: the paths for one handler are scattered through the list, so search by a
 * segment of the value rather than by position.
 */
public class ApiPaths {
	/**
	 * Shows how most names are formed: "/piece/ClewHandle/reserv" becomes piece + ClewHandle +
	 * Reserv, with only the first letter of each segment raised. A related path,
	 * "/piece/merch/clewHandle/list", spells the handler with a lowercase c. The values keep those
	 * differences exactly, because the text is compared as written.
	 */
	public static final String pieceClewHandleReserv = "/piece/ClewHandle/reserv";
	/**
	 * Paths under "/common" and "/piece" form the two largest families here. A few "/common"
	 * handlers end in "Controller" rather than "Show" or "Handle", and the name copies whichever
	 * spelling the path uses.
	 */
	public static final String commonFurnitureListControllerList = "/common/FurnitureListController/list";
	public static final String pieceLandlordMaintenanceHandleList = "/piece/landlord/maintenanceHandle/list";
	/**
	 * Three distinct getLeaseFile paths exist: this one under merch/leaseHandle, one under
	 * plate/leaseHandle, and pieceMerchHouseleaseHandleGetLeaseFile under merch/HouseleaseHandle.
	 * They are separate strings, so choosing one of them does not reach the others.
	 */
	public static final String pieceMerchLeaseHandleGetLeaseFile = "/piece/merch/leaseHandle/getLeaseFile";
	/**
	 * This delete path has list and save siblings under the same plate handler, plus a merch set
	 * with the same three actions. They sit far apart in the file, which is why renaming one
	 * handler segment means finding every field that shares it.
	 */
	public static final String piecePlateHouseLabelProceDel = "/piece/plate/houseLabelProce/del";
	/**
	 * The initializer is a string literal, so the field is a constant variable. Any class that
	 * reads it has the text compiled into its own class file. Editing the path here reaches that
	 * class only when that class is recompiled as well, which holds for every literal-valued field
	 * in this class.
	 */
	public static final String pieceMerchMaintenanceHandleFinish = "/piece/merch/maintenanceHandle/finish";
	/**
	 * Differs from pieceMerchLeaseHandleCheckOut only by the handler segment ("houseLeaseHandle"
	 * against "leaseHandle"). Both exist, and swapping them compiles without complaint while
	 * sending the request to another path.
	 */
	public static final String pieceMerchHouseLeaseHandleCheckOut = "/piece/merch/houseLeaseHandle/checkOut";
	public static final String piecePlateOldHouseShowList = "/piece/plate/oldHouseShow/list";
	public static final String pieceRecommHandleAdd = "/piece/recommHandle/add";
	public static final String commonRentIncludeControllerList = "/common/RentIncludeController/list";
	public static final String pieceLandlordMaintenanceHandleAddRepairOrder = "/piece/landlord/maintenanceHandle/addRepairOrder";
	public static final String piecePlateLeaseHandleGetLeaseFile = "/piece/plate/leaseHandle/getLeaseFile";
	public static final String commonFurniHandleWholeFurnis = "/common/furniHandle/wholeFurnis";
	public static final String pieceMerchMaintenanceHandleAddCleanOrder = "/piece/merch/maintenanceHandle/addCleanOrder";
	/**
	 * Handlers with no role segment after "/piece", like this one, build names with no role word
	 * either, so pieceKdOrdersHandleAdd maps straight to "/piece/kdOrdersHandle/add".
	 */
	public static final String pieceKdOrdersHandleAdd = "/piece/kdOrdersHandle/add";
	public static final String pieceOldHouseHandleDetails = "/piece/oldHouseHandle/details";
	public static final String pieceUserHandleLoseWalletPass = "/piece/userHandle/loseWalletPass";
	/**
	 * This LeaseHandle path has no merch or plate segment, unlike its namesakes elsewhere. The
	 * same role-less handler also appears in pieceLeaseHandleList, pieceLeaseHandleDetail and
	 * pieceLeaseHandleCheckTenancy.
	 */
	public static final String pieceLeaseHandlePreview = "/piece/LeaseHandle/preview";
	public static final String pieceLandlordMaintenanceHandleAddCleanOrder = "/piece/landlord/maintenanceHandle/addCleanOrder";
	public static final String pieceMerchLeaseHandleRevokeSignFlow = "/piece/merch/leaseHandle/revokeSignFlow";
	public static final String pieceMerchHouseRemarkProceList = "/piece/merch/houseRemarkProce/list";
	public static final String pieceMerchClewOrdersHandleRevokeSignFlow = "/piece/merch/clewOrdersHandle/revokeSignFlow";
	public static final String pieceKdOrdersHandleList = "/piece/kdOrdersHandle/list";
	public static final String piecePlateOldHouseHandleList = "/piece/plate/oldHouseHandle/list";
	public static final String pieceUserHandleUpWalletPass = "/piece/userHandle/upWalletPass";
	public static final String pieceBillsProceMyBills = "/piece/BillsProce/myBills";
	public static final String pieceLandlordOperateLogHandleOrdersLog = "/piece/landlord/operateLogHandle/ordersLog";
	/**
	 * Under merch, this path uses "leaseHandle" with a lowercase l, while
	 * pieceMerchLeaseHandleBeforeAddLease, Add and Edit use "LeaseHandle" with a capital L. The
	 * field names look alike either way, so check the value before assuming a shared handler.
	 */
	public static final String pieceMerchLeaseHandleCheckOut = "/piece/merch/leaseHandle/checkOut";
	public static final String piecePlateHouseRemarkProceList = "/piece/plate/houseRemarkProce/list";
	public static final String piecePlateRecommOrdersHandleRevokeSignFlow = "/piece/plate/recommOrdersHandle/revokeSignFlow";
	public static final String pieceKdOrdersHandleDetails = "/piece/kdOrdersHandle/details";
	public static final String piecePlateOldHouseHandleDetails = "/piece/plate/oldHouseHandle/details";
	public static final String pieceUserHandleLoseBWalletPass = "/piece/userHandle/loseBWalletPass";
	public static final String pieceBillsProceBillsDetail = "/piece/BillsProce/billsDetail";
	public static final String pieceLandlordOperateLogHandleLeaseLog = "/piece/landlord/operateLogHandle/leaseLog";
	/**
	 * The segment "b4checkOut" becomes "B4checkOut" in the name, because only its first letter is
	 * raised and the rest is copied as is. pieceMerchHouseLeaseHandleB4checkOut holds the same
	 * action under the houseLeaseHandle segment.
	 */
	public static final String pieceMerchLeaseHandleB4checkOut = "/piece/merch/leaseHandle/b4checkOut";
	public static final String pieceMerchHouseRemarkProceSave = "/piece/merch/houseRemarkProce/save";
	public static final String pieceMerchLeaseHandleBeforeAddLease = "/piece/merch/LeaseHandle/beforeAddLease";
	public static final String pieceKdOrdersHandlePay = "/piece/kdOrdersHandle/pay";
	public static final String piecePlateOldHouseShowDetails = "/piece/plate/oldHouseShow/details";
	public static final String pieceUserHandleUpBWalletPass = "/piece/userHandle/upBWalletPass";
	public static final String pieceBusinessHandleShow = "/piece/BusinessHandle/show";
	public static final String pieceLandlordOperateLogHandleBillsLog = "/piece/landlord/operateLogHandle/billsLog";
	public static final String pieceMerchLeaseHandleExamList = "/piece/merch/leaseHandle/examList";
	public static final String piecePlateHouseRemarkProceSave = "/piece/plate/houseRemarkProce/save";
	/**
	 * Uses "HouseLeaseHandle" with a capital H, while pieceMerchHouseLeaseHandleCheckOut and most
	 * of its siblings use "houseLeaseHandle". The names do not reveal the difference.
	 */
	public static final String pieceMerchHouseLeaseHandleBeforeAddHouseLease = "/piece/merch/HouseLeaseHandle/beforeAddHouseLease";
	public static final String pieceLandlordLightTrustHandleLEasyList = "/piece/landlord/lightTrustHandle/lEasyList";
	public static final String piecePlateOldHouseHandleAddHouse = "/piece/plate/oldHouseHandle/addHouse";
	public static final String pieceWalletHandleIndex = "/piece/WalletHandle/index";
	public static final String pieceBusinessHandleBind = "/piece/BusinessHandle/bind";
	public static final String pieceLandlordOperateLogHandleMaintenanceLog = "/piece/landlord/operateLogHandle/maintenanceLog";
	public static final String pieceMerchLeaseHandleRefuse = "/piece/merch/leaseHandle/refuse";
	public static final String pieceMerchHouseRemarkProceDel = "/piece/merch/houseRemarkProce/del";
	public static final String piecePlateLeaseHandleBeforeAddLease = "/piece/plate/LeaseHandle/beforeAddLease";
	public static final String pieceLandlordLightTrustHandleHlEasyList = "/piece/landlord/lightTrustHandle/hlEasyList";
	public static final String piecePlateOldHouseHandleEditlinfo = "/piece/plate/oldHouseHandle/editlinfo";
	/**
	 * The value keeps the underscore in "log_list" while the name drops it and raises the next
	 * letter, giving LogList. The same rule turns "allow_pay", "customs_remark", "lease_details",
	 * "bills_list" and "access_token" into the camel-case endings of their fields.
	 */
	public static final String pieceWalletHandleLogList = "/piece/WalletHandle/log_list";
	public static final String pieceBusinessHandleUnBind = "/piece/BusinessHandle/unBind";
	public static final String pieceMaintenanceHandleHouses = "/piece/maintenanceHandle/houses";
	public static final String pieceMerchLeaseHandleExamine = "/piece/merch/leaseHandle/examine";
	public static final String piecePlateHouseRemarkProceDel = "/piece/plate/houseRemarkProce/del";
	public static final String pieceMerchHouseConfProceSyncedSaleConf = "/piece/merch/houseConfProce/syncedSaleConf";
	public static final String piecePlateUabindHandleList = "/piece/plate/uabindHandle/list";
	public static final String piecePlateOldHouseHandleEdithinfo = "/piece/plate/oldHouseHandle/edithinfo";
	public static final String pieceWalletHandleWithdraw = "/piece/WalletHandle/withdraw";
	/**
	 * This path and snsUserinfo are the only ones rooted at "/sns" instead of "/piece" or
	 * "/common". Nothing here records a host, so which base address they are joined to is left to
	 * the code that uses them.
	 */
	public static final String snsOauth2AccessToken = "/sns/oauth2/access_token";
	/**
	 * Spells the handler "UserHandle" with a capital U, as do pieceUserHandleWxUnBind and
	 * pieceUserHandleWxBind. The other user paths here use "userHandle", so these are not
	 * interchangeable with a value built by hand from the lowercase form.
	 */
	public static final String pieceUserHandleClUser = "/piece/UserHandle/clUser";
	public static final String pieceMerchDestineHouseHandleList = "/piece/merch/destineHouseHandle/list";
	public static final String pieceMerchDistrictHandleAdd = "/piece/merch/districtHandle/add";
	public static final String pieceMerchHouseConfProceCancelSyncedSaleConf = "/piece/merch/houseConfProce/cancelSyncedSaleConf";
	public static final String pieceMerchBillsProceJyobjs = "/piece/merch/billsProce/jyobjs";
	public static final String piecePlateOldHouseOrdersHandlePreview = "/piece/plate/oldHouseOrdersHandle/preview";
	public static final String pieceFavoriteHandleMyFavoriteHouse = "/piece/FavoriteHandle/myFavoriteHouse";
	public static final String snsUserinfo = "/sns/userinfo";
	public static final String pieceHouseRecommOrdersHandleAddRecomm = "/piece/houseRecommOrdersHandle/addRecomm";
	public static final String pieceMerchDestineHouseHandleDetails = "/piece/merch/destineHouseHandle/details";
	public static final String piecePlateDistrictHandleAdd = "/piece/plate/districtHandle/add";
	/**
	 * "/piece/merch/houseShow/detail" and pieceMerchHouseShowPageDetail's
	 * "/piece/merch/HouseShow/detail" differ only in the case of one letter. String.equals tells
	 * them apart and equalsIgnoreCase does not. The PageDetail suffix is what keeps their field
	 * names apart.
	 */
	public static final String pieceMerchHouseShowDetail = "/piece/merch/houseShow/detail";
	public static final String pieceLandlordHouseBillsProceBillsDetail = "/piece/landlord/houseBillsProce/billsDetail";
	public static final String piecePlateOldHouseOrdersHandleAddLease = "/piece/plate/oldHouseOrdersHandle/addLease";
	public static final String pieceClewHandleMyReserv = "/piece/ClewHandle/myReserv";
	/**
	 * Mixed-case segments are copied as they stand, so "wxBindORegister" in
	 * pieceUserHandleWxBindORegister keeps its capital O after the first letter is raised.
	 */
	public static final String pieceUserHandleLoginWx = "/piece/userHandle/loginWx";
	public static final String pieceHouseRecommOrdersHandleList = "/piece/houseRecommOrdersHandle/list";
	public static final String pieceMerchDestineHouseHandleAllow = "/piece/merch/destineHouseHandle/allow";
	public static final String piecePlateOldHouseHandleAddRealEstate = "/piece/plate/oldHouseHandle/addRealEstate";
	/**
	 * Plate counterpart of pieceMerchHouseShowDetail. It likewise has a twin differing only in
	 * letter case, piecePlateHouseShowPageDetail with "/piece/plate/HouseShow/detail".
	 */
	public static final String piecePlateHouseShowDetail = "/piece/plate/houseShow/detail";
	/**
	 * Holds the same text as piecePlateManagerBaseUblistAlt. Because equal string literals are
	 * interned, the two fields refer to the same String, so == as well as equals reports them
	 * equal.
	 */
	public static final String piecePlateManagerBaseUblist = "/piece/plate/managerBase/ublist";
	public static final String piecePlateOldHouseOrdersHandleB4leaseck = "/piece/plate/oldHouseOrdersHandle/b4leaseck";
	public static final String pieceRecommHandleList = "/piece/recommHandle/list";
	public static final String pieceUserHandleWxBindORegister = "/piece/userHandle/wxBindORegister";
	public static final String pieceHouseRecommOrdersHandleDetails = "/piece/houseRecommOrdersHandle/details";
	public static final String pieceMerchDestineHouseHandleReject = "/piece/merch/destineHouseHandle/reject";
	public static final String pieceMerchHouseWholeProceAdd = "/piece/merch/houseWholeProce/add";
	public static final String pieceMerchLeaseHandleEasyList = "/piece/merch/leaseHandle/easyList";
	/**
	 * Holds the same text as pieceMerchManagerBaseUblistAlt. Either field sends a request to
	 * exactly the same path.
	 */
	public static final String pieceMerchManagerBaseUblist = "/piece/merch/managerBase/ublist";
	public static final String piecePlateOldHouseOrdersHandleRevokeSignFlow = "/piece/plate/oldHouseOrdersHandle/revokeSignFlow";
	public static final String pieceRecommHandleDetail = "/piece/recommHandle/detail";
	public static final String pieceUserHandleWxUnBind = "/piece/UserHandle/wxUnBind";
	public static final String piecePlateHouseRecommOrdersHandleList = "/piece/plate/houseRecommOrdersHandle/list";
	public static final String pieceMerchRecommOrdersHandleList = "/piece/merch/recommOrdersHandle/list";
	public static final String piecePlateHouseWholeProceAdd = "/piece/plate/houseWholeProce/add";
	public static final String pieceMerchHouseRoomProceDetail = "/piece/merch/houseRoomProce/detail";
	public static final String piecePlateHouseWholeProceDetail = "/piece/plate/houseWholeProce/detail";
	/**
	 * The value segment "lease_details" keeps its underscore. The field ends in LeaseDetails, so a
	 * caller searching the values for "LeaseDetails" will not find this path.
	 */
	public static final String piecePlateOldHouseOrdersHandleLeaseDetails = "/piece/plate/oldHouseOrdersHandle/lease_details";
	public static final String pieceIndexShowHouseList = "/piece/IndexShow/houseList";
	public static final String pieceUserHandleWxBind = "/piece/UserHandle/wxBind";
	public static final String piecePlateHouseRecommOrdersHandleDetails = "/piece/plate/houseRecommOrdersHandle/details";
	public static final String pieceMerchRecommOrdersHandleDetails = "/piece/merch/recommOrdersHandle/details";
	public static final String commonFurniHandleJointFurnis = "/common/furniHandle/jointFurnis";
	public static final String piecePlateHouseJointProceDetail = "/piece/plate/houseJointProce/detail";
	public static final String piecePlateHouseRoomProceDetail = "/piece/plate/houseRoomProce/detail";
	public static final String piecePlateOldHouseOrdersHandleEditLease = "/piece/plate/oldHouseOrdersHandle/editLease";
	public static final String pieceClewHandleDelReserv = "/piece/ClewHandle/delReserv";
	/**
	 * The role-less HouseShow handler also serves pieceHouseShowList,
	 * pieceHouseShowRecommHouseList and pieceHouseShowDetail, all spelled with a capital H, unlike
	 * the lowercase "houseShow" under merch, plate, repair and clean.
	 */
	public static final String pieceHouseShowCheckHouseStatus = "/piece/HouseShow/checkHouseStatus";
	public static final String piecePlateHouseRecommOrdersHandleAddFollow = "/piece/plate/houseRecommOrdersHandle/addFollow";
	public static final String pieceMerchRecommOrdersHandleAllow = "/piece/merch/recommOrdersHandle/allow";
	public static final String pieceMerchHouseJointProceAdd = "/piece/merch/houseJointProce/add";
	public static final String pieceMerchBillsProceGetPeriodByLeaseId = "/piece/merch/billsProce/getPeriodByLeaseId";
	public static final String piecePlateHouseWholeProceEditLandlord = "/piece/plate/houseWholeProce/editLandlord";
	public static final String commonDictShowFileLabels = "/common/dictShow/fileLabels";
	public static final String pieceLeaseHandleList = "/piece/LeaseHandle/list";
	public static final String pieceUserHandleAuthBankInfo = "/piece/userHandle/authBankInfo";
	public static final String pieceDestineHouseHandleList = "/piece/destineHouseHandle/list";
	/**
	 * The underscore in "allow_pay" stays in the value. The name ends in AllowPay next to
	 * pieceMerchRecommOrdersHandleAllow, whose path is "/piece/merch/recommOrdersHandle/allow", a
	 * different request.
	 */
	public static final String pieceMerchRecommOrdersHandleAllowPay = "/piece/merch/recommOrdersHandle/allow_pay";
	public static final String piecePlateHouseJointProceAdd = "/piece/plate/houseJointProce/add";
	public static final String pieceMerchBillsProceBillsByLease = "/piece/merch/billsProce/billsByLease";
	public static final String piecePlateHouseJointProceEditLandlord = "/piece/plate/houseJointProce/editLandlord";
	public static final String pieceLeaseHandleDetail = "/piece/LeaseHandle/detail";
	public static final String pieceUserHandleUnBindCard = "/piece/userHandle/unBindCard";
	/**
	 * Uses "ClewOrdersHandle" with a capital C, as do several merch deposit, detail and list
	 * paths. Others, such as pieceMerchClewOrdersHandleList and ChangeManager, use
	 * "clewOrdersHandle". Both spellings coexist under the same field prefix.
	 */
	public static final String pieceMerchClewOrdersHandleDepositOnline = "/piece/merch/ClewOrdersHandle/depositOnline";
	public static final String pieceMerchClewHandleList = "/piece/merch/clewHandle/list";
	public static final String pieceMerchHouseWholeProceDetail = "/piece/merch/houseWholeProce/detail";
	public static final String pieceMerchBillsProceCalculateTotalAmount = "/piece/merch/billsProce/calculateTotalAmount";
	public static final String piecePlateLeaseHandleLinfo = "/piece/plate/leaseHandle/linfo";
	public static final String pieceMerchLeaseHandleDetails = "/piece/merch/leaseHandle/details";
	/**
	 * Each of the calculateAmount, toPayByBank, toPayByWx and toPayByZFB paths under PaymentHandle
	 * has a twin ending in "Partial". The landlord handler has the same pairing for
	 * calculateAmount and toPay, while the destineHouseHandle payment paths have no Partial form.
	 */
	public static final String piecePaymentHandleCalculateAmount = "/piece/PaymentHandle/calculateAmount";
	public static final String pieceMerchClewOrdersHandleDepositRevoke = "/piece/merch/ClewOrdersHandle/depositRevoke";
	public static final String pieceMerchClewHandleLogList = "/piece/merch/clewHandle/logList";
	public static final String pieceMerchHouseWholeProceEdit = "/piece/merch/houseWholeProce/edit";
	/**
	 * "/piece/merch/billsProce/proof" is a prefix of pieceMerchBillsProceProofs'
	 * "/piece/merch/billsProce/proofs". A startsWith test on this value is true for both, so match
	 * with equals when the two must be told apart.
	 */
	public static final String pieceMerchBillsProceProof = "/piece/merch/billsProce/proof";
	public static final String piecePlateHouseShowNotRent = "/piece/plate/houseShow/notRent";
	public static final String piecePlateLeaseHandleDetails = "/piece/plate/leaseHandle/details";
	public static final String pieceLandlordPaymentHandleCalculateAmount = "/piece/landlord/paymentHandle/calculateAmount";
	public static final String pieceMerchClewOrdersHandleReInitiate = "/piece/merch/ClewOrdersHandle/reInitiate";
	public static final String piecePlateRecommHandleLogList = "/piece/plate/recommHandle/logList";
	public static final String piecePlateHouseWholeProceEdit = "/piece/plate/houseWholeProce/edit";
	public static final String pieceMerchBillsProceProofs = "/piece/merch/billsProce/proofs";
	public static final String piecePlateOperateLogHandleLogs = "/piece/plate/operateLogHandle/logs";
	public static final String pieceMerchClewOrdersHandleListOwner = "/piece/merch/ClewOrdersHandle/listOwner";
	public static final String pieceLandlordPaymentHandleToPay = "/piece/landlord/paymentHandle/toPay";
	public static final String pieceDestineHouseHandleDetails = "/piece/destineHouseHandle/details";
	public static final String piecePlateNewHouseClueHandleLogList = "/piece/plate/newHouseClueHandle/logList";
	public static final String pieceMerchHouseWholeProceDel = "/piece/merch/houseWholeProce/del";
	public static final String pieceMerchBillsProceAdd = "/piece/merch/billsProce/add";
	public static final String pieceMerchFurnitureListControllerSave = "/piece/merch/furnitureListController/save";
	public static final String pieceMerchClewOrdersHandleDetail = "/piece/merch/ClewOrdersHandle/detail";
	public static final String piecePaymentHandleToPayByBank = "/piece/PaymentHandle/toPayByBank";
	public static final String pieceDestineHouseHandleCalculateAmount = "/piece/destineHouseHandle/calculateAmount";
	/**
	 * Keeps "customs_remark" with its underscore. The same segment appears under
	 * plate/recommHandle and plate/newHouseClueHandle, each in its own field.
	 */
	public static final String pieceMerchClewHandleCustomsRemark = "/piece/merch/clewHandle/customs_remark";
	public static final String pieceMerchHouseJointProceDetail = "/piece/merch/houseJointProce/detail";
	/**
	 * "/piece/merch/billsProce/addPeriodicBill4Lease" starts with
	 * pieceMerchBillsProceAddPeriodicBill's "/piece/merch/billsProce/addPeriodicBill". A
	 * startsWith test against the shorter value would therefore also match this one.
	 */
	public static final String pieceMerchBillsProceAddPeriodicBill4Lease = "/piece/merch/billsProce/addPeriodicBill4Lease";
	public static final String piecePlateFurnitureListControllerSave = "/piece/plate/furnitureListController/save";
	public static final String pieceMerchClewOrdersHandleAddCustom = "/piece/merch/ClewOrdersHandle/addCustom";
	public static final String piecePaymentHandleCalculateAmountPartial = "/piece/PaymentHandle/calculateAmountPartial";
	public static final String pieceDestineHouseHandleToPayByBank = "/piece/destineHouseHandle/toPayByBank";
	public static final String piecePlateRecommHandleCustomsRemark = "/piece/plate/recommHandle/customs_remark";
	public static final String pieceMerchHouseJointProceEdit = "/piece/merch/houseJointProce/edit";
	/**
	 * Shorter sibling of pieceMerchBillsProceAddPeriodicBill4Lease. Compare with equals, not
	 * startsWith, when routing on this value, or the 4Lease path is caught too.
	 */
	public static final String pieceMerchBillsProceAddPeriodicBill = "/piece/merch/billsProce/addPeriodicBill";
	public static final String pieceMerchFurnitureListControllerRemove = "/piece/merch/furnitureListController/remove";
	public static final String pieceMerchClewOrdersHandleListPublic = "/piece/merch/ClewOrdersHandle/listPublic";
	public static final String pieceLandlordPaymentHandleCalculateAmountPartial = "/piece/landlord/paymentHandle/calculateAmountPartial";
	public static final String pieceDestineHouseHandleToPayByWx = "/piece/destineHouseHandle/toPayByWx";
	public static final String piecePlateNewHouseClueHandleCustomsRemark = "/piece/plate/newHouseClueHandle/customs_remark";
	public static final String piecePlateHouseJointProceEdit = "/piece/plate/houseJointProce/edit";
	public static final String pieceMerchBillsProceDetail = "/piece/merch/billsProce/detail";
	public static final String piecePlateFurnitureListControllerRemove = "/piece/plate/furnitureListController/remove";
	public static final String pieceMerchClewOrdersHandleListOrganiz = "/piece/merch/ClewOrdersHandle/listOrganiz";
	public static final String pieceLandlordPaymentHandleToPayPartial = "/piece/landlord/paymentHandle/toPayPartial";
	/**
	 * The destineHouseHandle set covers calculateAmount and three toPayBy paths. Each value is
	 * unique, so a caller picks the payment path by field, with nothing here choosing between
	 * them.
	 */
	public static final String pieceDestineHouseHandleToPayByZFB = "/piece/destineHouseHandle/toPayByZFB";
	public static final String pieceMerchClewHandleAddFollow = "/piece/merch/clewHandle/addFollow";
	public static final String pieceMerchHouseJointProceDel = "/piece/merch/houseJointProce/del";
	public static final String pieceMerchBillsProceEditBillPaymentDate = "/piece/merch/billsProce/editBillPaymentDate";
	public static final String pieceMerchBranchProceO2list = "/piece/merch/branchProce/o2list";
	public static final String pieceMerchManagerBaseAllOrganizList = "/piece/merch/managerBase/allOrganizList";
	public static final String piecePaymentHandleToPayByBankPartial = "/piece/PaymentHandle/toPayByBankPartial";
	public static final String piecePlateRecommOrdersHandleDepositOnline = "/piece/plate/RecommOrdersHandle/depositOnline";
	public static final String piecePlateRecommHandleAddFollow = "/piece/plate/recommHandle/addFollow";
	public static final String commonFurniHandleRoomFurnis = "/common/furniHandle/roomFurnis";
	public static final String pieceMerchBillsProceBillSplit = "/piece/merch/billsProce/billSplit";
	public static final String piecePlateBranchProceO2list = "/piece/plate/branchProce/o2list";
	public static final String piecePlateManagerBaseAllOrganizList = "/piece/plate/managerBase/allOrganizList";
	public static final String piecePaymentHandleToPayByWx = "/piece/PaymentHandle/toPayByWx";
	public static final String piecePlateRecommOrdersHandleDepositRevoke = "/piece/plate/RecommOrdersHandle/depositRevoke";
	public static final String piecePlateNewHouseClueHandleAddFollow = "/piece/plate/newHouseClueHandle/addFollow";
	public static final String pieceMerchHouseRoomProceEdit = "/piece/merch/houseRoomProce/edit";
	public static final String pieceMerchBillsProceDiscount = "/piece/merch/billsProce/discount";
	/**
	 * Same text as pieceMerchManagerBaseUblist. Both are constant variables, so a switch on a
	 * String that listed both as case labels would fail to compile with a duplicate label.
	 */
	public static final String pieceMerchManagerBaseUblistAlt = "/piece/merch/managerBase/ublist";
	/**
	 * The only int field here. 200 is the HTTP status code for a successful request, so callers
	 * can compare a response status against this name. As a constant int it is inlined into
	 * readers and can serve as a case label in a switch on an int status.
	 */
	public static final int httpOk = 200;
	public static final String pieceMerchClewOrdersHandleAddHouse = "/piece/merch/ClewOrdersHandle/addHouse";
	public static final String piecePaymentHandleToPayByWxPartial = "/piece/PaymentHandle/toPayByWxPartial";
	public static final String piecePlateRecommOrdersHandleReInitiate = "/piece/plate/RecommOrdersHandle/reInitiate";
	public static final String pieceMerchClewHandleUserList = "/piece/merch/clewHandle/userList";
	public static final String piecePlateHouseRoomProceEdit = "/piece/plate/houseRoomProce/edit";
	public static final String pieceMerchBillsProceRevoke = "/piece/merch/billsProce/revoke";
	/**
	 * Same text as piecePlateManagerBaseUblist, with the same consequence as its merch twin: both
	 * name one path, and they cannot both be case labels in one String switch.
	 */
	public static final String piecePlateManagerBaseUblistAlt = "/piece/plate/managerBase/ublist";
	public static final String pieceMerchClewOrdersHandleAddFollow = "/piece/merch/ClewOrdersHandle/addFollow";
	public static final String pieceBillsProceMyHouse = "/piece/BillsProce/myHouse";
	public static final String commonRepairTypeShowList = "/common/repairTypeShow/list";
	public static final String piecePlateRecommHandleUbList = "/piece/plate/recommHandle/ubList";
	public static final String pieceMerchHouseConfProceGetConf = "/piece/merch/houseConfProce/getConf";
	public static final String pieceMerchBillsProceEdit = "/piece/merch/billsProce/edit";
	public static final String pieceMerchClewOrdersHandleChangeManager = "/piece/merch/clewOrdersHandle/changeManager";
	/**
	 * The only value not written out here. It is whatever SharedConfig.root holds when this class
	 * is initialized. If that field is not itself a compile-time constant, this one is not either:
	 * it is then not inlined into readers, cannot be a case label, and reading it first runs
	 * SharedConfig's static initialization.
	 */
	public static final String sharedRoot = SharedConfig.root;
	public static final String commonRegionShowList = "/common/RegionShow/list";
	/**
	 * "/piece/merch/ClewOrdersHandle/deposit" is a prefix of both the depositOnline and
	 * depositRevoke values under the same handler, so only an equals comparison singles out this
	 * path.
	 */
	public static final String pieceMerchClewOrdersHandleDeposit = "/piece/merch/ClewOrdersHandle/deposit";
	public static final String piecePaymentHandleToPayByZFB = "/piece/PaymentHandle/toPayByZFB";
	public static final String pieceRepairMaintenanceHandleList = "/piece/repair/maintenanceHandle/list";
	public static final String piecePlateNewHouseClueHandleUbList = "/piece/plate/newHouseClueHandle/ubList";
	public static final String piecePlateHouseConfProceGetConf = "/piece/plate/houseConfProce/getConf";
	public static final String pieceMerchBillsProceWriteOffFile = "/piece/merch/billsProce/writeOffFile";
	public static final String piecePlateRecommOrdersHandleChangeManager = "/piece/plate/recommOrdersHandle/changeManager";
	public static final String commonRegionShowCitys = "/common/RegionShow/citys";
	/**
	 * The upload, partialUpload, mergeUpload and upload2Base64 paths all use "CommonFileHandle"
	 * with a capital C. pieceCommonFileHandleLink2id uses "commonFileHandle" even though its field
	 * name starts the same way. pieceBaseUpload is a separate path under "/piece/Base".
	 */
	public static final String pieceCommonFileHandleUpload = "/piece/CommonFileHandle/upload";
	public static final String piecePaymentHandleToPayByZFBPartial = "/piece/PaymentHandle/toPayByZFBPartial";
	public static final String pieceRepairMaintenanceHandleDetails = "/piece/repair/maintenanceHandle/details";
	public static final String pieceMerchClewHandleOrganizList = "/piece/merch/clewHandle/organizList";
	public static final String pieceMerchHouseConfProceSave = "/piece/merch/houseConfProce/save";
	public static final String pieceMerchBillsProceWorevoke = "/piece/merch/billsProce/worevoke";
	public static final String commonAdActionBns = "/common/AdAction/bns";
	public static final String commonSmsHandleSendSmsCode = "/common/smsHandle/sendSmsCode";
	public static final String pieceMerchLeaseHandleAdd = "/piece/merch/LeaseHandle/add";
	public static final String pieceMerchLeaseHandleLeaseRemain = "/piece/merch/LeaseHandle/leaseRemain";
	public static final String pieceRepairMaintenanceHandleFinish = "/piece/repair/maintenanceHandle/finish";
	public static final String piecePlateRecommHandleOrganizList = "/piece/plate/recommHandle/organizList";
	public static final String pieceMerchOrderStatisticsProceStatistics = "/piece/merch/orderStatisticsProce/statistics";
	public static final String pieceRepairMaintenanceHandleAddFollow = "/piece/repair/maintenanceHandle/addFollow";
	public static final String commonAdActionAds = "/common/AdAction/ads";
	public static final String pieceHouseShowList = "/piece/HouseShow/list";
	public static final String pieceMerchLeaseHandleEdit = "/piece/merch/LeaseHandle/edit";
	public static final String piecePlateLeaseHandleLeaseRemain = "/piece/plate/LeaseHandle/leaseRemain";
	/**
	 * Details for maintenance orders exist as separate paths with no role segment and under
	 * landlord, merch, repair and clean. The role word in the field name selects which handler
	 * receives the request.
	 */
	public static final String pieceMaintenanceHandleDetails = "/piece/maintenanceHandle/details";
	public static final String pieceMerchClewHandleDistrib = "/piece/merch/clewHandle/distrib";
	public static final String piecePlateOrderStatisticsProceStatistics = "/piece/plate/orderStatisticsProce/statistics";
	public static final String piecePlateRecommHandleList = "/piece/plate/recommHandle/list";
	public static final String pieceCommonFileHandlePartialUpload = "/piece/CommonFileHandle/partialUpload";
	public static final String pieceHouseShowRecommHouseList = "/piece/HouseShow/recommHouseList";
	public static final String commonBillsTypeShowList = "/common/BillsTypeShow/list";
	public static final String pieceMerchLeaseHandleRenewal = "/piece/merch/leaseHandle/renewal";
	public static final String pieceMaintenanceHandleScore = "/piece/maintenanceHandle/score";
	public static final String piecePlateRecommHandleDistrib = "/piece/plate/recommHandle/distrib";
	public static final String pieceMerchOrderStatisticsProceList = "/piece/merch/orderStatisticsProce/list";
	public static final String pieceMerchClewHandleCancel = "/piece/merch/clewHandle/cancel";
	public static final String pieceCommonFileHandleMergeUpload = "/piece/CommonFileHandle/mergeUpload";
	public static final String pieceMerchHouseShowList = "/piece/merch/HouseShow/list";
	public static final String pieceMerchLeaseHandleAddImages = "/piece/merch/LeaseHandle/addImages";
	public static final String pieceLeaseHandleCheckTenancy = "/piece/LeaseHandle/checkTenancy";
	public static final String pieceRepairHouseShowList = "/piece/repair/houseShow/list";
	public static final String piecePlateNewHouseClueHandleDistrib = "/piece/plate/newHouseClueHandle/distrib";
	public static final String piecePlateOrderStatisticsProceList = "/piece/plate/orderStatisticsProce/list";
	public static final String piecePlateRecommHandleCancel = "/piece/plate/recommHandle/cancel";
	/**
	 * Spelled "/piece/commonFileHandle/link2id" with a lowercase c, unlike the other
	 * CommonFileHandle fields, which use a capital C. The two spellings are different strings
	 * wherever case matters.
	 */
	public static final String pieceCommonFileHandleLink2id = "/piece/commonFileHandle/link2id";
	public static final String pieceHouseShowDetail = "/piece/HouseShow/detail";
	public static final String pieceMerchHouseLeaseHandleAddImages = "/piece/merch/houseLeaseHandle/addImages";
	public static final String pieceMaintenanceHandleAddRepairOrder = "/piece/maintenanceHandle/addRepairOrder";
	public static final String pieceRepairHouseShowDetail = "/piece/repair/houseShow/detail";
	public static final String pieceMerchClewOrdersHandleOrganizList = "/piece/merch/clewOrdersHandle/organizList";
	public static final String pieceMerchHouseRoomProceShow = "/piece/merch/houseRoomProce/show";
	public static final String piecePlateNewHouseClueHandleCancel = "/piece/plate/newHouseClueHandle/cancel";
	public static final String piecePlateHouseShowRented = "/piece/plate/houseShow/rented";
	/**
	 * Twin of pieceMerchHouseShowDetail that differs only by the capital H in "HouseShow".
	 * pieceMerchHouseShowList uses the same capital-H handler, while pieceMerchHouseShowHvlist
	 * uses the lowercase one.
	 */
	public static final String pieceMerchHouseShowPageDetail = "/piece/merch/HouseShow/detail";
	public static final String pieceBillsProceBillsPreview = "/piece/BillsProce/billsPreview";
	public static final String pieceMaintenanceHandleAddCleanOrder = "/piece/maintenanceHandle/addCleanOrder";
	public static final String pieceLandlordMaintenanceHandleDetails = "/piece/landlord/maintenanceHandle/details";
	public static final String piecePlateRecommOrdersHandleOrganizList = "/piece/plate/RecommOrdersHandle/organizList";
	public static final String piecePlateHouseRoomProceShow = "/piece/plate/houseRoomProce/show";
	public static final String pieceMerchLeaseHandleEditLeaseInfo = "/piece/merch/LeaseHandle/editLeaseInfo";
	public static final String piecePlateHouseJointProceDel = "/piece/plate/houseJointProce/del";
	public static final String pieceUserHandleCheckMobilePhone = "/piece/userHandle/checkMobilePhone";
	public static final String pieceMerchClewOrdersHandleShowPhone = "/piece/merch/ClewOrdersHandle/showPhone";
	public static final String pieceMaintenanceHandleList = "/piece/maintenanceHandle/list";
	public static final String pieceLandlordMaintenanceHandleScore = "/piece/landlord/maintenanceHandle/score";
	public static final String piecePlateNewHouseOrdersHandleOrganizList = "/piece/plate/newHouseOrdersHandle/organizList";
	public static final String pieceMerchHouseRoomProceHidden = "/piece/merch/houseRoomProce/hidden";
	public static final String pieceMerchLeaseHandleEditTenantInfo = "/piece/merch/leaseHandle/editTenantInfo";
	/**
	 * Both name and value use "housewhole" with a lowercase w, unlike piecePlateHouseWholeProceAdd
	 * and its siblings. Code written as piecePlateHouseWholeProceDel will not resolve; it must use
	 * this exact spelling. The value also differs from the merch delete path's "houseWholeProce".
	 */
	public static final String piecePlateHousewholeProceDel = "/piece/plate/housewholeProce/del";
	public static final String pieceUserHandleRegister = "/piece/userHandle/register";
	public static final String piecePlateHouseShowList = "/piece/plate/HouseShow/list";
	/**
	 * "LightTrustHandle" here and in pieceLandlordLightTrustHandleTrustList has a capital L. The
	 * other landlord light-trust paths use "lightTrustHandle", so the handler segment is spelled
	 * two ways under one field prefix.
	 */
	public static final String pieceLandlordLightTrustHandleHouseList = "/piece/landlord/LightTrustHandle/houseList";
	public static final String pieceCleanHouseShowList = "/piece/clean/houseShow/list";
	public static final String piecePlateOldHouseOrdersHandleOrganizList = "/piece/plate/oldHouseOrdersHandle/organizList";
	public static final String piecePlateHouseRoomProceHidden = "/piece/plate/houseRoomProce/hidden";
	public static final String pieceMerchHouseLeaseHandleEditTenantInfo = "/piece/merch/houseLeaseHandle/editTenantInfo";
	public static final String pieceNewHouseHandleList = "/piece/newHouseHandle/list";
	public static final String pieceUserHandleLosePassword = "/piece/userHandle/losePassword";
	public static final String piecePlateHouseShowPageDetail = "/piece/plate/HouseShow/detail";
	public static final String pieceLandlordLightTrustHandleHleaseDetail = "/piece/landlord/lightTrustHandle/hleaseDetail";
	public static final String pieceCleanMaintenanceHandleRecords = "/piece/clean/maintenanceHandle/records";
	public static final String pieceMerchClewOrdersHandleList = "/piece/merch/clewOrdersHandle/list";
	public static final String pieceMerchHouseWholeProceShow = "/piece/merch/houseWholeProce/show";
	/**
	 * Uses "indexShow" with a lowercase i, while pieceIndexShowHouseList uses "IndexShow". The
	 * names differ only in their last word, and the values differ in case as well.
	 */
	public static final String pieceIndexShowBlist = "/piece/indexShow/blist";
	public static final String pieceNewHouseHandleDetails = "/piece/newHouseHandle/details";
	public static final String pieceUserHandleLoginPassword = "/piece/userHandle/loginPassword";
	public static final String piecePlateRecommOrdersHandleListOwner = "/piece/plate/recommOrdersHandle/listOwner";
	public static final String pieceLandlordLightTrustHandleLeaseDetail = "/piece/landlord/lightTrustHandle/leaseDetail";
	public static final String pieceCleanMaintenanceHandleStarted = "/piece/clean/maintenanceHandle/started";
	public static final String piecePlateRecommOrdersHandleList = "/piece/plate/RecommOrdersHandle/list";
	public static final String piecePlateHouseWholeProceShow = "/piece/plate/houseWholeProce/show";
	public static final String pieceUserHandleCkphone = "/piece/userHandle/ckphone";
	public static final String pieceNewHouseClueHandleAdd = "/piece/newHouseClueHandle/add";
	public static final String pieceUserHandleLoginSmsCode = "/piece/userHandle/loginSmsCode";
	public static final String piecePlateNewHouseOrdersHandleListOwner = "/piece/plate/newHouseOrdersHandle/listOwner";
	public static final String pieceLandlordLightTrustHandleTrustList = "/piece/landlord/LightTrustHandle/trustList";
	public static final String pieceCleanMaintenanceHandleDetails = "/piece/clean/maintenanceHandle/details";
	public static final String piecePlateNewHouseOrdersHandleList = "/piece/plate/newHouseOrdersHandle/list";
	public static final String pieceMerchHouseWholeProceHidden = "/piece/merch/houseWholeProce/hidden";
	public static final String pieceUserHandleUphone = "/piece/userHandle/uphone";
	public static final String pieceNewHouseClueHandleList = "/piece/newHouseClueHandle/list";
	public static final String pieceUserHandleUserInfo = "/piece/userHandle/userInfo";
	public static final String piecePlateOldHouseOrdersHandleListOwner = "/piece/plate/oldHouseOrdersHandle/listOwner";
	public static final String pieceLandlordLightTrustHandleLeaseList = "/piece/landlord/lightTrustHandle/leaseList";
	public static final String pieceCleanMaintenanceHandleFinish = "/piece/clean/maintenanceHandle/finish";
	public static final String piecePlateOldHouseOrdersHandleList = "/piece/plate/oldHouseOrdersHandle/list";
	public static final String piecePlateHouseWholeProceHidden = "/piece/plate/houseWholeProce/hidden";
	public static final String pieceMerchHouseLeaseHandleFind = "/piece/merch/houseLeaseHandle/find";
	public static final String piecePlateNewHouseClueHandleList = "/piece/plate/newHouseClueHandle/list";
	public static final String pieceUserHandleUpHeadImg = "/piece/userHandle/upHeadImg";
	public static final String piecePlateRecommOrdersHandleDetail = "/piece/plate/recommOrdersHandle/detail";
	public static final String pieceLandlordLightTrustHandleDetailByHouse = "/piece/landlord/lightTrustHandle/detailByHouse";
	public static final String pieceCleanMaintenanceHandleList = "/piece/clean/maintenanceHandle/list";
	public static final String pieceMerchDistrictHandleList = "/piece/merch/districtHandle/list";
	public static final String pieceMerchMaintenanceHandleHouses = "/piece/merch/maintenanceHandle/houses";
	public static final String pieceMerchHouseLeaseHandleAddLease = "/piece/merch/houseLeaseHandle/addLease";
	public static final String piecePlateNewHouseOrdersHandleDetail = "/piece/plate/newHouseOrdersHandle/detail";
	public static final String pieceUserHandleUpNickname = "/piece/userHandle/upNickname";
	public static final String piecePlateRecommOrdersHandleAddHouse = "/piece/plate/recommOrdersHandle/addHouse";
	public static final String pieceLandlordLightTrustHandleHouseDetails = "/piece/landlord/lightTrustHandle/houseDetails";
	public static final String piecePlateRecommOrdersHandleAddCustom = "/piece/plate/recommOrdersHandle/addCustom";
	public static final String piecePlateDistrictHandleList = "/piece/plate/districtHandle/list";
	public static final String pieceMaintenanceHandleFamilyInfo = "/piece/maintenanceHandle/familyInfo";
	public static final String pieceMerchHouseLeaseHandleAddLightTrust = "/piece/merch/houseLeaseHandle/addLightTrust";
	public static final String piecePlateNewHouseOrdersHandleChangeManager = "/piece/plate/newHouseOrdersHandle/changeManager";
	public static final String pieceBaseUpload = "/piece/Base/upload";
	public static final String piecePlateRecommOrdersHandleAddFollow = "/piece/plate/recommOrdersHandle/addFollow";
	public static final String pieceLandlordLightTrustHandleMyHouse = "/piece/landlord/lightTrustHandle/myHouse";
	public static final String piecePlateOldHouseOrdersHandleAddCustom = "/piece/plate/oldHouseOrdersHandle/addCustom";
	/**
	 * Spelled "OldHouseHandle" with a capital O. The other plate old-house paths, such as list,
	 * details and addHouse, use "oldHouseHandle", so this one is not formed by changing only the
	 * last segment of theirs.
	 */
	public static final String piecePlateOldHouseHandleRelist = "/piece/plate/OldHouseHandle/relist";
	public static final String pieceMerchMaintenanceHandleList = "/piece/merch/maintenanceHandle/list";
	public static final String pieceMerchHouseLeaseHandleAllLeases = "/piece/merch/houseLeaseHandle/allLeases";
	public static final String piecePlateOldHouseOrdersHandleChangeManager = "/piece/plate/oldHouseOrdersHandle/changeManager";
	/**
	 * Starts with the full text of pieceCommonFileHandleUpload, "/piece/CommonFileHandle/upload",
	 * followed by "2Base64". As with the other prefix pairs, only an equals comparison separates
	 * the two.
	 */
	public static final String pieceCommonFileHandleUpload2Base64 = "/piece/CommonFileHandle/upload2Base64";
	public static final String piecePlateRecommOrdersHandleDeposit = "/piece/plate/recommOrdersHandle/deposit";
	public static final String pieceLandlordHouseBillsProceMyBills = "/piece/landlord/houseBillsProce/myBills";
	public static final String pieceMaintenanceHandleAdditionFiles = "/piece/maintenanceHandle/additionFiles";
	public static final String pieceMerchBranchProceList = "/piece/merch/branchProce/list";
	public static final String pieceMerchMaintenanceHandleHouseList = "/piece/merch/maintenanceHandle/houseList";
	/**
	 * The handler is "HouseleaseHandle" with a capital H and lowercase l, a third spelling next to
	 * "houseLeaseHandle" and "HouseLeaseHandle". The field name mirrors this one with its
	 * lowercase l.
	 */
	public static final String pieceMerchHouseleaseHandleGetLeaseFile = "/piece/merch/HouseleaseHandle/getLeaseFile";
	public static final String piecePlateOldHouseOrdersHandleDetail = "/piece/plate/oldHouseOrdersHandle/detail";
	public static final String commonBankShowList = "/common/BankShow/list";
	public static final String piecePlateLeaseHandleAdd = "/piece/plate/LeaseHandle/add";
	/**
	 * Landlord bill paths use three handler spellings: "billsProce" here, "BillsProce" in
	 * pieceLandlordBillsProceBillsDetail, and "houseBillsProce" in the two
	 * pieceLandlordHouseBillsProce fields. Each is its own path.
	 */
	public static final String pieceLandlordBillsProceMyBills = "/piece/landlord/billsProce/myBills";
	public static final String pieceLandlordMaintenanceHandleAdditionFiles = "/piece/landlord/maintenanceHandle/additionFiles";
	public static final String piecePlateBranchProceList = "/piece/plate/branchProce/list";
	public static final String pieceMerchMaintenanceHandleUserList = "/piece/merch/maintenanceHandle/userList";
	public static final String pieceMerchHouseLeaseHandleRevoke = "/piece/merch/houseLeaseHandle/revoke";
	public static final String pieceNewHouseHandleHouseholds = "/piece/newHouseHandle/households";
	public static final String pieceUserHandleUpBankInfo = "/piece/userHandle/upBankInfo";
	public static final String piecePlateLeaseHandleAddImages = "/piece/plate/LeaseHandle/addImages";
	public static final String pieceLandlordBillsProceBillsDetail = "/piece/landlord/BillsProce/billsDetail";
	public static final String pieceMerchHouseShowHvlist = "/piece/merch/houseShow/hvlist";
	public static final String pieceMerchHouseLabelProceList = "/piece/merch/houseLabelProce/list";
	public static final String pieceMerchMaintenanceHandleAddRepairOrder = "/piece/merch/maintenanceHandle/addRepairOrder";
	public static final String pieceMerchHouseLeaseHandleLightTrustRenewal = "/piece/merch/houseLeaseHandle/lightTrustRenewal";
	public static final String piecePlateNewHouseOrdersHandleAddRealEstate = "/piece/plate/newHouseOrdersHandle/addRealEstate";
	public static final String pieceUserHandleUpPersonInfo = "/piece/userHandle/upPersonInfo";
	public static final String piecePlateLeaseHandleEdit = "/piece/plate/LeaseHandle/edit";
	public static final String pieceLandlordWalletHandleBalance = "/piece/landlord/WalletHandle/balance";
	public static final String piecePlateHouseShowHvlist = "/piece/plate/houseShow/hvlist";
	public static final String piecePlateHouseLabelProceList = "/piece/plate/houseLabelProce/list";
	public static final String pieceMerchMaintenanceHandleDetails = "/piece/merch/maintenanceHandle/details";
	public static final String pieceMerchHouseLeaseHandleLightTrustEdit = "/piece/merch/houseLeaseHandle/lightTrustEdit";
	public static final String piecePlateNewHouseOrdersHandleCommitIntention = "/piece/plate/newHouseOrdersHandle/commitIntention";
	public static final String pieceClewHandleConvert = "/piece/ClewHandle/convert";
	public static final String piecePlateRecommOrdersHandleShowPhone = "/piece/plate/RecommOrdersHandle/showPhone";
	/**
	 * "bills_list" keeps its underscore, while the name ends in BillsList. It sits beside the
	 * landlord WalletHandle balance and withdraw paths, which share the capital-W "WalletHandle"
	 * segment.
	 */
	public static final String pieceLandlordWalletHandleBillsList = "/piece/landlord/WalletHandle/bills_list";
	/**
	 * pieceMerchHouseLeaseHandleAllLeases ends in the same action under "houseLeaseHandle". The
	 * two requests differ only in that segment.
	 */
	public static final String pieceMerchLeaseHandleAllLeases = "/piece/merch/leaseHandle/allLeases";
	public static final String pieceMerchHouseLabelProceSave = "/piece/merch/houseLabelProce/save";
	public static final String pieceMerchMaintenanceHandleAddFollow = "/piece/merch/maintenanceHandle/addFollow";
	public static final String pieceMerchHouseLeaseHandleLeaseRenewal = "/piece/merch/houseLeaseHandle/leaseRenewal";
	public static final String piecePlateNewHouseOrdersHandleSignSuccess = "/piece/plate/newHouseOrdersHandle/signSuccess";
	public static final String pieceFavoriteHandleAdd = "/piece/FavoriteHandle/add";
	public static final String pieceContactUsHandleSave = "/piece/ContactUsHandle/save";
	public static final String pieceLandlordWalletHandleWithdraw = "/piece/landlord/WalletHandle/withdraw";
	public static final String pieceMerchBillsProceBills = "/piece/merch/billsProce/bills";
	public static final String piecePlateHouseLabelProceSave = "/piece/plate/houseLabelProce/save";
	public static final String pieceMerchMaintenanceHandleAllocation = "/piece/merch/maintenanceHandle/allocation";
	public static final String pieceMerchHouseLeaseHandleEdit = "/piece/merch/houseLeaseHandle/edit";
	public static final String piecePlateOldHouseOrdersHandleAddHouse = "/piece/plate/oldHouseOrdersHandle/addHouse";
	public static final String pieceFavoriteHandleDel = "/piece/FavoriteHandle/del";
	public static final String pieceVersionShowGetVersion = "/piece/VersionShow/getVersion";
	public static final String pieceLandlordMaintenanceHandleHouses = "/piece/landlord/maintenanceHandle/houses";
	public static final String piecePlateBillsProceBills = "/piece/plate/billsProce/bills";
	public static final String pieceMerchHouseLabelProceDel = "/piece/merch/houseLabelProce/del";
	public static final String pieceMerchMaintenanceHandleReject = "/piece/merch/maintenanceHandle/reject";
	/**
	 * Matches pieceMerchLeaseHandleB4checkOut except for the handler segment, "houseLeaseHandle"
	 * against "leaseHandle". Its checkOut counterpart, pieceMerchHouseLeaseHandleCheckOut, follows
	 * the same split.
	 */
	public static final String pieceMerchHouseLeaseHandleB4checkOut = "/piece/merch/houseLeaseHandle/b4checkOut";
	/**
	 * Role-less counterpart of piecePlateOldHouseHandleList, completing the pair with
	 * pieceOldHouseHandleDetails. Its value lacks the "/plate" segment, so it is a separate path
	 * from the plate one.
	 */
	public static final String pieceOldHouseHandleList = "/piece/oldHouseHandle/list";
}
