/*
 * Tests the map address picker, the search screen and the city picker by setting the device's last
 * known GPS position through Robolectric's LocationManager shadow, then reading the picker's list
 * of places. positionAt grants fine location and installs the position. mapAround adds building
 * MapActivity and waiting for its first places, and rows reads one text view from each row
 * currently laid out. Results travel back between activities by handing the picker's result code
 * and intent to the caller's shadow with receiveResult, because Robolectric does not deliver them
 * by itself. The last three tests cover a refused or missing location, MainActivity's located
 * city, and a picked city saved in UserInfoManager.
 */
package com.PririTec.jxkj.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.ui.PutNeedActivity;
import com.PririTec.jxkj.home.ui.SelectAddressActivity;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.jalnoza.common.common.UserInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map address picker (MapActivity, SearchCityActivity), the city picker (SelectAddressActivity)
 * and MainActivity's location, with the device's last known position set through Robolectric.
 */
public class MapPickerTest extends AppTest {

    /**
     * Only sets shadow state that later reads will find, so it must run before the activity that
     * asks for the position is built.
     */
    private static void positionAt(double lat, double lng) {
        // Granting the permission first lets code that checks it go on to read the location at
        // all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The texts of the view id in each row the list shows. */
    private static List<String> rows(Activity activity, int id) {
        // The list id is fixed to lv_address, so rows works for both MapActivity and
        // SearchCityActivity, which both use that id.
        RecyclerView list = activity.findViewById(R.id.lv_address);
        List<String> texts = new ArrayList<>();
        // Only attached child views are read, so the result is what has been laid out, not the
        // adapter's full data. An empty result means nothing is laid out yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static MapActivity mapAround(double lat, double lng) {
        positionAt(lat, lng);
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // The wait ends once at least one place name shows. Callers then assert on the whole list.
        waitFor("nearby places", () -> !rows(map, R.id.tv_address_name).isEmpty());
        return map;
    }

    @Test
    public void pickerListsPlacesAroundThePositionAndReturnsTheTappedOne() {
        loginAs("13300000001", "123456");
        // The position has to be in place before PutNeedActivity starts the picker, because the
        // picker reads it when it opens.
        positionAt(39.9029, 116.4271);
        PutNeedActivity putNeed = Robolectric.buildActivity(PutNeedActivity.class).setup().get();
        putNeed.findViewById(R.id.tv_detail_address).performClick();
        MapActivity map = next(MapActivity.class);
        waitFor("nearby places", () -> !rows(map, R.id.tv_address_name).isEmpty());
        // Within 10 km of Beijing station, of the picker's categories only.
        assertEquals(Arrays.asList("北京站", "王府井大街", "国贸大厦", "北京朝阳站"), rows(map, R.id.tv_address_name));
        // The first row's address repeats 北京市 because province and city are both Beijing. The
        // panning test, by contrast, shows an address that is only a district.
        assertEquals("北京市北京市东城区毛家湾胡同甲13号", rows(map, R.id.tv_address_address).get(0));

        ((RecyclerView) map.findViewById(R.id.lv_address)).getChildAt(2).performClick();
        // Tapping index 2, 国贸大厦, ends the picker with a result.
        assertTrue(map.isFinishing());
        // The result is passed on by hand, after which the detail-address field must show the
        // tapped place's name.
        shadowOf(putNeed).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("国贸大厦", ((TextView) putNeed.findViewById(R.id.tv_detail_address)).getText().toString());
    }

    @Test
    public void aSearchedTipMovesTheMapToItsPlaces() {
        MapActivity map = mapAround(39.9029, 116.4271);
        map.findViewById(R.id.tv_search).performClick();
        SearchCityActivity search = next(SearchCityActivity.class);
        ((EditText) search.findViewById(R.id.edit_search_address)).setText("老外滩");
        // Tips appear only after the search text is set, and the wait expects exactly one tip,
        // 老外滩.
        waitFor("input tips", () -> rows(search, R.id.tv_address_name).equals(Arrays.asList("老外滩")));

        ((RecyclerView) search.findViewById(R.id.lv_address)).getChildAt(0).performClick();
        // The tapped tip returns to the map in the same way as in the first test. The map then
        // searches around the tip's place, giving 老外滩 and 宁波站.
        shadowOf(map).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor("places around the tip", () -> rows(map, R.id.tv_address_name).equals(Arrays.asList("老外滩", "宁波站")));
    }

    @Test
    public void panningSearchesAroundTheNewCentreWithoutRepeatingTheDistrict() {
        MapActivity map = mapAround(39.9029, 116.4271);
        ((MapView) map.findViewById(R.id.mapView)).getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5405, 113.9530), 15));
        // Moving the camera is what starts the new search. Around this centre, only 科技园 is
        // expected.
        waitFor("places around the new centre", () -> rows(map, R.id.tv_address_name).equals(Arrays.asList("科技园")));
        // The place's address is its district, so the district is shown once.
        assertEquals("广东省深圳市南山区", rows(map, R.id.tv_address_address).get(0));
    }

    @Test
    public void locationRefusedOrUnknownIsToasted() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // The result is delivered straight to onRequestPermissionsResult with request code 1 and a
        // denial, as if the user had refused the prompt.
        map.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请先开启定位权限", ShadowToast.getTextOfLatestToast());

        // The permission is granted but no last known location is set, so MainActivity has no
        // position and toasts 定位失败.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainActivitySavesAndShowsTheReportedCity() {
        // These coordinates are expected to resolve to 杭州市.
        positionAt(30.2437, 120.1823);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView city = main.findViewById(R.id.tv_address);
        waitFor("the located city", () -> city.getText().toString().equals("杭州市"));
        // The city is both shown and saved in UserInfoManager's address, so screens that read the
        // saved address see it too.
        assertEquals("杭州市", UserInfoManager.getInstance().getAddress().getCity());
    }

    @Test
    public void aPickedCityIsSavedAndShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_address).performClick();
        SelectAddressActivity select = next(SelectAddressActivity.class);
        RecyclerView cities = select.findViewById(R.id.rv_info);
        // Waiting for exactly six children makes sure the whole city list is laid out before index
        // 2, 宁波市, is tapped.
        waitFor("the city list", () -> cities.getChildCount() == 6);
        cities.getChildAt(2).performClick();
        assertTrue(select.isFinishing());
        // The pick is saved before the picker finishes, so it can be read at once, while the main
        // screen's label changes later and has to be waited for.
        assertEquals("宁波市", UserInfoManager.getInstance().getCityInfo().getCityName());
        waitFor("the picked city", () -> ((TextView) main.findViewById(R.id.tv_address)).getText().toString().equals("宁波市"));
    }
}
