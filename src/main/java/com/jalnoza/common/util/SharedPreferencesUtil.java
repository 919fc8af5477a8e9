/*
 * Gives the fixed push alias sequence; queryAlias reads nothing stored and always returns the same
 * number.
 */
package com.jalnoza.common.util;

public class SharedPreferencesUtil {
    /**
     * The push alias sequence; the sign-in screens set the alias with sequence 100.
     */
    private static final int ALIAS_SEQUENCE = 100;

    public static int queryAlias() {
        return ALIAS_SEQUENCE;
    }
}
