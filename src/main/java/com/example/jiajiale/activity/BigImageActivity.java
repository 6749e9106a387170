/*
 * Displays a full-screen, swipeable gallery of photos passed in through the launching Intent, and
 * lets the user save the photo on screen. initData reads the "leasename" extra to decide which
 * kind of list the "images" extra holds, copies any remote URLs into imageUrls, and sets
 * imageCount. PhotoPagerAdapter then uses the same type string to load each page from its matching
 * source list. The page listener keeps currentPosition in step with the pager, and the save button
 * uses that position to pick a URL from imageUrls.
 */
package com.example.jiajiale.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import app.upload.ImageSaver;
import app.upload.AmountValidator;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BillDetailBean;
import com.example.jiajiale.bean.CleanDetailBean;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.LandHouseBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.LookLogBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.bean.UserRecomBean;
import com.example.jiajiale.bean.WxDetaiBean;
import com.luck.picture.lib.entity.LocalMedia;

import uk.co.senab.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class BigImageActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView counterView;
    /**
     * Read from the "position" extra; it defaults to 0 when the caller passes none.
     */
    private int startPosition; // 第一次显示的位置
    /**
     * Save button; whether it is shown depends on type and, for previews, on the photo on screen.
     */
    private ImageView catchView;

    /**
     * Key that picks both the source list in initData and the loading branch in the adapter, so
     * the two chains must list the same cases.
     */
    private String type;
    private List<LocalMedia> newMedia;//照片添加，即选择的图片
    private List<PhotoAllBean> photoAllList;//照片预览，即所有的图片
    /**
     * Filled in page order for URL-based sources, so index i is the URL of page i; it stays empty
     * for the local-only types "照片新增" and "认证本地信息".
     */
    private List<String> imageUrls;//网络图片
    private List<LeaseBean.VouchersListBean> vouchersList;
    private List<LeaseBean.LeaseImagesListBean> leaseImages;
    private List<LeaseBean.PersonImagesListBean> personImages;
    private List<BillDetailBean.HouseFile_> billFiles;

    private List<ClientBean.VouchersListBean> clientVouchers;

    private String licenseUrl;

    private List<String> houseSourceUrls;

    private List<String> authUrls;

    private List<LandHouseBean.CertificateImagesBean> certificateImages;
    private List<LandHouseBean.ContractImagesBean> contractImages;

    private List<LookLogBean.MetaImgBean> metaImages;

    private List<UserRecomBean.FilesListBean> recomImages;
    private List<WxDetaiBean.ImageFilesBean> maintainImages;
    private List<CleanDetailBean.ImageFilesBean> cleanImages;

    private List<Bitmap> bitmaps;
    /**
     * Page count returned by the adapter and shown after the slash in the counter; it stays 0 when
     * type matches no branch, which leaves the pager empty.
     */
    private int imageCount;
    /**
     * Index of the page now on screen, updated by onPageSelected and read by the save click.
     */
    private int currentPosition = 0; // 当前位置

    @Override
    public void initView() {
        // 设置窗口布局，宽高均为MATCH_PARENT
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Applies the style's enter and exit animations to this window.
        getWindow().setWindowAnimations(R.style.photo_detail_dialog_style);
        counterView = (TextView) findViewById(R.id.counter_view);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        catchView = (ImageView) findViewById(R.id.photo_catch);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initData() {
        // Created before the branches so that types which add no URLs still leave an empty list
        // rather than null.
        imageUrls = new ArrayList<>();
        // Each branch below casts the "images" extra to the list type that the caller for that key
        // sent, and most also copy each item's file URL into imageUrls.
        type = getIntent().getStringExtra("leasename");
        if (type.equals("照片预览")) {
            photoAllList = (List<PhotoAllBean>) getIntent().getSerializableExtra("images");
            imageCount = photoAllList.size();
            for (int i = 0; i < photoAllList.size(); i++) {
                imageUrls.add(photoAllList.get(i).getImgurl());
            }
        } else if (type.equals("照片新增")) {
            // Local picks are not copied to imageUrls, since they are shown from their compressed
            // file paths.
            newMedia = (List<LocalMedia>) getIntent().getSerializableExtra("images");
            imageCount = newMedia.size();
        } else if (type.equals("照片凭证")) {
            vouchersList = (List<LeaseBean.VouchersListBean>) getIntent().getSerializableExtra("images");
            imageCount = vouchersList.size();
            for (int i = 0; i < vouchersList.size(); i++) {
                imageUrls.add(vouchersList.get(i).getFile_url());
            }
        }else if (type.equals("合同照片")) {
            leaseImages = (List<LeaseBean.LeaseImagesListBean>) getIntent().getSerializableExtra("images");
            imageCount = leaseImages.size();
            for (int i = 0; i < leaseImages.size(); i++) {
                imageUrls.add(leaseImages.get(i).getFile_url());
            }
        } else if (type.equals("证件照片")) {
            personImages = (List<LeaseBean.PersonImagesListBean>) getIntent().getSerializableExtra("images");
            imageCount = personImages.size();
            for (int i = 0; i < personImages.size(); i++) {
                imageUrls.add(personImages.get(i).getFile_url());
            }
        }  else if (type.equals("营业执照")) {
            // This type carries a single URL string instead of a list, so the count is fixed at 1.
            licenseUrl = getIntent().getStringExtra("images");
            imageCount = 1;
            imageUrls.add(licenseUrl);
        } else if (type.equals("定金凭证")) {
            // Unlike the other list types, this one arrives as a Parcelable ArrayList, so the
            // caller must use putParcelableArrayListExtra.
            clientVouchers = getIntent().getParcelableArrayListExtra("images");
            imageCount = clientVouchers.size();
            for (int i = 0; i < clientVouchers.size(); i++) {
                imageUrls.add(clientVouchers.get(i).getFile_url());
            }
        } else if (type.equals("账单凭证")) {
            billFiles = (List<BillDetailBean.HouseFile_>) getIntent().getSerializableExtra("images");
            imageCount = billFiles.size();
            for (int i = 0; i < billFiles.size(); i++) {
                imageUrls.add(billFiles.get(i).file_url);
            }
        }  else if (type.equals("房源详情")) {
            houseSourceUrls = getIntent().getStringArrayListExtra("images");
            imageCount = houseSourceUrls.size();
            for (int i = 0; i < houseSourceUrls.size(); i++) {
                imageUrls.add(houseSourceUrls.get(i));
            }
        }else if (type.equals("认证信息")) {
            authUrls = getIntent().getStringArrayListExtra("images");
            imageCount = authUrls.size();
            for (int i = 0; i < authUrls.size(); i++) {
                imageUrls.add(authUrls.get(i));
            }
        } else if (type.equals("认证本地信息")) {
            // In-memory bitmaps have no URL, so imageUrls stays empty and the save button is
            // hidden below.
            bitmaps = (List<Bitmap>) getIntent().getSerializableExtra("images");
            imageCount = bitmaps.size();
        } else if (type.equals("房产证")) {
            certificateImages = (List<LandHouseBean.CertificateImagesBean>) getIntent().getSerializableExtra("images");
            imageCount = certificateImages.size();
            for (int i = 0; i < certificateImages.size(); i++) {
                imageUrls.add(certificateImages.get(i).getFile_url());
            }
        }else if (type.equals("房产证凭证")) {
            contractImages = (List<LandHouseBean.ContractImagesBean>) getIntent().getSerializableExtra("images");
            imageCount = contractImages.size();
            for (int i = 0; i < contractImages.size(); i++) {
                imageUrls.add(contractImages.get(i).getFile_url());
            }
        }else if (type.equals("记录问题")) {
            metaImages = (List<LookLogBean.MetaImgBean>) getIntent().getSerializableExtra("images");
            imageCount = metaImages.size();
            for (int i = 0; i < metaImages.size(); i++) {
                imageUrls.add(metaImages.get(i).getFile_url());
            }
        }else if (type.equals("推荐房源照片")) {
            recomImages = (List<UserRecomBean.FilesListBean>) getIntent().getSerializableExtra("images");
            imageCount = recomImages.size();
            for (int i = 0; i < recomImages.size(); i++) {
                imageUrls.add(recomImages.get(i).getFile_url());
            }
        }else if (type.equals("维修工作台")) {
            maintainImages = (List<WxDetaiBean.ImageFilesBean>) getIntent().getSerializableExtra("images");
            imageCount = maintainImages.size();
            for (int i = 0; i < maintainImages.size(); i++) {
                imageUrls.add(maintainImages.get(i).getFile_url());
            }
        }else if (type.equals("保洁工作台")) {
            cleanImages = (List<CleanDetailBean.ImageFilesBean>) getIntent().getSerializableExtra("images");
            imageCount = cleanImages.size();
            for (int i = 0; i < cleanImages.size(); i++) {
                imageUrls.add(cleanImages.get(i).getFile_url());
            }
        }
        // 获取第一次显示的位置
        startPosition = getIntent().getIntExtra("position", 0);
        // Set before the listener is added so a save with no swipe targets the opening photo.
        currentPosition = startPosition;
        // 判断是否隐藏下载按钮
        if (type.equals("照片预览")) {
            // A preview item with an empty local path is a remote image, so saving is offered; a
            // non-empty path leaves the button's visibility as the layout set it.
            if (TextUtils.isEmpty(photoAllList.get(startPosition).getImgpath())) {
                catchView.setVisibility(View.VISIBLE);
            }
        } else if (type.equals("照片新增") || type.equals("认证本地信息")) {
            // Hiding the button here keeps currentPosition from indexing the empty imageUrls for
            // these two types.
            catchView.setVisibility(View.GONE);
        } else {
            catchView.setVisibility(View.VISIBLE);
        }
        // 设置适配器
        viewPager.setAdapter(new PhotoPagerAdapter());
        // 设置滑动监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 更新计数器显示
                counterView.setText((position + 1) + "/" + imageCount);
                currentPosition = position;
                // 判断是否隐藏下载按钮
                if (type.equals("照片预览")) {
                    // Re-checks per page because one preview list can mix local and remote photos.
                    if (!TextUtils.isEmpty(photoAllList.get(position).getImgpath())) {
                        catchView.setVisibility(View.GONE);
                    } else {
                        catchView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 初始化计数器
        counterView.setText(1 + "/" + imageCount);
        // 显示当前位置的图片
        viewPager.setCurrentItem(startPosition);
        // 设置下载按钮点击事件
        catchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save runs only when AmountValidator.checkPermission returns true; otherwise
                // the click does nothing here.
                boolean isPermission = AmountValidator.checkPermission(BigImageActivity.this);
                if (isPermission){
                    // 保存当前显示的图片
                    ImageSaver.saveImage(BigImageActivity.this, imageUrls.get(currentPosition));
                }
            }
        });
    }

    //ViewPager适配器
    public class PhotoPagerAdapter extends PagerAdapter {

        /**
         * Pages are created on demand for positions 0 to imageCount - 1.
         */
        @Override
        public int getCount() {
            return imageCount;
        }
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == o;
        }
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and added to the container further down, once the
            // image load has been started.
            View view = LayoutInflater.from(BigImageActivity.this).inflate(R.layout.photo_layout, container, false);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photo);

            if (type.equals("照片预览")) {
                // A non-empty local path is shown straight from its URI; otherwise the remote URL
                // is loaded through Glide with a loading placeholder.
                if (!TextUtils.isEmpty(photoAllList.get(position).getImgpath())) {
                    photoView.setImageURI(Uri.parse(photoAllList.get(position).getImgpath()));
                } else {
                    Glide.with(BigImageActivity.this).load(photoAllList.get(position).getImgurl())
                            .placeholder(R.drawable.image_loader)
                            .into(photoView);
                }
            } else if (type.equals("照片新增")) {
                // Shows the compressed file rather than the original, so each picked item needs
                // its compress path set.
                photoView.setImageURI(Uri.parse(newMedia.get(position).getCompressPath()));
            } else if (type.equals("照片凭证")) {
                Glide.with(BigImageActivity.this).load(vouchersList.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("合同照片")) {
                Glide.with(BigImageActivity.this).load(leaseImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("证件照片")) {
                Glide.with(BigImageActivity.this).load(personImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            }  else if (type.equals("营业执照")) {
                Glide.with(BigImageActivity.this).load(licenseUrl)
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            }  else if (type.equals("定金凭证")) {
                Glide.with(BigImageActivity.this).load(clientVouchers.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("账单凭证")) {
                Glide.with(BigImageActivity.this).load(billFiles.get(position).file_url)
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("房源详情")) {
                Glide.with(BigImageActivity.this).load(houseSourceUrls.get(position))
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("认证信息")) {
                Glide.with(BigImageActivity.this).load(authUrls.get(position))
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("认证本地信息")) {
                // Glide loads the Bitmap object directly, with no network request.
                Glide.with(BigImageActivity.this).load(bitmaps.get(position))
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("房产证")) {
                Glide.with(BigImageActivity.this).load(certificateImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("房产证凭证")) {
                Glide.with(BigImageActivity.this).load(contractImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("记录问题")) {
                Glide.with(BigImageActivity.this).load(metaImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("推荐房源照片")) {
                Glide.with(BigImageActivity.this).load(recomImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("维修工作台")) {
                Glide.with(BigImageActivity.this).load(maintainImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            } else if (type.equals("保洁工作台")) {
                Glide.with(BigImageActivity.this).load(cleanImages.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
            }

            // The pager does not add the view itself, so it must be attached here before
            // returning.
            container.addView(view);
            // 图片点击关闭功能
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap (View view,float x,float y){
                    // A single tap on the photo closes the viewer.
                    finish();
                    // Zero resources cancel the activity transition, so the viewer closes without
                    // animation.
                    overridePendingTransition(0, 0);
                }});
            return view;
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Undoes the addView from instantiateItem when the pager discards a page that is out
            // of range.
            container.removeView((View) object);
        }
    }
}
