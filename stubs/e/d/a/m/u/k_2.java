// Stand-in for the image loader's disk cache strategies, handing on to Glide 4.11.0.
package e.d.a.m.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class k_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
