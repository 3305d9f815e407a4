// Small working replacement for the download manager: its executors: a runs downloads, b runs on the main thread.
package e.e.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    public final ExecutorService a = Executors.newCachedThreadPool();
    public final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);
}
