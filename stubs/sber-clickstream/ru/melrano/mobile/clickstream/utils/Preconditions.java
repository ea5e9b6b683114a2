// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.utils;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
