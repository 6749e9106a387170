/*
 * Checks three photo grid adapters built from LocalMedia picks. The grid appends an add cell after
 * the items while fewer than nine are shown. Uploaded photos come before local picks, and delete
 * positions count only the picks. A video pick shows a play mark and is reported as a video.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.LeaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoGridAdapterTest {

    /**
     * Builds count picks with distinct paths p0.jpg, p1.jpg and so on, all with the same MIME
     * type; only the MIME type separates photos from videos later.
     */
    private static List<LocalMedia> picks(int count, String mimeType) {
        List<LocalMedia> medias = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/p" + i + ".jpg");
            media.setMimeType(mimeType);
            medias.add(media);
        }
        return medias;
    }

    @Test
    public void anAddCellFollowsThePhotosUntilThereAreNine() {
        // Counts taps on the add cell.
        int[] added = {0};
        PhotoAdapter adapter = new PhotoAdapter(ApplicationProvider.getApplicationContext(), picks(2, "image/jpeg"));
        adapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            public void onAddClick() {
                added[0]++;
            }

            public void onDeleteClick(int position) {
            }

            public void onItemClick(int position) {
            }
        });
        RecyclerView list = Rows.show(adapter);
        // Two photos plus the add cell give 3 items.
        assertEquals(3, adapter.getItemCount());
        // The add cell at position 2 has no delete mark, and tapping the whole cell calls
        // onAddClick.
        assertEquals(View.GONE, Rows.row(list, 2).findViewById(R.id.photo_delete).getVisibility());
        Rows.row(list, 2).performClick();
        assertEquals(1, added[0]);

        // With nine picks the count stays 9, because no add cell is appended once the limit is
        // reached.
        assertEquals(9, new PhotoAdapter(ApplicationProvider.getApplicationContext(), picks(9, "image/jpeg")).getItemCount());
    }

    @Test
    public void uploadedPhotosComeFirstAndDeletesCountOnlyThePicks() {
        // Three copies of one empty bean are enough, since only their count and order matter here.
        List<LeaseBean.VouchersListBean> uploaded = new ArrayList<>(Collections.nCopies(3, new LeaseBean.VouchersListBean()));
        int[] deleted = {-1};
        PhotoAmendsAdapter adapter = new PhotoAmendsAdapter(ApplicationProvider.getApplicationContext(), picks(2, "image/jpeg"), uploaded);
        adapter.setOnPhotoAmendsListener(new PhotoAmendsAdapter.OnPhotoAmendsListener() {
            public void onAddClick() {
            }

            public void onDeleteClick(int position) {
                deleted[0] = position;
            }
        });
        RecyclerView list = Rows.show(adapter);
        // 3 uploaded photos + 2 picks + 1 add cell = 6 items.
        assertEquals(6, adapter.getItemCount());
        // Position 2 is the last uploaded photo, and uploaded photos carry no delete mark.
        assertEquals(View.GONE, Rows.row(list, 2).findViewById(R.id.photo_delete).getVisibility());
        // Row 4 is the second pick, and its delete reports 4 − 3 uploaded = 1.
        Rows.row(list, 4).findViewById(R.id.photo_delete).performClick();
        assertEquals(1, deleted[0]);
    }

    @Test
    public void aVideoIsMarkedAndReportedAsOne() {
        // One image followed by one video, so row 1 is the video.
        List<LocalMedia> medias = picks(1, "image/jpeg");
        medias.addAll(picks(1, "video/mp4"));
        boolean[] removedVideo = {false};
        PhotoVideoAdapter adapter = new PhotoVideoAdapter(ApplicationProvider.getApplicationContext(), medias);
        adapter.setListener(new PhotoVideoAdapter.OnPhotoActionListener() {
            public void onAddClick() {
            }

            public void onRemove(int position, boolean isVideo) {
                removedVideo[0] = isVideo;
            }

            public void onPreview(int position, boolean isVideo) {
            }
        });
        RecyclerView list = Rows.show(adapter);
        // The play mark follows the MIME type: it is hidden on the image and shown on the video.
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.photo_play).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.photo_play).getVisibility());
        Rows.row(list, 1).findViewById(R.id.photo_delete).performClick();
        // Deleting the video row reports isVideo as true.
        assertEquals(true, removedVideo[0]);
    }
}
