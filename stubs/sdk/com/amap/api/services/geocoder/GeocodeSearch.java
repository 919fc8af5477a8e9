// Stand-in for the Amap geocoding (no search server here): finds an address in the place data file of stubs/.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Answers, on the main thread with code 1000, the places whose name or address holds the query's
 * location name, in its city.
 */
public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        // The search runs on the calling thread in this stub; only the answer is posted.
        List<GeocodeAddress> found = PlaceData.places().stream()
                .filter(p -> p.matches(query.locationName) && p.inCity(query.city))
                .map(p -> new GeocodeAddress(new LatLonPoint(p.lat, p.lng), p.district))
                .collect(Collectors.toList());
        new Handler(Looper.getMainLooper()).post(() -> listener.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnGeocodeSearchListener {
        /**
         * Never called in this stub, which has no reverse geocode request; the SDK calls it after
         * getFromLocationAsyn.
         */
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
