// Stand-in for the Amap search SDK: the privacy consent calls (nothing is sent anywhere here).
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /**
     * Records nothing in this stub; the SDK refuses searches until this consent is given.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
