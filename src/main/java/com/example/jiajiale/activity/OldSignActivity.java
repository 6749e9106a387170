/*
 * Shows the house summary and hosts SignSixFragment, whose save and submit callbacks both go
 * through uploadPhotos. That method uploads each person's new photos one at a time and joins the
 * ids per person. It keeps the resulting list in personImages, then send serialises owners, buyers
 * and fees to JSON and either fetches a preview URL or saves the contract. The upload walk keeps
 * its cursor in fields so that each upload callback can resume the loop where it paused. Once
 * personImages is set, every later preview or submit reuses it and uploads nothing.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.OldHouseBean;
import com.example.jiajiale.bean.OldMessBean;
import com.example.jiajiale.bean.OldSignBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.fragment.SignSixFragment;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.common.core.dialog.LoadingDialog;
import app.upload.BitmapUtils;

/**
 * Last step of the second-hand sale contract, after OldSignCqActivity (owners, "cquser") and
 * OldSignGmActivity (buyers, "buyuser"): the service fees (SignSixFragment), a preview of the
 * contract (OldSingLookActivity) and the submit, new (addLease) or, with "isupdata" and
 * "signdata", an edit of the lease homedata.leaseid. Success returns RESULT_OK.
 */
public class OldSignActivity extends BaseActivity {

    /** Asks the fees part to check its fields and hand them on for submitting. */
    public interface SubmitListener {
        void onSubmit();
    }

    /**
     * Until something registers here, the submit button does nothing.
     */
    private SubmitListener submitListener;
    /**
     * Owners come before buyers in every combined list, so buyer i's photo ids sit at
     * owners.size() + i.
     */
    private List<OldSignBean.OwnerBean> owners;
    private List<OldSignBean.OwnerBean> buyers;
    private OldHouseBean homeData;
    private boolean isUpdate;
    // Photo ids per person (owners first, then buyers), filled once by uploadPhotos.
    private List<String> personImages;
    /**
     * Owners followed by buyers, walked person by person during uploads.
     */
    private List<OldSignBean.OwnerBean> people;
    /**
     * One comma-joined id string per finished person, in the order of people.
     */
    private List<String> uploadIds;
    /**
     * Index into people of the person being uploaded.
     */
    private int uploadPerson;
    /**
     * Index into the current person's photo list.
     */
    private int uploadPhoto;
    /**
     * Ids gathered so far for the current person.
     */
    private String personIds;
    /**
     * Created on first use and reused by every later save or submit.
     */
    private LoadingDialog dialog;

    public void setSubmitListener(SubmitListener listener) {
        submitListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_sign;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("合同信息");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.oldsign_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitListener != null) {
                    submitListener.onSubmit();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The intent carries the owner and buyer lists as serialized extras, cast back unchecked.
        owners = (List<OldSignBean.OwnerBean>) getIntent().getSerializableExtra("cquser");
        buyers = (List<OldSignBean.OwnerBean>) getIntent().getSerializableExtra("buyuser");
        homeData = (OldHouseBean) getIntent().getSerializableExtra("homedata");
        isUpdate = getIntent().getBooleanExtra("isupdata", false);
        ((TextView) findViewById(R.id.oldsign_house)).setText(homeData.getHouse_info_all() + "\n"
                + homeData.getBuilt_up() + "㎡  " + homeData.getIn_floor() + "/" + homeData.getMax_floor() + "层  "
                + homeData.getUsage());
        OldSignBean.TabBean.SixBean six = null;
        // When editing, the saved fee tab is handed to the fragment, or null when the stored
        // contract has no tab.
        if (isUpdate) {
            OldMessBean signData = (OldMessBean) getIntent().getSerializableExtra("signdata");
            OldSignBean.TabBean tab = signData.getSign_info().getTab();
            six = tab == null ? null : tab.getSix();
        }
        SignSixFragment fragment = new SignSixFragment(isUpdate, six);
        fragment.setSignSixListener(new SignSixFragment.SignSixListener() {
            @Override
            public void onSave(OldSignBean.TabBean.SixBean gg) {
                // Save leads to a preview; submit leads to saving the contract.
                uploadPhotos(gg, false);
            }

            @Override
            public void onSubmit(OldSignBean.TabBean.SixBean gg) {
                uploadPhotos(gg, true);
            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.oldsign_frame, fragment).commit();
    }

    /** Uploads the picked photos of every person one after another, then previews or submits. */
    private void uploadPhotos(OldSignBean.TabBean.SixBean six, boolean submit) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, "提交中...");
        }
        dialog.show();
        // With ids already gathered the dialog stays up and send runs at once.
        if (personImages != null) {
            send(six, submit);
            return;
        }
        // The cursor is reset on each fresh walk, so a walk stopped by an upload error starts over
        // on the next save or submit.
        people = new ArrayList<>(owners);
        people.addAll(buyers);
        uploadIds = new ArrayList<>();
        uploadPerson = 0;
        uploadPhoto = 0;
        personIds = "";
        uploadNext(six, submit);
    }

    // A photo with no local path is on the server already: its id (code) is kept.
    private void uploadNext(final OldSignBean.TabBean.SixBean six, final boolean submit) {
        // A person with no photo list, or with all photos handled, gets their joined string
        // appended (possibly ""), and the cursor moves to the next person's first photo.
        while (uploadPerson < people.size()) {
            List<PhotoAllBean> photos = people.get(uploadPerson).getImglist();
            if (photos == null || uploadPhoto >= photos.size()) {
                uploadIds.add(personIds);
                personIds = "";
                uploadPerson++;
                uploadPhoto = 0;
                continue;
            }
            PhotoAllBean item = photos.get(uploadPhoto);
            if (TextUtils.isEmpty(item.getImgpath())) {
                addPhotoId(item.getCode());
                // addPhotoId has advanced uploadPhoto, so continue moves on to the next photo.
                continue;
            }
            String path = item.getImgpath();
            // A content URI is turned into a file path before the upload.
            if (path.contains("content://")) {
                path = BitmapUtils.getFilePathByUri(Uri.parse(path), this);
            }
            // The upload runs asynchronously, so the loop returns and the callback resumes it at
            // the next photo. For an owner with a kept code 7 and one local photo, and a buyer
            // with none, the result is ["7,<new id>", ""].
            ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
                @Override
                public void onSuccess(ImageBean data) {
                    addPhotoId(String.valueOf(data.id));
                    uploadNext(six, submit);
                }

                @Override
                public void onError(Throwable e, String msg) {
                    // An error stops the walk, leaving personImages null, so nothing is sent.
                    dialog.dismiss();
                    showToast(msg);
                }
            });
            return;
        }
        // Reached only when every person is done, and then the list becomes the cached per-person
        // ids.
        personImages = uploadIds;
        send(six, submit);
    }

    private void addPhotoId(String id) {
        // Starting from "", ids 7 then 31 build "7" and then "7,31".
        personIds = personIds.isEmpty() ? id : personIds + "," + id;
        uploadPhoto++;
    }

    /**
     * Copies each person with their joined photo ids; offset is where the list's first person sits
     * in personImages, so with 2 owners the first buyer reads index 2.
     */
    private List<OldSignBean.OwnerBean> withImages(List<OldSignBean.OwnerBean> list, int offset) {
        List<OldSignBean.OwnerBean> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OldSignBean.OwnerBean p = list.get(i);
            result.add(new OldSignBean.OwnerBean(p.getName(), p.getSex(), p.getPhone(), p.getCode(), p.getAddr(),
                    personImages.get(offset + i), null));
        }
        return result;
    }

    private void send(OldSignBean.TabBean.SixBean six, boolean submit) {
        // Owners, buyers and the fee tab are sent together as one JSON text.
        String signInfo = new Gson().toJson(new OldSignBean(withImages(owners, 0),
                withImages(buyers, owners.size()), new OldSignBean.TabBean(six)));
        if (!submit) {
            ApiRequests.previewOldLease(this, new ActivityApiCallback<String>(this) {
                @Override
                public void onSuccess(String url) {
                    dialog.dismiss();
                    Intent intent = new Intent(OldSignActivity.this, OldSingLookActivity.class);
                    // The preview screen opens with "islook" false and the returned URL.
                    intent.putExtra("islook", false);
                    intent.putExtra("oldsignurl", url);
                    startActivity(intent);
                }

                @Override
                public void onError(Throwable e, String msg) {
                    dialog.dismiss();
                    showToast(msg);
                }
            }, signInfo, homeData.getId());
            return;
        }
        ApiCallback<Object> callback = new ActivityApiCallback<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                dialog.dismiss();
                showToast("提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onError(Throwable e, String msg) {
                dialog.dismiss();
                showToast(msg);
            }
        };
        if (isUpdate) {
            // An edit also sends the lease id of the house data; a new contract sends only the
            // house and order ids.
            ApiRequests.editOldLease(this, callback, signInfo, homeData.getId(), homeData.getOrderid(), homeData.getLeaseid());
        } else {
            ApiRequests.addOldLease(this, callback, signInfo, homeData.getId(), homeData.getOrderid());
        }
    }
}
