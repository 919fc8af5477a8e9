// Stand-in for the Amap reverse geocoding: the point a reverse geocode was asked for.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * The SDK's query is built from a point, a radius and a coordinate type.
 */
public class RegeocodeQuery {
    LatLonPoint point;

    public LatLonPoint getPoint() {
        return point;
    }
}
