// Stand-in for AMap's CameraUpdate (the served 3D map jar needs a native renderer that cannot run
// here, so the map classes the app calls are stand-ins and that jar stays out of the build).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
