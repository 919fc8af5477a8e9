// Stand-in for the Amap 2D map SDK: the map's controls (the plain view shows none).
package com.amap.api.maps2d;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }
}
