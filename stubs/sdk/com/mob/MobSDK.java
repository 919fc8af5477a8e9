// Stand-in for the MobSDK base of ShareSDK (no such service here): init and the privacy-consent call.
package com.mob;

import android.content.Context;

/**
 * Nothing to start or report here.
 */
public class MobSDK {

    private MobSDK() {
    }

    public static void init(Context context) {
    }

    /**
     * Both arguments are ignored here, whereas MobSDK records the consent.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
