// Stand-in for an outside call whose purpose the app's code does not show: it does nothing.
package e.g.b.d;

import android.app.Activity;

public class a_2 {
    public static void q0(Activity activity, String value, boolean flag) {
    }
}
