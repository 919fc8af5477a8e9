// Stand-in for the Amap 2D map SDK (a renderer): keeps the camera and markers, tells the camera listener of each move.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera move takes effect at once and calls onCameraChange, then onCameraChangeFinish, with the
 * new position. Nothing is drawn and the plain view takes no gestures.
 */
public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private OnCameraChangeListener cameraListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Empty in this stub; the SDK shows its location layer when this is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /**
     * The listener is dropped in this stub, so onMapClick never runs; the SDK calls it for each
     * tap on the map.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void invalidate() {
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
