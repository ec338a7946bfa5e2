/*
 * Turns seconds and counts into display text, and logs exceptions under one fixed tag.
 */
package sf;

import android.util.Log;

import java.util.Locale;

public class TimeFormatter {
    /** Seconds as m:ss, so 90 gives 1:30. */
    public static String formatDuration(int seconds) {
        // Locale.US keeps ASCII digits whatever the device locale.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatNumber(int number) {
        return String.valueOf(number);
    }

    public static void logError(Exception exception) {
        Log.e("IntervalTimer", "error", exception);
    }
}
