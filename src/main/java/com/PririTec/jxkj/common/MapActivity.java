/*
 * Lets the user pick an address on a map and returns it to the caller. A device location fix, a
 * map pan or a chosen search tip centres the camera and starts a POI search around a point. The
 * async search callback refills the shared list behind the adapter, and tapping an item returns
 * that PoiItem as the "data" extra with RESULT_OK. The isSearchData flag decides whether a
 * finished camera move starts a new search: a location fix or a list tap clears it, and the next
 * camera finish or map tap sets it again.
 */
package com.PririTec.jxkj.common;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.databinding.ActivityMapBinding;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.jalnoza.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own location, camera and geocode listener. The LocationSource callbacks are empty,
 * and setMyLocationEnabled(false) keeps the built-in location layer off.
 */
public class MapActivity extends BaseActivity<ActivityMapBinding> implements LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    private AMap mAMap;
    private UiSettings mUiSettings;
    private Marker mLocationGpsMarker; //当前坐标
    /**
     * Placed at the list item the user tapped, and hidden again when a camera move starts a fresh
     * search.
     */
    private Marker mSelectByListMarker; //根据选择item坐标

    private SelectAddressAdapter mAddressAdapter;
    private Gson gson;//json库
    /**
     * The adapter is given this same list instance, so the list is changed in place with clear and
     * addAll, then followed by notifyDataSetChanged, and is never reassigned.
     */
    private List<PoiItem> mList = new ArrayList<>();//数据搜索
    /**
     * False means the next finished camera move came from code and must not search.
     * onCameraChangeFinish then sets it back to true.
     */
    private boolean isSearchData = false;//搜索开关

    /**
     * Set from each successful fix by converting it to a PoiItem.
     */
    private PoiItem userSelectPoiItem;


    private ObjectAnimator mTransAnimator; //跳动动画

    /**
     * Taken from the camera after each pan that starts a search, so later animated moves keep the
     * user's zoom level instead of going back to 15.
     */
    private float zoom = 15f;//放大倍数

    @Override
    protected void init(Bundle savedInstanceState) {
        // The MapView must receive onCreate before initMap calls getMap, so this runs first.
        binding.mapView.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        initView();
    }

    protected void initView() {
        // initMap creates the adapter and the map that initListener attaches to, so these two
        // calls must stay in this order.
        initMap();
        initListener();
        //定位
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //没有授权，去申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            //已经授权，获取定位

            startLocation();
        }

        //地理编码
        try {
            geocodeSearch = new GeocodeSearch(this);
            // Forward and reverse geocode results arrive on this activity, in onGeocodeSearched
            // and onRegeocodeSearched.
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 授权结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result is checked, since exactly one permission was requested.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    try {
                        startLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // On denial no fix is ever taken, so location stays null and
                    // onCameraChangeFinish never searches.
                    Toast.makeText(this, "请先开启定位权限", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * 初始化地图，设置参数
     */
    private void initMap() {
        mAMap = binding.mapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mUiSettings.setScaleControlsEnabled(true);//控制比例尺
        mAMap.setMyLocationEnabled(false);// 设置为false表示隐藏地图默认的定位小蓝点


        mAddressAdapter = new SelectAddressAdapter(mList);
        binding.lvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.lvAddress.setAdapter(mAddressAdapter);
        //中间跳动动画
        mTransAnimator = ObjectAnimator.ofFloat(
                binding.ivPosition, "translationY", 0, -80, 0f);
        mTransAnimator.setDuration(800);

        binding.tvSearch.setOnClickListener(view -> {
            // Request code 200 is matched in onActivityResult, which reads the chosen Tip from the
            // "data" extra.
            gotoActivityForResult(SearchCityActivity.class, 200);
        });

        mAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Returns the tapped PoiItem under "data" with RESULT_OK and closes the screen.
            bundle.putParcelable("data", mList.get(position));
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();


        });
    }

    /**
     * 监听实现
     */
    private void initListener() {
        mAMap.setOnCameraChangeListener(this);
        // doSearchQuery hands this listener to each new PoiSearch, so it must exist before the
        // first search.
        mOnPoiSearchListener = new OnPoiSearchLintener();//搜索监听
        // 选择地址回调
        mAddressAdapter.setOnItemClickLisenter(position -> {
            try {
                // Cleared so the camera move below does not start a search that would replace the
                // list the user is choosing from.
                isSearchData = false;
                moveMapCamera(mList.get(position).getLatLonPoint().getLatitude(), mList.get(position).getLatLonPoint().getLongitude());
                refleshSelectByListMark(mList.get(position).getLatLonPoint().getLatitude(), mList.get(position).getLatLonPoint().getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });


        //点击地图
        mAMap.setOnMapClickListener(latLng -> {
            // A tap on the map lets the next finished camera move search again.
            isSearchData = true;
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Tip tip = data.getParcelableExtra("data");
            if (tip != null) {
                // Tips with a point are searched around directly. Tips without one are first
                // geocoded from district and address across the whole country, and handling
                // continues in onGeocodeSearched.
                if (tip.getPoint() != null) {
                    // The keyword is empty, so only the type filter and a radius around the tip's
                    // point narrow the search. District plus address is passed as the city
                    // argument.
                    doSearchQuery(true, "", tip.getDistrict() + tip.getAddress(), new LatLonPoint(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()));
                    moveMapCamera(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                    refleshLocationMark(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                    return;
                } else {
                    //地址搜索
                    GeocodeQuery geocodeQuery = new GeocodeQuery(tip.getDistrict() + tip.getAddress(), "");
                    geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
                    return;
                }
            }


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // A client still waiting for its first fix stops with the screen.
        if (locationClient != null) locationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * Holds the last successful fix. Camera-driven searches use its city and are skipped while it
     * is null.
     */
    private AMapLocation location;

    /**
     * 定位
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        try {
            if (aMapLocation != null) {
                //停止定位
                stopLocation();
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    location = aMapLocation;
                    doWhenLocationSucess();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //停止定位
    private void stopLocation() {
        // 停止定位
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * onCameraChangeFinish 后动画
     */


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // Searches around the new map centre with the fix's city. It also hides the list marker
        // and bounces the centre pin.
        if (location != null && cameraPosition != null && isSearchData) {
            zoom = cameraPosition.zoom;

            if (mSelectByListMarker != null) {
                mSelectByListMarker.setVisible(false);
            }
            doSearchQuery(true, "", location.getCity(), new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
            //跳动动画开始
            startTransAnimator();
        }
        // Whatever happened above, the flag is set again, so only the single move right after a
        // code-driven move is skipped.
        if (!isSearchData) {
            isSearchData = true;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

        // Replaces the whole list with the POIs of the reverse-geocoded address, each stamped with
        // that address's district.
        if (i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null) {
            if (mList != null) {
                mList.clear();
            }
            List<PoiItem> poiItemList = new ArrayList<>();
            for (PoiItem poiItem : regeocodeResult.getRegeocodeAddress().getPois()) {
                poiItem.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                poiItemList.add(poiItem);
            }
            this.mList.addAll(poiItemList);
            mAddressAdapter.notifyDataSetChanged();
            return;
        }
    }

    private GeocodeSearch geocodeSearch;

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // CODE_AMAP_SUCCESS is treated as success, the same value onPoiSearched checks. Only the first geocode
        // match is used.
        if (i == AMapException.CODE_AMAP_SUCCESS && (geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0 && geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint() != null)) {
            doSearchQuery(true, "", geocodeResult.getGeocodeAddressList().get(0).getDistrict(), geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
            moveMapCamera(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(), geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
            refleshLocationMark(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(), geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());

            return;
        }
    }

    /**
     * 默认地图跳动
     */
    private void startTransAnimator() {
        // Skipping the start while the animation runs keeps rapid camera moves from restarting the
        // bounce midway.
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }

    private AMapLocationClient locationClient = null;
    /**
     * Built when the field is initialised. startLocation applies this instance on every call,
     * after initLocation has set a separate default instance on a newly created client.
     */
    private AMapLocationClientOption locationOption = getDefaultOption();

    //开始定位
    public void startLocation() {
        //初始化定位
        initLocation();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    private void initLocation() {
        //初始化client
        if (locationClient == null) {
            //同意授权
            AMapLocationClient.updatePrivacyAgree(this, true);
            AMapLocationClient.updatePrivacyShow(this, true, true);
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(this);

        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so HTTP applies to every location client in the process,
        // not only to this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setMockEnable(true); //设置是否允许模拟位置
        return mOption;
    }

    private void doWhenLocationSucess() {
        // Cleared before moving the camera, so that move does not start a second search around the
        // map centre.
        isSearchData = false;
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);


        // Searches around the fix itself, passing its city as the city argument.
        doSearchQuery(true, "", location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
        moveMapCamera(location.getLatitude(), location.getLongitude());
        refleshLocationMark(location.getLatitude(), location.getLongitude());

    }

    class OnPoiSearchLintener implements PoiSearch.OnPoiSearchListener {
        /**
         * Decides whether the next results replace the list or are appended to it.
         */
        private boolean isReflsh;//是否刷新列表

        public void IsReflsh(boolean isReflsh) {
            this.isReflsh = isReflsh;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            if (i == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult != null && poiResult.getQuery() != null) {
                    // The page count from the service bounds later page requests in doSearchQuery.
                    searchAllPageNum = poiResult.getPageCount();
                    // Results are used only when their query equals the current mQuery, so a
                    // search superseded by a different query is ignored.
                    if (poiResult.getQuery().equals(mQuery)) {
                        if (isReflsh) {
                            //刷新时清除list
                            if (mList != null) {
                                mList.clear();
                            }
                        }
                        mList.addAll(poiResult.getPois());
                        if (mAddressAdapter != null) {
                            mAddressAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }


    private OnPoiSearchLintener mOnPoiSearchListener; //poi搜索监听
    private PoiSearch.Query mQuery; // Poi查询条件类
    private int searchNowPageNum = 0; //当前分页页码
    private int searchAllPageNum = 0; //网络获取分页加载页码

    private PoiSearch mPoiSearch;

    /**
     * 开始进行poi搜索 keyWord 关键字 city 搜索城市 lpTemp 坐标重新定位的坐标
     */

    protected void doSearchQuery(boolean isReflsh, String keyWord, String city, LatLonPoint lpTemp) {

        // A pipe-separated list of POI type codes limits the results, and the city slot of the
        // query is passed empty.
        mQuery = new PoiSearch.Query(keyWord, "010000|020000|030000|120000|150000|190000", "");

        mQuery.setPageSize(50);// 设置每页最多返回多少条poiitem
        // A refresh restarts at page 0; otherwise the next page is asked for. A page past
        // searchAllPageNum ends the call without searching: with 3 pages known and current page 3,
        // the increment gives 4 > 3 and the method returns.
        if (isReflsh) {
            searchNowPageNum = 0;
        } else {
            searchNowPageNum++;
        }
        if (searchNowPageNum > searchAllPageNum) {
            return;
        }

        mQuery.setPageNum(searchNowPageNum);
        // 设置查询页码

        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        try {
            mPoiSearch = new PoiSearch(this, mQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The listener is set to replace the list for every search started here.
        mOnPoiSearchListener.IsReflsh(true);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        if (lpTemp != null) {
            // Limits the search to a 10000 m radius around the point, with results sorted by
            // distance.
            mPoiSearch.setBound(new PoiSearch.SearchBound(lpTemp, 10000, true));// 设置周边搜索的中心点以及区域
        }

        mPoiSearch.searchPOIAsyn();// 异步poi查询
    }


    /**
     * 改变地图显示区域
     *
     * @param lat
     * @param lng
     */
    private void moveMapCamera(double lat, double lng) {

        if (mAMap != null) {
            // Animated, so onCameraChangeFinish fires when the move ends and searches or not
            // depending on isSearchData.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(lat, lng), zoom));
        }
    }

    /**
     * 刷新当前gps位置坐标
     *
     * @param lat
     * @param lng
     */
    private void refleshLocationMark(double lat, double lng) {
        // Created on first use and only moved afterwards, so there is at most one location marker.
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .draggable(true));
        }
        mLocationGpsMarker.setPosition(new LatLng(lat, lng));

        mAMap.invalidate();
    }

    /**
     * 刷新根据列表选择item坐标
     *
     * @param lat
     * @param lng
     */
    private void refleshSelectByListMark(double lat, double lng) {
        // Created once and then moved. It is made visible again because camera-driven searches
        // hide it.
        if (mSelectByListMarker == null) {
            mSelectByListMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .draggable(true));
        }
        mSelectByListMarker.setPosition(new LatLng(lat, lng));
        if (!mSelectByListMarker.isVisible()) {
            mSelectByListMarker.setVisible(true);
        }
        mAMap.invalidate();
    }


}
