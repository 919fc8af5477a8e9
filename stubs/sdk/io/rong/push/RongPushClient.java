// Stand-in for the RongCloud push SDK (no push service here): accepts the push configuration.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

/**
 * Takes the configuration passed before RongIM.init; there is no push service to give it to.
 */
public class RongPushClient {

    private RongPushClient() {
    }

    /**
     * Config is ignored; SDK stores it.
     */
    public static void setPushConfig(PushConfig config) {
    }
}
