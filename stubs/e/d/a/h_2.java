// Stand-in for the image loader's request builder, handing on to Glide 4.11.0 (only the members called).
package e.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h_2 {
    /** The model to load and whether it is set. */
    public Object H;
    public boolean K;
    public RequestBuilder r;

    public h_2(Glide glide, i_2 requestManager, Class<?> resourceClass, Context context) {
        r = requestManager.r.as(resourceClass);
    }

    public h_2 a(RequestOptions options) {
        r = r.apply(options);
        return this;
    }

    public h_2 d(DiskCacheStrategy strategy) {
        r = (RequestBuilder) r.diskCacheStrategy(strategy);
        return this;
    }

    /** Loads into target; the loader calls back on the main thread. */
    public void u(e.d.a.q.h.g_2 target, Object listener, h_2 options, Executor executor) {
        r.load(H).into(new CustomTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                target.b(resource, null);
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    public void v(ImageView view) {
        r.load(H).into(view);
    }
}
