// Stand-in for the support library's activity compat helper.
package android.support.v4.app;

import android.app.Activity;

public class bg {

    /** Closes the activity's whole task. */
    public static void a(Activity activity) {
        activity.finishAffinity();
    }
}
