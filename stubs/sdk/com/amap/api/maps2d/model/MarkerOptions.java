// Stand-in for the Amap 2D map SDK: what a new marker is made from.
package com.amap.api.maps2d.model;

public class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * Ignored in this stub; the SDK keeps the flag so the user can drag the marker.
     */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
