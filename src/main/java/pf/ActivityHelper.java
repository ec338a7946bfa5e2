/*
 * Static window helpers for screens: status bar colour, resizing above the keyboard, blocking
 * touches, and posting messages to a Handler.
 */
package pf;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zenbevex.activities.R;

public class ActivityHelper {
    /** Colours the status bar like the screen's header. */
    public static void applyTheme(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.header));
    }

    /** Lets the window resize above the keyboard, so a picker's number field stays in view. */
    public static void prepareWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** With false the activity's window ignores touches; true lets them through again. */
    public static void setBusy(Activity activity, boolean touchable) {
        // FLAG_NOT_TOUCHABLE is one bit, so a single true call undoes any number of false calls.
        if (touchable) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void sendMessage(Activity activity, Object obj, int what, Handler handler) {
        // Message.obtain takes a pooled Message targeting handler; the handler receives it later
        // from its looper's queue, not during this call.
        handler.sendMessage(Message.obtain(handler, what, obj));
    }
}
