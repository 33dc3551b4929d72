// Stand-in for the support library's compat activity: a plain framework Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The action bar, wrapped; empty when the window has none. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
