// Stand-in for the Amap 2D map SDK: a marker the map keeps (nothing is drawn).
package com.amap.api.maps2d.model;

public class Marker {
    private LatLng position;
    private boolean visible = true;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
