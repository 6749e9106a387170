// Stand-in for AMap's AMap controller (the served 3D map jar needs a native renderer that cannot
// run here, so the map classes the app calls are stand-ins and that jar stays out of the build).
// It puts each marker's picture on the stand-in map view.
package com.amap.api.maps;

import com.amap.api.maps.model.MarkerOptions;

public final class AMap {
    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();

    AMap(TextureMapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in view has no tiles to move: it shows the marker in its middle. */
    public void moveCamera(CameraUpdate update) {
    }

    public void addMarker(MarkerOptions options) {
        view.showMarker(options);
    }
}
