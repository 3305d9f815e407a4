// Small working replacement for the download manager: the task that downloads a request into its file, telling its listeners on the main thread.
package e.e.l;

import e.e.g_2;
import e.e.m.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

public class c_2 implements Runnable {
    public final a_2 request;

    public c_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        e.e.h.a_2 core = e.e.h.a_2.a();
        Executor mainThread = core.a.b;
        File file = new File(request.c, request.d);
        request.o = g_2.RUNNING;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.b_3).openConnection();
            connection.setReadTimeout(core.c.readTimeout);
            connection.setConnectTimeout(core.c.connectTimeout);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.b_3);
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    long current = done;
                    mainThread.execute(() -> request.l.a(current, total));
                }
            }
            request.o = g_2.COMPLETED;
            mainThread.execute(() -> request.m.a());
        } catch (IOException e) {
            file.delete();
            request.o = g_2.FAILED;
            mainThread.execute(() -> request.m.b(e));
        } finally {
            b.a().a.remove(request.n);
        }
    }
}
