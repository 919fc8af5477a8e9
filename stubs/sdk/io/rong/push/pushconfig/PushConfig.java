// Stand-in for the RongCloud push SDK (no push service here): the push configuration.
package io.rong.push.pushconfig;

/**
 * Vendor push settings; none are set here.
 */
public class PushConfig {

    public static class Builder {
        public PushConfig build() {
            // Always empty, no vendor settings.
            return new PushConfig();
        }
    }
}
