// Stand-in for the Amap reverse geocoding: the address of a point, with the places around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    /**
     * Nothing in this stub sets these fields or the two lists below, so every getter returns null;
     * the SDK fills them from a reverse geocode.
     */
    String formatAddress, province, city, cityCode, district, adCode, township, neighborhood, building;
    List<BusinessArea> businessAreas;
    List<PoiItem> pois;

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
