// Small working replacement for the download manager: its core, holding the executors a and the settings c.
package e.e.h;

import e.e.d_2;

public class a_2 {
    public static final a_2 INSTANCE = new a_2();
    public final b a = new b();
    public d_2 c = new d_2.b().a();

    public static a_2 a() {
        return INSTANCE;
    }
}
