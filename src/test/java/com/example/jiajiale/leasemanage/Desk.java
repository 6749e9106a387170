package com.example.jiajiale.leasemanage;

import static com.example.jiajiale.account.Backend.withText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.robolectric.shadows.ShadowDialog;

/** Steps the lease-management tests share (the stand-in itself is the account area's Backend rule). */
class Desk {
    /** Taps the button showing text in the dialog on top (a picker's submit, an alert's button). */
    static void tap(String text) {
        TextView button = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The photo picker's answer: one compressed image saved as a file. */
    static Intent photo(File dir) throws Exception {
        File img = new File(dir, "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setCompressPath(img.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }
}
