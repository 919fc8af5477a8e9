/*
 * Builds a route-planning URI for one of two map apps and starts it as a view intent bound to that
 * app's package. The URI holds the destination coordinates first, then the encoded name.
 */
package com.jalnoza.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps2d.model.LatLng;

/**
 * Hands a destination to an installed map app for route planning (check it with UIUtils.hasApp
 * first). Coordinates are GCJ-02, as the map view gives them.
 */
public class NavUtil {

    public static void startNative_Baidu(Activity activity, LatLng latLng, String address) {
        // Uri.encode keeps characters such as &, | or spaces in the address from splitting the
        // query. The name follows the coordinates after |name:.
        String uri = "baidumap://map/direction?destination=latlng:" + latLng.latitude + "," + latLng.longitude
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With the package set, the intent goes to this app only. If the app is absent,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.baidu.BaiduMap");
        activity.startActivity(intent);
    }

    public static void startGaodeNavi(Activity activity, LatLng latLng, String address) {
        String uri = "amapuri://route/plan/?dlat=" + latLng.latitude + "&dlon=" + latLng.longitude
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.autonavi.minimap");
        activity.startActivity(intent);
    }
}
