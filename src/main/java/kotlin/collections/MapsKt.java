/*
 * Static entry point for Kotlin map helpers. Every method forwards its arguments unchanged to
 * MapsKt__MapsKt, MapsKt__MapsJVMKt or MapsKt___MapsKt and returns that result, adding no checks
 * of its own.
 */
package kotlin.collections;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class MapsKt extends MapsKt___MapsKt
{

    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    public static final <K, V> V getValue(Map<K, ? extends V> map, K key) {
        // The casts only adapt generic types; getValue throws NoSuchElementException when the key
        // is absent and the map has no default.
        return (V)MapsKt__MapsKt.getValue((Map)map, (K)key);
    }

    public static final HashMap hashMapOf(Pair... pairs) {
        return MapsKt__MapsKt.hashMapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        // Forwarded to the JVM part, which sizes hash maps so that expectedSize entries fit under
        // the load factor.
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    public static final <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        // The single-pair overload goes to the JVM part, while the vararg overload below goes to
        // the common part.
        return MapsKt__MapsJVMKt.mapOf((Pair)pair);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    public static Map mutableMapOf(Pair... pairs) {
        return MapsKt__MapsKt.mutableMapOf(pairs);
    }

    public static Map plus(Map map, Map other) {
        return MapsKt__MapsKt.plus(map, other);
    }

    public static List toList(Map map) {
        return MapsKt___MapsKt.toList(map);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt__MapsKt.toMap(pairs);
    }

    public static Map toMap(Map map) {
        return MapsKt__MapsKt.toMap(map);
    }

    public static final <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt__MapsKt.toMutableMap((Map)map);
    }
}
