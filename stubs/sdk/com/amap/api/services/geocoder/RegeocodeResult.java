// Stand-in for the Amap reverse geocoding: the answer type its listener and DataConversionUtils take (the app asks for no reverse geocode).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    RegeocodeQuery query;
    RegeocodeAddress address;

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
