/*
 * Shows an AlertDialog with a minutes wheel (0 to 99) and a seconds wheel (0 to 59) set from the
 * given seconds. On OK it reports the total in seconds and its m:ss text. onDismiss runs however
 * the dialog closes (OK, cancel or back), so a caller can undo there what it did on opening.
 */
package pf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import sf.TimeFormatter;

/**
 * Picks a duration in minutes and seconds.
 */
public class NumberPickerDialog {
    public interface NumberPickerListener {
        void onNumberPicked(int id, int seconds, String formattedTime);
        void onDismiss();
    }

    public static void show(Activity activity, String title, int seconds, NumberPickerListener listener) {
        // For 90 seconds the wheels start at 1 and 30.
        NumberPicker minutes = picker(activity, 99, seconds / 60);
        NumberPicker secondsPicker = picker(activity, 59, seconds % 60);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(minutes);
        layout.addView(secondsPicker);
        new AlertDialog.Builder(activity).setTitle(title).setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Recombines the wheels: 1 and 30 give 90.
                    int picked = minutes.getValue() * 60 + secondsPicker.getValue();
                    // AlertDialog runs this handler before it dismisses, so onNumberPicked always
                    // comes before onDismiss.
                    listener.onNumberPicked(which, picked, TimeFormatter.formatDuration(picked));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
    }

    private static NumberPicker picker(Activity activity, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
