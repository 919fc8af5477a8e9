// Stand-in for the Amap location SDK (a device): reports the last position Android's LocationManager holds.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

/**
 * startLocation reports once, on the main thread, the last known GPS (else network) position with
 * error code 0, its province, city, district and address taken from the nearest place of the place
 * data within 50 km (else left empty). With no position known it reports error code 12.
 */
public class AMapLocationClient {
    /** Error code when no position is known. */
    static final int NO_POSITION = 12;

    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored, so interval and once-only settings have no effect here, unlike Amap.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        // Amap keeps locating as its option says; this reports one cached system position only,
        // with no fresh fix.
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null) {
            last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        AMapLocation location = new AMapLocation("lbs");
        if (last == null) {
            location.setErrorCode(NO_POSITION);
        } else {
            location.setLatitude(last.getLatitude());
            location.setLongitude(last.getLongitude());
            PlaceData.Place place = PlaceData.nearest(last.getLatitude(), last.getLongitude(), 50000);
            if (place != null) {
                location.setProvince(place.province);
                location.setCity(place.city);
                location.setCityCode(place.cityCode());
                location.setDistrict(place.district);
                location.setAdCode(place.adcode);
                location.setAddress(place.address);
            }
        }
        handler.post(() -> listener.onLocationChanged(location));
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
