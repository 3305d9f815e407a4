// Stand-in for the media player, which is a renderer and not rebuilt: a progressive media source,
// which reads only the duration from the media's own mp4 header.
package e.g.b.a.j1;

import android.net.Uri;
import android.os.Handler;

import e.g.b.a.a1.a_2;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;

public class p implements s {
    public final Uri uri;

    public p(Uri uri, e.g.b.a.n1.n dataSourceFactory, e.g.b.a.e1.f_2 extractorsFactory, e.g.b.a.n1.o loadErrorPolicy, Object tag, int continueLoadingBytes, Object customCacheKey, Object unused) {
        this.uri = uri;
    }

    @Override
    public void i(Handler handler, a_2 listener) {
    }

    @Override
    public void g(a_2 listener) {
    }

    /** Walks the boxes into moov and reads the movie header (mvhd): duration over timescale. */
    public long readDurationMs() throws IOException {
        // Only mp4 boxes are walked here, while the library's default extractors also read formats
        // such as MP3 or WebM.
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new URL(uri.toString()).openStream()))) {
            while (true) {
                long size = in.readInt() & 0xffffffffL;
                String type = new String(new byte[]{in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "US-ASCII");
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (type.equals("mvhd")) {
                    int version = in.readInt() >>> 24;
                    in.skipNBytes(version == 1 ? 16 : 8);
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return duration * 1000 / timescale;
                } else if (!type.equals("moov")) {
                    in.skipNBytes(size - header);
                }
            }
        }
    }
}
