/*
 * Requests one permission through XXPermissions on a bare activity, then plays the user's refusal
 * back through Robolectric's record of the system request. It checks that the answer comes out in
 * onDenied and that onGranted is never called.
 */
package com.hjq.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

// The request needs no part of the app, so the plain Application stands for the app's own.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XXPermissionsTest {

    @Test
    public void aRefusalIsReportedAsDenied() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // One-element arrays act as holders the anonymous callback can write to, since it may only
        // capture effectively final locals.
        final Object[] granted = {null};
        final Object[] denied = {null};
        XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        granted[0] = permissions;
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        denied[0] = permissions;
                    }
                });

        // Android was asked; the user refuses.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the asked permission reaches Android, so XXPermissions adds none of its own.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // Passing back the recorded request code and names, with DENIED for each, stands in for
        // the user's answer to the system dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        // onDenied receives the refused permission as a one-item list; the never flag is not
        // checked here.
        assertEquals(Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION), denied[0]);
        assertNull(granted[0]);
    }
}
