/*
 * Shows an AlertDialog with a numeric EditText prefilled with value and hands back the raw text on
 * OK. Parsing it, and handling an empty field, is left to the listener. onDismiss runs on every
 * close, after onTextPicked when OK is pressed.
 */
package pf;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for a count in a number field.
 */
public class TextPickerDialog {
    public interface TextPickerListener {
        void onTextPicked(String text);
        void onDismiss();
    }

    public static void show(Activity activity, String title, int value, TextPickerListener listener) {
        EditText field = new EditText(activity);
        // The input type sets no sign or decimal flag.
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setText(String.valueOf(value));
        new AlertDialog.Builder(activity).setTitle(title).setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onTextPicked(field.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
    }
}
