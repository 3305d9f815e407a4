// Small working replacement for the download manager: its queue of downloads by id (a) and their sequence counter (b).
package e.e.l;

import e.e.m.a_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b {
    public static final b INSTANCE = new b();
    public final Map<Integer, a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b a() {
        return INSTANCE;
    }
}
