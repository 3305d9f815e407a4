// Stand-in for the image loader's executors, handing on to Glide 4.11.0.
package e.d.a.s;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = Executors.mainThreadExecutor();
}
