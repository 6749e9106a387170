/*
 * Shows one lease's details: the house, rent, deposit, bills, payment day, photos, contract files
 * and furniture. initData reads the launch extras and calls loadLease, which fetches the lease
 * from one of three endpoints, and applyLease fills the views and keeps the bean in leaseBean.
 * Click handlers read that stored bean to open tenant, bill, contract, furniture and renewal
 * screens, so most of them do nothing until a load has succeeded. Opening the sign page sets
 * pendingLookRefresh, so onResume loads the lease again once on return. A successful renewal comes
 * back through request code 2000 and closes this screen with RESULT_OK.
 */
package com.example.jiajiale.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.LeaseContrAdapter;
import com.example.jiajiale.adapter.LeasePhotoAdapter;
import com.example.jiajiale.adapter.OtherMoneyAdapter;
import com.example.jiajiale.adapter.PdfLookAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.dialog.SignDialogFragment;
import com.example.jiajiale.dialog.SignNotDialogFragment;
import com.example.jiajiale.view.AlignTextView;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaseDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "island" extra; it only chooses which contract URL the sign-view link opens.
     */
    private boolean isLandlord;
    /**
     * Id of the lease shown here; -1 when the launch intent has no "leaseid" extra, and that value
     * is still sent to the API.
     */
    private long leaseId;
    private TextView titleText, houseAreaText, layoutText, directionText, leaseTypeText, leaseIdText, lookSignText,
            rentPeriodText, rentPriceText, depositText, mortPriceText, billsTitleText, periodicBillsTitleText,
            chargeText, remarkText, periodBeginText, rentIncludeText;
    private AlignTextView houseTitleText;
    private RecyclerView voucherRecycler, billsRecycler, periodicBillsRecycler, contractRecycler, pdfList;
    private LinearLayout voucherLayout, contractImagesLayout, rentIncludeLayout, pdfLayout;
    private RelativeLayout furnitureLayout;
    /**
     * Last lease returned by the server; stays null until the first successful load, which is why
     * the click handlers check it.
     */
    private LeaseBean leaseBean;
    /**
     * Position of this lease's order, set only when the screen opens in renewal mode (default -1);
     * renewal is allowed only when it is 0.
     */
    private int orderPosition;
    /**
     * Order id passed to the sign screens during renewal; -1 when the "orderid" extra is missing.
     */
    private long orderId;
    private List<LocalMedia> pictureMedia, contractMedia;
    /**
     * Cached renewal choice dialog; built once and reused on later taps, so its constructor
     * arguments come from the lease loaded at first use.
     */
    private SignDialogFragment signDialog;
    private View billsDivider, periodicBillsDivider;
    /**
     * Id-only photo entries made from the lease's person images just before a renewal sign screen
     * opens; cleared each time so repeated taps don't pile up entries.
     */
    private List<PhotoAllBean> personPhotos;
    private LinearLayout contractLayout, billLayout, reletLayout;
    /**
     * When true, the user endpoint is used instead of the two merchant/platform ones.
     */
    private boolean isUser = false;
    private SignNotDialogFragment signNotDialog;
    /**
     * Stays null when the lease has no furniture, and in that case the furniture row is hidden.
     */
    private FurniBean furnitureBean;
    /**
     * Person images copied from the last loaded lease and passed to the tenant screen; cleared
     * before each refill so a reload doesn't duplicate entries.
     */
    private List<LeaseBean.PersonImagesListBean> personImages;
    private List<LeaseBean.LeaseImagesListBean> contractImages, pdfListData;
    /**
     * Set when the sign page is opened, so the lease is fetched again on the next onResume; the
     * status may have changed there.
     */
    private boolean pendingLookRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease_detail;
    }

    /**
     * Binds every view by id and sends all clicks to this activity's onClick.
     */
    @Override
    public void initView() {
        LinearLayout checkBack = findViewById(R.id.check_back);
        titleText = findViewById(R.id.ac_title_text);
        LinearLayout tenant = findViewById(R.id.lease_tenant);
        houseTitleText = findViewById(R.id.lease_title);
        rentPeriodText = findViewById(R.id.lease_rent_time);
        rentPriceText = findViewById(R.id.lease_rent_price);
        depositText = findViewById(R.id.lease_deposit);
        mortPriceText = findViewById(R.id.lease_mor_price);
        billsTitleText = findViewById(R.id.lease_bills_title);
        billsRecycler = findViewById(R.id.lease_bills_list);
        billsDivider = findViewById(R.id.lease_bills_divider);
        periodicBillsTitleText = findViewById(R.id.lease_bills_period_title);
        periodicBillsRecycler = findViewById(R.id.lease_bills_period_list);
        periodicBillsDivider = findViewById(R.id.lease_bills_period_divider);
        chargeText = findViewById(R.id.lease_bills_charge);
        remarkText = findViewById(R.id.lease_remark);
        voucherRecycler = findViewById(R.id.lease_voucher_pic);
        voucherLayout = findViewById(R.id.lease_voucher_layout);
        contractRecycler = findViewById(R.id.lease_contract_images);
        periodBeginText = findViewById(R.id.lease_period_begin);
        contractImagesLayout = findViewById(R.id.lease_contract_layout);
        rentIncludeLayout = findViewById(R.id.lease_rent_include_layout);
        rentIncludeText = findViewById(R.id.lease_rent_include);
        furnitureLayout = findViewById(R.id.lease_furniture);
        leaseTypeText = findViewById(R.id.lease_type);
        leaseIdText = findViewById(R.id.lease_id);
        lookSignText = findViewById(R.id.lease_looksign);
        pdfLayout = findViewById(R.id.lease_pdf_layout);
        pdfList = findViewById(R.id.lease_pdf_list);
        houseAreaText = findViewById(R.id.lease_book_area);
        layoutText = findViewById(R.id.lease_book_layout);
        directionText = findViewById(R.id.lease_book_direct);
        contractLayout = findViewById(R.id.lease_contract);
        billLayout = findViewById(R.id.lease_bill_layout);
        reletLayout = findViewById(R.id.lease_relet);

        checkBack.setOnClickListener(this);
        tenant.setOnClickListener(this);
        furnitureLayout.setOnClickListener(this);
        lookSignText.setOnClickListener(this);
        billLayout.setOnClickListener(this);
        contractLayout.setOnClickListener(this);
        reletLayout.setOnClickListener(this);
    }

    /**
     * Must run after initView, because it changes the visibility of rows that initView looked up.
     */
    @Override
    public void initData() {
        titleText.setText("租约详情");
        leaseId = getIntent().getLongExtra("leaseid", -1);
        // Renewal mode shows the renew row and reads the order extras; otherwise the bill row is
        // shown and the renew row hidden.
        boolean isXuzu = getIntent().getBooleanExtra("leasexu", false);
        isLandlord = getIntent().getBooleanExtra("island", false);
        isUser = getIntent().getBooleanExtra("isuser", false);
        personImages = new ArrayList<>();
        personPhotos = new ArrayList<>();

        if (isXuzu) {
            reletLayout.setVisibility(View.VISIBLE);
            orderId = getIntent().getLongExtra("orderid", -1);
            orderPosition = getIntent().getIntExtra("orderpos", -1);
        } else {
            billLayout.setVisibility(View.VISIBLE);
            reletLayout.setVisibility(View.GONE);
        }

        // The first load is started here; the page stays empty until the callback runs applyLease.
        loadLease();
    }

    /**
     * Chooses the endpoint: the user endpoint when isUser is set, else the merchant endpoint if
     * the "isstatus" extra is true, else the platform endpoint. Each of the three branches closes
     * the screen on error after showing the message, and hands the bean to applyLease on success.
     */
    private void loadLease() {
        if (isUser) {
            // 用户获取租约
            ApiRequests.getLeaseDetail(this, new ActivityApiCallback<LeaseBean>(this) {
                @Override
                public void onError(Throwable e, String msg) {
                    showToast(msg);
                    finish();
                }
                @Override
                public void onSuccess(LeaseBean data) {
                    applyLease(data);
                }
            }, leaseId);
        } else {
            if (getIntent().getBooleanExtra("isstatus", false)) {
                ApiRequests.getMerchLeaseDetail(this, new ActivityApiCallback<LeaseBean>(this) {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        finish();
                    }
                    @Override
                    public void onSuccess(LeaseBean data) {
                        applyLease(data);
                    }
                }, leaseId);
            } else {
                ApiRequests.getPlateLeaseDetail(this, new ActivityApiCallback<LeaseBean>(this) {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        finish();
                    }
                    @Override
                    public void onSuccess(LeaseBean data) {
                        applyLease(data);
                    }
                }, leaseId);
            }
        }
    }

    /**
     * Copies the lease into the views, hiding each section whose data is empty. It also stores the
     * lists the click handlers need: contract images, person images, furniture and PDFs. Sections
     * hidden here are not shown again by a later reload.
     */
    private void applyLease(LeaseBean bean) {
        leaseBean = bean;
        // The house object is dereferenced with no null check, so a lease without a house fails
        // here.
        String houseInfo = bean.getHouse().getHouse_info_all();
        houseTitleText.setText(houseInfo);
        houseAreaText.setText(bean.getHouse().getBuilt_up() + "m²");
        // For example bedroom 2, living room 1 and toilet 1 give "2室1厅1卫".
        layoutText.setText(bean.getHouse().getBedroom() + "室" + bean.getHouse().getLiving_room() + "厅" + bean.getHouse().getToilet() + "卫");
        directionText.setText(getDirectionText(bean.getHouse().getDirection()));
        leaseIdText.setText(bean.getId() + "");

        // Type 0 is a paper contract and type 1 an electronic one; only the electronic type shows
        // the contract row and, when status is 1, the sign link.
        if (bean.getLease_type() == 0) {
            leaseTypeText.setText("纸质合同");
        } else if (bean.getLease_type() == 1) {
            leaseTypeText.setText("电子合同");
            if (bean.getStatus() == 1) {
                lookSignText.setText("去签署");
                lookSignText.setVisibility(View.VISIBLE);
            } else {
                lookSignText.setVisibility(View.GONE);
            }
            contractLayout.setVisibility(View.VISIBLE);
        }
        // Shows the begin date and end date joined by the "至" separator.
        rentPeriodText.setText(bean.getRent_begin() + "  至  " + bean.getRent_end());
        rentPriceText.setText(bean.getRent_price() + "元");
        // A mortgage of 0 is labelled as a custom deposit and shows only the pay-count. For
        // example, mortgage 1 and payfor_once 3 give 押, then 1 converted by AmountValidator, then
        // 付, then 3 converted.
        if (bean.getMortgage() == 0) {
            depositText.setText("(自定义押金)付" + AmountValidator.toChineseNumber(bean.getPayfor_once()));
        } else {
            depositText.setText("押" + AmountValidator.toChineseNumber(bean.getMortgage()) + "付" + AmountValidator.toChineseNumber(bean.getPayfor_once()));
        }
        mortPriceText.setText(bean.getMort_price() + "元");
        periodBeginText.setText(bean.getPeriod_begin());

        // A null list and an empty list are handled the same way: the title, list and divider are
        // all hidden.
        if (bean.getBills() != null && bean.getBills().size() > 0) {
            List<LeaseBean.BillsBean> bills = bean.getBills();
            OtherMoneyAdapter billsAdapter = new OtherMoneyAdapter(this, bills);
            // Vertical scrolling is turned off so the list lays out in full inside the page's own
            // scroll.
            billsRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            billsRecycler.setAdapter(billsAdapter);
        } else {
            billsTitleText.setVisibility(View.GONE);
            billsRecycler.setVisibility(View.GONE);
            billsDivider.setVisibility(View.GONE);
        }

        // Same handling as the one-off bills, but for the periodic bills list and its title and
        // divider.
        if (bean.getPeriodic_bills() != null && bean.getPeriodic_bills().size() > 0) {
            List<LeaseBean.BillsBean> bills = bean.getPeriodic_bills();
            OtherMoneyAdapter billsAdapter = new OtherMoneyAdapter(this, bills);
            periodicBillsRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            periodicBillsRecycler.setAdapter(billsAdapter);
        } else {
            periodicBillsTitleText.setVisibility(View.GONE);
            periodicBillsRecycler.setVisibility(View.GONE);
            periodicBillsDivider.setVisibility(View.GONE);
        }

        // For example, type 0 with charge_beforeday 5 shows "提前5天", and type 1 with
        // charge_onmonthday 10 shows "每月10号 (当月)". Any other type leaves the text unchanged.
        if (bean.getCharge_type() == 0) {
            // 提前几天
            chargeText.setText("提前" + bean.getCharge_beforeday() + "天");
        } else if (bean.getCharge_type() == 1) {
            // 当月几号
            chargeText.setText("每月" + bean.getCharge_onmonthday() + "号 (当月)");
        } else if (bean.getCharge_type() == 2) {
            // 上月几号
            chargeText.setText("每月" + bean.getCharge_onmonthday() + "号 (提前一个月)");
        }
        // A null or empty remark shows "无" instead of a blank line.
        if (TextUtils.isEmpty(bean.getRemark())) {
            remarkText.setText("无");
        } else {
            remarkText.setText(bean.getRemark());
        }

        if (bean.getVouchers_list() != null && bean.getVouchers_list().size() > 0) {
            // 照片凭证
            setupVoucherPhotos(bean.getVouchers_list());
        } else {
            voucherLayout.setVisibility(View.GONE);
        }

        if (bean.getLease_images_list() != null && bean.getLease_images_list().size() > 0) {
            // 合同照片
            contractImages = bean.getLease_images_list();
            setupContractImages();
        } else {
            contractImagesLayout.setVisibility(View.GONE);
        }
        // The list is cleared and then refilled so that a reload in onResume replaces the old
        // images instead of adding to them.
        personImages.clear();
        if (bean.getPerson_images_list() != null && bean.getPerson_images_list().size() > 0) {
            personImages.addAll(bean.getPerson_images_list());
        }

        if (TextUtils.isEmpty(bean.getRent_include())) {
            rentIncludeLayout.setVisibility(View.GONE);
        } else {
            rentIncludeText.setText(bean.getRent_include());
        }

        // The furniture row stays visible when either the private list or the public list has at
        // least one item.
        FurniBean furnitureList = bean.getFurniture_list();
        if (furnitureList != null && ((furnitureList.getPrivateList() != null && furnitureList.getPrivateList().size() > 0)
                || (furnitureList.getPublicList() != null && furnitureList.getPublicList().size() > 0))) {
            furnitureBean = furnitureList;
        } else {
            furnitureLayout.setVisibility(View.GONE);
        }

        // PDFs are kept for every lease, but the PDF section is shown only for paper contracts
        // (type 0) that have at least one file.
        pdfListData = bean.getLease_pdf_list();
        if (bean.getLease_type() == 0) {
            if (pdfListData != null && pdfListData.size() > 0) {
                pdfLayout.setVisibility(View.VISIBLE);
                setupPdfList();
            }
        }

    }

    /**
     * Sets up a three-column grid of voucher photos. Tapping a photo opens the large-image viewer
     * on the whole list at that index, under the label "照片凭证".
     */
    private void setupVoucherPhotos(List<LeaseBean.VouchersListBean> contLis) {
        LeasePhotoAdapter leasePhotoAdapter = new LeasePhotoAdapter(this, contLis);
        voucherRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        voucherRecycler.setAdapter(leasePhotoAdapter);
        leasePhotoAdapter.setItemClickListener(new LeasePhotoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 查看大图
                Intent intent = new Intent(LeaseDetailActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片凭证");
                // The list is passed as a Serializable extra, so its element type must be
                // serializable for the intent to carry it.
                intent.putExtra("images", (Serializable) contLis);
                intent.putExtra("position", position);
                startActivity(intent);
                // Passing 0, 0 turns off the transition animation for the viewer.
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Same grid and viewer setup as the vouchers, but reading the contractImages field set in
     * applyLease, under the label "合同照片".
     */
    private void setupContractImages() {
        LeaseContrAdapter contractAdapter = new LeaseContrAdapter(this, contractImages);
        contractRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        contractRecycler.setAdapter(contractAdapter);
        contractAdapter.setItemClickListener(new LeaseContrAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(LeaseDetailActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "合同照片");
                intent.putExtra("images", (Serializable) contractImages);
                intent.putExtra("position", position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Shows the PDF files in a two-column grid. A tap opens that file's URL through openUrl,
     * reading pdfListData as it stands when the tap happens.
     */
    private void setupPdfList() {
        PdfLookAdapter pdfAdapter = new PdfLookAdapter(this, pdfListData);
        pdfList.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pdfList.setAdapter(pdfAdapter);
        pdfAdapter.setItemClickListener(new PdfLookAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String html = pdfListData.get(position).getFile_url();
                openUrl(LeaseDetailActivity.this, html);
            }
        });
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW. The app-id extra asks the browser to
     * reuse one tab for this app.
     */
    public static void openUrl(Context mContext, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String message = "Activity was not found for intent, " + intent.toString();
        }
    }

    @Override
    public void onClick(View v) {
        // Most branches below read leaseBean, so before the first load they either do nothing or,
        // in the contract branch, show the deleted-lease toast.
        switch (v.getId()) {
            case R.id.check_back:
                finish();
                break;
            case R.id.lease_tenant://租客详情
                if (leaseBean != null) {
                    // Missing contact parts become empty strings. With no relation, name "A" and
                    // phone "1", the extra is "-A-1".
                    String us1 = "";
                    String us2 = "";
                    String us3 = "";
                    if (leaseBean.contact_relation != null) {
                        us1 = leaseBean.contact_relation;
                    }
                    if (leaseBean.contact_name != null) {
                        us2 = leaseBean.contact_name;
                    }
                    if (leaseBean.contact_phone != null) {
                        us3 = leaseBean.contact_phone;
                    }
                    Intent intent = new Intent(this, TenantDetailActivity.class);
                    intent.putExtra("name", leaseBean.getCustoms_name());
                    intent.putExtra("sex", leaseBean.getCustoms_sex());
                    intent.putExtra("phone", leaseBean.getCustoms_phone());
                    intent.putExtra("type", leaseBean.getCustoms_code_type());
                    intent.putExtra("code", leaseBean.getCustoms_code_num());
                    intent.putExtra("state", leaseBean.getCustoms_region());
                    intent.putExtra("address", leaseBean.getCustoms_address());
                    intent.putExtra("images", (Serializable) personImages);
                    intent.putExtra("imagescode", leaseBean.getPerson_images());
                    intent.putExtra("leaseid", leaseId);
                    intent.putExtra("leasestatu", "普通");
                    intent.putExtra("leaseurgent", us1 + "-" + us2 + "-" + us3);
                    startActivity(intent);
                }
                break;
            // No null check on furnitureBean here; the row is hidden when the lease has no
            // furniture, so it can only be tapped when furniture exists.
            case R.id.lease_furniture://家具家电
                Intent furlis = new Intent(this, FurnitrueActivity.class);
                furlis.putExtra("furlist", furnitureBean);
                startActivity(furlis);
                break;
            case R.id.lease_contract:// 合同详情
                // Status 1 opens the bill screen with "billtype" set, and status 2 opens the
                // contract URL. Every other status, and a missing lease, shows "租约已删除".
                if (leaseBean != null && leaseBean.getStatus() == 1) {
                    Intent intent = new Intent(this, LeaseBillActivity.class);
                    intent.putExtra("billtype", true);
                    intent.putExtra("leaseid", leaseBean.getId());
                    startActivity(intent);
                } else {
                    if (leaseBean != null && leaseBean.getStatus() == 2) {
                        Intent intent = new Intent(this, SignHtmlActivity.class);
                        intent.putExtra("contract", false);
                        intent.putExtra("lookurl", leaseBean.getContract_url());
                        intent.putExtra("leasestatu", leaseBean.getStatus());
                        startActivity(intent);
                    } else {
                        showToast("租约已删除");
                    }
                }
                break;
            // Opens the landlord's contract URL or the tenant's, depending on isLandlord. The flag
            // is set first so the lease is reloaded on return.
            case R.id.lease_looksign://查看合同
                if (leaseBean != null) {
                    pendingLookRefresh = true;
                    Intent intent = new Intent(this, SignHtmlActivity.class);
                    intent.putExtra("contract", false);
                    if (isLandlord) {
                        intent.putExtra("lookurl", leaseBean.getLandlord_contract_url());
                    } else {
                        intent.putExtra("lookurl", leaseBean.getContract_url());
                    }
                    intent.putExtra("leasestatu", leaseBean.getStatus());
                    startActivity(intent);
                }
                break;
            case R.id.lease_relet:// 续租
                // AmountValidator.canClick gates the tap before any other check runs.
                if (AmountValidator.canClick()) {
                    // Only position 0 may renew; any other position shows "请在最新租约内进行续租".
                    if (orderPosition == 0) {
                        // A lease without business data makes the tap do nothing, because the
                        // dialog flags are read from it.
                        if (leaseBean != null && leaseBean.getBusiness() != null) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            if (signDialog == null) {
                                signDialog = new SignDialogFragment("签约", true, leaseId,
                                        leaseBean.getBusiness().getFunction().isWorkbench_lease_0(),
                                        leaseBean.getBusiness().getFunction().isWorkbench_lease_1());
                            }
                            // The listener is set again on every tap, so it always reads the
                            // current leaseBean.
                            signDialog.setOptionListener(new SignDialogFragment.OnSignOptionListener() {
                                @Override
                                public void onOptionChosen(int optionIndex) {
                                    // Person photo ids are rebuilt from the lease just before the
                                    // chosen sign screen reads personPhotos. Option 0 opens the
                                    // form-based sign screen; any other option opens the
                                    // electronic one.
                                    personPhotos.clear();
                                    List<LeaseBean.PersonImagesListBean> personImages = leaseBean
                                            .getPerson_images_list();
                                    for (int i = 0; personImages != null && i < personImages.size(); i++) {
                                        personPhotos.add(new PhotoAllBean(personImages.get(i)
                                                .getId() + "", "", ""));
                                    }
                                    if (optionIndex == 0) {
                                        startSignFrom();
                                    } else {
                                        startElectrSignFrom();
                                    }
                                }
                            });
                            signDialog.show(ft, "df");
                        }
                    } else {
                        showToast("请在最新租约内进行续租");
                    }
                }
                break;
            case R.id.lease_bill_layout:// 账单详情
                if (leaseBean != null) {
                    Intent intent = new Intent(this, LeaseBillActivity.class);
                    intent.putExtra("leaseid", leaseBean.getId());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Opens the sign screen in renewal mode with the house and tenant data copied from leaseBean,
     * and this lease's id as "leaseoldid". Its result arrives under request code 2000.
     */
    private void startSignFrom() {
        Intent intent = new Intent(this, SignActivity.class);
        intent.putExtra("isall", true);
        intent.putExtra("leasebean", leaseBean);
        intent.putExtra("oldcode", "");
        intent.putExtra("houseimg", leaseBean.getHouse().getCover());
        intent.putExtra("housetitle", leaseBean.getHouse().getHouse_info_all());
        // Builds the size text from area and layout, for example 89 m² with 2, 1 and 1 gives
        // "89m²2室1厅1卫".
        intent.putExtra("housesize", "" + leaseBean.getHouse().getBuilt_up() + "m²" + leaseBean.getHouse().getBedroom() + "室" + leaseBean.getHouse().getLiving_room() + "厅" + leaseBean.getHouse().getToilet() + "卫");
        intent.putExtra("houselabel", leaseBean.getHouse().getLabel());
        intent.putExtra("houseprice", leaseBean.getHouse().getPrice());
        intent.putExtra("houseid", leaseBean.getHouse().getId());
        intent.putExtra("orderid", orderId);
        intent.putExtra("isstatus", true);
        intent.putExtra("username", leaseBean.getCustoms_name());
        intent.putExtra("userphone", leaseBean.getCustoms_phone());
        intent.putExtra("usersex", leaseBean.getCustoms_sex());
        intent.putExtra("cardtype", leaseBean.getCustoms_code_type());
        intent.putExtra("cardcode", leaseBean.getCustoms_code_num());
        intent.putExtra("userstate", leaseBean.getCustoms_region());
        intent.putExtra("useraddress", leaseBean.getCustoms_address());
        intent.putExtra("cardimg", (Serializable) personPhotos);
        intent.putExtra("gorelet", true);
        intent.putExtra("leaseoldid", leaseId);
        startActivityForResult(intent, 2000);
    }

    /**
     * Same extras as startSignFrom except the empty "oldcode", sent to the electronic sign screen
     * under the same request code 2000.
     */
    private void startElectrSignFrom() {
        Intent intent = new Intent(this, ElectrSignActivity.class);
        intent.putExtra("isall", true);
        intent.putExtra("leasebean", leaseBean);
        intent.putExtra("houseimg", leaseBean.getHouse().getCover());
        intent.putExtra("housetitle", leaseBean.getHouse().getHouse_info_all());
        intent.putExtra("housesize", "" + leaseBean.getHouse().getBuilt_up() + "m²" + leaseBean.getHouse().getBedroom() + "室" + leaseBean.getHouse().getLiving_room() + "厅" + leaseBean.getHouse().getToilet() + "卫");
        intent.putExtra("houselabel", leaseBean.getHouse().getLabel());
        intent.putExtra("houseprice", leaseBean.getHouse().getPrice());
        intent.putExtra("houseid", leaseBean.getHouse().getId());
        intent.putExtra("orderid", orderId);
        intent.putExtra("isstatus", true);
        intent.putExtra("username", leaseBean.getCustoms_name());
        intent.putExtra("userphone", leaseBean.getCustoms_phone());
        intent.putExtra("usersex", leaseBean.getCustoms_sex());
        intent.putExtra("cardtype", leaseBean.getCustoms_code_type());
        intent.putExtra("cardcode", leaseBean.getCustoms_code_num());
        intent.putExtra("userstate", leaseBean.getCustoms_region());
        intent.putExtra("useraddress", leaseBean.getCustoms_address());
        intent.putExtra("cardimg", (Serializable) personPhotos);
        intent.putExtra("gorelet", true);
        intent.putExtra("leaseoldid", leaseId);
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both renewal flows use 2000, so a successful result from either one hands RESULT_OK to
        // this screen's caller and closes it. A cancelled result keeps the screen open.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Maps direction codes 0 to 9 to compass names, for example 4 gives "东南" and 9 gives "南北". Any
     * other value gives an empty string.
     */
    private String getDirectionText(int direction) {
        String title = "";
        if (direction == 0) {
            title = "东";
        } else if (direction == 1) {
            title = "南";
        } else if (direction == 2) {
            title = "西";
        } else if (direction == 3) {
            title = "北";
        } else if (direction == 4) {
            title = "东南";
        } else if (direction == 5) {
            title = "西南";
        } else if (direction == 6) {
            title = "东北";
        } else if (direction == 7) {
            title = "西北";
        } else if (direction == 8) {
            title = "东西";
        } else if (direction == 9) {
            title = "南北";
        } else {
            title = "";
        }
        return title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload happens only once per trip to the sign page. The flag is cleared right after
        // the request starts, not when it finishes.
        if (pendingLookRefresh) {
            loadLease();
            pendingLookRefresh = false;
        }
    }
}
