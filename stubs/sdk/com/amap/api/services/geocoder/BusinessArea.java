// Stand-in for the Amap reverse geocoding: a business area near a point.
package com.amap.api.services.geocoder;

public class BusinessArea {
    String name;

    public String getName() {
        return name;
    }
}
