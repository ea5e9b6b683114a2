// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.logo;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT }
