/*
 * Collects a tenant's name, phone, sex, ID type and number, region, address and ID photos, then
 * passes them on to a signing screen. initData reads the launching Intent. With "isall" it
 * prefills the form from a LeaseBean; otherwise it uses order and house extras. signType then
 * picks the flow: 0 sets isElectronicContract and shows the photo grid, while any other value
 * locks the ID type and region. On confirm, onClick checks the form for the current flow and
 * starts SignActivity or ElectrSignActivity. onActivityResult takes in photo, region and signing
 * results.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.FileUtils;
import app.upload.IdCardValidator;
import app.upload.CardCodeMaskTransformation;
import app.upload.AmountValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.adapter.PhotoAllAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**添加客户，电子合同和纸质合同 */
public class AddClientActivity extends BaseActivity implements View.OnClickListener {
    private EditText nameEdit, phoneEdit, cardCodeEdit, addressEdit;
    private ImageView maleIcon, femaleIcon;
    private TextView titleView, cardTypeText, regionText, photoHintView, contractSwitchText;
    private RelativeLayout cardTypeLayout, regionLayout;
    private RecyclerView photoRecyclerView;
    private List<String> cardTypes;
    /**
     * Photos chosen in the picker; the list is also handed back to the picker as its preselection,
     * so each new result replaces the whole list.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Photos sent to the signing screen as PhotoAllBean entries: a lease photo carries its id and
     * url with an empty local path, and a newly picked one carries only the local path.
     */
    private List<PhotoAllBean> cardImages;
    private PhotoAdapter photoAdapter;
    private PhotoAllAdapter photoAllAdapter;
    /**
     * sex starts as "男", matching the icons' starting state; initData and fillCustomerInfo switch
     * it to "女" when the prefill says so.
     */
    private String houseImage, houseTitle, houseSize, houseLabel, housePrice, sex = "男";
    /**
     * userState holds the region text sent as "userstate"; it stays "" until a region is chosen,
     * fixed by the paper branch or copied from the lease.
     */
    private String userState = "", branchId;
    /**
     * isPhotosFromLease becomes true once initPhotoAllGrid runs, and tells confirm to send
     * cardImages as it is instead of rebuilding it from selectedMedia.
     */
    private boolean isStatus, isIdCardRequired, isElectronicContract, isAll, isGoRelet, isPhotosFromLease;
    private long houseId, orderId, leaseOldId;
    /**
     * cardType -1 means no type chosen yet; readCardType maps the shown label to 0 to 3 on
     * confirm.
     */
    private int cardType = -1, signType;
    private LeaseBean lease;
    /**
     * These flags are checked only by the paper-flow confirm; hasRegion is set by the fixed China
     * region, the lease prefill or a returned region.
     */
    private boolean hasCardType = false, hasRegion = false;
    private String defaultText="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_client;
    }

    @Override
    public void initView() {
        LinearLayout backLayout = findViewById(R.id.back_linear);
        titleView = findViewById(R.id.tv_title);
        LinearLayout maleLayout = findViewById(R.id.male_linear);
        LinearLayout femaleLayout = findViewById(R.id.female_linear);
        maleIcon = findViewById(R.id.male_img);
        femaleIcon = findViewById(R.id.female_img);
        cardTypeText = findViewById(R.id.cardtype_text);
        cardTypeLayout = findViewById(R.id.cardtype_rel);
        regionText = findViewById(R.id.region_text);
        TextView confirmButton = findViewById(R.id.confirm_btn);
        regionLayout = findViewById(R.id.region_rel);
        nameEdit = findViewById(R.id.username_edit);
        phoneEdit = findViewById(R.id.phone_edit);
        cardCodeEdit = findViewById(R.id.cardcode_edit);
        addressEdit = findViewById(R.id.address_edit);
        photoHintView = findViewById(R.id.photohint_text);
        photoRecyclerView = findViewById(R.id.photo_recyclerview);
        contractSwitchText = findViewById(R.id.elec_text);
        contractSwitchText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        maleLayout.setOnClickListener(this);
        femaleLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
        cardTypeLayout.setOnClickListener(this);
        // The transformation changes only how the number is displayed; getText still returns the
        // typed digits, which is what confirm reads.
        cardCodeEdit.setTransformationMethod(new CardCodeMaskTransformation());
    }

    @Override
    public void initData() {
        titleView.setText("添加承租人");
        Intent intent = getIntent();
        isAll = intent.getBooleanExtra("isall", false);
        // "isidcard" turns on the paper-flow rule that at least one ID photo is needed, checked in
        // onClick.
        isIdCardRequired = intent.getBooleanExtra("isidcard", false);

        if (isAll) {
            // In lease mode the lease must be present, because signType, fillCustomerInfo and the
            // choice of photo grid all read it.
            lease = (LeaseBean) intent.getSerializableExtra("leasebean");

            isGoRelet = intent.getBooleanExtra("gorelet", false);
            if (isGoRelet) {
                // For a renewal the flow comes from "leasepos" rather than the lease's own type; a
                // missing extra gives -1, which takes the paper branch below.
                signType = intent.getIntExtra("leasepos", -1);
            } else {
                signType = lease.getLease_type();
            }

            fillCustomerInfo();
        } else {
            houseImage = intent.getStringExtra("houseimg");
            houseTitle = intent.getStringExtra("housetitle");
            houseSize = intent.getStringExtra("housesize");
            houseLabel = intent.getStringExtra("houselabel");
            housePrice = intent.getStringExtra("houseprice");

            signType = intent.getIntExtra("signtype", -1);
            String orderName = intent.getStringExtra("odername");
            String orderSex = intent.getStringExtra("odersex");
            String orderPhone = intent.getStringExtra("oderphone");
            branchId = intent.getStringExtra("branchid");
            if (orderName != null && !TextUtils.isEmpty(orderName)) {
                nameEdit.setText(orderName);
            }
            phoneEdit.setText(orderPhone);
            // Only "女" switches away from the default; any other or missing value leaves male
            // selected.
            if (orderSex != null && orderSex.equals("女")) {
                sex = "女";
                maleIcon.setImageResource(R.drawable.check_sexnor);
                femaleIcon.setImageResource(R.drawable.check_sexpre);
            }
        }

        isStatus = intent.getBooleanExtra("isstatus", false);
        houseId = intent.getLongExtra("houseid", -1);
        orderId = intent.getLongExtra("orderid", -1);
        // The lists must exist before the grid setup at the end of this method, which binds
        // adapters to them and, for lease photos, fills cardImages.
        selectedMedia = new ArrayList<>();
        cardTypes = new ArrayList<>();
        cardImages = new ArrayList<>();

        // Label order matches the codes readCardType assigns, from 0 for the first label to 3 for
        // the last.
        cardTypes.add("居民身份证");
        cardTypes.add("护照");
        cardTypes.add("台胞证");
        cardTypes.add("港澳通行证");

        // signType 0 is the branch with isElectronicContract and the photo grid; any other value,
        // including -1 from a missing extra, takes the fixed-ID branch.
        if (signType == 0) {

            photoHintView.setVisibility(View.VISIBLE);
            photoRecyclerView.setVisibility(View.VISIBLE);
            isElectronicContract = true;
            leaseOldId = intent.getLongExtra("leaseoldid", -1);
            if (isAll) {
                if (isGoRelet) {
                    // On renewal the phone number is kept as prefilled and cannot be edited.
                    phoneEdit.setEnabled(false);
                } else {
                    // isStatus only changes the switch text here; the switch itself in onClick
                    // works whenever "isall" was set.
                    if (isStatus) {
                        contractSwitchText.setText("切换电子合同");
                    }
                }
            }
        } else {
            isElectronicContract = false;
            // This branch fixes ID type 0 and region "中国" and disables both pickers, so hasRegion
            // is already true and hasCardType is set by readCardType on confirm.
            cardTypeLayout.setEnabled(false);
            cardTypeText.setText("居民身份证");
            cardTypeText.setTextColor(Color.parseColor("#333333"));
            cardType = 0;

            regionLayout.setEnabled(false);
            regionText.setText("中国");
            regionText.setTextColor(Color.parseColor("#333333"));
            hasRegion = true;
            userState = "中国";

            leaseOldId = intent.getLongExtra("leaseoldid", -1);
            if (isAll) {
                if (isGoRelet) {
                    phoneEdit.setEnabled(false);
                } else {
                    if (isStatus) {
                        contractSwitchText.setText("切换纸质合同");
                    }
                }
            } else {
                // Without a lease, the house title prefills the address field.
                addressEdit.setText(houseTitle);
            }
        }

        // Lease photos, if there are any, get the grid that edits server entries; otherwise an
        // empty grid for local picks is used.
        if (isAll) {
            List<LeaseBean.PersonImagesListBean> cardImgs = lease.getPerson_images_list();
            if (cardImgs != null && cardImgs.size() > 0) {
                initPhotoAllGrid();
            } else {
                initPhotoGrid();
            }
        } else {
            initPhotoGrid();
        }
    }

    /**
     * Copies the lease's customer fields into the form. The ID type is shown only as its label,
     * and cardType and hasCardType come from that label later in readCardType. hasRegion is set
     * true even when the region is empty, and userState takes the lease region as it is. Any sex
     * other than "男" shows female.
     */
    private void fillCustomerInfo() {

        nameEdit.setText(lease.getCustoms_name());
        if (lease.getCustoms_sex().equals("男")) {
            sex = "男";
            maleIcon.setImageResource(R.drawable.check_sexpre);
            femaleIcon.setImageResource(R.drawable.check_sexnor);
        } else {
            sex = "女";
            maleIcon.setImageResource(R.drawable.check_sexnor);
            femaleIcon.setImageResource(R.drawable.check_sexpre);
        }
        phoneEdit.setText(lease.getCustoms_phone());
        // A null or -1 code type, or one outside 0 to 3, leaves the label text as laid out.
        if (lease.getCustoms_code_type() != null && lease.getCustoms_code_type()
                != -1) {
            cardTypeText.setTextColor(Color.parseColor("#333333"));
            if (lease.getCustoms_code_type() == 0) {
                cardTypeText.setText("居民身份证");
            } else if (lease.getCustoms_code_type() == 1) {
                cardTypeText.setText("护照");
            } else if (lease.getCustoms_code_type() == 2) {
                cardTypeText.setText("台胞证");
            } else if (lease.getCustoms_code_type() == 3) {
                cardTypeText.setText("港澳通行证");
            }

        }
        cardCodeEdit.setText(lease.getCustoms_code_num());
        hasRegion = true;
        if (!TextUtils.isEmpty(lease.getCustoms_region())) {
            regionText.setTextColor(Color.parseColor("#333333"));
            regionText.setText(lease.getCustoms_region());
        }
        addressEdit.setText(lease.getCustoms_address());

        userState = lease.getCustoms_region();
    }

    @Override
    public void onClick(View v) {
        String name, phone, cardCode, address;
        switch (v.getId()) {
            case R.id.back_linear:
                finish();
                break;
            case R.id.male_linear:
                sex = "男";
                maleIcon.setImageResource(R.drawable.check_sexpre);
                femaleIcon.setImageResource(R.drawable.check_sexnor);
                break;
            case R.id.female_linear:
                sex = "女";
                maleIcon.setImageResource(R.drawable.check_sexnor);
                femaleIcon.setImageResource(R.drawable.check_sexpre);
                break;
            case R.id.confirm_btn:
                name = nameEdit.getText().toString();
                phone = phoneEdit.getText().toString();
                // readCardType must run before the checks, since this is the only place cardType
                // and hasCardType follow the shown label.
                readCardType();
                // Uppercased so that letters in the number, such as a trailing x, are both checked
                // and sent in uppercase.
                cardCode = cardCodeEdit.getText().toString().toUpperCase();
                address = addressEdit.getText().toString();
                // The electronic flow needs only a name and a valid phone; the ID type, number,
                // region and photos may be left empty.
                if (isElectronicContract) {
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                        showToast("有未填信息");
                        return;
                    }
                    if (!AmountValidator.isPhoneNumber(phone)) {
                        showToast("手机号有误");
                        return;
                    }
                    // With lease photos, cardImages already mixes server entries and new picks
                    // from request 9000, so it is sent as it is. Otherwise it is rebuilt from the
                    // crop paths of selectedMedia, so removed picks drop out.
                    if (!isPhotosFromLease) {
                        cardImages.clear();
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            cardImages.add(new PhotoAllBean("", "", selectedMedia.get(i).getCutPath()));
                        }
                    }
                    // SignActivity reports back under request 2000, whose success closes this
                    // screen.
                    Intent intent = new Intent(this, SignActivity.class);
                    intent.putExtra("isall", isAll);
                    if (isAll) {
                        intent.putExtra("leasebean", lease);

                        intent.putExtra("gorelet", isGoRelet);
                        intent.putExtra("leaseoldid", leaseOldId);
                    }
                    intent.putExtra("houseimg", houseImage);
                    intent.putExtra("housetitle", houseTitle);
                    intent.putExtra("housesize", houseSize);
                    intent.putExtra("houselabel", houseLabel);
                    intent.putExtra("houseprice", housePrice);
                    intent.putExtra("houseid", houseId);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("isstatus", isStatus);
                    intent.putExtra("username", name);
                    intent.putExtra("userphone", phone);
                    intent.putExtra("usersex", sex);
                    intent.putExtra("cardtype", cardType);
                    intent.putExtra("cardcode", cardCode);
                    intent.putExtra("userstate", userState);
                    intent.putExtra("useraddress", address);
                    // cardImages is created as an ArrayList, so the cast to Serializable holds for
                    // the extra.
                    intent.putExtra("cardimg", (Serializable) cardImages);
                    startActivityForResult(intent, 2000);
                } else {
                    // The paper flow requires every text field plus a chosen ID type and region; a
                    // label still reading "请选择证件类型" leaves hasCardType false and stops here.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(cardCode) || TextUtils.isEmpty(address)
                            || !hasCardType || !hasRegion) {
                        showToast("有未填信息");
                        return;
                    }
                    if (!AmountValidator.isPhoneNumber(phone)) {
                        showToast("手机号有误");
                        return;
                    }
                    if (!isPhotosFromLease) {
                        cardImages.clear();
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            cardImages.add(new PhotoAllBean("", "", selectedMedia.get(i).getCutPath()));
                        }
                    }
                    try {
                        // The code is checked as a resident ID number when cardType is 0. A
                        // ParseException is only logged, and the user stays on the form with no
                        // message.
                        if (cardType == 0 && !IdCardValidator.isValid(cardCode)) {
                            showToast("请检查身份证是否有误");
                            return;
                        }
                        // The photo rule applies only when MyApplition.userBean is non-null and
                        // "isidcard" was true; for example, with no photos picked, confirm stops
                        // here with a toast.
                        if (MyApplition.userBean != null) {
                            if (isIdCardRequired) {
                                if (cardImages.size() == 0) {
                                    showToast("请选择证件照");
                                    return;
                                }
                            }
                        }
                        startSignActivity(name, phone, cardCode, address);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.cardtype_rel:
                // The picker writes the chosen label into cardTypeText; that label becomes a code
                // only on the next confirm, through readCardType.
                AmountValidator.showPicker(cardTypeText, "证件类型", cardTypes, this,defaultText);
                break;
            case R.id.region_rel://选择国家地区
                Intent i=new Intent(this,StateListActivity.class);
                // The chosen name comes back under request 200 in the "data_return" extra.
                startActivityForResult(i, 200);
                break;

            case R.id.elec_text:
                // The switch acts only in lease mode and toggles between the two flows. Going
                // electronic enables both pickers again but keeps the current labels. Going paper
                // resets them to resident ID and China, the same fixed values initData uses.
                if (isAll) {
                    if (!isElectronicContract) {
                        contractSwitchText.setText("切换电子合同");
                        isElectronicContract = true;
                        photoHintView.setVisibility(View.VISIBLE);
                        photoRecyclerView.setVisibility(View.VISIBLE);
                        cardTypeLayout.setEnabled(true);
                        regionLayout.setEnabled(true);


                    } else {
                        contractSwitchText.setText("切换纸质合同");
                        isElectronicContract = false;
                        photoHintView.setVisibility(View.GONE);
                        cardTypeLayout.setEnabled(false);
                        cardTypeText.setText("居民身份证");
                        cardType = 0;

                        regionLayout.setEnabled(false);
                        regionText.setText("中国");
                        hasRegion = true;
                        userState = "中国";

                        cardTypeText.setTextColor(Color.parseColor("#333333"));
                        regionText.setTextColor(Color.parseColor("#333333"));
                    }
                }
                break;
        }
    }

    /**
     * Maps the shown ID type label back to its code; for example, "护照" gives cardType 1 and
     * hasCardType true. Any other text leaves both fields unchanged, so a lease with no usable
     * code type keeps cardType -1 and hasCardType false.
     */
    private void readCardType() {
        String cardText = cardTypeText.getText().toString();
        if (cardText.equals("请选择证件类型")) {
            hasCardType = false;
        } else if (cardText.equals("居民身份证")) {
            hasCardType = true;
            cardType = 0;
        } else if (cardText.equals("护照")) {
            hasCardType = true;
            cardType = 1;
        } else if (cardText.equals("台胞证")) {
            hasCardType = true;
            cardType = 2;
        } else if (cardText.equals("港澳通行证")) {
            hasCardType = true;
            cardType = 3;
        }
    }

    /**
     * Sends the same extras as the SignActivity launch in onClick plus "branchid", which is only
     * read from the Intent outside lease mode; the result comes back under request 2000.
     */
    private void startSignActivity(String name, String phone, String cardCode, String address) {
        Intent intent = new Intent(AddClientActivity.this, ElectrSignActivity.class);
        intent.putExtra("isall", isAll);
        if (isAll) {
            intent.putExtra("leasebean", lease);

            intent.putExtra("gorelet", isGoRelet);
            intent.putExtra("leaseoldid", leaseOldId);
        }
        intent.putExtra("houseimg", houseImage);
        intent.putExtra("housetitle", houseTitle);
        intent.putExtra("housesize", houseSize);
        intent.putExtra("houselabel", houseLabel);
        intent.putExtra("houseprice", housePrice);
        intent.putExtra("houseid", houseId);
        intent.putExtra("orderid", orderId);
        intent.putExtra("isstatus", isStatus);
        intent.putExtra("username", name);
        intent.putExtra("userphone", phone);
        intent.putExtra("usersex", sex);
        intent.putExtra("cardtype", cardType);
        intent.putExtra("cardcode", cardCode);
        intent.putExtra("userstate", userState);
        intent.putExtra("useraddress", address);
        intent.putExtra("cardimg", (Serializable) cardImages);
        intent.putExtra("branchid", branchId);
        startActivityForResult(intent, 2000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every case below runs only for RESULT_OK with a non-null data Intent, so a cancelled
        // picker, region screen or signing screen changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 9000://修改时多选照片
                    if (resultCode == RESULT_OK) {
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                        selectedMedia.clear();
                        selectedMedia.addAll(result);
                        // Local picks are replaced: entries with a non-empty local path are
                        // removed, server entries are kept, and the new compressed paths are
                        // added. For example, 2 server photos plus 1 old pick, followed by a
                        // result of 3 picks (preselection included), leaves 2 + 3 = 5 entries.
                        Iterator<PhotoAllBean> itor = cardImages.iterator();
                        while (itor.hasNext()) {
                            String imgpath = itor.next().getImgpath();
                            if (!TextUtils.isEmpty(imgpath)) {
                                itor.remove();
                            }
                        }
                        for (int j = 0; j < result.size(); j++) {
                            cardImages.add(new PhotoAllBean("", "", result.get(j).getCompressPath()));
                        }
                        photoAllAdapter.notifyDataSetChanged();
                    }
                    break;
                case 188:
                    // selectedMedia is refilled in place rather than replaced, because it is the
                    // list given to PhotoAdapter and used as the picker's preselection.
                    selectedMedia.clear();
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    selectedMedia.addAll(result);
                    photoAdapter.notifyDataSetChanged();
                    break;
                case 200:
                    if (resultCode == RESULT_OK) {
                        hasRegion = true;
                        // The region returned by StateListActivity becomes both userState and the
                        // shown label.
                        userState = data.getStringExtra("data_return");
                        regionText.setTextColor(Color.parseColor("#333333"));
                        regionText.setText(userState);
                    }
                    break;
                case 2000:
                    if (resultCode == RESULT_OK) {
                        // Passes success up to this screen's caller and closes the form.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * selectionMedia preselects the current local picks, which is why each result replaces
     * selectedMedia. Crops are fixed at 5:3, and camera, cropped and compressed files go to
     * FileUtils.getImageDir().
     */
    private void openPictureSelector(int code, int max, int type) {
        PictureSelector.create(AddClientActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数
                .maxSelectNum(max)// 最大图片选择数量
                .selectionMode(type)// 单选 or 多选
                .isSingleDirectReturn(true)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)
                .setOutputCameraPath(FileUtils.getImageDir())//自定义拍照保存路径
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressSavePath(FileUtils.getImageDir())
                .selectionMedia(selectedMedia)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .withAspectRatio(5, 3)
                .showCropGrid(true)
                .forResult(code);//结果回调onActivityResult code
    }

    /**
     * Sets up the grid for local picks. It allows up to 9 images through request 188, deletion by
     * position, and a full-screen view of selectedMedia on tap. The grid has 3 columns with
     * spacing 20, and the overridden layout manager never scrolls vertically.
     */
    private void initPhotoGrid() {
        isPhotosFromLease = false;
        photoAdapter = new PhotoAdapter(this, selectedMedia);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        photoRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        photoRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                openPicker(AddClientActivity.this, 188, 9, PictureConfig.MULTIPLE);
            }

            @Override
            public void onDeleteClick(int position) {
                selectedMedia.remove(position);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(AddClientActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片新增");
                intent.putExtra("images", (Serializable) selectedMedia);
                intent.putExtra("position", position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Seeds the grid with the lease's photos as PhotoAllBean entries: the id as text, the file url
     * and an empty local path. Photos added through request 9000 are appended to the same
     * cardImages list.
     */
    private void initPhotoAllGrid() {
        isPhotosFromLease = true;
        List<LeaseBean.PersonImagesListBean> cardImgs = lease.getPerson_images_list();
        for (int i = 0; i < cardImgs.size(); i++) {
            cardImages.add(new PhotoAllBean("" + cardImgs.get(i).getId(), cardImgs.get(i).getFile_url(), ""));
        }
        photoAllAdapter = new PhotoAllAdapter(this, cardImages);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        photoRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        photoRecyclerView.setAdapter(photoAllAdapter);
        photoAllAdapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                openPicker(AddClientActivity.this, 9000, 9, PictureConfig.MULTIPLE);
            }

            @Override
            public void onDeleteClick(int position) {
                // A deleted local pick is also dropped from selectedMedia by its compressed path,
                // so the picker stops preselecting it; server photos have an empty local path.
                for (int i = 0; i < selectedMedia.size(); i++) {
                    if (selectedMedia.get(i).getCompressPath().equals(cardImages.get(position).getImgpath())) {
                        selectedMedia.remove(i);
                    }
                }
                cardImages.remove(position);
                photoAllAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(AddClientActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片预览");
                intent.putExtra("images", (Serializable) cardImages);
                intent.putExtra("position", position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Static helpers that let other classes open the picker or reach this screen's photo lists and
     * adapters; each returns the field itself.
     */
    public static void openPicker(AddClientActivity addClientActivity, int i, int i1, int type) {
        addClientActivity.openPictureSelector(i, i1, type);
    }

    public static List getSelectedMedia(AddClientActivity addClientActivity) {
        return addClientActivity.selectedMedia;
    }

    public static PhotoAdapter getPhotoAdapter(AddClientActivity addClientActivity) {
        return addClientActivity.photoAdapter;
    }

    public static List getCardImages(AddClientActivity addClientActivity) {
        return addClientActivity.cardImages;
    }

    public static PhotoAllAdapter getPhotoAllAdapter(AddClientActivity addClientActivity) {
        return addClientActivity.photoAllAdapter;
    }
}
