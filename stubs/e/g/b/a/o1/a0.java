// Stand-in for the media player, which is a renderer and not rebuilt: its device info.
package e.g.b.a.o1;

import android.os.Build;

public class a0 {
    public static final String e_4 = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
