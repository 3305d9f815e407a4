// Stand-in for the media player, which is a renderer and not rebuilt: its track selector.
package e.g.b.a.l1;

import android.content.Context;

public class c_2 {
    public c_2(Context context) {
    }
}
