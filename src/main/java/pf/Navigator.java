/*
 * Starts another activity with one boolean under EXTRA_FLAG, which the target reads back from its
 * intent, as WebViewActivity does.
 */
package pf;

import android.app.Activity;
import android.content.Intent;

public class Navigator {
    /** The intent extra that carries openActivity's flag. */
    public static final String EXTRA_FLAG = "flag";

    public static void openActivity(Activity activity, Class<?> target, boolean flag) {
        activity.startActivity(new Intent(activity, target).putExtra(EXTRA_FLAG, flag));
    }
}
