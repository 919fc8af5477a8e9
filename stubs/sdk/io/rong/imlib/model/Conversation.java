// Stand-in for the RongCloud IM SDK (no IM service here): conversation types.
package io.rong.imlib.model;

/**
 * A conversation; only its types are used.
 */
public class Conversation {

    public enum ConversationType {
        /**
         * The SDK has more types.
         */
        PRIVATE, GROUP
    }
}
