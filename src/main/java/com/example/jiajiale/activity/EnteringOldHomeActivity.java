/*
 * Collects a second-hand house's details from the form, checks them, then uploads photos one at a
 * time before sending one add request. submit validates the required fields, the estate, the usage
 * and the direction. It then builds three photo lists: the owner's papers and property papers from
 * the passed owner, plus the house photos picked here. uploadNext walks those lists with the
 * cursor fields uploadList and uploadIndex, re-entering itself from each upload callback, and
 * joins each list's ids into one comma-separated string in uploadIds. Once every list is done,
 * addHouse sends the owner fields, the three id strings and the form values.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.PhotoAllAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.bean.PoltNameBean;
import com.example.jiajiale.dialog.SerchManageFragment;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.common.core.dialog.LoadingDialog;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import app.upload.FileUtils;

/**
 * New second-hand listing, second step: the owner comes from OldHomeAddFdMessActivity ("usermess"),
 * this screen takes the house (estate found by name in the current city, numbers, rooms, floors,
 * area, elevator, usage, direction, prices, photos, maintainer). Every picked photo is uploaded,
 * then the listing is added; success returns RESULT_OK.
 */
public class EnteringOldHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Choices for the usage picker; the chosen text is sent as is, and submit refuses the form
     * while the usage view still reads 请选择.
     */
    private static final List<String> USAGES = Arrays.asList("住宅", "商住", "商铺", "写字楼", "别墅");

    /**
     * Owner passed from the previous screen; submit and addHouse read its paper photos and fields.
     */
    private FdUserBean user;
    /**
     * Result of the last estate search; estateId maps the picked name back to an id through it, so
     * a new search replaces the candidates.
     */
    private List<PoltNameBean> estates = new ArrayList<>();
    /**
     * Stays empty until a maintainer is picked in the search dialog, and is sent empty in that
     * case.
     */
    private String maintainerId = "";
    /**
     * 1 means an elevator, 0 none; it starts at 0 until a choice is clicked.
     */
    private int elevator = 0;
    private List<PhotoAllBean> photos = new ArrayList<>();
    /**
     * Current picker selection, handed back to the picker so it opens with these ticked;
     * onDeleteClick keeps it in step with photos.
     */
    private List<LocalMedia> selected = new ArrayList<>();
    private PhotoAllAdapter adapter;
    /**
     * Created on the first submit and reused by later ones.
     */
    private LoadingDialog dialog;
    // Upload state: the three photo lists (owner papers, property papers, house) and their ids.
    private List<List<PhotoAllBean>> uploadLists;
    /**
     * One comma-joined id string per upload list, in list order: index 0 holds the owner papers, 1
     * the property papers and 2 the house photos, as addHouse reads them.
     */
    private List<String> uploadIds;
    /**
     * Index of the list now being uploaded.
     */
    private int uploadList;
    /**
     * Index of the next photo within that list.
     */
    private int uploadIndex;
    /**
     * Ids gathered so far for the current list.
     */
    private String listIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_entering_old_home;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("房源信息");
        // Every one of these views routes to onClick, which dispatches on the view id.
        int[] ids = {R.id.back, R.id.entering_estate_serch, R.id.entering_elevator_yes, R.id.entering_elevator_no,
                R.id.entering_usagelayout, R.id.entering_directionlayout, R.id.entering_manlayout, R.id.entering_push};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        adapter = new PhotoAllAdapter(this, photos);
        RecyclerView rv = findViewById(R.id.entering_rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        rv.setAdapter(adapter);
        adapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Opens the gallery for up to 9 images, with the camera allowed and compressed
                // copies saved to the app image dir; the result comes back to onActivityResult as
                // request 1000.
                PictureSelector.create(EnteringOldHomeActivity.this)
                        .openGallery(PictureConfig.TYPE_IMAGE)
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .setOutputCameraPath(FileUtils.getImageDir())
                        .compress(true)
                        .selectionMedia(selected)
                        .compressSavePath(FileUtils.getImageDir())
                        .forResult(1000);
            }

            @Override
            public void onDeleteClick(int position) {
                // Drops the matching selection, found by compressed path with the first match
                // only, so reopening the picker does not re-tick a deleted photo.
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.get(i).getCompressPath().equals(photos.get(position).getImgpath())) {
                        selected.remove(i);
                        break;
                    }
                }
                // The photo is removed only after the lookup above, because that lookup reads
                // photos.get(position).
                photos.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(EnteringOldHomeActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片预览");
                intent.putExtra("images", (Serializable) photos);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        user = (FdUserBean) getIntent().getSerializableExtra("usermess");
    }

    /**
     * Trimmed text of any TextView, EditText included; picker target views are read the same way,
     * so a placeholder counts as content.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.entering_estate_serch) {
            searchEstates();
        } else if (id == R.id.entering_elevator_yes || id == R.id.entering_elevator_no) {
            // Yes and no share one branch: the clicked id sets elevator, and the two check icons
            // are always drawn opposite to each other.
            elevator = id == R.id.entering_elevator_yes ? 1 : 0;
            ((ImageView) findViewById(R.id.entering_elevator_yesimg)).setImageResource(elevator == 1 ? R.drawable.check_true : R.drawable.check_false);
            ((ImageView) findViewById(R.id.entering_elevator_noimg)).setImageResource(elevator == 1 ? R.drawable.check_false : R.drawable.check_true);
        } else if (id == R.id.entering_usagelayout) {
            // The picked entry is written into the target view, and submit later reads that text
            // back.
            AmountValidator.showPicker(findViewById(R.id.entering_usage), "用途", USAGES, this, "");
        } else if (id == R.id.entering_directionlayout) {
            AmountValidator.showPicker(findViewById(R.id.entering_direction), "朝向", directions(), this, "");
        } else if (id == R.id.entering_manlayout) {
            // The dialog reports a taker id, which is stored for addHouse; the label only shows
            // that someone was picked, and group picks are ignored.
            SerchManageFragment fragment = new SerchManageFragment("修改管家", false, "", false);
            fragment.show(getSupportFragmentManager(), "df");
            fragment.setResultListener(new SerchManageFragment.OnSearchResultListener() {
                @Override
                public void onTakerSelected(String takerId) {
                    maintainerId = takerId;
                    ((TextView) findViewById(R.id.entering_man)).setText("已选择");
                }

                @Override
                public void onGroupSelected(int groupId, String groupBid) {
                }
            });
        } else if (id == R.id.entering_push) {
            submit();
        }
    }

    /** Estates of the current city whose name holds the typed text; the picked one fills entering_estate. */
    private void searchEstates() {
        // A name is needed first; an empty field shows a toast and sends no request.
        String name = text(R.id.entering_estate_edit);
        if (TextUtils.isEmpty(name)) {
            showToast("请输入小区名称");
            return;
        }
        ApiRequests.listOldHouseDistricts(this, new ActivityApiCallback<List<PoltNameBean>>(this) {
            @Override
            public void onSuccess(List<PoltNameBean> data) {
                // A null response is treated as no results, so estates never becomes null.
                estates = data == null ? new ArrayList<PoltNameBean>() : data;
                if (estates.isEmpty()) {
                    showToast("未找到该小区");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (PoltNameBean bean : estates) {
                    names.add(bean.getName());
                }
                AmountValidator.showPicker(findViewById(R.id.entering_estate), "小区", names, EnteringOldHomeActivity.this, "");
            }

            @Override
            public void onError(Throwable e, String msg) {
                showToast(msg);
            }
        }, MyApplition.cityData.getCityid(), name);
    }

    /** The directions by their number, as AmountValidator names them. */
    private static List<String> directions() {
        List<String> directions = new ArrayList<>();
        // Asks for names from 0 upwards and stops at the first empty one, so each list index
        // equals its direction number. For example, if names exist for 0 to 7, the list has 8
        // entries and the name at index 3 maps back to 3.
        for (int i = 0; !AmountValidator.directionName(i).isEmpty(); i++) {
            directions.add(AmountValidator.directionName(i));
        }
        return directions;
    }

    /**
     * Id of the first estate whose name equals the picked text; null when nothing has been picked
     * or the picked name is not in the latest search result.
     */
    private String estateId() {
        String chosen = text(R.id.entering_estate);
        for (PoltNameBean bean : estates) {
            if (chosen.equals(bean.getName())) {
                return bean.getId();
            }
        }
        return null;
    }

    private void submit() {
        // These are only checked for presence here; addHouse parses the room and floor counts as
        // integers.
        int[] required = {R.id.entering_building, R.id.entering_unit, R.id.entering_number, R.id.entering_bedroom,
                R.id.entering_living, R.id.entering_toilet, R.id.entering_maxfloor, R.id.entering_infloor,
                R.id.entering_area, R.id.entering_price, R.id.entering_totalprice};
        for (int id : required) {
            if (TextUtils.isEmpty(text(id))) {
                showToast("必填信息不完整");
                return;
            }
        }
        // The estate must resolve to an id, the usage must be off its 请选择 placeholder, and the
        // direction must be one of directions().
        if (estateId() == null || text(R.id.entering_usage).equals("请选择") || directions().indexOf(text(R.id.entering_direction)) < 0) {
            showToast("必填信息不完整");
            return;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(this, "提交中...");
        }
        dialog.show();
        // Upload state is reset on each submit, so a new attempt after a failed upload starts
        // again from the first photo of the first list.
        uploadLists = new ArrayList<>();
        // The order matters: addHouse reads uploadIds 0, 1 and 2 as the owner papers, property
        // papers and house photos.
        uploadLists.add(user.getPeopleimg());
        uploadLists.add(user.getCqlistimg());
        uploadLists.add(photos);
        uploadIds = new ArrayList<>();
        uploadList = 0;
        uploadIndex = 0;
        listIds = "";
        uploadNext();
    }

    // One upload at a time; a photo with no local path is on the server already and keeps its id.
    private void uploadNext() {
        // The loop closes finished lists and skips photos that need no upload without waiting,
        // then returns after starting one upload, whose callback re-enters. For example, lists of
        // sizes 0, 2 and 1 give uploadIds "", "a,b" and "c".
        while (uploadList < uploadLists.size()) {
            List<PhotoAllBean> list = uploadLists.get(uploadList);
            // A null or used-up list closes its id string, which is empty if it had no photos, and
            // moves to the next list.
            if (list == null || uploadIndex >= list.size()) {
                uploadIds.add(listIds);
                listIds = "";
                uploadList++;
                uploadIndex = 0;
                continue;
            }
            PhotoAllBean item = list.get(uploadIndex);
            // addId also advances uploadIndex, which is what lets continue move on without a
            // request.
            if (TextUtils.isEmpty(item.getImgpath())) {
                addId(item.getCode());
                continue;
            }
            String path = item.getImgpath();
            if (path.contains("content://")) {
                path = BitmapUtils.getFilePathByUri(Uri.parse(path), this);
            }
            ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
                @Override
                public void onSuccess(ImageBean data) {
                    // Records the server id, then re-enters to pick up the next photo.
                    addId(String.valueOf(data.id));
                    uploadNext();
                }

                @Override
                public void onError(Throwable e, String msg) {
                    // A failure ends the chain here, with no further uploads and no add request;
                    // the next submit resets the cursors.
                    dialog.dismiss();
                    showToast(msg);
                }
            });
            // Only one upload request is running at a time.
            return;
        }
        // Reached only after all three lists are closed, so uploadIds has three entries.
        addHouse();
    }

    /**
     * Adds a comma before every id but the first, then moves to the next photo; for example, "12"
     * followed by "34" gives "12,34".
     */
    private void addId(String id) {
        listIds = listIds.isEmpty() ? id : listIds + "," + id;
        uploadIndex++;
    }

    private void addHouse() {
        // The direction is sent as its index in directions(), which submit made sure is not -1.
        int direction = directions().indexOf(text(R.id.entering_direction));
        ApiRequests.addOldHouse(this, new ActivityApiCallback<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                dialog.dismiss();
                showToast("添加成功");
                // RESULT_OK tells the calling screen that the listing was added.
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onError(Throwable e, String msg) {
                dialog.dismiss();
                showToast(msg);
            }
        }, user.getUsername(), user.getSex(), user.getPhone(), user.getCqtype(), user.getPapertype(),
                user.getPapercode(), user.getState(), user.getAddress(), uploadIds.get(0), uploadIds.get(1),
                user.getRemark(), estateId(), text(R.id.entering_building), text(R.id.entering_unit),
                text(R.id.entering_number), Integer.parseInt(text(R.id.entering_bedroom)),
                Integer.parseInt(text(R.id.entering_living)), Integer.parseInt(text(R.id.entering_toilet)),
                Integer.parseInt(text(R.id.entering_maxfloor)), Integer.parseInt(text(R.id.entering_infloor)),
                text(R.id.entering_area), elevator, "", text(R.id.entering_usage), text(R.id.entering_price),
                text(R.id.entering_totalprice), direction, uploadIds.get(2), "", "", text(R.id.entering_desc),
                text(R.id.entering_remarks), maintainerId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery request 1000 with data is handled; a cancel leaves the photos unchanged.
        if (resultCode == RESULT_OK && data != null && requestCode == 1000) {
            // Both lists are rebuilt from the returned selection rather than added to.
            selected.clear();
            selected.addAll(PictureSelector.obtainMultipleResult(data));
            photos.clear();
            for (LocalMedia media : selected) {
                // Each picked image becomes a grid item holding its compressed path, which
                // uploadNext uploads and onDeleteClick matches on.
                photos.add(new PhotoAllBean("", "", media.getCompressPath()));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
