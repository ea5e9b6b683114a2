/*
 * Holds one int constant in a boolean resource class.
 */
package com.squareup.leakcanary.objectwatcher;

public final class R$bool
{
    public static final int leak_canary_watcher_watch_dismissed_dialogs = 2130968582;
}
