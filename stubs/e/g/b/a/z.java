// Stand-in for the media player, which is a renderer and not rebuilt: its renderers factory.
package e.g.b.a;

import android.content.Context;

public class z {
    public z(Context context) {
    }
}
