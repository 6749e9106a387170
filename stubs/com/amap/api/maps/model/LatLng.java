// Stand-in for AMap's LatLng (the served 3D map jar needs a native renderer that cannot run here,
// so the map classes the app calls are stand-ins and that jar stays out of the build).
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
