/*
 * Converts between the map SDK's location types: a POI becomes a location, and a device fix or a
 * reverse-geocode result becomes a POI. Each converter returns null both for null input and when
 * any step throws, after printing the stack trace, so callers must check for null. MapActivity
 * uses the AMapLocation-to-PoiItem direction on each successful fix.
 */
package com.PririTec.jxkj.common;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Holds only static methods and keeps no state.
 */
public class DataConversionUtils {

    //poiItem 转 AMapLocation
    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        if (poiItem != null) {
            try {
                // The "lbs" provider string is only a label given to the constructor; every other
                // field is then copied by hand from the POI.
                AMapLocation aMapLocation = new AMapLocation("lbs");
                aMapLocation.setAdCode(poiItem.getAdCode());
                // The address is a plain concatenation with no separators: province "P", city "C",
                // district "D" and snippet "S" give "PCDS". A null part is written as the text
                // "null" by Java string concatenation.
                aMapLocation.setAddress(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                aMapLocation.setCity(poiItem.getCityName());
                aMapLocation.setCityCode(poiItem.getCityCode());
                aMapLocation.setDistrict(poiItem.getAdName());
                // If getLatLonPoint() returns null, this line throws and the catch turns it into a
                // null result.
                aMapLocation.setLatitude(poiItem.getLatLonPoint().getLatitude());
                aMapLocation.setLongitude(poiItem.getLatLonPoint().getLongitude());
                aMapLocation.setPoiName(poiItem.getTitle());
                aMapLocation.setProvince(poiItem.getProvinceName());
                // The business area is stored in the street field, and
                // changeToPoiItem(AMapLocation) maps street back to business area, so a round trip
                // keeps it.
                aMapLocation.setStreet(poiItem.getBusinessArea());

                return aMapLocation;


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //AMapLocation 转 poiItem
    public static PoiItem changeToPoiItem(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // The name falls back in order: description, then POI name, then street, then the
                // fixed placeholder. TextUtils.isEmpty treats null and "" alike, so the resulting
                // POI title is never empty.
                String name = aMapLocation.getDescription();
                if (TextUtils.isEmpty(name)) {
                    name = aMapLocation.getPoiName();
                }
                if (TextUtils.isEmpty(name)) {
                    name = aMapLocation.getStreet();
                }
                if (TextUtils.isEmpty(name)) {
                    name = "[位置]";
                }

                // The building id serves as the POI id, the fix's coordinates become the point,
                // and the device address becomes the snippet.
                PoiItem poiItemNew = new PoiItem(aMapLocation.getBuildingId(), new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), name, aMapLocation.getAddress());
                poiItemNew.setAdCode(aMapLocation.getAdCode());
                poiItemNew.setAdName(aMapLocation.getDistrict());
                poiItemNew.setBusinessArea(aMapLocation.getStreet());
                poiItemNew.setCityCode(aMapLocation.getCityCode());
                poiItemNew.setCityName(aMapLocation.getCity());
                poiItemNew.setProvinceName(aMapLocation.getProvince());


                return poiItemNew;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //RegeocodeResult 转 poiItem
    public static PoiItem changeToPoiItem(RegeocodeResult regeocodeResult) {
        if (regeocodeResult != null) {
            try {
                // The name falls back from building to neighborhood, township and formatted
                // address. Unlike the AMapLocation converter there is no fixed placeholder, so the
                // name can still end up empty.
                String name = regeocodeResult.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(name)) {
                    name = regeocodeResult.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(name)) {
                    name = regeocodeResult.getRegeocodeAddress().getTownship();
                }
                if (TextUtils.isEmpty(name)) {
                    name = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                // The point comes from the original query rather than from the address, so the POI
                // sits exactly where reverse geocoding was asked.
                PoiItem poiItemNew = new PoiItem(regeocodeResult.getRegeocodeAddress().getBuilding(), regeocodeResult.getRegeocodeQuery().getPoint(), name, regeocodeResult.getRegeocodeAddress().getFormatAddress());
                poiItemNew.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                poiItemNew.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // Only the first business area is read. With none, the point keeps no business area.
                if (!regeocodeResult.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    poiItemNew.setBusinessArea(regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                poiItemNew.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                poiItemNew.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                poiItemNew.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());


                return poiItemNew;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


}
