// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit;

import android.content.Context;

/** Keeps the key, locale and context the app sets; the one MapKit instance counts starts/stops. */
public final class MapKitFactory {
    private static final MapKit INSTANCE = new MapKit();
    private static String apiKey;
    private static String locale;
    private static Context context;

    private MapKitFactory() {}

    public static void setApiKey(String key) { apiKey = key; }

    public static void setLocale(String value) { locale = value; }

    public static void initialize(Context value) { context = value.getApplicationContext(); }

    public static MapKit getInstance() { return INSTANCE; }
}
