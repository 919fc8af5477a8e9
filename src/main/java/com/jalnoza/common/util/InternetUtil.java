/*
 * Keeps a static reference to the application given to init; a later call replaces it.
 */
package com.jalnoza.common.util;

import android.app.Application;

/**
 * Keeps the application for network state checks.
 */
public class InternetUtil {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
