// Stand-in for the image loader's entry point, handing on to Glide 4.11.0 (only the members called).
package e.d.a;

import android.content.Context;

public class b {
    public static i_2 e(Context context) {
        return new i_2(context);
    }
}
