// Stand-in for AMap's TextureMapView (the served 3D map jar needs a native renderer that cannot
// run here, so the map classes the app calls are stand-ins and that jar stays out of the build).
// A plain grey panel with no map tiles: it shows the pictures of the markers in its middle.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.MarkerOptions;

public class TextureMapView extends FrameLayout {
    private AMap map;

    public TextureMapView(Context context) {
        super(context);
        setBackgroundColor(0xFFE8E8E8);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E8E8);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    void showMarker(MarkerOptions options) {
        if (options.getIcon() == null) {
            return;
        }
        ImageView marker = new ImageView(getContext());
        marker.setImageBitmap(options.getIcon().getBitmap());
        addView(marker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    // The lifecycle calls the app forwards: a panel without a renderer has nothing to start or stop.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
