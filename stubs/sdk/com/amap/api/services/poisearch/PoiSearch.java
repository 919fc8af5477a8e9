// Stand-in for the Amap POI search (no search server here): searches the place data file of stubs/.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Finds the places of the query's keyword, type codes and city, within the bound's radius of its
 * centre when a bound is set (nearest first when asked), and answers one page of them on the main
 * thread with code 1000.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The search runs on the calling thread in this stub; only the answer is posted.
        List<PlaceData.Place> found = PlaceData.places().stream()
                .filter(p -> p.matches(query.keyword) && p.ofTypes(query.ctgr) && p.inCity(query.city))
                .filter(p -> bound == null || distance(p) <= bound.radius)
                .collect(Collectors.toList());
        if (bound != null && bound.isDistanceSort) {
            found.sort(Comparator.comparingDouble(this::distance));
        }
        // Pages count from 0, as the picker's first request.
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && page.size() < query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        PoiResult result = new PoiResult(query, (found.size() + query.pageSize - 1) / query.pageSize, page);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    private double distance(PlaceData.Place p) {
        return PlaceData.distance(bound.center.getLatitude(), bound.center.getLongitude(), p.lat, p.lng);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * Never called in this stub, which has no search by poi ID; the SDK calls it after
         * searchPOIIdAsyn.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Keyword, type codes ("a|b") and city (empty: the whole country) of a search. */
    public static class Query {
        final String keyword, ctgr, city;
        int pageSize = 20, pageNum;

        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle of radius metres around the centre. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.isDistanceSort = isDistanceSort;
        }
    }
}
