/*
 * Starts each viewer screen with only the extras its callers pass and checks what it shows first.
 * The screens are the photo/video pager, the single-image viewer and its save button, the video
 * player, the web page screen, the payment result screen and a recommended buyer's detail. Only
 * the image save reaches beyond its screen, writing into the media store read back through the
 * app's content resolver. No backend rule is registered in this class.
 */
package com.example.jiajiale.browse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.BigImageActivity;
import com.example.jiajiale.activity.HomeHtmlActivity;
import com.example.jiajiale.activity.LookPVActivity;
import com.example.jiajiale.activity.PayResultActivity;
import com.example.jiajiale.activity.PlayVideoActivity;
import com.example.jiajiale.activity.RecomNewDetailActivity;
import com.example.jiajiale.bean.FullHomeBean;
import com.example.jiajiale.bean.RecomNewBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The viewers and the detail of a recommended buyer, as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    /**
     * Reads a view's text as a String; a view that is not a TextView throws ClassCastException at
     * the cast.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void photoAndVideoPagerOpensAtTheTappedFile() {
        // Two files are given; the second, of file_type 3, is the one the pager must label 视频.
        ArrayList<FullHomeBean.FilesListBean> files = new Gson().fromJson(
                "[{\"file_type\":1,\"file_url\":\"http://img/1.jpg\"},{\"file_type\":3,\"file_url\":\"http://v/1.mp4\"}]",
                new TypeToken<ArrayList<FullHomeBean.FilesListBean>>() {}.getType());
        // The list goes in as a Serializable extra. Position 1 is zero-based, so the counter must
        // read 2/2 (position + 1 over the count of 2).
        Intent start = new Intent().putExtra("images", (Serializable) files).putExtra("position", 1);
        LookPVActivity a = Robolectric.buildActivity(LookPVActivity.class, start).setup().get();
        assertEquals("2/2", text(a, R.id.photo_detail_page));
        assertEquals("视频", text(a, R.id.photo_left));
        // On this page, the save button photo_catch is expected to be GONE.
        assertEquals(View.GONE, a.findViewById(R.id.photo_catch).getVisibility());
    }

    @Test
    public void licenceImageIsShownAndSaved() throws Exception {
        // A three-byte file in the cache dir is the image to show; the same bytes must later be
        // read back from the media store.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        Intent start = new Intent().putExtra("leasename", "营业执照").putExtra("images", image.getPath())
                .putExtra("position", 0);
        BigImageActivity a = Robolectric.buildActivity(BigImageActivity.class, start).setup().get();
        // A single path string is one image, so position 0 shows as 1/1.
        assertEquals("1/1", text(a, R.id.counter_view));
        a.findViewById(R.id.photo_catch).performClick();
        // The test waits for the success toast instead of asserting it at once, and queries the
        // media store only after that.
        Backend.await(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Takes the first row of the external images table and builds its content URI from _ID.
        // The stored bytes must equal the three written. With an empty table, moveToFirst returns
        // false and getLong fails.
        try (Cursor saved = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            saved.moveToFirst();
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(saved.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
            assertArrayEquals(new byte[] {1, 2, 3}, resolver.openInputStream(uri).readAllBytes());
        }
    }

    @Test
    public void videoPlays() {
        // Registers media info for the URL, 5000 ms long with no prepare delay, so the shadow
        // media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://v/repair.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent start = new Intent().putExtra("videourl", "http://v/repair.mp4");
        PlayVideoActivity a = Robolectric.buildActivity(PlayVideoActivity.class, start).setup().get();
        xyz.doikki.videoplayer.player.VideoView player = a.findViewById(R.id.playvideo_player);
        // The player must already be in STATE_PLAYING right after setup, without any tap.
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING, player.getCurrentPlayState());
    }

    @Test
    public void bannerPageLoadsAndPaidPageEndsOk() {
        Intent start = new Intent().putExtra("htmlurl", "http://docs.example/banner.html");
        HomeHtmlActivity a = Robolectric.buildActivity(HomeHtmlActivity.class, start).setup().get();
        // The WebView is taken as the second child of rl_webview, so this depends on the child
        // order inside that container.
        WebView web = (WebView) ((FrameLayout) a.findViewById(R.id.rl_webview)).getChildAt(1);
        assertEquals("http://docs.example/banner.html", shadowOf(web).getLastLoadedUrl());

        // The payment result screen is started with no extras; its done button must set RESULT_OK.
        PayResultActivity paid = Robolectric.buildActivity(PayResultActivity.class).setup().get();
        paid.findViewById(R.id.payresult_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
    }

    @Test
    public void recommendedBuyerIsShown() {
        // The clue is built from JSON with name, phone and time; only name and time are checked on
        // screen.
        RecomNewBean clue = new Gson().fromJson(
                "{\"customs_name\":\"王五\",\"customs_phone\":\"13900000000\",\"create_time\":\"2024-05-01\"}",
                RecomNewBean.class);
        RecomNewDetailActivity a = Robolectric.buildActivity(RecomNewDetailActivity.class,
                new Intent().putExtra("itemdata", clue)).setup().get();
        assertEquals("王五", text(a, R.id.recomnew_name));
        assertEquals("2024-05-01", text(a, R.id.recomnew_time));
    }
}
