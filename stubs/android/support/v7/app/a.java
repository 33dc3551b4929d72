// Stand-in for the support library's action bar: hands on to the framework's one, if any.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the bar. */
    public void b() {
        if (bar != null) {
            bar.hide();
        }
    }
}
