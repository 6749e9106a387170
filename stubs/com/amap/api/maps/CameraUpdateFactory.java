// Stand-in for AMap's CameraUpdateFactory (the served 3D map jar needs a native renderer that
// cannot run here, so the map classes the app calls are stand-ins and that jar stays out of the
// build).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
