// Stand-in for AMap's UiSettings (the served 3D map jar needs a native renderer that cannot run
// here, so the map classes the app calls are stand-ins and that jar stays out of the build). The
// stand-in map has no zoom buttons and takes no gestures, so there is nothing to switch off.
package com.amap.api.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
