// Stand-in for the Amap 2D map SDK: a source of positions for the map's location layer.
package com.amap.api.maps2d;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    /**
     * Empty in this stub; the SDK's listener declares onLocationChanged(Location).
     */
    interface OnLocationChangedListener {
    }
}
