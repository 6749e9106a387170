/*
 * Runs a lease form that either signs a new lease for a house or edits an existing lease,
 * depending on the "isall" extra. initData fills the form from the intent. loadConfig and
 * loadBillTypes then fetch per-house presets and bill categories in the background. onClick routes
 * every tap. The submit tap validates the inputs, then verifyLeaseDate asks the server to check
 * the term, and only then does submitForm run. submitForm starts a chain of uploads in a fixed
 * order (user photos, client photos, vouchers, lease images), where each finished stage starts the
 * next and the last one calls submitAddLease or submitModifyLease. The stages share index and
 * comma-joined id fields that must be reset before each run.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import app.config.ConfirmDialog;
import app.common.core.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import b.app.core.utils.DateRangeUtils;
import app.upload.FileUtils;
import app.upload.BitmapUtils;

import com.contrarywind.view.WheelView;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.adapter.PhotoAllAdapter;
import com.example.jiajiale.adapter.SerchTimeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BillsBean;
import com.example.jiajiale.bean.ConfigBean;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.HomeMessBean;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.OthreMoneyBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.bean.TypeBean;
import com.example.jiajiale.bean.WriNetBean;
import com.example.jiajiale.utils.DisplayHorUtilst;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.AmountEditText;
import com.example.jiajiale.view.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JuSignActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Deposit input. When depositLinked is set it is disabled and filled with rent times
     * mortgageMonths, both by the mortgage popup and by the rent watcher in initData.
     */
    private AmountEditText depositEdit;
    /**
     * Set in edit mode when the lease already had vouchers. In that case the voucher grid is bound
     * to voucherPhotos through voucherAllAdapter instead of voucherMedia, and submitForm reads its
     * paths and kept ids from that list.
     */
    private boolean hasVouchers;
    private EditText payeeNameEdit;
    private AmountEditText rentEdit;
    /**
     * Same switch as hasVouchers, for the lease-image grid: true means leaseImagePhotos and
     * leaseImageAllAdapter are in use, false means leaseImageMedia and leaseImageAdapter.
     */
    private boolean hasLeaseImages;
    private EditText payeePhoneEdit;
    /**
     * Rent text captured by the click that opens the mortgage popup, after it has been checked as
     * non-empty and valid. The popup's confirm handler multiplies it by the chosen month count.
     */
    private String rentText;
    /**
     * Voucher files still to upload, as local paths or content URIs. submitForm rebuilds it on
     * every submit, and uploadVoucherImage walks it by voucherUploadIndex.
     */
    private List<String> voucherPaths;
    private EditText payeeAccountEdit;
    private List<String> leaseImagePaths;
    /**
     * Deposit month count sent with the lease. 0 means the deposit is typed by hand (the custom
     * entry). Any other value ties the deposit to rent times this count.
     */
    private int mortgageMonths;
    /**
     * Edit mode only: ids of vouchers already on the server, each followed by a comma, so "3,5,"
     * for two kept vouchers. It is prepended to the new ids without an added separator, or trimmed
     * of its last comma when nothing new is uploaded.
     */
    private String existingVoucherCodes;
    /**
     * Entries for the pay-once wheel of the mortgage popup, filled by applyConfig or by the
     * failure defaults in loadConfig. It stays empty until one of them runs.
     */
    private List<String> payOnceOptions;
    /**
     * Lease-image counterpart of existingVoucherCodes, with the same trailing-comma format and the
     * same two ways of being used.
     */
    private String existingLeaseImageCodes;
    private ImageView beforeDayCheck;
    private TextView submitTv;
    private ImageView monthDayCheck;
    /**
     * Parent names for the first column of the bill-type picker. It stays null until loadBillTypes
     * succeeds, which is why the bill rows check it for null before opening the picker.
     */
    private List<String> billTypeNames;
    /**
     * Edit-mode flag from the "gorelet" extra. It locks the start-date and bill-start rows, and
     * the new term starts the day after the old lease's end.
     */
    private boolean isRelet;
    private List<List<String>> billChildNames;
    /**
     * Read from the "leaseoldid" extra when isRelet is set, with -1 when the extra is absent.
     */
    private long oldLeaseId;
    /**
     * Full bill-type tree from the server. Its indexes match billTypeNames and billChildNames, so
     * the picker can map a chosen pair of positions back to a child id.
     */
    private List<TypeBean> billTypes;
    private LinearLayout rentStartLayout;
    private int billTypeId;
    private RelativeLayout billTimeLayout;
    private long houseId;
    private float billAmount;
    private ImageView advanceMonthDayCheck;
    private TextView label1Tv;
    /**
     * Comma-joined ids of the client's photos, built by uploadClientPhotos. submitForm resets it
     * to empty before every run, and it stays empty when the client has no photos.
     */
    private String clientPhotoCodes;
    private TextView advanceMonthDayTv;
    private TextView label2Tv;
    /**
     * Ids returned by the voucher uploads, each followed by a comma. The submit click resets it to
     * empty so that a retry starts clean.
     */
    private String uploadedVoucherCodes;
    /**
     * Set to 1 in initData and passed unchanged to both tenancy-check calls.
     */
    private int checkType;
    private TextView label3Tv;
    private String uploadedLeaseImageCodes;
    /**
     * Lower bound of the allowed rent, taken from a rent_type 2 config. It is only enforced
     * together with rentMax, and only when rentMax is above 0.
     */
    private double rentMin;
    private TextView priceTv;
    /**
     * Upper bound of the allowed rent. While it is 0 (no range configured), the submit check
     * accepts any rent.
     */
    private double rentMax;
    private RoundImageView coverImage;
    /**
     * Position in voucherPaths of the next file to upload. The submit click resets it to 0, and it
     * only advances after a successful upload.
     */
    private int voucherUploadIndex;
    /**
     * Copied from the config. When true, all three charge-mode rows show a toast instead of
     * changing the selection.
     */
    private boolean chargeUneditable;
    private AlignTextView houseInfoTv;
    /**
     * Position in leaseImagePaths of the next file to upload. It is reset by the submit click,
     * like voucherUploadIndex.
     */
    private int leaseImageUploadIndex;
    private TextView relationTv;
    private TextView houseSizeTv;
    /**
     * Start date text captured from rentStartTv by the submit click, and sent as is.
     */
    private String startDate;
    private List<String> relationOptions;
    private RecyclerView voucherRecycler;
    private String endDate;
    private EditText contactNameEdit;
    /**
     * Picker results for the plain voucher grid. Request 1000 replaces the whole list, and
     * submitForm uploads each item's compressed path.
     */
    private List<LocalMedia> voucherMedia;
    /**
     * Raw rent text captured on submit. The submit click checks it as non-empty and in range
     * before submitForm parses it into rentValue.
     */
    private String rentInput;
    private EditText contactPhoneEdit;
    /**
     * Picker results for the plain lease-image grid, replaced as a whole by request 2000. In
     * server-backed mode it stays empty, so opening the picker preselects nothing.
     */
    private List<LocalMedia> leaseImageMedia;
    private String depositInput;
    /**
     * Sent as the contact relation. submitForm only assigns it when relationTv no longer shows its
     * prompt text, so it stays null until a relation is picked.
     */
    private String contactRelation;
    private PhotoAdapter voucherAdapter;
    /**
     * Parsed rent sent with the lease. It is set by submitForm from rentInput.
     */
    private float rentValue;
    private HomeMessBean houseBean;
    private RecyclerView leaseImageRecycler;
    /**
     * Parsed deposit sent with the lease. It is set by submitForm from depositInput.
     */
    private float depositValue;
    private FdUserBean userBean;
    private PhotoAdapter leaseImageAdapter;
    /**
     * Months paid at once, parsed by submitForm from payOnceTv.
     */
    private int payMonths;
    /**
     * Client details from the "clientmess" extra. Both submit calls read them field by field, so
     * the extra is required.
     */
    private FdUserBean clientBean;
    /**
     * One-off bills rebuilt from the rows in billsLayout by collectBillRows on each submit tap,
     * then sent as JSON.
     */
    private List<BillsBean> bills;
    /**
     * Charge mode code: 0 goes with chargeBeforeDay, 1 with chargeMonthDay and 2 with
     * chargeAdvanceMonthDay. It is always set together with those flags.
     */
    private int chargeType;
    /**
     * Days-before value. It is set only in charge mode 0 and zeroed in the other two modes by
     * submitForm.
     */
    private int beforeDays;
    /**
     * Day of month value. It is set in modes 1 and 2 and zeroed in mode 0.
     */
    private int monthDay;
    /**
     * The user's photos, taken from the "usermess" bean when present. An entry with no local path
     * is already on the server and is kept by its code.
     */
    private List<PhotoAllBean> userPhotos;
    /**
     * Final comma-joined voucher ids sent with the lease: kept ids followed by newly uploaded
     * ones, or an empty string when there are none.
     */
    private String voucherParam;
    private List<PhotoAllBean> clientPhotos;
    /**
     * Final comma-joined lease-image ids sent with the lease, built the same way as voucherParam.
     */
    private String leaseImageParam;
    private EditText remarkEdit;
    /**
     * The "orderid" extra, or -1 when it is absent. -1 selects the house-based tenancy check, and
     * any other value selects the order-based one.
     */
    private long orderId;
    private List<WriNetBean> netBeans;
    /**
     * Order id as sent to the server: null when orderId is -1, otherwise the same value boxed.
     */
    private Long orderIdParam;
    /**
     * Delivery entries sent as JSON. They are seeded from the lease in edit mode, and replaced by
     * the furniture screen's non-empty entries when it returns.
     */
    private List<WriNetBean> selectedNetBeans;
    private LoadingDialog loadingDialog;
    /**
     * Delivery list of the edited lease. It is passed back to the furniture screen while
     * hasDelivery is true.
     */
    private List<WriNetBean> deliveryList;
    private TextView titleTv;
    private RecyclerView timeRecycler;
    /**
     * Public furniture items held in furniBean's public list, filled from a preset or lease, or
     * from the furniture screen's result with zero counts filtered out.
     */
    private List<FurniBean.PublicBean> publicFurniture;
    private TextView rentStartTv;
    private SerchTimeAdapter timeAdapter;
    private List<FurniBean.PrivateBean> privateFurniture;
    private TextView rentEndTv;
    /**
     * Periodic bills rebuilt from periodBillsLayout by collectPeriodBillRows on each submit tap.
     */
    private List<BillsBean> periodBills;
    /**
     * Created on the first showMortgagePopup call and reused on every later call.
     */
    private PopupWindow mortgagePopup;
    /**
     * Unfiltered public list from the furniture screen. It is kept so the screen can be reopened
     * with the user's earlier entries.
     */
    private List<FurniBean.PublicBean> publicResult;
    private TimePickerView timePicker;
    private LinearLayout rootLayout;
    private List<FurniBean.PrivateBean> privateResult;
    private TextView mortgageTv;
    private TextView popupCancelTv;
    /**
     * Holds the filtered furniture lists. Its setters receive publicFurniture and privateFurniture
     * themselves, and those lists are only cleared and refilled afterwards.
     */
    private FurniBean furniBean;
    private TextView payOnceTv;
    private TextView popupOkTv;
    /**
     * Furniture list from the preset or the lease. While hasFurniture is true it is passed to the
     * furniture screen as its starting data.
     */
    private FurniBean originalFurniBean;
    /**
     * Day numbers 1 to 30 as strings, filled at the end of initData for the two day-of-month
     * pickers.
     */
    private List<String> dayOptions;
    private WheelView mortgageWheel;
    private RelativeLayout furnitureLayout;
    private TextView monthDayTv;
    private WheelView payOnceWheel;
    private TextView beforeDayTv;
    private TextView billTimeTv;
    private String userPhotoCodes;
    /**
     * Earliest date offered by the date picker, set in initData.
     */
    private Calendar startCalendar;
    private String billStart;
    /**
     * Latest date offered by the date picker, set in initData.
     */
    private Calendar endCalendar;
    /**
     * Edit mode flag from the "isall" extra. It picks the prefill path in initData, skips config
     * presets for bills and the charge mode, and makes every upload stage end in submitModifyLease
     * instead of submitAddLease.
     */
    private boolean isEdit;
    /**
     * Payment method labels in picker order. Position n corresponds to paymentType n + 1.
     */
    private List<String> paymentMethods;
    /**
     * Date the picker shows first: the moment initData ran.
     */
    private Calendar selectedCalendar;
    /**
     * The lease being edited, from the "leasebean" extra. It is only read in edit mode.
     */
    private LeaseBean leaseBean;
    private TextView paymentMethodTv;
    /**
     * The same numbers 1 to 30 as dayOptions, each behind a fixed prefix that submitForm strips
     * before parsing.
     */
    private List<String> beforeDayOptions;
    /**
     * Id of the edited lease. It stays 0 for a new lease, because only the edit branch of initData
     * sets it.
     */
    private long leaseId;
    private TextView accountLabelTv;
    private LinearLayout billsLayout;
    private String oldCode;
    private TextView payeeNameLabelTv;
    private LinearLayout periodBillsLayout;
    /**
     * Server-backed voucher grid. Server items carry a code and a URL with an empty local path,
     * and new picks carry only a local path.
     */
    private List<PhotoAllBean> voucherPhotos;
    private RelativeLayout accountLayout;
    private List<OthreMoneyBean> otherMoneyList;
    /**
     * Server-backed lease-image grid, with the same item format as voucherPhotos.
     */
    private List<PhotoAllBean> leaseImagePhotos;
    private RelativeLayout bankLayout;
    private TextView monthTv;
    private PhotoAllAdapter voucherAllAdapter;
    private RelativeLayout payeePhoneLayout;
    /**
     * Entries for the deposit-month wheel. A custom entry stands for a hand-typed deposit, and the
     * other entries must parse as integers.
     */
    private List<String> mortgageOptions;
    private PhotoAllAdapter leaseImageAllAdapter;
    private TextView bankNameTv;
    // 押金按月数自动计算
    private boolean depositLinked = false;
    /**
     * The three charge flags below are set as a group. Each selection path sets exactly one of
     * them, and the submit click rejects a form where none is set.
     */
    private boolean chargeBeforeDay = false;
    private boolean chargeMonthDay = false;
    private boolean chargeAdvanceMonthDay = false;
    private int unusedSlot = 0;
    /**
     * Position of the next entry in userPhotos. submitForm resets it to 0 before each upload
     * chain.
     */
    private int userPhotoIndex = 0;
    private int clientPhotoIndex = 0;
    /**
     * Set once the furniture screen has returned a result. From then on the screen is reopened
     * with the returned lists instead of the original preset.
     */
    private boolean furnitureChecked = false;
    /**
     * True while the original furniture list from the preset or the lease still applies. A
     * furniture screen result clears it.
     */
    private boolean hasFurniture = false;
    /**
     * True while the edited lease's delivery list still applies. A furniture screen result clears
     * it.
     */
    private boolean hasDelivery = false;
    /**
     * Branch of the house from "housemess". It is only set for a new lease and only sent by
     * submitAddLease.
     */
    private String branchId = "";
    /**
     * Payment method code. 0 means none. Values 1 to 6 are the picker position plus one, and
     * submitForm may drop the code back to 0 when the matching payee fields are incomplete.
     */
    private int paymentType = 0;

    /**
     * 比较两个日期的大小。
     *
     * @param DATE1 日期字符串 1，格式 "yyyy-MM-dd"
     * @param DATE2 日期字符串 2，格式 "yyyy-MM-dd"
     * @return int 类型结果：
     * <ul>
     *   <li>0 表示解析异常</li>
     *   <li>1 表示 DATE2 早于 DATE1</li>
     *   <li>2 表示 DATE2 等于 DATE1</li>
     *   <li>3 表示 DATE2 晚于 DATE1</li>
     * </ul>
     */
    public static int compareDates(String DATE1, String DATE2) {
        // Builds a fresh formatter on each call and compares the parsed millisecond values. For
        // example, DATE1 a given day and DATE2 the next day returns 3, and the same text for both
        // returns 2.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            }
        } catch (Exception exception) {
        }
        // Reached only when either string fails to parse, because the three comparisons above
        // cover every ordering of two parsed dates.
        return 0;
    }

    /**
     * Sends the edited lease. Every argument comes from fields that the submit click, submitForm
     * and the upload chain have already filled, so it must only be called at the end of that
     * chain.
     */
    private void submitModifyLease() {
        Gson gson = new Gson();
        // The argument list mirrors submitAddLease, with two differences: leaseId is inserted
        // after the two empty strings, and branchId is absent. The fixed 0 and the two empty
        // strings are sent unchanged.
        ApiRequests.editPlateLease(this, new ApiCallback<Object>() {
            @Override
            public void onFailure(Throwable throwable, String message) {
                JuSignActivity.this.showToast(message);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                JuSignActivity.this.showToast("\u4fee\u6539\u6210\u529f");
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK, returned to the caller just before this screen closes.
                JuSignActivity.this.setResult(-1, intent);
                JuSignActivity.this.finish();
            }
        }, orderIdParam, houseId, 0, clientBean.getUsername(), clientBean.getPhone(), clientBean.getSex(),
                clientBean.getPapertype(), clientBean.getPapercode(), clientBean.getState(), clientBean.getAddress(),
                clientPhotoCodes, rentValue, depositValue, mortgageMonths, payMonths, startDate, endDate,
                gson.toJson(bills), gson.toJson(periodBills), chargeType, beforeDays, monthDay, voucherParam, leaseImageParam,
                remarkEdit.getText().toString(), billStart, "", "", leaseId, contactRelation,
                contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(), userBean.getId(),
                userBean.getUsername(), userBean.getSex(), userBean.getPhone(), userBean.getPapercode(),
                userBean.getState(), userBean.getAddress(), userPhotoCodes, gson.toJson(selectedNetBeans), paymentType,
                payeeAccountEdit.getText().toString(), payeeNameEdit.getText().toString(),
                payeePhoneEdit.getText().toString(), bankNameTv.getText().toString());
    }

    /**
     * Sends a new lease. It runs as the final step of the upload chain when isEdit is false, with
     * the same field prerequisites as submitModifyLease.
     */
    private void submitAddLease() {
        Gson gson = new Gson();
        // Unlike the edit call, this request carries branchId from the house bean and no lease id.
        ApiRequests.addPlateLeaseWithLandlord(this, new ApiCallback<Object>() {
            @Override
            public void onFailure(Throwable throwable, String message) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                JuSignActivity.this.showToast(message);
            }

            @Override
            public void onSuccess(Object result) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                JuSignActivity.this.showToast("\u7b7e\u7ea6\u6210\u529f");
                Intent intent = new Intent();
                JuSignActivity.this.setResult(-1, intent);
                JuSignActivity.this.finish();
            }
        }, orderIdParam, houseId, 0, clientBean.getUsername(), clientBean.getPhone(), clientBean.getSex(),
                clientBean.getPapertype(), clientBean.getPapercode(), clientBean.getState(), clientBean.getAddress(),
                clientPhotoCodes, rentValue, depositValue, mortgageMonths, payMonths, startDate, endDate,
                gson.toJson(bills), gson.toJson(periodBills), chargeType, beforeDays, monthDay, voucherParam, leaseImageParam,
                remarkEdit.getText().toString(), billStart, "", "", contactRelation,
                contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(), userBean.getId(),
                userBean.getUsername(), userBean.getSex(), userBean.getPhone(), userBean.getPapercode(),
                userBean.getState(), userBean.getAddress(), userPhotoCodes, gson.toJson(selectedNetBeans), branchId,
                paymentType, payeeAccountEdit.getText().toString(), payeeNameEdit.getText().toString(),
                payeePhoneEdit.getText().toString(), bankNameTv.getText().toString());
    }

    /**
     * Loads per-house presets. On a failure the rent lock and the rent range stay unset, and the
     * mortgage/pay-once option lists get their default entries.
     */
    private void loadConfig() {
        // The callback runs after initData has returned, so presets can arrive after the user has
        // started editing.
        ApiRequests.getPlateHouseConf(this, new ActivityApiCallback<ConfigBean>(this) {
            @Override
            public void onSuccess(ConfigBean bean) {
                // A null body leaves both option lists empty. In that case the mortgage popup's
                // confirm handler returns without applying anything.
                if (bean != null) {
                    applyConfig(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                // These defaults are added only when the list is still empty. They follow the same
                // layout applyConfig uses without a preset: the custom entry, then 1 to 12.
                if (mortgageOptions.isEmpty()) {
                    mortgageOptions.add("\u81ea\u5b9a\u4e49");
                    for (int i = 1; i < 13; i++) {
                        mortgageOptions.add("" + i);
                    }
                }
                // The pay-once default is 1 to 12 with no custom entry.
                if (payOnceOptions.isEmpty()) {
                    for (int i = 1; i < 13; i++) {
                        payOnceOptions.add("" + i);
                    }
                }
            }
        }, String.valueOf(houseId));
    }

    /**
     * Used for a new lease, and for an edited lease with no stored images. The grid is bound
     * straight to leaseImageMedia, which request 2000 replaces as a whole.
     */
    private void initLeaseImageList() {
        leaseImageAdapter = new PhotoAdapter(this, leaseImageMedia);
        // Three columns, with vertical scrolling of the grid itself turned off.
        leaseImageRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        leaseImageRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        leaseImageRecycler.setAdapter(leaseImageAdapter);
        leaseImageAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Passing the current list preselects those items in the picker. Code 2000 routes
                // the result to the branch of onActivityResult that replaces this list.
                openPhotoPicker(leaseImageMedia, 2000);
            }

            @Override
            public void onDeleteClick(int position) {
                // The adapter shares leaseImageMedia, so removing from the list and refreshing is
                // enough to update the grid.
                leaseImageMedia.remove(position);
                leaseImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                // BigImageActivity receives the whole list and the tapped position, and no
                // transition animation is played.
                Intent intent = new Intent(JuSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "\u7167\u7247\u65b0\u589e");
                intent.putExtra("images", (Serializable) leaseImageMedia);
                intent.putExtra("position", position);
                JuSignActivity.this.startActivity(intent);
                JuSignActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Used in edit mode when the lease has stored images. Each stored image becomes an entry with
     * its id code, its URL and an empty local path. submitForm later treats entries without a
     * local path as images to keep, not to upload.
     */
    private void initLeaseImageAllList() {
        leaseImagePhotos = new ArrayList<>();
        List<LeaseBean.LeaseImagesListBean> leaseImagesList = leaseBean.getLease_images_list();
        // Codes are paired with lease_images_list by index, so the comma list must name at least
        // as many ids as there are images, in the same order.
        List<String> codes = Arrays.asList(leaseBean.getLease_images().split(","));
        for (int i = 0; i < leaseImagesList.size(); i++) {
            leaseImagePhotos.add(new PhotoAllBean(codes.get(i), leaseImagesList.get(i).getFile_url(), ""));
        }
        leaseImageAllAdapter = new PhotoAllAdapter(this, leaseImagePhotos);
        leaseImageRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        leaseImageRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        leaseImageRecycler.setAdapter(leaseImageAllAdapter);
        leaseImageAllAdapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Code 8000 appends the picks as new local-path entries instead of replacing the
                // grid. leaseImageMedia is empty in this mode, so nothing is preselected.
                openPhotoPicker(leaseImageMedia, 8000);
            }

            @Override
            public void onDeleteClick(int position) {
                // Deleting a stored image here removes its code from what submitForm sends, so the
                // server-side copy is dropped on submit.
                leaseImagePhotos.remove(position);
                leaseImageAllAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(JuSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "\u7167\u7247\u9884\u89c8");
                intent.putExtra("images", (Serializable) leaseImagePhotos);
                intent.putExtra("position", position);
                JuSignActivity.this.startActivity(intent);
                JuSignActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * @param start 租约开始日期
     * @param end   租约结束日期
     */
    private void verifyLeaseDate(String start, String end) {
        // Only a success, or a confirmed warning, leads to submitForm. Without an order (orderId
        // -1) the check goes by lease and house, otherwise by order and lease.
        if (orderId == -1L) {
            // The house-based check also receives checkType and houseId.
            ApiRequests.checkTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    // An empty failure message shows nothing and stops the submit silently.
                    if (!TextUtils.isEmpty(message)) {
                        // 特定前缀的错误需用户确认后继续提交
                        String prefix = message.substring(0, Math.min(2, message.length()));
                        // Math.min keeps both substrings in range for short messages. A
                        // one-character message becomes the prefix, with an empty rest.
                        String rest = message.substring(Math.min(2, message.length()));
                        // A message starting with this fixed two-character prefix is a warning the
                        // user can override. Its remainder is shown in a dialog whose confirm
                        // calls submitForm. Any other message only shows a toast.
                        if (prefix.equals("\u5c0f\u72fc")) {
                            showConfirmDialog(rest);
                        } else {
                            JuSignActivity.this.showToast(message);
                        }
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    // The check passed, so the upload chain and the submit can start.
                    submitForm();
                }
            }, leaseId, start, end, checkType, houseId);
        } else {
            // The order-based check uses the same two-way handling of failure messages as the
            // house-based branch.
            ApiRequests.checkOrderTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    if (!TextUtils.isEmpty(message)) {
                        String prefix = message.substring(0, Math.min(2, message.length()));
                        String rest = message.substring(Math.min(2, message.length()));
                        if (prefix.equals("\u5c0f\u72fc")) {
                            showConfirmDialog(rest);
                        } else {
                            JuSignActivity.this.showToast(message);
                        }
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    submitForm();
                }
            }, orderId, leaseId, start, end, checkType);
        }
    }

    /**
     * Voucher counterpart of initLeaseImageList. The grid is bound to voucherMedia, and picks
     * return under code 1000.
     */
    private void initVoucherList() {
        voucherAdapter = new PhotoAdapter(this, voucherMedia);
        voucherRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        voucherRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        voucherRecycler.setAdapter(voucherAdapter);
        voucherAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Code 1000 makes onActivityResult replace voucherMedia with the new selection.
                openPhotoPicker(voucherMedia, 1000);
            }

            @Override
            public void onDeleteClick(int position) {
                voucherMedia.remove(position);
                voucherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(JuSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "\u7167\u7247\u65b0\u589e");
                intent.putExtra("images", (Serializable) voucherMedia);
                intent.putExtra("position", position);
                JuSignActivity.this.startActivity(intent);
                JuSignActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Voucher counterpart of initLeaseImageAllList. Codes come from splitting the vouchers string
     * and are paired by index with vouchers_list, so both must list the same items in the same
     * order.
     */
    private void initVoucherAllList() {
        voucherPhotos = new ArrayList<>();
        List<LeaseBean.VouchersListBean> vouchersList = leaseBean.getVouchers_list();
        List<String> codes = Arrays.asList(leaseBean.getVouchers().split(","));
        for (int i = 0; i < vouchersList.size(); i++) {
            voucherPhotos.add(new PhotoAllBean(codes.get(i), vouchersList.get(i).getFile_url(), ""));
        }
        voucherAllAdapter = new PhotoAllAdapter(this, voucherPhotos);
        voucherRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        voucherRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        voucherRecycler.setAdapter(voucherAllAdapter);
        voucherAllAdapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Code 9000 appends the picks to voucherPhotos as local-path entries.
                openPhotoPicker(voucherMedia, 9000);
            }

            @Override
            public void onDeleteClick(int position) {
                voucherPhotos.remove(position);
                voucherAllAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(JuSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "\u7167\u7247\u9884\u89c8");
                intent.putExtra("images", (Serializable) voucherPhotos);
                intent.putExtra("position", position);
                JuSignActivity.this.startActivity(intent);
                JuSignActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Last upload stage. It uploads the file at leaseImageUploadIndex and calls itself for the
     * next one, and after the final file it submits. Requires a non-empty leaseImagePaths and an
     * index reset to 0 by the submit click.
     */
    private void uploadLeaseImage() {
        String path = leaseImagePaths.get(leaseImageUploadIndex);
        // Picker results can be content URIs, which are resolved to a file path first. Plain paths
        // are used as given.
        String filePath = path.contains("content://") ? BitmapUtils.getFilePathByUri(Uri.parse(path), this) : path;
        ApiRequests.uploadImageFile(this, new File(filePath), new ApiCallback<ImageBean>() {
            @Override
            public void onFailure(Throwable throwable, String message) {
                // A failed upload ends the chain without submitting. The next submit tap restarts
                // every stage from its first item.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                JuSignActivity.this.showToast(message);
            }

            @Override
            public void onSuccess(ImageBean bean) {
                // Each id is stored with a trailing comma. For ids 7 and 9, the string becomes
                // "7,9," and the trim after the last upload gives "7,9".
                uploadedLeaseImageCodes = uploadedLeaseImageCodes + bean.id + ",";
                leaseImageUploadIndex++;
                if (leaseImageUploadIndex < leaseImagePaths.size()) {
                    uploadLeaseImage();
                } else {
                    // Strips the single trailing comma. At least one upload has succeeded by now,
                    // so the string is never empty here.
                    leaseImageParam = uploadedLeaseImageCodes.substring(0, uploadedLeaseImageCodes.length() - 1);
                    if (isEdit) {
                        // Kept ids already end in a comma (or are empty), so "3," followed by
                        // "7,9" gives "3,7,9".
                        leaseImageParam = existingLeaseImageCodes + leaseImageParam;
                        submitModifyLease();
                    } else {
                        submitAddLease();
                    }
                }
            }
        });
    }

    /**
     * Same walk as uploadLeaseImage, over voucherPaths. After the last voucher it moves on to the
     * lease-image stage instead of submitting.
     */
    private void uploadVoucherImage() {
        String path = voucherPaths.get(voucherUploadIndex);
        String filePath = path.contains("content://") ? BitmapUtils.getFilePathByUri(Uri.parse(path), this) : path;
        ApiRequests.uploadImageFile(this, new File(filePath), new ApiCallback<ImageBean>() {
            @Override
            public void onFailure(Throwable throwable, String message) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                JuSignActivity.this.showToast(message);
            }

            @Override
            public void onSuccess(ImageBean bean) {
                // Appends the new id and a comma, then either continues with the next voucher or
                // finishes the stage.
                uploadedVoucherCodes = uploadedVoucherCodes + bean.id + ",";
                voucherUploadIndex++;
                if (voucherUploadIndex < voucherPaths.size()) {
                    uploadVoucherImage();
                } else {
                    // Trims the comma after the last new id. In edit mode the kept ids are then
                    // put in front.
                    voucherParam = uploadedVoucherCodes.substring(0, uploadedVoucherCodes.length() - 1);
                    if (isEdit) {
                        voucherParam = existingVoucherCodes + voucherParam;
                    }
                    // With no new lease images, uploadLeaseImage is skipped. The kept image ids
                    // are therefore trimmed here, and the chain submits directly.
                    if (leaseImagePaths.size() > 0) {
                        uploadLeaseImage();
                    } else {
                        if (!TextUtils.isEmpty(existingLeaseImageCodes)) {
                            leaseImageParam = existingLeaseImageCodes.substring(0,
                                    existingLeaseImageCodes.length() - 1);
                        } else {
                            leaseImageParam = "";
                        }
                        if (isEdit) {
                            submitModifyLease();
                        } else {
                            submitAddLease();
                        }
                    }
                }
            }
        });
    }

    /**
     * 选择单选项目
     *
     * @param tvContent
     * @param tvIds
     */
    private void showBillTypeOptions(TextView tvContent, TextView tvIds) {
        // Two-level picker: the first column is billTypeNames and the second is the child names of
        // the chosen parent. The chosen child's id is written into the row's hidden id view, which
        // collectBillRows reads.
        OptionsPickerView picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View view) {
                tvContent.setTextColor(Color.parseColor("#333333"));
                tvContent.setText(billChildNames.get(option1).get(option2));
                // The "true" tag marks the row as typed. New rows start with "false", and
                // validateBillRow checks this tag.
                tvContent.setTag("true");
                // billTypes and billChildNames share their indexes because loadBillTypes builds
                // them in one loop, so the same two positions point to the same child.
                tvIds.setText("" + ((TypeBean.ChildsBean) billTypes.get(option1).getChilds().get(option2)).getId());
            }
        }).setSubmitText("\u786e\u5b9a").setCancelText("\u53d6\u6d88").setTitleText("\u8d26\u5355\u7c7b\u578b").setContentTextSize(15).setSubCalSize(15).setTitleSize(15).setLineSpacingMultiplier(2.0F)
                .setDividerColor(Color.parseColor("#CCCCCC")).setTitleBgColor(Color.parseColor("#FFFFFF")).setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FEB727")).setCancelColor(Color.parseColor("#333333")).setOutSideCancelable(false).isRestoreItem(true).build();
        // Passing the nested list lets the second column follow the first.
        picker.setPicker(billTypeNames, billChildNames);
        picker.show();
    }

    /**
     * Checks only the last row of the given layout, which is the one added most recently. The add
     * buttons therefore refuse a new row until the previous one has a type and an amount that
     * AmountValidator accepts.
     */
    private boolean validateBillRow(LinearLayout row) {
        int childCount = row.getChildCount();
        boolean valid = true;
        // The caller handles the empty layout before calling, because with no children this index
        // would be -1.
        View childAt = row.getChildAt(childCount - 1);
        TextView typeTv = (TextView) childAt.findViewById(R.id.sign_billtv);
        String amount = ((AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit)).getText().toString();
        // The tag check comes first, so an untyped row reports the missing type even if its amount
        // is also empty.
        if (typeTv.getTag().equals("false")) {
            showToast("\u9009\u62e9\u8d26\u5355\u7c7b\u578b");
        } else if (TextUtils.isEmpty(amount)) {
            showToast("\u8f93\u5165\u8d39\u7528\u91d1\u989d");
        } else {
            if (AmountValidator.isValidAmount(amount)) {
                return valid;
            }
            showToast("\u8f93\u5165\u91d1\u989d\u4e0d\u7b26\u5408\u89c4\u5219");
        }
        return false;
    }

    /**
     * Builds billTypeNames and billChildNames in one pass over the response, one child-name list
     * per parent.
     */
    private void loadBillTypes() {
        ApiRequests.listBillsTypes(this, new ApiCallback<List<TypeBean>>() {
            @Override
            public void onSuccess(List<TypeBean> list) {
                // billTypes is appended to, not replaced, and this method is only called once,
                // from initData.
                billTypes.addAll(list);
                billTypeNames = new ArrayList<>();
                billChildNames = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    billTypeNames.add(list.get(i).getName());
                    List<String> childNames = new ArrayList<>();
                    for (int j = 0; j < list.get(i).getChilds().size(); j++) {
                        childNames.add(((TypeBean.ChildsBean) list.get(i).getChilds().get(j)).getName());
                    }
                    billChildNames.add(childNames);
                }
            }

            // A failure is ignored. The name lists then stay null, and tapping a bill row opens
            // nothing.
            @Override
            public void onFailure(Throwable throwable, String message) {}
        });
    }

    /**
     * Runs once the tenancy check has passed or its warning has been confirmed. It parses the
     * captured inputs, tidies the payee fields for the chosen method, shows the loading dialog,
     * sorts photos into files to upload and ids to keep, and starts the first non-empty upload
     * stage.
     */
    private void submitForm() {
        // Both strings were checked as non-empty by the submit click. Text that is not a number
        // still makes parseFloat throw a NumberFormatException.
        rentValue = Float.parseFloat(rentInput);
        depositValue = Float.parseFloat(depositInput);
        // The submit click rejects the "-" placeholder, so this text is an entry from
        // payOnceOptions or the lease's stored value.
        payMonths = Integer.parseInt(payOnceTv.getText().toString());
        // The first flag that is set decides which field is parsed, and the other value is zeroed.
        if (chargeBeforeDay) {
            // beforeDayOptions entries carry a fixed prefix before the number, which is removed
            // before parsing. Text set from a preset or lease has no prefix and parses unchanged.
            beforeDays = Integer.parseInt(beforeDayTv.getText().toString().replace("\u63d0\u524d", ""));
            monthDay = 0;
        } else if (chargeMonthDay) {
            beforeDays = 0;
            monthDay = Integer.parseInt(monthDayTv.getText().toString());
        } else if (chargeAdvanceMonthDay) {
            beforeDays = 0;
            monthDay = Integer.parseInt(advanceMonthDayTv.getText().toString());
        }
        // The comparison text is relationTv's prompt, so the relation is only taken once one has
        // been chosen.
        if (!relationTv.getText().toString().equals("\u8bf7\u9009\u62e9\u4e0e\u627f\u79df\u4eba\u5173\u7cfb")) {
            contactRelation = relationTv.getText().toString();
        }
        // 按收款方式清理不需要的收款信息
        switch (paymentType) {
            // No method chosen: every payee field is cleared so that none of them is sent.
            case 0:
                payeeAccountEdit.getText().clear();
                payeeNameEdit.getText().clear();
                payeePhoneEdit.getText().clear();
                bankNameTv.setText("");
                break;
            // Type 1 uses name and phone. If either is missing, both are cleared and the type
            // falls back to 0, so incomplete details are dropped instead of blocking the submit.
            case 1:
                if (TextUtils.isEmpty(payeeNameEdit.getText().toString())
                        || TextUtils.isEmpty(payeePhoneEdit.getText().toString())) {
                    payeeNameEdit.getText().clear();
                    payeePhoneEdit.getText().clear();
                    paymentType = 0;
                }
                payeeAccountEdit.getText().clear();
                bankNameTv.setText("");
                break;
            // Types 2, 3, 5 and 6 need an account and a name. If either is missing, both are
            // cleared and the type falls back to 0. The phone and bank are always cleared for
            // these types.
            case 2:
            case 3:
            case 5:
            case 6:
                if (TextUtils.isEmpty(payeeAccountEdit.getText().toString())
                        || TextUtils.isEmpty(payeeNameEdit.getText().toString())) {
                    payeeNameEdit.getText().clear();
                    payeeAccountEdit.getText().clear();
                    paymentType = 0;
                }
                payeePhoneEdit.getText().clear();
                bankNameTv.setText("");
                break;
            // Type 4 also needs the bank name from BankSortActivity. Any missing part clears all
            // three and resets the type to 0.
            case 4:
                if (TextUtils.isEmpty(payeeAccountEdit.getText().toString())
                        || TextUtils.isEmpty(payeeNameEdit.getText().toString())
                        || TextUtils.isEmpty(bankNameTv.getText().toString())) {
                    payeeNameEdit.getText().clear();
                    payeeAccountEdit.getText().clear();
                    bankNameTv.setText("");
                    paymentType = 0;
                }
                payeePhoneEdit.getText().clear();
                break;
            default:
                break;
        }
        // The dialog is created once and shown again on later submits. Each failure callback and
        // each submit callback dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "\u63d0\u4ea4\u4e2d...");
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
        // Upload inputs and photo ids are rebuilt from scratch on every run, so a retry after a
        // failed upload does not add duplicates.
        voucherPaths.clear();
        leaseImagePaths.clear();
        userPhotoCodes = "";
        clientPhotoCodes = "";
        userPhotoIndex = 0;
        clientPhotoIndex = 0;
        // The kept-id strings are only reset and rebuilt in edit mode. A new lease has no stored
        // photos.
        if (isEdit) {
            existingVoucherCodes = "";
            existingLeaseImageCodes = "";
            // Server-backed grid: an entry with a local path is new and goes to voucherPaths,
            // while an entry without one is kept by its code followed by a comma.
            if (hasVouchers) {
                if (voucherPhotos != null && voucherPhotos.size() > 0) {
                    for (int i = 0; i < voucherPhotos.size(); i++) {
                        if (!TextUtils.isEmpty(voucherPhotos.get(i).getImgpath())) {
                            voucherPaths.add(voucherPhotos.get(i).getImgpath());
                        } else {
                            existingVoucherCodes = existingVoucherCodes + voucherPhotos.get(i).getCode() + ",";
                        }
                    }
                }
            } else {
                // Plain grid: every pick is new, and its compressed path is uploaded.
                for (int i = 0; i < voucherMedia.size(); i++) {
                    voucherPaths.add(voucherMedia.get(i).getCompressPath());
                }
            }
            // Same split for lease images, using hasLeaseImages to choose the grid.
            if (hasLeaseImages) {
                if (leaseImagePhotos != null && leaseImagePhotos.size() > 0) {
                    for (int i = 0; i < leaseImagePhotos.size(); i++) {
                        if (!TextUtils.isEmpty(leaseImagePhotos.get(i).getImgpath())) {
                            leaseImagePaths.add(leaseImagePhotos.get(i).getImgpath());
                        } else {
                            existingLeaseImageCodes = existingLeaseImageCodes + leaseImagePhotos.get(i).getCode()
                                    + ",";
                        }
                    }
                }
            } else {
                for (int i = 0; i < leaseImageMedia.size(); i++) {
                    leaseImagePaths.add(leaseImageMedia.get(i).getCompressPath());
                }
            }
            // The stages run in a fixed order, and each one starts the next non-empty stage. Only
            // when every upload list is empty are the kept ids trimmed here and the edit submitted
            // directly.
            if (userPhotos.size() > 0) {
                uploadUserPhotos();
            } else if (clientPhotos.size() > 0) {
                uploadClientPhotos();
            } else if (voucherPaths.size() > 0) {
                uploadVoucherImage();
            } else {
                // Removes the trailing comma. For example "3,5," becomes "3,5", and an empty
                // string means no vouchers.
                if (!TextUtils.isEmpty(existingVoucherCodes)) {
                    String codes = existingVoucherCodes;
                    voucherParam = codes.substring(0, codes.length() - 1);
                } else {
                    voucherParam = "";
                }
                // Lease images are still checked, because no voucher stage will run to reach them.
                if (leaseImagePaths.size() > 0) {
                    uploadLeaseImage();
                } else {
                    if (!TextUtils.isEmpty(existingLeaseImageCodes)) {
                        String codes = existingLeaseImageCodes;
                        leaseImageParam = codes.substring(0, codes.length() - 1);
                    } else {
                        leaseImageParam = "";
                    }
                    submitModifyLease();
                }
            }
        } else {
            // A new lease only has picked media, so every item is uploaded and there are no kept
            // ids to build.
            for (int i = 0; i < voucherMedia.size(); i++) {
                voucherPaths.add(voucherMedia.get(i).getCompressPath());
            }
            for (int i = 0; i < leaseImageMedia.size(); i++) {
                leaseImagePaths.add(leaseImageMedia.get(i).getCompressPath());
            }
            // Same stage order as in edit mode. Each stage ends in submitAddLease because isEdit
            // is false.
            if (userPhotos.size() > 0) {
                uploadUserPhotos();
            } else if (clientPhotos.size() > 0) {
                uploadClientPhotos();
            } else if (voucherPaths.size() > 0) {
                uploadVoucherImage();
            } else if (leaseImagePaths.size() > 0) {
                uploadLeaseImage();
            } else {
                submitAddLease();
            }
        }
    }

    /**
     * Opens the PictureSelector gallery with at most 9 items, the camera allowed and compression
     * on. Camera shots and compressed files go to FileUtils.getImageDir(). The request code picks
     * the branch of onActivityResult that receives the result.
     */
    private void openPhotoPicker(List<LocalMedia> selectedList, int requestCode) {
        PictureSelector.create(this).openGallery(1).imageSpanCount(4).maxSelectNum(9).selectionMode(2)
                .isSingleDirectReturn(true).previewImage(true).isCamera(true).imageFormat(".JPEG").isZoomAnim(true)
                .setOutputCameraPath(FileUtils.getImageDir()).enableCrop(false).compress(true)
                .selectionMedia(selectedList).compressSavePath(FileUtils.getImageDir()).freeStyleCropEnabled(true)
                .showCropGrid(true).forResult(requestCode);
    }

    /**
     * Rebuilds bills from the one-off rows in layout order. A row is kept only when both its
     * hidden id and its amount are non-empty, so a row that was added but never filled is skipped
     * without a message.
     */
    private void collectBillRows() {
        bills.clear();
        if (billsLayout.getChildCount() > 0) {
            for (int i = 0; i < billsLayout.getChildCount(); i++) {
                View childAt = billsLayout.getChildAt(i);
                TextView typeTv = (TextView) childAt.findViewById(R.id.sign_billtv);
                TextView idTv = (TextView) childAt.findViewById(R.id.sign_billid);
                // A sign_visible text of "100" marks a row locked by a preset or a lease, and is
                // sent as the bill's uneditable flag. "200" marks an editable row.
                boolean uneditable = ((TextView) childAt.findViewById(R.id.sign_visible)).getText().toString()
                        .equals("100");
                EditText amountEdit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                // The remark field is looked up by a numeric resource id, not by an R.id name.
                EditText remarkText = (EditText) childAt.findViewById(2131298454);
                // The id view is filled by the type picker or by prefill, so it is empty only for
                // rows whose type was never chosen.
                if (!TextUtils.isEmpty(idTv.getText().toString()) && !TextUtils.isEmpty(amountEdit.getText().toString())) {
                    billTypeId = Integer.parseInt(idTv.getText().toString());
                    // billTypeId and billAmount are overwritten for each kept row, so after the
                    // loop they hold the last kept row's values.
                    float amount = billAmount = Float.parseFloat(amountEdit.getText().toString());
                    bills.add(new BillsBean(billTypeId, amount, remarkText.getText().toString(),
                            typeTv.getText().toString(), uneditable));
                }
            }
        }
    }

    /**
     * Same collection as collectBillRows, reading the rows of periodBillsLayout into periodBills.
     */
    private void collectPeriodBillRows() {
        periodBills.clear();
        if (periodBillsLayout.getChildCount() > 0) {
            for (int i = 0; i < periodBillsLayout.getChildCount(); i++) {
                View childAt = periodBillsLayout.getChildAt(i);
                TextView typeTv = (TextView) childAt.findViewById(R.id.sign_billtv);
                TextView idTv = (TextView) childAt.findViewById(R.id.sign_billid);
                boolean uneditable = ((TextView) childAt.findViewById(R.id.sign_visible)).getText().toString()
                        .equals("100");
                EditText amountEdit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                EditText remarkText = (EditText) childAt.findViewById(2131298454);
                if (!TextUtils.isEmpty(idTv.getText().toString()) && !TextUtils.isEmpty(amountEdit.getText().toString())) {
                    billTypeId = Integer.parseInt(idTv.getText().toString());
                    float amount = billAmount = Float.parseFloat(amountEdit.getText().toString());
                    periodBills.add(new BillsBean(billTypeId, amount, remarkText.getText().toString(),
                            typeTv.getText().toString(), uneditable));
                }
            }
        }
    }

    /**
     * First upload stage. An entry with no local path is already stored, so its code is appended
     * and the method recurses at once without a request. Any other entry is uploaded and its new
     * id appended. After the last entry it trims the comma and starts the next non-empty stage.
     * Requires a non-empty userPhotos and an index reset to 0.
     */
    private void uploadUserPhotos() {
        // userPhotoIndex must be in range, which submitForm ensures by resetting it and only
        // calling this when the list is non-empty.
        if (TextUtils.isEmpty(userPhotos.get(userPhotoIndex).getImgpath())) {
            userPhotoCodes = userPhotoCodes + userPhotos.get(userPhotoIndex).getCode() + ",";
            // The pre-increment moves on before the bound check. With two photos, index 0 becomes
            // 1, which is below 2, so the second photo is handled next.
            if (++userPhotoIndex < userPhotos.size()) {
                uploadUserPhotos();
            } else {
                // At this point the string holds at least one code, so removing its last character
                // always removes a comma.
                String codes = userPhotoCodes;
                userPhotoCodes = codes.substring(0, codes.length() - 1);
                if (clientPhotos.size() > 0) {
                    uploadClientPhotos();
                } else if (isEdit) {
                    if (voucherPaths.size() > 0) {
                        uploadVoucherImage();
                    } else {
                        if (!TextUtils.isEmpty(existingVoucherCodes)) {
                            String existing = existingVoucherCodes;
                            voucherParam = existing.substring(0, existing.length() - 1);
                        } else {
                            voucherParam = "";
                        }
                        if (leaseImagePaths.size() > 0) {
                            uploadLeaseImage();
                        } else {
                            if (!TextUtils.isEmpty(existingLeaseImageCodes)) {
                                String existing = existingLeaseImageCodes;
                                leaseImageParam = existing.substring(0, existing.length() - 1);
                            } else {
                                leaseImageParam = "";
                            }
                            submitModifyLease();
                        }
                    }
                } else if (voucherPaths.size() > 0) {
                    uploadVoucherImage();
                } else if (leaseImagePaths.size() > 0) {
                    uploadLeaseImage();
                } else {
                    submitAddLease();
                }
            }
        } else {
            // An entry with a local path is a new photo. It is uploaded, and the server's id
            // replaces it in userPhotoCodes.
            String imgpath = userPhotos.get(userPhotoIndex).getImgpath();
            String filePath = imgpath.contains("content://") ? BitmapUtils.getFilePathByUri(Uri.parse(imgpath), this)
                    : imgpath;
            ApiRequests.uploadImageFile(this, new File(filePath), new ApiCallback<ImageBean>() {
                @Override
                public void onSuccess(ImageBean bean) {
                    // The index only moves after a successful upload. A failure leaves it on the
                    // failed photo until submitForm resets it on the next submit.
                    userPhotoIndex++;
                    userPhotoCodes = userPhotoCodes + (bean.id + ",");
                    if (userPhotoIndex < userPhotos.size()) {
                        uploadUserPhotos();
                    } else {
                        // Same handover as the no-upload branch: client photos first, then
                        // vouchers, lease images and finally the submit.
                        userPhotoCodes = userPhotoCodes.substring(0, userPhotoCodes.length() - 1);
                        if (clientPhotos.size() > 0) {
                            uploadClientPhotos();
                        } else if (isEdit) {
                            if (voucherPaths.size() > 0) {
                                uploadVoucherImage();
                            } else {
                                if (!TextUtils.isEmpty(existingVoucherCodes)) {
                                    voucherParam = existingVoucherCodes.substring(0,
                                            existingVoucherCodes.length() - 1);
                                } else {
                                    voucherParam = "";
                                }
                                if (leaseImagePaths.size() > 0) {
                                    uploadLeaseImage();
                                } else {
                                    if (!TextUtils.isEmpty(existingLeaseImageCodes)) {
                                        leaseImageParam = existingLeaseImageCodes.substring(0,
                                                existingLeaseImageCodes.length() - 1);
                                    } else {
                                        leaseImageParam = "";
                                    }
                                    submitModifyLease();
                                }
                            }
                        } else if (voucherPaths.size() > 0) {
                            uploadVoucherImage();
                        } else if (leaseImagePaths.size() > 0) {
                            uploadLeaseImage();
                        } else {
                            submitAddLease();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String message) {
                    // Ends the whole chain. No later stage runs, and nothing is submitted.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    JuSignActivity.this.showToast(message);
                }
            });
        }
    }

    /**
     * Second upload stage, built the same way as uploadUserPhotos over clientPhotos and
     * clientPhotoCodes. After the last entry it goes straight to the voucher stage, or on to the
     * later stages.
     */
    private void uploadClientPhotos() {
        if (TextUtils.isEmpty(clientPhotos.get(clientPhotoIndex).getImgpath())) {
            clientPhotoCodes = clientPhotoCodes + clientPhotos.get(clientPhotoIndex).getCode() + ",";
            if (++clientPhotoIndex < clientPhotos.size()) {
                uploadClientPhotos();
            } else {
                String codes = clientPhotoCodes;
                clientPhotoCodes = codes.substring(0, codes.length() - 1);
                // In edit mode, skipped voucher or lease-image stages still need their kept ids
                // trimmed before submitModifyLease.
                if (isEdit) {
                    if (voucherPaths.size() > 0) {
                        uploadVoucherImage();
                    } else {
                        if (!TextUtils.isEmpty(existingVoucherCodes)) {
                            String existing = existingVoucherCodes;
                            voucherParam = existing.substring(0, existing.length() - 1);
                        } else {
                            voucherParam = "";
                        }
                        if (leaseImagePaths.size() > 0) {
                            uploadLeaseImage();
                        } else {
                            if (!TextUtils.isEmpty(existingLeaseImageCodes)) {
                                String existing = existingLeaseImageCodes;
                                leaseImageParam = existing.substring(0, existing.length() - 1);
                            } else {
                                leaseImageParam = "";
                            }
                            submitModifyLease();
                        }
                    }
                } else if (voucherPaths.size() > 0) {
                    uploadVoucherImage();
                } else if (leaseImagePaths.size() > 0) {
                    uploadLeaseImage();
                } else {
                    submitAddLease();
                }
            }
        } else {
            String imgpath = clientPhotos.get(clientPhotoIndex).getImgpath();
            String filePath = imgpath.contains("content://") ? BitmapUtils.getFilePathByUri(Uri.parse(imgpath), this)
                    : imgpath;
            ApiRequests.uploadImageFile(this, new File(filePath), new ApiCallback<ImageBean>() {
                @Override
                public void onSuccess(ImageBean bean) {
                    // The index advances only on success, and the new id is stored with a trailing
                    // comma until the last photo is done.
                    clientPhotoIndex++;
                    clientPhotoCodes = clientPhotoCodes + (bean.id + ",");
                    if (clientPhotoIndex < clientPhotos.size()) {
                        uploadClientPhotos();
                    } else {
                        clientPhotoCodes = clientPhotoCodes.substring(0, clientPhotoCodes.length() - 1);
                        if (isEdit) {
                            if (voucherPaths.size() > 0) {
                                uploadVoucherImage();
                            } else {
                                if (!TextUtils.isEmpty(existingVoucherCodes)) {
                                    voucherParam = existingVoucherCodes.substring(0,
                                            existingVoucherCodes.length() - 1);
                                } else {
                                    voucherParam = "";
                                }
                                if (leaseImagePaths.size() > 0) {
                                    uploadLeaseImage();
                                } else {
                                    if (!TextUtils.isEmpty(existingLeaseImageCodes)) {
                                        leaseImageParam = existingLeaseImageCodes.substring(0,
                                                existingLeaseImageCodes.length() - 1);
                                    } else {
                                        leaseImageParam = "";
                                    }
                                    submitModifyLease();
                                }
                            }
                        } else if (voucherPaths.size() > 0) {
                            uploadVoucherImage();
                        } else if (leaseImagePaths.size() > 0) {
                            uploadLeaseImage();
                        } else {
                            submitAddLease();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String message) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    JuSignActivity.this.showToast(message);
                }
            });
        }
    }

    /**
     * Single-column picker over paymentMethods. The chosen position plus one becomes paymentType,
     * so the fourth entry (index 3) gives 4, which submitForm treats as needing an account, a name
     * and a bank.
     */
    private void showPaymentTypePicker() {
        OptionsPickerView picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View view) {
                paymentMethodTv.setTextColor(Color.parseColor("#333333"));
                paymentMethodTv.setText(paymentMethods.get(option1));
                // The payee fields are not cleared when switching methods. submitForm clears the
                // ones the final type does not use.
                paymentType = option1 + 1;
                // This text and the one in the next branch are the same strings as entries 3 and 0
                // of paymentMethods, and they decide which payee rows are shown.
                if (paymentMethods.get(option1).equals("\u94f6\u884c\u8f6c\u8d26")) {
                    accountLabelTv.setText("\u94f6\u884c\u5361\u53f7");
                    payeeNameLabelTv.setText("\u6301\u5361\u59d3\u540d");
                    // 0 is View.VISIBLE and 8 is View.GONE. The bank entry shows the account and
                    // bank rows and hides the phone row.
                    accountLayout.setVisibility(0);
                    bankLayout.setVisibility(0);
                    payeePhoneLayout.setVisibility(8);
                } else if (paymentMethods.get(option1).equals("\u73b0\u91d1")) {
                    payeeNameLabelTv.setText("\u6536\u6b3e\u4eba\u59d3\u540d");
                    bankLayout.setVisibility(8);
                    accountLayout.setVisibility(8);
                    payeePhoneLayout.setVisibility(0);
                } else {
                    accountLabelTv.setText("\u8d26\u53f7");
                    payeeNameLabelTv.setText("\u6536\u6b3e\u4eba\u59d3\u540d");
                    bankLayout.setVisibility(8);
                    payeePhoneLayout.setVisibility(8);
                    accountLayout.setVisibility(0);
                }
            }
        }).setSubmitText("\u786e\u5b9a").setCancelText("\u53d6\u6d88").setTitleText("\u6536\u6b3e\u65b9\u5f0f").setContentTextSize(15).setSubCalSize(15).setTitleSize(15).setLineSpacingMultiplier(2.0F)
                .setDividerColor(Color.parseColor("#CCCCCC")).setTitleBgColor(Color.parseColor("#FFFFFF")).setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FEB727")).setCancelColor(Color.parseColor("#333333")).setTextColorCenter(Color.parseColor("#FA8614")).setOutSideCancelable(true)
                .isRestoreItem(true).build();
        picker.setPicker(paymentMethods);
        picker.show();
    }

    /**
     * Shows a server warning with cancel and confirm buttons. Confirm continues the submit, and
     * cancel clears both date rows so that new dates must be picked.
     */
    private void showConfirmDialog(String s) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("\u63d0\u793a", s);
        dialog.setButtonText("\u53d6\u6d88", "\u786e\u8ba4");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Skips the tenancy check and runs the upload chain.
                submitForm();
            }

            @Override
            public void onCancel() {
                // These are the same texts the submit click treats as not chosen, so the next
                // submit tap reports an incomplete term until both dates are picked again.
                rentStartTv.setText("\u5f00\u59cb\u65e5\u671f");
                rentEndTv.setText("\u7ed3\u675f\u65e5\u671f");
                rentStartTv.setTextColor(Color.parseColor("#999999"));
                rentEndTv.setTextColor(Color.parseColor("#999999"));
            }
        });
        dialog.show();
    }

    /**
     * Date-only picker (year, month and day columns) starting at selectedCalendar and limited to
     * startCalendar through endCalendar. The title decides which row is being set: the end-date
     * title is checked against the start row, any other title against the end row.
     */
    private void showDatePicker(TextView target, String title) {
        (timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The chosen date is formatted as yyyy-MM-dd, the same format compareDates and
                // applyDuration parse.
                String selected = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE).format(date);
                // Position 10 matches none of the four duration entries, so a hand-picked date no
                // longer has a selected duration.
                timeAdapter.setSelectedPosition(10);
                timeAdapter.notifyDataSetChanged();
                // The end-date title string must match the one passed by the rent end click in
                // onClick.
                if (title.equals("\u79df\u7ea6\u7ed3\u675f\u65e5\u671f")) {
                    // An empty start accepts any end. While the start still shows its placeholder
                    // text, parsing fails, compareDates returns 0 and the end is accepted as well.
                    if (TextUtils.isEmpty(rentStartTv.getText().toString())) {
                        target.setTextColor(Color.parseColor("#333333"));
                        target.setText(selected);
                    } else if (compareDates(rentStartTv.getText().toString(), selected) == 1) {
                        // compareDates returns 1 when the picked end is before the start, and the
                        // row is then left unchanged. A same-day end returns 2 and is accepted.
                        JuSignActivity.this.showToast(
                                "\u7ed3\u675f\u65e5\u671f\u4e0d\u5f97\u65e9\u4e8e\u5f00\u59cb\u65e5\u671f");
                    } else {
                        target.setTextColor(Color.parseColor("#333333"));
                        target.setText(selected);
                    }
                } else if (TextUtils.isEmpty(rentEndTv.getText().toString())) {
                    // For the start row, an empty end accepts any start. A placeholder end fails
                    // to parse and is also accepted.
                    target.setTextColor(Color.parseColor("#333333"));
                    target.setText(selected);
                } else if (compareDates(selected, rentEndTv.getText().toString()) == 1) {
                    // Here a result of 1 means the current end is before the picked start, so that
                    // start is refused.
                    JuSignActivity.this.showToast(
                            "\u5f00\u59cb\u65e5\u671f\u4e0d\u5f97\u665a\u4e8e\u7ed3\u675f\u65e5\u671f");
                } else {
                    target.setTextColor(Color.parseColor("#333333"));
                    target.setText(selected);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("\u53d6\u6d88").setSubmitText("\u786e\u5b9a").setTitleText(title)
                .setOutSideCancelable(false).isCyclic(false).setContentTextSize(15).setSubCalSize(15).setTitleSize(15).setLineSpacingMultiplier(2.0F).setDividerColor(Color.parseColor("#CCCCCC")).setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar).setTitleBgColor(Color.parseColor("#FFFFFF")).setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614")).setCancelColor(Color.parseColor("#333333")).isCenterLabel(false)
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2").isDialog(false).build()).show();
    }

    /**
     * Applies the house preset: rent lock or range, the two wheel lists, and which fields are
     * locked. Bills, the charge mode, furniture and the remark are only preset for a new lease, so
     * an edited lease keeps its own values.
     */
    private void applyConfig(ConfigBean config) {
        // rent_type 1 fixes the rent and disables its field, and 2 sets a range checked on submit.
        // Any other value leaves the rent free.
        if (config.getRent_type() == 1) {
            rentEdit.setText("" + config.getRent_price());
            rentEdit.setEnabled(false);
        } else if (config.getRent_type() == 2) {
            rentMin = config.getRent_min();
            rentMax = config.getRent_max();
        }
        // A comma list of month counts. A 0 stands for the custom entry, which lets the deposit be
        // typed by hand.
        String mortgage = config.getMortgage();
        if (!TextUtils.isEmpty(mortgage)) {
            List<String> values = Arrays.asList(mortgage.split(","));
            for (int i = 0; i < values.size(); i++) {
                // The custom entry is added in the position of each 0, so "0,1,2" gives the custom
                // entry, then 1 and 2.
                if (values.get(i).equals("0")) {
                    mortgageOptions.add("\u81ea\u5b9a\u4e49");
                } else {
                    mortgageOptions.add(values.get(i));
                }
            }
        } else {
            // No preset: the custom entry plus 1 to 12, 13 entries in all.
            for (int i = 0; i < 13; i++) {
                if (i == 0) {
                    mortgageOptions.add("\u81ea\u5b9a\u4e49");
                } else {
                    mortgageOptions.add("" + i);
                }
            }
        }
        // Entries are copied as given, because the popup shows them as text and submitForm parses
        // the chosen one.
        String payforOnce = config.getPayfor_once();
        if (!TextUtils.isEmpty(payforOnce)) {
            List<String> values = Arrays.asList(payforOnce.split(","));
            for (int i = 0; i < values.size(); i++) {
                payOnceOptions.add(values.get(i));
            }
        } else {
            // i is incremented before it is added, so the values run from 1 to 12, not from 0 to
            // 11.
            int i = 0;
            while (i < 12) {
                List<String> options = payOnceOptions;
                i++;
                options.add("" + i);
            }
        }
        // Read in every mode, so a locked preset also blocks charge mode changes on an edited
        // lease.
        chargeUneditable = config.isCharge_uneditable();
        // A preset lock on the remark also applies in edit mode. Its preset text is only filled in
        // for a new lease.
        if (config.isRemark_uneditable()) {
            remarkEdit.setEnabled(false);
        }
        // A new lease only. The rows are appended after any the user has already added, because
        // this callback can arrive late.
        if (!isEdit) {
            List configBills = config.getBills();
            // The lock covers the whole preset list. addBillRow(true) then makes type and delete
            // taps show a toast.
            boolean billsUneditable = config.isBills_uneditable();
            if (configBills != null && configBills.size() > 0) {
                // The row just added is always the last child, so rows added before this loop
                // keep their content.
                for (int i = 0; i < configBills.size(); i++) {
                    addBillRow(billsUneditable);
                    // The row is looked up again because addBillRow does not return the
                    // inflated view.
                    View childAt = billsLayout.getChildAt(billsLayout.getChildCount() - 1);
                    TextView typeTv = (TextView) childAt.findViewById(R.id.sign_billtv);
                    EditText amountEdit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkText = (EditText) childAt.findViewById(2131298454);
                    TextView idTv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView visibleTv = (TextView) childAt.findViewById(R.id.sign_visible);
                    // Records the lock in the row's hidden sign_visible text, which
                    // collectBillRows sends back as the bill's uneditable flag.
                    if (billsUneditable) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(((ConfigBean.BillsBean) configBills.get(i)).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    typeTv.setTag("true");
                    // Locked preset rows also have their amount and remark fields disabled.
                    if (billsUneditable) {
                        amountEdit.setEnabled(false);
                        remarkText.setEnabled(false);
                    }
                    amountEdit.setText("" + ((ConfigBean.BillsBean) configBills.get(i)).getAmount());
                    remarkText.setText(((ConfigBean.BillsBean) configBills.get(i)).getRemark());
                    idTv.setText("" + ((ConfigBean.BillsBean) configBills.get(i)).getBills_type_id());
                }
            }
            // The periodic preset bills are filled the same way, with their own lock flag and
            // periodBillsLayout.
            List configPeriodBills = config.getPeriod_bills();
            boolean periodBillsUneditable = config.isPeriod_bills_uneditable();
            if (configPeriodBills != null && configPeriodBills.size() > 0) {
                for (int i = 0; i < configPeriodBills.size(); i++) {
                    addPeriodBillRow(periodBillsUneditable);
                    View childAt = periodBillsLayout.getChildAt(periodBillsLayout.getChildCount() - 1);
                    TextView typeTv = (TextView) childAt.findViewById(R.id.sign_billtv);
                    EditText amountEdit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkText = (EditText) childAt.findViewById(2131298454);
                    TextView idTv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView visibleTv = (TextView) childAt.findViewById(R.id.sign_visible);
                    if (periodBillsUneditable) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(((ConfigBean.BillsBean) configPeriodBills.get(i)).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    typeTv.setTag("true");
                    if (periodBillsUneditable) {
                        amountEdit.setEnabled(false);
                        remarkText.setEnabled(false);
                    }
                    amountEdit.setText("" + ((ConfigBean.BillsBean) configPeriodBills.get(i)).getAmount());
                    remarkText.setText(((ConfigBean.BillsBean) configPeriodBills.get(i)).getRemark());
                    idTv.setText("" + ((ConfigBean.BillsBean) configPeriodBills.get(i)).getBills_type_id());
                }
            }
            // Charge type 0, 1 or 2 selects one mode, ticks its check image and fills its value.
            // Any other value leaves all flags false, so the user must pick a mode before
            // submitting.
            if (config.getCharge_type() == 0) {
                beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                beforeDayTv.setText("" + config.getCharge_beforeday());
                chargeMonthDay = false;
                chargeBeforeDay = true;
                chargeAdvanceMonthDay = false;
                chargeType = 0;
            } else if (config.getCharge_type() == 1) {
                monthDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeType = 1;
                chargeBeforeDay = false;
                chargeMonthDay = true;
                chargeAdvanceMonthDay = false;
                monthDayTv.setText("" + config.getCharge_onmonthday());
            } else if (config.getCharge_type() == 2) {
                advanceMonthDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeType = 2;
                chargeBeforeDay = false;
                chargeMonthDay = false;
                chargeAdvanceMonthDay = true;
                advanceMonthDayTv.setText("" + config.getCharge_onmonthday());
            }
            // A preset furniture list is copied item by item into the filtered lists and also kept
            // whole in originalFurniBean. That copy is what the furniture screen receives while
            // hasFurniture is true.
            FurniBean furnitureList = config.getFurniture_list();
            if (furnitureList != null) {
                hasFurniture = true;
                originalFurniBean = furnitureList;
                if (furnitureList.getPublicList() != null && originalFurniBean.getPublicList().size() > 0) {
                    for (int i = 0; i < originalFurniBean.getPublicList().size(); i++) {
                        publicFurniture.add((FurniBean.PublicBean) originalFurniBean.getPublicList().get(i));
                    }
                }
                furniBean.setPublicList(publicFurniture);
                if (originalFurniBean.getPrivateList() != null && originalFurniBean.getPrivateList().size() > 0) {
                    for (int i = 0; i < originalFurniBean.getPrivateList().size(); i++) {
                        privateFurniture.add((FurniBean.PrivateBean) originalFurniBean.getPrivateList().get(i));
                    }
                }
                furniBean.setPrivateList(privateFurniture);
            } else {
                hasFurniture = false;
            }
            // Only a non-empty preset remark replaces the field's text.
            String remark = config.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                remarkEdit.setText(remark);
            }
        }
    }

    /**
     * Bottom popup with two wheels, one for deposit months and one for the pay-once count, one
     * third of the screen tall. The popup and its views are built on the first call and reused
     * afterwards.
     */
    private void showMortgagePopup() {
        // The layout is inflated on every call, but only the first call's copy becomes the popup's
        // content.
        View view = LayoutInflater.from(this).inflate(R.layout.cashpledge_layout, null, false);
        PopupWindow popup = mortgagePopup;
        if (popup == null) {
            popupCancelTv = (TextView) view.findViewById(R.id.cash_cancel_tv);
            popupOkTv = (TextView) view.findViewById(R.id.cash_ok_tv);
            mortgageWheel = (WheelView) view.findViewById(R.id.wheelview);
            payOnceWheel = (WheelView) view.findViewById(R.id.wheelview2);
            // The wheels do not wrap around from the last entry to the first.
            mortgageWheel.setCyclic(false);
            payOnceWheel.setCyclic(false);
            mortgageWheel.setAdapter(new ArrayWheelAdapter<>(mortgageOptions));
            payOnceWheel.setAdapter(new ArrayWheelAdapter<>(payOnceOptions));
            (mortgagePopup = new PopupWindow(view, -1, getWindowManager().getDefaultDisplay().getHeight() / 3, true))
                    .setOutsideTouchable(false);
            mortgagePopup.setTouchable(true);
            mortgagePopup.setFocusable(true);
            mortgagePopup.setBackgroundDrawable(new ColorDrawable(0));
            mortgagePopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            // Gravity 80 is Gravity.BOTTOM, anchored on the root layout.
            mortgagePopup.showAtLocation(rootLayout, 80, 0, 0);
        } else {
            // Later calls reuse the stored views and wheel positions.
            popup.showAtLocation(rootLayout, 80, 0, 0);
        }
        // Dims the activity window while the popup is open. The dismiss listener set below
        // restores full opacity.
        setWindowAlpha(0.8F);
        // The listeners are set again on each call, replacing the earlier ones on the same views.
        popupCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mortgagePopup.dismiss();
            }
        });
        popupOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mortgagePopup.dismiss();
                // Both lists stay empty until loadConfig has returned. Confirming before that only
                // closes the popup.
                if (mortgageOptions.isEmpty() || payOnceOptions.isEmpty()) return;
                // The wheel positions index the same lists the adapters were built from.
                int mortgageIndex = mortgageWheel.getCurrentItem();
                int payOnceIndex = payOnceWheel.getCurrentItem();
                // The custom entry unlinks the deposit from the rent, makes the field editable and
                // focused, places the cursor at its end, and sends 0 months.
                if (mortgageOptions.get(mortgageIndex).equals("\u81ea\u5b9a\u4e49")) {
                    depositLinked = false;
                    mortgageTv.setText("\u81ea\u586b");
                    depositEdit.setEnabled(true);
                    depositEdit.setFocusable(true);
                    depositEdit.setFocusableInTouchMode(true);
                    depositEdit.requestFocus();
                    mortgageMonths = 0;
                    depositEdit.setSelection(depositEdit.getText().toString().length());
                } else {
                    // Any other entry locks the deposit to rent times months, and depositLinked
                    // makes the rent watcher keep it up to date.
                    depositLinked = true;
                    mortgageMonths = Integer.valueOf(mortgageOptions.get(mortgageIndex));
                    mortgageTv.setText(mortgageOptions.get(mortgageIndex));
                    depositEdit.setEnabled(false);
                    // rentText was checked by the click that opened the popup. A rent of 1500 and
                    // 2 months gives 3000.0, and the float's text keeps the ".0".
                    float deposit = Float.valueOf(rentText) * mortgageMonths;
                    depositEdit.setText("" + deposit);
                }
                // The pay-once choice is applied in both branches.
                payOnceTv.setText(payOnceOptions.get(payOnceIndex));
            }
        });
        // Restores the window alpha whether the popup closes through cancel, confirm or a focus
        // change.
        mortgagePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                JuSignActivity.this.setWindowAlpha(1.0F);
            }
        });
    }

    /**
     * Inflates a one-off bill row, appends it to billsLayout and wires its two handlers. Passing
     * true locks the row, so both handlers only show a toast. Each new row starts with the "false"
     * tag that validateBillRow reads as untyped.
     */
    private void addBillRow(boolean isFromServer) {
        View view = View.inflate(this, R.layout.addothermoney_layout, null);
        billsLayout.addView(view);
        // One placeholder entry is added per row, for both layouts, and is never removed when a
        // row is deleted.
        otherMoneyList.add(new OthreMoneyBean(false, "", ""));
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.sign_billlayout);
        TextView typeTv = (TextView) view.findViewById(R.id.sign_billtv);
        TextView idTv = (TextView) view.findViewById(R.id.sign_billid);
        ImageView deleteIv = (ImageView) view.findViewById(R.id.sign_billdetail);
        // Prefill code that sets a type afterwards switches this tag to "true".
        typeTv.setTag("false");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // The picker only opens once loadBillTypes has filled both name lists. Before that
                // a tap does nothing.
                if (!isFromServer) {
                    if (billTypeNames != null && billChildNames != null && billTypeNames.size() > 0
                            && billChildNames.size() > 0) {
                        showBillTypeOptions(typeTv, idTv);
                    }
                } else {
                    JuSignActivity.this.showToast("\u8be5\u9879\u4e0d\u53ef\u64cd\u4f5c");
                }
            }
        });
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (!isFromServer) {
                    // Removes the row by its own view reference, so deletion works wherever the
                    // row now sits in the layout.
                    billsLayout.removeView(view);
                } else {
                    JuSignActivity.this.showToast("\u8be5\u9879\u4e0d\u53ef\u64cd\u4f5c");
                }
            }
        });
    }

    /**
     * Same as addBillRow, but uses the periodic row layout, its own clickable container id and
     * periodBillsLayout.
     */
    private void addPeriodBillRow(boolean isFromServer) {
        View view = View.inflate(this, R.layout.addothermoneys_layout, null);
        periodBillsLayout.addView(view);
        otherMoneyList.add(new OthreMoneyBean(false, "", ""));
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.sign_billlayouts);
        TextView typeTv = (TextView) view.findViewById(R.id.sign_billtv);
        TextView idTv = (TextView) view.findViewById(R.id.sign_billid);
        ImageView deleteIv = (ImageView) view.findViewById(R.id.sign_billdetail);
        typeTv.setTag("false");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (!isFromServer) {
                    if (billTypeNames != null && billChildNames != null && billTypeNames.size() > 0
                            && billChildNames.size() > 0) {
                        showBillTypeOptions(typeTv, idTv);
                    }
                } else {
                    JuSignActivity.this.showToast("\u8be5\u9879\u4e0d\u53ef\u64cd\u4f5c");
                }
            }
        });
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (!isFromServer) {
                    periodBillsLayout.removeView(view);
                } else {
                    JuSignActivity.this.showToast("\u8be5\u9879\u4e0d\u53ef\u64cd\u4f5c");
                }
            }
        });
    }

    // 按所选时长计算租约结束日期
    private void applyDuration(String start, int months) {
        // Needs a start date in yyyy-MM-dd form. Any exception from the date helper is printed,
        // and the end row is left unchanged.
        try {
            // The arguments are the start date, a month count and a day count.
            String end = AmountValidator.addDate(start, months, 0);
            // Characters 5 to 7 are the month and 8 to 10 the day of a yyyy-MM-dd string. When the
            // result is the 28th of month 02 and the start day is not 28, the result is shown
            // unchanged.
            if (end.substring(5, 7).equals("02") && end.substring(8, 10).equals("28")
                    && !start.substring(8, 10).equals("28")) {
                rentEndTv.setTextColor(Color.parseColor("#333333"));
                rentEndTv.setText(end);
            } else {
                rentEndTv.setTextColor(Color.parseColor("#333333"));
                // A start on day 31 whose result falls on another day is also shown unchanged.
                if (start.substring(8, 10).equals("31") && !end.substring(8, 10).equals("31")) {
                    rentEndTv.setText(end);
                } else {
                    // Otherwise the term ends the day before the same day months later. For
                    // example, a start on the 15th with one month ends on the 14th of the next
                    // month.
                    String previousDay = AmountValidator.addDate(end, 0, -1);
                    rentEndTv.setText(previousDay);
                }
            }
        } catch (Exception e) {
            // Only logged. The end row keeps its previous text.
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // Creates the shared lists, reads the extras and fills the form. Edit mode restores the
        // house, dates, rent, deposit, charge mode, bills, furniture, delivery, photos, payee and
        // contact from the lease. A new lease shows the passed house and empty grids. Both paths
        // then load the config, set up the duration entries and day lists, load bill types and
        // attach the rent watcher.
        titleTv.setText("\u7b7e\u7ea6");
        bills = new ArrayList<>();
        periodBills = new ArrayList<>();
        otherMoneyList = new ArrayList<>();
        dayOptions = new ArrayList<>();
        beforeDayOptions = new ArrayList<>();
        mortgageOptions = new ArrayList<>();
        payOnceOptions = new ArrayList<>();
        billTypes = new ArrayList<>();
        voucherMedia = new ArrayList<>();
        leaseImageMedia = new ArrayList<>();
        voucherPaths = new ArrayList<>();
        leaseImagePaths = new ArrayList<>();
        relationOptions = new ArrayList<>();
        publicFurniture = new ArrayList<>();
        privateFurniture = new ArrayList<>();
        furniBean = new FurniBean();
        selectedNetBeans = new ArrayList<>();
        relationOptions.add("\u4eb2\u5c5e");
        relationOptions.add("\u670b\u53cb");
        relationOptions.add("\u540c\u4e8b");
        relationOptions.add("\u5176\u4ed6");
        paymentMethods = new ArrayList<>();
        paymentMethods.add("\u73b0\u91d1");
        paymentMethods.add("\u652f\u4ed8\u5b9d\u8f6c\u8d26");
        paymentMethods.add("\u5fae\u4fe1\u8f6c\u8d26");
        paymentMethods.add("\u94f6\u884c\u8f6c\u8d26");
        paymentMethods.add("POS\u5237\u5361");
        paymentMethods.add("\u5176\u4ed6");
        // Edit mode is off unless the caller sets "isall".
        isEdit = getIntent().getBooleanExtra("isall", false);
        // Both beans are required in either mode, because their photo lists are read right away
        // and the submit calls read their fields.
        userBean = (FdUserBean) getIntent().getSerializableExtra("usermess");
        clientBean = (FdUserBean) getIntent().getSerializableExtra("clientmess");
        // Starts empty and is replaced by the bean's own list when that list is not null.
        userPhotos = new ArrayList<>();
        if (userBean.getPeopleimg() != null) {
            userPhotos = userBean.getPeopleimg();
        }
        clientPhotos = new ArrayList<>();
        if (clientBean.getPeopleimg() != null) {
            clientPhotos = clientBean.getPeopleimg();
        }
        // Without the extra, the default of -1 means "no order", which selects the house-based
        // tenancy check.
        long longExtra = getIntent().getLongExtra("orderid", -1L);
        orderId = longExtra;
        if (longExtra == -1L) {
            orderIdParam = null;
        } else {
            orderIdParam = longExtra;
        }
        // The same value is used for both tenancy checks.
        checkType = 1;
        // Default selection is today, and picking is limited to 2021-01-01 through the end of
        // next year, 2026-12-31 at the earliest.
        // Calendar months count from 0, so 0 is January and 11 is December.
        selectedCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.set(2021, 0, 1);
        endCalendar.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31);
        // Edit mode: the house card, term and all saved settings come from the "leasebean" extra.
        if (isEdit) {
            submitTv.setText("\u786e\u8ba4\u4fee\u6539");
            leaseBean = (LeaseBean) getIntent().getSerializableExtra("leasebean");
            isRelet = getIntent().getBooleanExtra("gorelet", false);
            oldCode = getIntent().getStringExtra("oldcode");
            leaseId = leaseBean.getId();
            // The house id comes from the lease here, but from "housemess" for a new lease, and is
            // used by loadConfig and the tenancy check.
            houseId = leaseBean.getHouse().getId();
            Glide.with(this).load(leaseBean.getHouse().getCover()).placeholder(R.drawable.image_loader)
                    .into(coverImage);
            houseInfoTv.setText(leaseBean.getHouse().getHouse_info_all());
            houseSizeTv.setText(leaseBean.getHouse().getBuilt_up() + "m\u00b2\u00b7" + leaseBean.getHouse().getBedroom()
                    + "\u5ba4" + leaseBean.getHouse().getLiving_room() + "\u5385" + leaseBean.getHouse().getToilet()
                    + "\u536b");
            priceTv.setText("" + leaseBean.getHouse().getPrice());
            if (!TextUtils.isEmpty(leaseBean.getHouse().getLabel())) {
                // Spaces are removed and the string split on commas. Up to three labels fill the
                // three label views, which are made visible (0) only when used, and any labels
                // beyond three are ignored.
                List<String> labels = Arrays.asList(leaseBean.getHouse().getLabel().replace(" ", "").split(","));
                if (labels.size() == 1) {
                    label1Tv.setText(labels.get(0));
                } else if (labels.size() == 2) {
                    label1Tv.setText(labels.get(0));
                    label2Tv.setVisibility(0);
                    label2Tv.setText(labels.get(1));
                } else if (labels.size() >= 3) {
                    label1Tv.setText(labels.get(0));
                    label2Tv.setVisibility(0);
                    label2Tv.setText(labels.get(1));
                    label3Tv.setVisibility(0);
                    label3Tv.setText(labels.get(2));
                }
            }
            rentStartTv.setTextColor(Color.parseColor("#333333"));
            // Renewal locks the start-date and bill-start rows and leaves the end date for the
            // user to pick.
            if (isRelet) {
                rentStartLayout.setEnabled(false);
                billTimeLayout.setEnabled(false);
                submitTv.setText("\u786e\u8ba4\u7eed\u79df");
                // Read only in this branch, with -1 when the extra is absent.
                oldLeaseId = getIntent().getLongExtra("leaseoldid", -1L);
                try {
                    // The new term starts one day after the old end.
                    String start = AmountValidator.addDate(leaseBean.getRent_end(), 0, 1);
                    rentStartTv.setText(start);
                    billTimeTv.setTextColor(Color.parseColor("#333333"));
                    // The first seven characters are the yyyy-MM part, used as the default bill
                    // start month.
                    billTimeTv.setText(start.substring(0, 7));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A plain edit restores the saved start, end and bill start as they are.
                rentEndTv.setTextColor(Color.parseColor("#333333"));
                rentStartTv.setText(leaseBean.getRent_begin());
                rentEndTv.setText(leaseBean.getRent_end());
                billTimeTv.setTextColor(Color.parseColor("#333333"));
                billTimeTv.setText(leaseBean.getPeriod_begin());
            }
            rentEdit.setText("" + leaseBean.getRent_price());
            // A mortgage of 0 means a hand-typed deposit. Any other value sets depositLinked, but
            // the deposit field keeps the saved amount until the rent or the popup changes it.
            if (leaseBean.getMortgage() == 0) {
                mortgageTv.setText("\u81ea\u586b");
                mortgageMonths = 0;
                depositEdit.setEnabled(true);
            } else {
                mortgageTv.setText("" + leaseBean.getMortgage());
                mortgageMonths = leaseBean.getMortgage();
                depositLinked = true;
            }
            payOnceTv.setText("" + leaseBean.getPayfor_once());
            depositEdit.setText("" + leaseBean.getMort_price());
            // Restores one of the three charge modes and its value with the same codes applyConfig
            // uses.
            if (leaseBean.getCharge_type() == 0) {
                beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeMonthDay = false;
                chargeBeforeDay = true;
                chargeAdvanceMonthDay = false;
                chargeType = 0;
                beforeDayTv.setText("" + leaseBean.getCharge_beforeday());
            } else if (leaseBean.getCharge_type() == 1) {
                chargeType = 1;
                monthDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeMonthDay = true;
                chargeAdvanceMonthDay = false;
                chargeBeforeDay = false;
                monthDayTv.setText("" + leaseBean.getCharge_onmonthday());
            } else if (leaseBean.getCharge_type() == 2) {
                chargeType = 2;
                advanceMonthDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeMonthDay = false;
                chargeAdvanceMonthDay = true;
                chargeBeforeDay = false;
                advanceMonthDayTv.setText("" + leaseBean.getCharge_onmonthday());
            }
            // Saved bills become rows added with addBillRow(false), so their picker and delete
            // stay usable. Their uneditable flag survives only as the hidden "100" text.
            List leaseBills = leaseBean.getBills();
            if (leaseBills != null && leaseBills.size() > 0) {
                for (int i = 0; i < leaseBills.size(); i++) {
                    addBillRow(false);
                    // Indexing by i relies on billsLayout being empty before this loop. That holds
                    // here because config presets for bills only run for a new lease.
                    View childAt = billsLayout.getChildAt(i);
                    TextView typeTv = (TextView) childAt.findViewById(R.id.sign_billtv);
                    EditText amountEdit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkText = (EditText) childAt.findViewById(2131298454);
                    TextView idTv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView visibleTv = (TextView) childAt.findViewById(R.id.sign_visible);
                    // Keeps each saved bill's uneditable flag so that collectBillRows sends it
                    // back unchanged.
                    if (((LeaseBean.BillsBean) leaseBills.get(i)).isUneditable()) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(((LeaseBean.BillsBean) leaseBills.get(i)).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    typeTv.setTag("true");
                    amountEdit.setText("" + ((LeaseBean.BillsBean) leaseBills.get(i)).getAmount());
                    remarkText.setText(((LeaseBean.BillsBean) leaseBills.get(i)).getRemark());
                    idTv.setText("" + ((LeaseBean.BillsBean) leaseBills.get(i)).getBills_type_id());
                }
            }
            // Periodic bills are restored the same way into periodBillsLayout.
            List periodicBills = leaseBean.getPeriodic_bills();
            if (periodicBills != null && periodicBills.size() > 0) {
                for (int i = 0; i < periodicBills.size(); i++) {
                    addPeriodBillRow(false);
                    View childAt = periodBillsLayout.getChildAt(i);
                    TextView typeTv = (TextView) childAt.findViewById(R.id.sign_billtv);
                    EditText amountEdit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkText = (EditText) childAt.findViewById(2131298454);
                    TextView idTv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView visibleTv = (TextView) childAt.findViewById(R.id.sign_visible);
                    if (((LeaseBean.BillsBean) periodicBills.get(i)).isUneditable()) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(((LeaseBean.BillsBean) periodicBills.get(i)).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    typeTv.setTag("true");
                    amountEdit.setText("" + ((LeaseBean.BillsBean) periodicBills.get(i)).getAmount());
                    remarkText.setText(((LeaseBean.BillsBean) periodicBills.get(i)).getRemark());
                    idTv.setText("" + ((LeaseBean.BillsBean) periodicBills.get(i)).getBills_type_id());
                }
            }
            if (!TextUtils.isEmpty(leaseBean.getRemark())) {
                remarkEdit.setText(leaseBean.getRemark());
            }
            // Saved furniture is copied into the filtered lists and kept whole for the furniture
            // screen, the same way as the config preset.
            FurniBean furnitureList = leaseBean.getFurniture_list();
            if (furnitureList != null) {
                hasFurniture = true;
                originalFurniBean = furnitureList;
                if (furnitureList.getPublicList() != null && originalFurniBean.getPublicList().size() > 0) {
                    for (int i = 0; i < originalFurniBean.getPublicList().size(); i++) {
                        publicFurniture.add((FurniBean.PublicBean) originalFurniBean.getPublicList().get(i));
                    }
                }
                furniBean.setPublicList(publicFurniture);
                if (originalFurniBean.getPrivateList() != null && originalFurniBean.getPrivateList().size() > 0) {
                    for (int i = 0; i < originalFurniBean.getPrivateList().size(); i++) {
                        privateFurniture.add((FurniBean.PrivateBean) originalFurniBean.getPrivateList().get(i));
                    }
                }
                furniBean.setPrivateList(privateFurniture);
            } else {
                hasFurniture = false;
            }
            // Saved delivery entries are sent as they are unless the furniture screen returns new
            // ones.
            List<WriNetBean> delivery = leaseBean.delivery;
            if (delivery != null && delivery.size() > 0) {
                hasDelivery = true;
                deliveryList = delivery;
                selectedNetBeans.addAll(delivery);
            } else {
                hasDelivery = false;
            }
            // Stored vouchers switch the grid to the server-backed form. Without any, the plain
            // grid is used.
            List<LeaseBean.VouchersListBean> vouchersList = leaseBean.getVouchers_list();
            if (vouchersList != null && vouchersList.size() > 0) {
                initVoucherAllList();
                hasVouchers = true;
            } else {
                initVoucherList();
                hasVouchers = false;
            }
            // Lease images make the same choice between the server-backed grid and the plain grid.
            List<LeaseBean.LeaseImagesListBean> leaseImagesList = leaseBean.getLease_images_list();
            if (leaseImagesList != null && leaseImagesList.size() > 0) {
                initLeaseImageAllList();
                hasLeaseImages = true;
            } else {
                initLeaseImageList();
                hasLeaseImages = false;
            }
            // Restores paymentType from the lease. Cases 1 to 6 set the picker text, labels,
            // visible rows and payee values the way showPaymentTypePicker would for that position.
            switch (paymentType = leaseBean.payment_type) {
                case 1:
                    paymentMethodTv.setText("\u73b0\u91d1");
                    payeeNameLabelTv.setText("\u6536\u6b3e\u4eba\u59d3\u540d");
                    payeePhoneLayout.setVisibility(0);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeePhoneEdit.setText(leaseBean.payee_phone);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeePhoneEdit.setTextColor(Color.parseColor("#333333"));
                    paymentMethodTv.setTextColor(Color.parseColor("#333333"));
                    accountLayout.setVisibility(8);
                    bankLayout.setVisibility(8);
                    break;
                case 2:
                    paymentMethodTv.setText("\u652f\u4ed8\u5b9d\u8f6c\u8d26");
                    payeeNameLabelTv.setText("\u6536\u6b3e\u4eba\u59d3\u540d");
                    accountLabelTv.setText("\u8d26\u53f7");
                    payeePhoneLayout.setVisibility(8);
                    accountLayout.setVisibility(0);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(8);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    paymentMethodTv.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    break;
                case 3:
                    paymentMethodTv.setText("\u5fae\u4fe1\u8f6c\u8d26");
                    payeeNameLabelTv.setText("\u6536\u6b3e\u4eba\u59d3\u540d");
                    accountLabelTv.setText("\u8d26\u53f7");
                    payeePhoneLayout.setVisibility(8);
                    accountLayout.setVisibility(0);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(8);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    paymentMethodTv.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    break;
                case 4:
                    paymentMethodTv.setText("\u94f6\u884c\u8f6c\u8d26");
                    payeeNameLabelTv.setText("\u6301\u5361\u59d3\u540d");
                    accountLabelTv.setText("\u94f6\u884c\u5361\u53f7");
                    bankLayout.setVisibility(0);
                    accountLayout.setVisibility(0);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    bankNameTv.setText(leaseBean.payee_bank);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    paymentMethodTv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 5:
                    paymentMethodTv.setText("Pos\u5237\u5361");
                    payeeNameLabelTv.setText("\u6536\u6b3e\u4eba\u59d3\u540d");
                    accountLabelTv.setText("\u8d26\u53f7");
                    payeePhoneLayout.setVisibility(8);
                    accountLayout.setVisibility(0);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(8);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    paymentMethodTv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 6:
                    paymentMethodTv.setText("\u5176\u4ed6");
                    payeeNameLabelTv.setText("\u6536\u6b3e\u4eba\u59d3\u540d");
                    accountLabelTv.setText("\u8d26\u53f7");
                    payeePhoneLayout.setVisibility(8);
                    accountLayout.setVisibility(0);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(8);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    paymentMethodTv.setTextColor(Color.parseColor("#333333"));
                    break;
                default:
                    break;
            }
            // The relation is only shown when stored. contactRelation itself is only set by
            // submitForm.
            if (!TextUtils.isEmpty(leaseBean.contact_relation)) {
                relationTv.setText(leaseBean.contact_relation);
                relationTv.setTextColor(Color.parseColor("#333333"));
            }
            contactNameEdit.setText(leaseBean.contact_name);
            contactPhoneEdit.setText(leaseBean.contact_phone);
        } else {
            // New lease: the house card comes from "housemess", and its id string must parse as a
            // long.
            houseBean = (HomeMessBean) getIntent().getSerializableExtra("housemess");
            houseId = Long.parseLong(houseBean.getHouseid());
            Glide.with(this).load(houseBean.getCover()).placeholder(R.drawable.image_loader).into(coverImage);
            houseInfoTv.setText(houseBean.getTitle());
            houseSizeTv.setText(houseBean.getSize());
            priceTv.setText("" + houseBean.getPrice());
            // Only set on this path, and only submitAddLease sends it.
            branchId = houseBean.getBranchid();
            if (!TextUtils.isEmpty(houseBean.getLable())) {
                List<String> labels = Arrays.asList(houseBean.getLable().replace(" ", "").split(","));
                if (labels.size() == 1) {
                    label1Tv.setText(labels.get(0));
                } else if (labels.size() == 2) {
                    label1Tv.setText(labels.get(0));
                    label2Tv.setVisibility(0);
                    label2Tv.setText(labels.get(1));
                } else if (labels.size() >= 3) {
                    label1Tv.setText(labels.get(0));
                    label2Tv.setVisibility(0);
                    label2Tv.setText(labels.get(1));
                    label3Tv.setVisibility(0);
                    label3Tv.setText(labels.get(2));
                }
            }
            // A new lease always uses the plain grids.
            initVoucherList();
            initLeaseImageList();
        }
        // Asynchronous. applyConfig runs later, and for a new lease it appends preset bill rows
        // after any rows the user has already added.
        loadConfig();
        List<String> durations = new ArrayList<>();
        durations.add("1\u4e2a\u6708");
        durations.add("3\u4e2a\u6708");
        durations.add("6\u4e2a\u6708");
        durations.add("\u4e00\u5e74");
        // Four quick durations in one row of four columns.
        timeAdapter = new SerchTimeAdapter(this, durations, false);
        timeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        timeRecycler.addItemDecoration(new DisplayHorUtilst.SpacesItemDecoration());
        timeRecycler.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new SerchTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String start = rentStartTv.getText().toString();
                // The start row must hold a picked date, not the placeholder text, because
                // applyDuration parses it.
                if (start.equals("\u5f00\u59cb\u65e5\u671f")) {
                    JuSignActivity.this.showToast("\u8bf7\u5148\u9009\u62e9\u5f00\u59cb\u65e5\u671f");
                } else {
                    // Positions 0 to 3 map to 1, 3, 6 and 12 months.
                    if (position == 0) {
                        applyDuration(start, 1);
                    } else if (position == 1) {
                        applyDuration(start, 3);
                    } else if (position == 2) {
                        applyDuration(start, 6);
                    } else if (position == 3) {
                        applyDuration(start, 12);
                    }
                    // Highlights the chosen duration. A hand-picked date later moves the selection
                    // to 10, which matches none of these entries.
                    timeAdapter.setSelectedPosition(position);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
        // i is incremented before use, so both lists hold 1 to 30. beforeDayOptions puts a fixed
        // prefix before each number, which submitForm removes.
        int i = 0;
        while (i < 30) {
            List<String> days = dayOptions;
            i++;
            days.add("" + i);
            beforeDayOptions.add("\u63d0\u524d" + i);
        }
        loadBillTypes();
        // While depositLinked is set, each rent edit recomputes the deposit as rent times
        // mortgageMonths. For example, 2000 with 3 months gives "6000.0", and an empty rent gives
        // "0".
        rentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Outside linked mode the rent and the deposit are independent.
                if (depositLinked) {
                    String text = sequence.toString();
                    if (TextUtils.isEmpty(text)) {
                        depositEdit.setText("0");
                    } else {
                        float deposit = Float.valueOf(text) * mortgageMonths;
                        depositEdit.setText("" + deposit);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled or empty result changes nothing.
        if (resultCode == -1 && data != null) {
            // The voucher picker returns the full selection, since it was opened with the old
            // picks preselected, so the list is replaced rather than added to.
            if (requestCode == 1000) {
                voucherMedia.clear();
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                voucherMedia.addAll(list);
                voucherAdapter.notifyDataSetChanged();
            } else if (requestCode == 2000) {
                leaseImageMedia.clear();
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                leaseImageMedia.addAll(list);
                leaseImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 3000) {
                // A furniture result replaces all earlier furniture and delivery state.
                // furnitureChecked makes the next launch pass these lists back, and the two has
                // flags stop the originals from being offered again.
                furnitureChecked = true;
                hasFurniture = false;
                hasDelivery = false;
                publicFurniture.clear();
                privateFurniture.clear();
                selectedNetBeans.clear();
                // The raw lists are kept so the furniture screen can be reopened with them.
                publicResult = (List<FurniBean.PublicBean>) data.getSerializableExtra("public");
                privateResult = (List<FurniBean.PrivateBean>) data.getSerializableExtra("private");
                netBeans = (List<WriNetBean>) data.getSerializableExtra("netbean");
                // Only delivery entries with a non-empty value are sent.
                for (int i = 0; i < netBeans.size(); i++) {
                    if (!TextUtils.isEmpty(netBeans.get(i).getValue())) {
                        selectedNetBeans.add(netBeans.get(i));
                    }
                }
                // Items with an empty or zero count are dropped before sending.
                for (int i = 0; i < publicResult.size(); i++) {
                    if (!TextUtils.isEmpty(publicResult.get(i).getCount())
                            && Integer.valueOf(publicResult.get(i).getCount()).intValue() > 0) {
                        publicFurniture.add(publicResult.get(i));
                    }
                }
                furniBean.setPublicList(publicFurniture);
                for (int i = 0; i < privateResult.size(); i++) {
                    if (!TextUtils.isEmpty(privateResult.get(i).getCount())
                            && Integer.valueOf(privateResult.get(i).getCount()).intValue() > 0) {
                        privateFurniture.add(privateResult.get(i));
                    }
                }
                furniBean.setPrivateList(privateFurniture);
            } else if (requestCode == 4000) {
                // The chosen bank name is shown in the bank row. submitForm requires this row for
                // payment type 4.
                String bankName = data.getStringExtra("data_return");
                bankNameTv.setTextColor(Color.parseColor("#333333"));
                bankNameTv.setText(bankName);
            } else if (requestCode == 8000) {
                // New picks are appended to the server-backed grid, not replaced, so stored images
                // stay in place.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < list.size(); i++) {
                    // An entry with an empty code and URL and only a local path is read by
                    // submitForm as a file to upload.
                    leaseImagePhotos.add(new PhotoAllBean("", "", list.get(i).getCompressPath()));
                }
                leaseImageAllAdapter.notifyDataSetChanged();
            } else if (requestCode == 9000) {
                // Vouchers are appended the same way for the server-backed voucher grid.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < list.size(); i++) {
                    voucherPhotos.add(new PhotoAllBean("", "", list.get(i).getCompressPath()));
                }
                voucherAllAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The numeric case labels are the same ids initView looks up, so each case matches the
        // view registered there.
        switch (v.getId()) {
            // This is the add button stored as addBillTv. The first row is always allowed, and
            // later rows only when the last row passes validateBillRow.
            case 2131296382:
                // With no rows there is nothing to validate, and validateBillRow would otherwise
                // read index -1.
                if (billsLayout.getChildCount() == 0) {
                    addBillRow(false);
                    break;
                }
                if (validateBillRow(billsLayout)) {
                    addBillRow(false);
                }
                break;
            // The add button for periodic bills, with the same rule applied to periodBillsLayout.
            case 2131296383:
                if (periodBillsLayout.getChildCount() == 0) {
                    addPeriodBillRow(false);
                    break;
                }
                if (validateBillRow(periodBillsLayout)) {
                    addPeriodBillRow(false);
                }
                break;
            // The back row closes the screen without setting a result.
            case 2131296439:
                finish();
                break;
            case R.id.furn_tv_electrsign: {
                // The furniture screen receives the house id and whichever lists currently apply:
                // originals while hasFurniture or hasDelivery is true, and the earlier returned
                // lists once furnitureChecked is set.
                Intent intent = new Intent(this, FurnitureActivity.class);
                intent.putExtra("isstatus", false);
                intent.putExtra("ischecks", furnitureChecked);
                intent.putExtra("isfurnicheck", hasFurniture);
                intent.putExtra("houseid", houseId);
                intent.putExtra("iswrite", hasDelivery);
                if (hasDelivery) {
                    intent.putExtra("writedata", (Serializable) deliveryList);
                }
                if (hasFurniture) {
                    intent.putExtra("ishasfui", originalFurniBean);
                }
                // These were saved from the last result, so the screen reopens with the user's
                // earlier entries.
                if (furnitureChecked) {
                    intent.putExtra("netbean", (Serializable) netBeans);
                    intent.putExtra("publics", (Serializable) publicResult);
                    intent.putExtra("privates", (Serializable) privateResult);
                }
                startActivityForResult(intent, 3000);
                break;
            }
            // The bank row opens the bank list, whose choice returns under 4000.
            case 2131298446:
                startActivityForResult(new Intent(this, BankSortActivity.class), 4000);
                break;
            // The start-date row. In renewal mode it is disabled in initData.
            case 2131298448:
                showDatePicker(rentStartTv, "\u79df\u7ea6\u5f00\u59cb\u65e5\u671f");
                break;
            // The bill start row. It is also disabled in renewal mode.
            case R.id.sign_billtime_layout: {
                String start = rentStartTv.getText().toString();
                String end = rentEndTv.getText().toString();
                // Both dates must be picked, not placeholder text, because the month list is built
                // from them.
                if (!start.equals("\u5f00\u59cb\u65e5\u671f") && !end.equals("\u7ed3\u675f\u65e5\u671f")) {
                    // The months between the two dates become the bill start entries.
                    List<String> months = DateRangeUtils.getMonthsBetween(start, end);
                    AmountValidator.showPicker(billTimeTv, "\u8d26\u5355\u8d77\u59cb", months, this, "");
                    break;
                }
                showToast("\u8bf7\u5148\u5b8c\u5584\u79df\u7ea6\u8d77\u6b62\u65e5\u671f");
                break;
            }
            // The end-date row. Its title must match the end-date check in showDatePicker.
            case 2131298475:
                showDatePicker(rentEndTv, "\u79df\u7ea6\u7ed3\u675f\u65e5\u671f");
                break;
            // The pay-once and deposit-month texts open the same popup. The rent must be present
            // and valid first, because the popup derives the deposit from rentText.
            case 2131298477:
            case 2131298478:
                // Captures the rent into rentText while checking it.
                if (TextUtils.isEmpty(rentText = rentEdit.getText().toString())) {
                    showToast("\u5148\u8f93\u5165\u6708\u79df\u91d1");
                    break;
                }
                if (!AmountValidator.isValidAmount(rentText)) {
                    showToast("\u6708\u79df\u91d1\u91d1\u989d\u4e0d\u7b26\u5408\u89c4\u5219");
                    break;
                }
                // Only reached with a non-empty rent that AmountValidator accepts.
                showMortgagePopup();
                break;
            case 2131298484:
                showPaymentTypePicker();
                break;
            // The submit button. It resets the voucher and lease-image upload state, captures the
            // inputs and rebuilds both bill lists, then checks the form in order, stopping at the
            // first failure with a toast. Only a full pass calls verifyLeaseDate.
            case R.id.sign_success:
                // These four must be reset here, because submitForm only resets the photo stages.
                voucherUploadIndex = 0;
                leaseImageUploadIndex = 0;
                uploadedVoucherCodes = "";
                uploadedLeaseImageCodes = "";
                // The captured texts stay in fields for submitForm and the submit calls.
                startDate = rentStartTv.getText().toString();
                endDate = rentEndTv.getText().toString();
                rentInput = rentEdit.getText().toString();
                depositInput = depositEdit.getText().toString();
                billStart = billTimeTv.getText().toString();
                // Bills are collected before validation, so rows with a missing type or amount are
                // already left out.
                collectBillRows();
                collectPeriodBillRows();
                // Both date rows must hold picked dates, not their placeholder texts.
                if (!startDate.equals("\u5f00\u59cb\u65e5\u671f") && !endDate.equals("\u7ed3\u675f\u65e5\u671f")) {
                    if (TextUtils.isEmpty(rentInput)) {
                        showToast("\u8bf7\u8f93\u5165\u6708\u79df\u91d1\u989d");
                        break;
                    }
                    // Only enforced when a range was configured (rentMax above 0). With a range of
                    // 1000 to 3000, 3500 and 800 are both rejected.
                    if (rentMax > 0.0 && (Double.valueOf(rentInput) > rentMax || Double.valueOf(rentInput) < rentMin)) {
                        showToast("\u79df\u91d1\u53ea\u80fd\u5728" + rentMin + "--" + rentMax + "\u4e4b\u95f4");
                        break;
                    }
                    if (TextUtils.isEmpty(depositInput)) {
                        showToast("\u8bf7\u8f93\u5165\u62bc\u91d1");
                        break;
                    }
                    // "-" is the unpicked state of the pay-once, days-before and day-of-month
                    // texts, which the selection handlers also write back.
                    if (payOnceTv.getText().toString().equals("-")) {
                        showToast("\u8bf7\u9009\u62e9\u4ed8\u6b3e\u6708\u6570");
                        break;
                    }
                    // One of the three charge modes must be selected.
                    if (!chargeBeforeDay && !chargeMonthDay && !chargeAdvanceMonthDay) {
                        showToast("\u8bf7\u9009\u62e9\u4ed8\u6b3e\u65e5");
                        break;
                    }
                    // The bill start row must have a chosen month.
                    if (billStart.equals("\u8bf7\u9009\u62e9")) {
                        showToast("\u8bf7\u9009\u62e9\u8d26\u5355\u8d77\u59cb");
                        break;
                    }
                    if (chargeBeforeDay && beforeDayTv.getText().toString().equals("-")) {
                        showToast("\u8bf7\u9009\u62e9\u63d0\u524d\u5929\u6570");
                        break;
                    }
                    if (chargeMonthDay && monthDayTv.getText().toString().equals("-")) {
                        showToast("\u8bf7\u9009\u62e9\u6bcf\u6708\u8fd8\u6b3e\u65e5\u671f");
                        break;
                    }
                    if (chargeAdvanceMonthDay && advanceMonthDayTv.getText().toString().equals("-")) {
                        showToast("\u8bf7\u9009\u62e9\u63d0\u524d\u6bcf\u6708\u8fd8\u6b3e\u65e5\u671f");
                        break;
                    }
                    // The contact phone is optional, but it is checked when given.
                    if (!TextUtils.isEmpty(contactPhoneEdit.getText().toString())
                            && !AmountValidator.isPhoneNumber(contactPhoneEdit.getText().toString())) {
                        showToast("\u8bf7\u68c0\u67e5\u7d27\u6025\u8054\u7cfb\u4eba\u624b\u673a\u53f7");
                        break;
                    }
                    // The checks passed, and the tenancy check decides whether submitForm runs.
                    verifyLeaseDate(startDate, endDate);
                    break;
                }
                // Reached when either date is still unpicked.
                showToast("\u79df\u7ea6\u8d77\u59cb\u4e0d\u5b8c\u6574");
                break;
            // The relation row opens a picker over relationOptions.
            case 2131298489:
                AmountValidator.showPicker(relationTv, "\u4e0e\u627f\u79df\u4eba\u5173\u7cfb", relationOptions, this, "");
                break;
            // The third charge-mode row. It ticks its own image, resets the other two values to
            // "-", sets mode 2 and opens the day picker. chargeUneditable blocks all three rows.
            case 2131298702:
                // The day picker writes into advanceMonthDayTv, and submitForm parses that value
                // for mode 2.
                if (!chargeUneditable) {
                    beforeDayCheck.setImageResource(R.drawable.check_sexnor);
                    monthDayCheck.setImageResource(R.drawable.check_sexnor);
                    advanceMonthDayCheck.setImageResource(R.drawable.check_sexpre);
                    beforeDayTv.setText("-");
                    monthDayTv.setText("-");
                    chargeMonthDay = false;
                    chargeBeforeDay = false;
                    chargeAdvanceMonthDay = true;
                    chargeType = 2;
                    AmountValidator.showPicker(advanceMonthDayTv, "\u6bcf\u6708\u8fd8\u6b3e\u65e5\u671f", dayOptions,
                            this, "\u53f7");
                    break;
                }
                showToast("\u8be5\u9879\u4e0d\u53ef\u4fee\u6539");
                break;
            // The days-before row sets mode 0 and opens beforeDayOptions, whose prefixed entries
            // submitForm strips.
            case 2131298703:
                if (!chargeUneditable) {
                    beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                    monthDayCheck.setImageResource(R.drawable.check_sexnor);
                    advanceMonthDayCheck.setImageResource(R.drawable.check_sexnor);
                    monthDayTv.setText("-");
                    advanceMonthDayTv.setText("-");
                    chargeMonthDay = false;
                    chargeBeforeDay = true;
                    chargeAdvanceMonthDay = false;
                    chargeType = 0;
                    AmountValidator.showPicker(beforeDayTv, "\u63d0\u524d\u8fd8\u6b3e\u5929\u6570", beforeDayOptions,
                            this, "\u5929");
                    break;
                }
                showToast("\u8be5\u9879\u4e0d\u53ef\u4fee\u6539");
                break;
            // The day-of-month row sets mode 1 and opens dayOptions for monthDayTv.
            case 2131298704:
                if (!chargeUneditable) {
                    beforeDayCheck.setImageResource(R.drawable.check_sexnor);
                    monthDayCheck.setImageResource(R.drawable.check_sexpre);
                    advanceMonthDayCheck.setImageResource(R.drawable.check_sexnor);
                    beforeDayTv.setText("-");
                    advanceMonthDayTv.setText("-");
                    chargeMonthDay = true;
                    chargeBeforeDay = false;
                    chargeAdvanceMonthDay = false;
                    chargeType = 1;
                    AmountValidator.showPicker(monthDayTv, "\u6bcf\u6708\u8fd8\u6b3e\u65e5\u671f", dayOptions, this,
                            "\u53f7");
                    break;
                }
                showToast("\u8be5\u9879\u4e0d\u53ef\u4fee\u6539");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jusign;
    }

    @Override
    public void initView() {
        // Many views are found by numeric id. Those ids must match the case labels in onClick.
        // Views only needed for their click listener are kept in local variables instead of
        // fields.
        LinearLayout backLayout = (LinearLayout) findViewById(2131296439);
        titleTv = (TextView) findViewById(2131298998);
        rentStartLayout = (LinearLayout) findViewById(2131298448);
        rentStartTv = (TextView) findViewById(2131298449);
        LinearLayout rentEndLayout = (LinearLayout) findViewById(2131298475);
        rentEndTv = (TextView) findViewById(2131298476);
        mortgageTv = (TextView) findViewById(2131298478);
        payOnceTv = (TextView) findViewById(2131298477);
        monthDayTv = (TextView) findViewById(2131298472);
        advanceMonthDayTv = (TextView) findViewById(2131298445);
        beforeDayTv = (TextView) findViewById(2131298442);
        billsLayout = (LinearLayout) findViewById(2131297594);
        TextView addBillTv = (TextView) findViewById(2131296382);
        periodBillsLayout = (LinearLayout) findViewById(2131297595);
        TextView addPeriodBillTv = (TextView) findViewById(2131296383);
        submitTv = (TextView) findViewById(R.id.sign_success);
        monthTv = (TextView) findViewById(R.id.sign_month);
        depositEdit = (AmountEditText) findViewById(R.id.sign_yamoney);
        rentEdit = (AmountEditText) findViewById(2131297899);
        beforeDayCheck = (ImageView) findViewById(2131298440);
        monthDayCheck = (ImageView) findViewById(2131298441);
        advanceMonthDayCheck = (ImageView) findViewById(2131298444);
        coverImage = (RoundImageView) findViewById(2131297628);
        houseInfoTv = (AlignTextView) findViewById(2131297637);
        houseSizeTv = (TextView) findViewById(2131297635);
        label1Tv = (TextView) findViewById(2131297262);
        label2Tv = (TextView) findViewById(2131297267);
        label3Tv = (TextView) findViewById(2131297266);
        priceTv = (TextView) findViewById(2131297632);
        voucherRecycler = (RecyclerView) findViewById(2131298142);
        leaseImageRecycler = (RecyclerView) findViewById(2131296889);
        remarkEdit = (EditText) findViewById(2131298486);
        timeRecycler = (RecyclerView) findViewById(R.id.sing_seletime_rv);
        rootLayout = (LinearLayout) findViewById(R.id.sign_all);
        billTimeLayout = (RelativeLayout) findViewById(R.id.sign_billtime_layout);
        billTimeTv = (TextView) findViewById(R.id.sign_billtime_tv);
        LinearLayout beforeDayLayout = (LinearLayout) findViewById(2131298703);
        LinearLayout monthDayLayout = (LinearLayout) findViewById(2131298704);
        LinearLayout advanceMonthDayLayout = (LinearLayout) findViewById(2131298702);
        RelativeLayout relationLayout = (RelativeLayout) findViewById(2131298489);
        relationTv = (TextView) findViewById(2131298492);
        contactNameEdit = (EditText) findViewById(2131298490);
        contactPhoneEdit = (EditText) findViewById(2131298491);
        furnitureLayout = (RelativeLayout) findViewById(R.id.furn_tv_electrsign);
        RelativeLayout paymentMethodLayout = (RelativeLayout) findViewById(2131298484);
        paymentMethodTv = (TextView) findViewById(2131298485);
        accountLabelTv = (TextView) findViewById(2131298459);
        payeeNameLabelTv = (TextView) findViewById(2131298474);
        accountLayout = (RelativeLayout) findViewById(2131297127);
        bankLayout = (RelativeLayout) findViewById(2131298446);
        payeePhoneLayout = (RelativeLayout) findViewById(2131297133);
        bankNameTv = (TextView) findViewById(2131298447);
        payeeNameEdit = (EditText) findViewById(2131297124);
        payeePhoneEdit = (EditText) findViewById(2131297125);
        payeeAccountEdit = (EditText) findViewById(2131297123);
        // This activity handles all of these clicks in onClick.
        backLayout.setOnClickListener(this);
        rentEndLayout.setOnClickListener(this);
        rentStartLayout.setOnClickListener(this);
        mortgageTv.setOnClickListener(this);
        payOnceTv.setOnClickListener(this);
        addBillTv.setOnClickListener(this);
        addPeriodBillTv.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        billTimeLayout.setOnClickListener(this);
        beforeDayLayout.setOnClickListener(this);
        monthDayLayout.setOnClickListener(this);
        advanceMonthDayLayout.setOnClickListener(this);
        relationLayout.setOnClickListener(this);
        furnitureLayout.setOnClickListener(this);
        paymentMethodLayout.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
    }

    // 设置Window透明度
    public void setWindowAlpha(float alpha) {
        // Changes the whole activity window's alpha. It is called with 0.8 while the mortgage
        // popup is open and with 1.0 when the popup is dismissed.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // The dim flag is added on every call and is not cleared anywhere in this class.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
