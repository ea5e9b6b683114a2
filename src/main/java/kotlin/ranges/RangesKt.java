/*
 * Static entry point for Kotlin range helpers. Every method forwards to RangesKt___RangesKt except
 * rangeTo, which goes to RangesKt__RangesKt. The primitive overloads differ only in the type they
 * pass through.
 */
package kotlin.ranges;

public final class RangesKt extends RangesKt___RangesKt
{

    public static int coerceAtLeast(int value, int minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static long coerceAtLeast(long value, long minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangesKt___RangesKt.coerceAtMost(value, maximumValue);
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return RangesKt___RangesKt.coerceAtMost(value, maximumValue);
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt___RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // Clamps value into the closed range, so coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0,
        // 10) gives 0. A minimum above the maximum throws IllegalArgumentException.
        return RangesKt___RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return RangesKt___RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static IntProgression downTo(int from, int to) {
        // Counts down inclusively, so downTo(5, 1) yields 5, 4, 3, 2, 1.
        return RangesKt___RangesKt.downTo(from, to);
    }

    public static ClosedFloatingPointRange rangeTo(double start, double endInclusive) {
        return RangesKt__RangesKt.rangeTo(start, endInclusive);
    }

    public static IntProgression step(IntProgression progression, int step) {
        // The step must be positive; otherwise an IllegalArgumentException is thrown.
        return RangesKt___RangesKt.step(progression, step);
    }

    public static IntRange until(int from, int to) {
        // Excludes to, so until(0, 3) covers 0, 1 and 2.
        return RangesKt___RangesKt.until(from, to);
    }
}
