// Small working replacement for the download manager: a download request (b_3 url, c folder, d file name, l and m its listeners, n id, o status, e_4 sequence, f its task).
package e.e.m;

import e.e.b;
import e.e.c_2;
import e.e.g_2;

import java.util.concurrent.Future;

public class a_2 {
    public final String b_3;
    public final String c;
    public final String d;
    public c_2 l;
    public b m;
    public int n;
    public volatile g_2 o;
    public int e_4;
    public Future<?> f;

    public a_2(d_2 builder) {
        b_3 = builder.url;
        c = builder.dirPath;
        d = builder.fileName;
    }
}
