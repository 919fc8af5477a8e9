/*
 * Keeps a process-wide singleton that stores user data in preferences through PreferenceHelper. It
 * holds the user, token, addresses, a first-run marker, a share URL and an apply flag. Each value
 * is turned into a JSON string by JsonUtil and saved under its own key, then parsed back on read.
 * init must be given a Context before any save or get, because every call passes that context to
 * PreferenceHelper.getInstance. Clearing writes an empty string, which every getter reports as
 * null.
 */
package com.jalnoza.common.common;

import android.content.Context;
import android.text.TextUtils;

import com.jalnoza.common.bean.LocationBean;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.util.JsonUtil;
import com.jalnoza.common.util.PreferenceHelper;

import java.io.InvalidClassException;
import java.util.HashMap;
import java.util.Map;

/**
 * description ： 用户信息管理
 */
public class UserInfoManager {
    /**
     * Preference keys under which each JSON string is stored; changing one makes data saved under
     * the old key unreadable by these getters.
     */
    private static final String USER_INFO = "userInfo";
    private static final String TOKEN = "token";
    private static final String ADDRESS = "address";
    private static final String HOME_ADDRESS = "home_address";
    private static final String FIRST = "first";
    private static final String SHARE_URL = "share_url";

    /**
     * Key for the value written by savaApply and read by getSavaApply and isApply.
     */
    private static final String SQQX = "sq_qx";



    private static UserInfoManager instance;
    private Context context;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    /**
     * Required before use: every getter and saver passes this context on to
     * PreferenceHelper.getInstance.
     */
    public void init(Context context) {
        this.context = context;
    }

    public void savaUserInfo(UserBean userInfo) {
        // The returned helper is unused here; the call only obtains it with this context ahead of
        // the static savePref.
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        map.put(USER_INFO, JsonUtil.toJson(userInfo));
        try {
            // A failure is only printed, so the caller gets no sign that the value was not saved.
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public UserBean getUserInfo() {
        String userInfo = PreferenceHelper.getInstance(context).getPrefs().getString(USER_INFO, "");
        // A missing key and a cleared (empty) value both read as no user.
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        return JsonUtil.getTFromJson(userInfo, UserBean.class);
    }

    public void savaToken(String token) {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        // The token is stored as JSON rather than raw text, so it must be read back through
        // getToken, which parses it.
        map.put(TOKEN, JsonUtil.toJson(token));
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public void clearToken() {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        // An empty string rather than JSON is written, which getToken maps to null.
        map.put(TOKEN, "");
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }



    public String getToken() {
        String token = PreferenceHelper.getInstance(context).getPrefs().getString(TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        return JsonUtil.getTFromJson(token, String.class);
    }

    public void clearUserInfo() {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        // Empty string marks the user as cleared; getUserInfo then returns null.
        map.put(USER_INFO, "");
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public void savaAddress(LocationBean address) {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        map.put(ADDRESS, JsonUtil.toJson(address));
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public LocationBean getAddress() {
        String address = PreferenceHelper.getInstance(context).getPrefs().getString(ADDRESS, "");
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        return JsonUtil.getTFromJson(address, LocationBean.class);
    }


    public void savaCityInfo(CityInfo cityInfo) {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        map.put(HOME_ADDRESS, JsonUtil.toJson(cityInfo));
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public CityInfo getCityInfo() {
        String cityInfo = PreferenceHelper.getInstance(context).getPrefs().getString(HOME_ADDRESS, "");
        if (TextUtils.isEmpty(cityInfo)) {
            return null;
        }
        return JsonUtil.getTFromJson(cityInfo, CityInfo.class);
    }

    public void savaFirst(String first) {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        map.put(FIRST, JsonUtil.toJson(first));
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public String getFirst() {
        String first = PreferenceHelper.getInstance(context).getPrefs().getString(FIRST, "");
        if (TextUtils.isEmpty(first)) {
            return null;
        }
        return JsonUtil.getTFromJson(first, String.class);
    }

    /**
     * True while getFirst returns null or empty, meaning before savaFirst has stored a non-empty
     * value; for example, after savaFirst("1") it returns false.
     */
    public boolean isFirstCome() {
        if (TextUtils.isEmpty(getFirst())) {
            return true;
        } else {
            return false;
        }
    }

    public void savaShareUrl(String shareUrl) {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        map.put(SHARE_URL, JsonUtil.toJson(shareUrl));
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public String getShareUrl() {
        String shareUrl = PreferenceHelper.getInstance(context).getPrefs().getString(SHARE_URL, "");
        if (TextUtils.isEmpty(shareUrl)) {
            return null;
        }
        return JsonUtil.getTFromJson(shareUrl, String.class);
    }



    public void savaApply(String apply) {
        PreferenceHelper.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        map.put(SQQX, JsonUtil.toJson(apply));
        try {
            PreferenceHelper.savePref(map);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    public String getSavaApply() {
        String apply = PreferenceHelper.getInstance(context).getPrefs().getString(SQQX, "");
        if (TextUtils.isEmpty(apply)) {
            return null;
        }
        return JsonUtil.getTFromJson(apply, String.class);
    }

    /**
     * The inverse test of isFirstCome: true only once a non-empty value has been saved by
     * savaApply.
     */
    public boolean isApply() {
        if (TextUtils.isEmpty(getSavaApply())) {
            return false;
        } else {
            return true;
        }
    }
}
