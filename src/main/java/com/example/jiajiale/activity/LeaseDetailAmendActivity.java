/*
 * Shows one lease's full detail and lets the user attach extra voucher photos and on-site lease
 * photos to it. initData reads the lease id and flags from the intent and loads the lease from
 * either the merchant or the platform endpoint; fillLeaseDetail fills the page and picks, for each
 * photo group, an adapter depending on whether the lease already has photos. On confirm, onClick
 * rebuilds the id strings, then uploadVoucherImages and uploadLeaseImages upload new files one at
 * a time, chained through their callbacks, before submitLease sends the joined ids. The picker
 * results, the tenant screen and the renewal flow all come back through onActivityResult, keyed by
 * request code.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import app.upload.FileUtils;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.OtherMoneyAdapter;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.adapter.PhotoAmendAdapter;
import com.example.jiajiale.adapter.PhotoAmendsAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.dialog.SignDialogFragment;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.example.jiajiale.view.AlignTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets its layout from getLayoutId, its views from initView and its data from initData, which
 * BaseActivity is expected to call in that order, since initData writes to views that initView
 * looks up.
 */
public class LeaseDetailAmendActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText, rentPeriodText, rentPriceText, payText, mortPriceText, billsLabel, periodicBillsLabel, chargeTypeText, remarkText,
            periodBeginText, leaseTypeText,leaseIdText;
    private RecyclerView voucherRecycler, billsRecycler, periodicBillsRecycler, leaseImageRecycler;
    private LinearLayout extraLayout, reletLayout;
    private View periodicDivider, billsDivider;
    private AlignTextView houseInfoText;
    private TextView houseAreaText, houseRoomText, houseDirectionText;
    /**
     * The lease last returned by the detail request; it stays null until loading succeeds, and the
     * confirm and tenant buttons do nothing while it is null.
     */
    private LeaseBean lease;
    private PhotoAmendsAdapter voucherAmendAdapter;
    private PhotoAdapter voucherPhotoAdapter, leaseImagePhotoAdapter;
    private PhotoAmendAdapter leaseImageAmendAdapter;
    /**
     * Server-side on-site photos of the lease; their count caps how many new ones the picker may
     * add.
     */
    private List<LeaseBean.LeaseImagesListBean> leaseImages;
    /**
     * Read from the "leasefrom" extra; true routes detail, submit and the tenant screen's status
     * label to the merchant side, false to the platform side.
     */
    private boolean isMerchantLease;
    private LoadingDialog loadingDialog;
    /**
     * Local photos picked but not yet uploaded. The adapters hold these same list objects, so
     * results are written into them in place, never by replacing the list.
     */
    private List<LocalMedia> leaseImageMedia, voucherMedia;
    /**
     * Upload cursors into the two media lists, reset to 0 on every confirm tap; orderPos comes
     * from the "orderpos" extra and gates renewal.
     */
    private int voucherUploadIndex, leaseImageUploadIndex, orderPos;
    private long orderId;
    /**
     * Comma-terminated accumulators of image ids (existing ids plus each upload's id plus a
     * comma), and the Result fields holding the same text with the last comma removed, as sent by
     * submitLease.
     */
    private String leaseImageIds, voucherIds,leaseImageIdsResult,voucherIdsResult;
    private long leaseId;
    /**
     * Created on the first renewal tap and reused afterwards.
     */
    private SignDialogFragment signDialog;

    /**
     * Last step of the confirm chain, sending the lease id with the joined voucher ids and lease
     * image ids; success closes the page, failure keeps it open with the picked photos so the user
     * can retry.
     */
    private void submitLease() {
        // Merchant and platform leases post to different endpoints with the same arguments and the
        // same callback handling.
        if (isMerchantLease) {
            ApiRequests.merchAddLeaseImages(LeaseDetailAmendActivity.this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable error, String msg) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    showToast(msg);
                }

                @Override
                public void onSuccess(Object res) {
                    showToast("添加成功");
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    // Closing only after dismissing the loading dialog keeps it from outliving the
                    // activity window.
                    finish();
                }

            },leaseId,voucherIdsResult,leaseImageIdsResult,null);
        } else {
            ApiRequests.addLeaseImages(LeaseDetailAmendActivity.this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable error, String msg) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    showToast(msg);
                }

                @Override
                public void onSuccess(Object res) {
                    showToast("添加成功");
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    finish();
                }

            },leaseId,voucherIdsResult,leaseImageIdsResult,null);
        }
    }

    /**
     * Fetches the lease for leaseId and passes it to fillLeaseDetail; nothing on the page is
     * filled until this succeeds.
     */
    private void loadLeaseDetail() {
        if (isMerchantLease) {
            ApiRequests.getMerchLeaseDetail(LeaseDetailAmendActivity.this, new ActivityApiCallback<LeaseBean>(this) {

                @Override
                public void onFailure(Throwable error, String msg) {
                    // On failure the page closes, since it has no lease to show or amend.
                    showToast(msg);
                    finish();
                }

                @Override
                public void onSuccess(LeaseBean res) {
                    fillLeaseDetail(res);
                }

            }, leaseId);
        } else {
            ApiRequests.getPlateLeaseDetail(LeaseDetailAmendActivity.this, new ActivityApiCallback<LeaseBean>(this) {

                @Override
                public void onFailure(Throwable error, String msg) {
                    showToast(msg);
                    finish();
                }

                @Override
                public void onSuccess(LeaseBean res) {
                    fillLeaseDetail(res);
                }

            }, leaseId);
        }
    }


    /**
     * Uploads the on-site photo at leaseImageUploadIndex and, on success, calls itself for the
     * next one, so uploads run strictly one after another; after the last it calls submitLease.
     */
    private void uploadLeaseImages() {
        String uploadPath = leaseImageMedia.get(leaseImageUploadIndex).getCompressPath();
        // The compressed path may come back as a content URI, which has to be turned into a real
        // file path before a File can be built from it.
        if (uploadPath.contains("content://")) {
            uploadPath = BitmapUtils.getFilePathByUri(Uri.parse(uploadPath), this);
        }
        ApiRequests.uploadImageFile(LeaseDetailAmendActivity.this, new File(uploadPath), new ApiCallback<ImageBean>() {
            @Override
            public void onFailure(Throwable error, String msg) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                showToast(msg);
            }

            @Override
            public void onSuccess(ImageBean res) {
                // Example: existing ids "12,15" were turned into "12,15," by onClick; uploading id
                // 31 gives "12,15,31,", and after the last upload the trailing comma is cut to
                // give "12,15,31". With no existing ids and one upload of 31 the result is "31".
                leaseImageIds += res.id + ",";
                leaseImageUploadIndex++;
                // A failed upload stops the chain here with the index partway; the next confirm
                // tap resets the index and the id string, so every picked photo is uploaded again.
                if (leaseImageUploadIndex < leaseImageMedia.size()) {
                    uploadLeaseImages();
                } else {
                    //成功了
                    leaseImageIdsResult = leaseImageIds.substring(0, leaseImageIds.length() - 1);
                    // Reached only once every picked on-site photo has an id.
                    submitLease();
                }
            }
        });
    }


    /**
     * Same one-at-a-time chain as uploadLeaseImages, but for voucher photos; when it finishes it
     * hands over to the on-site photo chain if any were picked, otherwise straight to submitLease.
     */
    private void uploadVoucherImages() {
        String uploadPath = voucherMedia.get(voucherUploadIndex).getCompressPath();
        if (uploadPath.contains("content://")) {
            uploadPath = BitmapUtils.getFilePathByUri(Uri.parse(uploadPath), this);
        }

        ApiRequests.uploadImageFile(LeaseDetailAmendActivity.this, new File(uploadPath), new ApiCallback<ImageBean>() {
            @Override
            public void onFailure(Throwable error, String msg) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                showToast(msg);
            }

            @Override
            public void onSuccess(ImageBean res) {
                voucherIds += res.id + ",";
                voucherUploadIndex++;
                if (voucherUploadIndex < voucherMedia.size()) {
                    uploadVoucherImages();
                } else {
                    //成功了
                    voucherIdsResult = voucherIds.substring(0, voucherIds.length() - 1);
                    // Vouchers are always uploaded first, so by the time on-site photos start
                    // voucherIdsResult is already set.
                    if (leaseImageMedia.size() > 0) {
                        uploadLeaseImages();
                    } else {
                        //提交
                        submitLease();
                    }
                }
            }
        });
    }

    /**
     * Opens the gallery picker with camera and compression, preselecting selectedPics so the
     * result is the full new selection rather than an addition; max limits how many can be chosen
     * and requestCode tells onActivityResult which list and adapter to update.
     */
    private void openPicker(List<LocalMedia> selectedPics, int requestCode, int max) {
        PictureSelector.create(this)
                .openGallery(1)
                .imageSpanCount(4)//每行显示个数 int
                .maxSelectNum(max)// 最大图片选择数量 int (*)
                .selectionMode(2)
                .isSingleDirectReturn(true)
                .previewImage(true)//是否可预览图片
                .isCamera(true)
                .imageFormat(".JPEG")//拍照保存图片格式后缀
                .isZoomAnim(true)//图片列表点击 缩放效果
                .setOutputCameraPath(FileUtils.getImageDir())
                .enableCrop(false)// 是否裁剪 (*)
                .compress(true)// 是否压缩
                .selectionMedia(selectedPics)
                .compressSavePath(FileUtils.getImageDir())//压缩图片保存地址
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .showCropGrid(true)//是否显示裁剪矩形网格
                .forResult(requestCode);//结果回调onActivityResult code

    }

    /**
     * Keeps the lease and writes it to the page: house facts, contract type, rent period and
     * price, deposit and payment counts, bills, charge rule and remark, then builds the voucher
     * and on-site photo grids.
     */
    private void fillLeaseDetail(LeaseBean res) {
        lease = res;

        String houseInfo = lease.getHouse().getHouse_info_all();
        houseInfoText.setText(houseInfo);
        houseAreaText.setText(lease.getHouse().getBuilt_up() + "m²");
        houseRoomText.setText(lease.getHouse().getBedroom() + "室" + lease.getHouse().getLiving_room() + "厅" + lease.getHouse().getToilet() + "卫");
        houseDirectionText.setText(directionName(lease.getHouse().getDirection()));
        leaseIdText.setText(lease.getId()+"");
        // Contract type 0 and 1 get a paper or electronic label; any other value leaves the text
        // as it is in the layout.
        if (lease.getLease_type() == 0) {
            leaseTypeText.setText("纸质合同");
        } else if (lease.getLease_type() == 1) {
            leaseTypeText.setText("电子合同");
        }

        rentPeriodText.setText(lease.getRent_begin() + "  至  " + lease.getRent_end());
        rentPriceText.setText(lease.getRent_price() + "元");
        // A mortgage count of 0 means a custom deposit, so only the payment count is shown;
        // otherwise both counts go through AmountValidator.toChineseNumber into the
        // deposit-and-pay label.
        if (lease.getMortgage() == 0) {
            payText.setText("(自定义押金)付" + AmountValidator.toChineseNumber(lease.getPayfor_once()));
        } else {
            payText.setText("押" + AmountValidator.toChineseNumber(lease.getMortgage()) + "付" + AmountValidator.toChineseNumber(lease.getPayfor_once()));
        }
        mortPriceText.setText(lease.getMort_price() + "元");
        periodBeginText.setText(lease.getPeriod_begin());

        // The one-off bills section (label, list and divider) is hidden when the list is null or
        // empty.
        if (lease.getBills() != null && lease.getBills().size() > 0) {
            List<LeaseBean.BillsBean> billsBeans = lease.getBills();
            OtherMoneyAdapter billsAdapter = new OtherMoneyAdapter(this, billsBeans);
            billsRecycler.setLayoutManager(new LinearLayoutManager(this));
            billsRecycler.setAdapter(billsAdapter);
        } else {
            billsLabel.setVisibility(View.GONE);
            billsRecycler.setVisibility(View.GONE);
            billsDivider.setVisibility(View.GONE);
        }

        // Periodic bills use a layout manager that refuses vertical scrolling, so the list does
        // not scroll on its own; the section is hidden when empty.
        if (lease.getPeriodic_bills() != null && lease.getPeriodic_bills().size() > 0) {
            List<LeaseBean.BillsBean> periodicBillsBeans = lease.getPeriodic_bills();
            OtherMoneyAdapter pBillsAdapter = new OtherMoneyAdapter(this, periodicBillsBeans);
            periodicBillsRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            periodicBillsRecycler.setAdapter(pBillsAdapter);
        } else {
            periodicBillsLabel.setVisibility(View.GONE);
            periodicBillsRecycler.setVisibility(View.GONE);
            periodicDivider.setVisibility(View.GONE);
        }

        // Charge type 0 shows a number of days in advance; 1 and 2 both show a day of the month,
        // for the current month or one month ahead; other values set no text.
        if (lease.getCharge_type() == 0) {
            chargeTypeText.setText("提前" + lease.getCharge_beforeday() + "天");
        } else if (lease.getCharge_type() == 1) {
            chargeTypeText.setText("每月" + lease.getCharge_onmonthday() + "号 (当月)");
        } else if (lease.getCharge_type() == 2) {
            chargeTypeText.setText("每月" + lease.getCharge_onmonthday() + "号 (提前一个月)");
        }

        // An empty or null remark is shown as a placeholder instead of a blank line.
        if (TextUtils.isEmpty(lease.getRemark())) {
            remarkText.setText("无");
        } else {
            remarkText.setText(lease.getRemark());
        }

        //凭证图
        if (lease.getVouchers_list() != null && lease.getVouchers_list().size() > 0) {
            //有
            List<LeaseBean.VouchersListBean> vouchers = lease.getVouchers_list();
            // Existing voucher ids seed the accumulator with a trailing comma so uploaded ids can
            // be appended directly; onClick recomputes this value before each submit.
            voucherIds = lease.getVouchers() + ",";
            voucherAmendAdapter = new PhotoAmendsAdapter(this, voucherMedia, vouchers);
            voucherRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            voucherRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
            voucherRecycler.setAdapter(voucherAmendAdapter);
            voucherAmendAdapter.setOnPhotoAmendsListener(new PhotoAmendsAdapter.OnPhotoAmendsListener() {
                @Override
                public void onAddClick() {
                    // The picker may add at most 9 minus the existing vouchers, e.g. 4 on the
                    // server leaves 5; request code 3000 routes the result to the amend adapter.
                    openPicker(voucherMedia, 3000,9-vouchers.size());
                }

                @Override
                public void onDeleteClick(int posi) {
                    // Only local picks are removable; the adapter reports positions within
                    // voucherMedia.
                    voucherMedia.remove(posi);
                    voucherAmendAdapter.notifyDataSetChanged();
                }

            });

        } else {
            // 没有
            voucherIds = "";
            // With no server vouchers, a plain photo adapter over voucherMedia is used, allowing
            // up to 9 picks with request code 1000 and full-screen preview.
            voucherPhotoAdapter = new PhotoAdapter(this, voucherMedia);
            voucherRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            voucherRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
            voucherRecycler.setAdapter(voucherPhotoAdapter);
            voucherPhotoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
                @Override
                public void onAddClick() {
                    // Request code 1000 refreshes voucherPhotoAdapter; the amend branch uses 3000
                    // because it has a different adapter to refresh.
                    openPicker(voucherMedia, 1000, 9);
                }

                @Override
                public void onDeleteClick(int posi) {
                    //删除
                    voucherMedia.remove(posi);
                    voucherPhotoAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemClick(int posi) {
                    //大图
                    Intent intent = new Intent(LeaseDetailAmendActivity.this, BigImageActivity.class);
                    intent.putExtra("leasename", "照片新增");
                    // The viewer gets the whole local list and the tapped position so it can page
                    // through the photos.
                    intent.putExtra("images", (Serializable) voucherMedia);
                    intent.putExtra("position", posi);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
        }

        //现场图
        leaseImages = lease.getLease_images_list();
        // Same two-way choice as the vouchers: the amend adapter with request code 2000 when
        // on-site photos exist, a plain adapter with request code 4000 otherwise.
        if (leaseImages != null && leaseImages.size() > 0) {
            //已有现场图
            leaseImageIds = lease.getLease_images() + ",";
            // The amend adapter gets both the local picks and the server photos, so the grid shows
            // both kinds.
            leaseImageAmendAdapter = new PhotoAmendAdapter(this, leaseImageMedia, leaseImages);
            leaseImageRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            leaseImageRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
            leaseImageRecycler.setAdapter(leaseImageAmendAdapter);
            leaseImageAmendAdapter.setOnPhotoAmendListener(new PhotoAmendAdapter.OnPhotoAmendListener() {
                @Override
                public void onAddClick() {
                    // New on-site photos are limited to 9 minus those already on the server.
                    openPicker(leaseImageMedia, 2000, 9 - leaseImages.size());
                }

                @Override
                public void onDeleteClick(int posi) {
                    //删除
                    leaseImageMedia.remove(posi);
                    leaseImageAmendAdapter.notifyDataSetChanged();
                }
            });

        } else {
            //无
            leaseImageIds = "";
            // No server on-site photos: plain adapter over leaseImageMedia with preview on tap.
            leaseImagePhotoAdapter = new PhotoAdapter(this, leaseImageMedia);
            leaseImageRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            leaseImageRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
            leaseImageRecycler.setAdapter(leaseImagePhotoAdapter);
            leaseImagePhotoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
                @Override
                public void onAddClick() {
                    // Request code 4000 makes onActivityResult refresh leaseImagePhotoAdapter, the
                    // adapter built in this branch.
                    openPicker(leaseImageMedia, 4000, 9);
                }

                @Override
                public void onDeleteClick(int posi) {
                    leaseImageMedia.remove(posi);
                    leaseImagePhotoAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemClick(int posi) {
                    //大图
                    Intent intent = new Intent(LeaseDetailAmendActivity.this, BigImageActivity.class);
                    intent.putExtra("leasename", "照片新增");
                    intent.putExtra("images", (Serializable) leaseImageMedia);
                    intent.putExtra("position", posi);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
        }

    }

    /**
     * Looks up every view the page writes to and wires back, confirm, tenant and renewal clicks to
     * onClick.
     */
    @Override
    public void initView() {
        LinearLayout backLayout = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        houseInfoText = findViewById(R.id.address_text);
        houseAreaText = findViewById(R.id.area);
        houseRoomText = findViewById(R.id.room);
        houseDirectionText = findViewById(R.id.direction);
        LinearLayout tenantLayout = findViewById(R.id.lease_tenant);

        reletLayout = findViewById(R.id.lease_relet);
        rentPeriodText = findViewById(R.id.lease_date_text);
        rentPriceText = findViewById(R.id.lease_price);
        payText = findViewById(R.id.lease_pay_tv);
        mortPriceText = findViewById(R.id.lease_mort_price);
        billsLabel = findViewById(R.id.lease_other_label);
        billsRecycler = findViewById(R.id.lease_other_recycler);
        periodicBillsLabel = findViewById(R.id.lease_periodic_label);
        periodicBillsRecycler = findViewById(R.id.lease_periodic_recycler);
        periodicDivider = findViewById(R.id.div);
        chargeTypeText = findViewById(R.id.lease_charge_way);
        remarkText = findViewById(R.id.lease_remark_tv);
        voucherRecycler = findViewById(R.id.lease_voucher_recycler);
        extraLayout = findViewById(R.id.other_layout);
        leaseImageRecycler = findViewById(R.id.lease_image_recycler);
        billsDivider = findViewById(R.id.div_three);
        TextView okTv = findViewById(R.id.leaseamend_ok);
        periodBeginText = findViewById(R.id.period_date);
        leaseTypeText = findViewById(R.id.lease_type);
        leaseIdText = findViewById(R.id.lease_number);
        // All four clickable views share this activity's onClick, which tells them apart by view
        // id.
        backLayout.setOnClickListener(this);
        okTv.setOnClickListener(this);
        tenantLayout.setOnClickListener(this);
        reletLayout.setOnClickListener(this);

    }

    /**
     * Reads the launch extras, creates the two media lists and starts the detail request.
     */
    @Override
    public void initData() {
        titleText.setText("租约管理");
        // A missing "leaseid" gives -1, which is still sent to the detail request.
        leaseId = getIntent().getLongExtra("leaseid", -1);
        isMerchantLease = getIntent().getBooleanExtra("leasefrom", false);
        orderPos = getIntent().getIntExtra("orderpos", -1);
        orderId = getIntent().getLongExtra("orderid", -1);
        // Without an order id (-1 when the extra is missing) the renewal row is hidden.
        if(orderId==-1){
            reletLayout.setVisibility(View.GONE);
        }
        // The lists must exist before loadLeaseDetail, since fillLeaseDetail hands them to the
        // adapters when the response arrives.
        leaseImageMedia = new ArrayList<>();
        voucherMedia = new ArrayList<>();
        loadLeaseDetail();

    }

    /**
     * Only OK results carrying data are handled; each picker code replaces its media list with the
     * full returned selection and refreshes the adapter that fillLeaseDetail built for that case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or sub-screen leaves the current selection and the page unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    // Clearing first matters because the picker returns the whole selection,
                    // including the preselected photos passed in by openPicker; adding without
                    // clearing would duplicate them.
                    case 1000:
                        //凭证图选择
                        voucherMedia.clear();
                        List<LocalMedia> mainMedia = PictureSelector.obtainMultipleResult(data);
                        voucherMedia.addAll(mainMedia);
                        voucherPhotoAdapter.notifyDataSetChanged();
                        break;

                    // Code 2000 comes only from the amend branch, so leaseImageAmendAdapter is the
                    // adapter in use.
                    case 2000:
                        //现场图的添加
                        leaseImageMedia.clear();
                        List<LocalMedia> extraAmendMedia = PictureSelector.obtainMultipleResult(data);
                        leaseImageMedia.addAll(extraAmendMedia);
                        leaseImageAmendAdapter.notifyDataSetChanged();
                        break;

                    case 3000:
                        //凭证图添加
                        voucherMedia.clear();
                        List<LocalMedia> amendMainMedia = PictureSelector.obtainMultipleResult(data);
                        voucherMedia.addAll(amendMainMedia);
                        voucherAmendAdapter.notifyDataSetChanged();
                        break;

                    case 4000:
                        //现场图添加
                        leaseImageMedia.clear();
                        List<LocalMedia> amendExtraMedia = PictureSelector.obtainMultipleResult(data);
                        leaseImageMedia.addAll(amendExtraMedia);
                        leaseImagePhotoAdapter.notifyDataSetChanged();
                        break;
                    // When the tenant screen finishes with OK, that result is passed on to this
                    // page's caller and this page closes.
                    case 200:
                        //查看租客信息
                        if (resultCode == RESULT_OK) {
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                        break;

                    // After a finished renewal this lease view is out of date, so it reports OK
                    // and closes.
                    case 5000:
                        //续租签约完成后返回
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                }
            }
        }
    }

    /**
     * Routes clicks by view id: back closes, confirm starts the upload chain, tenant opens the
     * tenant detail, and renewal opens the sign dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.leaseamend_ok:
                //添加
                if (lease == null) {
                    break;
                }
                // Each submit starts both upload cursors at the first picked photo.
                voucherUploadIndex = 0;
                leaseImageUploadIndex = 0;
                // The voucher prefix is rebuilt from the lease's own id string, so ids added by an
                // earlier failed attempt are dropped.
                if (lease.getVouchers() != null && !TextUtils.isEmpty(lease.getVouchers())) {
                    voucherIds = lease.getVouchers() + ",";
                } else {
                    voucherIds = "";
                }

                // Whether lease image ids are prefixed depends on the image list being non-empty,
                // matching the check used in fillLeaseDetail.
                if (lease.getLease_images_list() != null && lease.getLease_images_list().size() > 0) {
                    leaseImageIds = lease.getLease_images() + ",";
                } else {
                    leaseImageIds = "";
                }

                // With nothing new picked there is nothing to send, so the page just closes
                // without a request.
                if (voucherMedia.size() == 0 && leaseImageMedia.size() == 0) {
                    finish();
                    break;
                }

                // The loading dialog is created once and reshown on later taps; it is dismissed by
                // whichever upload or submit callback ends the chain.
                if (voucherMedia.size() > 0) {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(LeaseDetailAmendActivity.this, "提交中...");
                        loadingDialog.show();
                    } else {
                        loadingDialog.show();
                    }
                    uploadVoucherImages();
                } else {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(LeaseDetailAmendActivity.this, "提交中...");
                        loadingDialog.show();
                    } else {
                        loadingDialog.show();
                    }
                    // Reached only when vouchers are empty, and the earlier check ensures some
                    // on-site photos are picked.
                    if (leaseImageMedia.size() > 0) {
                        uploadLeaseImages();
                    }
                }
                break;

            case R.id.lease_tenant:
                //去租户的详情
                if (lease != null) {
                    // The emergency contact's three fields are read directly, with null turned
                    // into an empty string.
                    String urgentName = lease.contact_relation == null ? "" : lease.contact_relation;
                    String urgentSex = lease.contact_name == null ? "" : lease.contact_name;
                    String urgentPhone = lease.contact_phone == null ? "" : lease.contact_phone;
                    Intent intent = new Intent(this, TenantDetailActivity.class);
                    intent.putExtra("name", lease.getCustoms_name());
                    intent.putExtra("sex", lease.getCustoms_sex());
                    intent.putExtra("phone", lease.getCustoms_phone());
                    intent.putExtra("type", lease.getCustoms_code_type());
                    intent.putExtra("code", lease.getCustoms_code_num());
                    intent.putExtra("state", lease.getCustoms_region());
                    intent.putExtra("address", lease.getCustoms_address());
                    intent.putExtra("images", (Serializable) lease.getPerson_images_list());
                    intent.putExtra("imagescode", lease.getPerson_images());
                    intent.putExtra("leaseid", leaseId);
                    // The three contact fields are joined with "-", so all-null fields give "--".
                    intent.putExtra("leaseurgent", urgentName + "-" + urgentSex + "-" + urgentPhone);
                    // The tenant screen receives a status label naming the lease source, merchant
                    // or platform.
                    if (isMerchantLease) {
                        intent.putExtra("leasestatu", "商户");
                    } else {
                        intent.putExtra("leasestatu", "平台");
                    }
                    // Request code 200 lets an OK result from the tenant screen close this page
                    // too.
                    startActivityForResult(intent, 200);
                }
                break;

            case R.id.lease_relet:
                //续租
                if(AmountValidator.canClick()){
                    // Renewal is offered only when the launch extra "orderpos" is 0; otherwise a
                    // toast asks the user to renew from the newest lease.
                    if (orderPos == 0) {
                        FragmentManager manager = getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        // The dialog gets the lease id and two workbench lease flags from the
                        // lease's business functions, read only when it is first built.
                        if (signDialog == null) {
                            signDialog = new SignDialogFragment("签约", true, leaseId,
                                    lease.getBusiness().getFunction().isWorkbench_lease_0(),
                                    lease.getBusiness().getFunction().isWorkbench_lease_1());
                        }
                        // The listener is set again on every tap so it always refers to the
                        // current lease.
                        signDialog.setOptionListener(new SignDialogFragment.OnSignOptionListener() {
                            @Override
                            public void onOptionChosen(int position) {
                                //续租签约
                                Intent intent = new Intent(LeaseDetailAmendActivity.this, AddClientActivity.class);
                                intent.putExtra("isall", true);
                                intent.putExtra("leasebean", lease);
                                intent.putExtra("houseid", lease.getHouse().getId());
                                intent.putExtra("orderid", orderId);
                                intent.putExtra("isstatus", true);
                                intent.putExtra("gorelet", true);
                                intent.putExtra("leaseoldid", leaseId);
                                // The option chosen in the dialog is forwarded as "leasepos",
                                // along with the old lease, house, order and ID-card requirement.
                                intent.putExtra("leasepos", position);
                                intent.putExtra("isidcard", lease.getBusiness().getFunction().isSign_required_ID_card());
                                // Request code 5000 makes a completed renewal close this page with
                                // OK.
                                startActivityForResult(intent, 5000);
                            }
                        });
                        signDialog.show(transaction, "df");
                    } else {
                        showToast("请在最新租约内进行续租");
                    }
                }

                break;

        }
    }

    /**
     * Maps direction codes 0 to 9 to a facing label; any other code gives an empty string, so the
     * direction text is blank.
     */
    private String directionName(int i) {
        String hang = "";
        if (i == 0) {
            hang = "东";
        } else if (i == 1) {
            hang = "南";
        } else if (i == 2) {
            hang = "西";
        } else if (i == 3) {
            hang = "北";
        } else if (i == 4) {
            hang = "东南";
        } else if (i == 5) {
            hang = "西南";
        } else if (i == 6) {
            hang = "东北";
        } else if (i == 7) {
            hang = "西北";
        } else if (i == 8) {
            hang = "东西";
        } else if (i == 9) {
            hang = "南北";
        }
        return hang;
    }

    /**
     * Supplies the layout that the base activity inflates before initView runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_leaseamend_detail;
    }
}
