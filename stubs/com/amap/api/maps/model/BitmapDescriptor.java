// Stand-in for AMap's BitmapDescriptor (the served 3D map jar needs a native renderer that cannot
// run here, so the map classes the app calls are stand-ins and that jar stays out of the build):
// the picture of a marker.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
