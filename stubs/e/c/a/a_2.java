// Small working replacement for the download manager's initialiser: w sets its settings.
package e.c.a;

import android.content.Context;

import e.e.d_2;

public class a_2 {
    public static void w(Context context, d_2 config) {
        e.e.h.a_2.a().c = config;
    }
}
