// Stand-in for the Amap input tips (no search server here): completes a keyword from the place data file of stubs/.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Answers, on the main thread with code 1000, a tip for each place whose name or address holds the
 * keyword, in the query's city.
 */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        // The city always limits the tips in this stub; the SDK treats it only as a preference
        // unless the query's city limit is set.
        List<Tip> tips = PlaceData.places().stream()
                .filter(p -> p.matches(query.keyword) && p.inCity(query.city))
                .map(p -> new Tip(p.name, p.address, p.city + p.district, new LatLonPoint(p.lat, p.lng)))
                .collect(Collectors.toList());
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
