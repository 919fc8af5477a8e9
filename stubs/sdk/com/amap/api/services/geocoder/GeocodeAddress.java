// Stand-in for the Amap geocoding: one address found, with its point and district.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    /**
     * The SDK's GeocodeAddress also carries the formatted address, province, city and adcode.
     */
    private final String district;

    GeocodeAddress(LatLonPoint latLonPoint, String district) {
        this.latLonPoint = latLonPoint;
        this.district = district;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getDistrict() {
        return district;
    }
}
