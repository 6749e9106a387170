// Stand-in for AMap's CameraPosition (the served 3D map jar needs a native renderer that cannot
// run here, so the map classes the app calls are stand-ins and that jar stays out of the build).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
