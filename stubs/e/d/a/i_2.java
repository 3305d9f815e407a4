// Stand-in for the image loader's request manager, handing on to Glide 4.11.0 (only the members called).
package e.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class i_2 {
    /** Options that decode to a Bitmap. */
    public static final RequestOptions n = RequestOptions.decodeTypeOf(Bitmap.class);
    public final Glide a;
    public final Context b_3;
    public final RequestManager r;

    public i_2(Context context) {
        a = Glide.get(context);
        b_3 = context;
        r = Glide.with(context);
    }

    /** A request that loads the given path or URL as a drawable. */
    public h_2 m(String model) {
        h_2 request = new h_2(a, this, Drawable.class, b_3);
        request.H = model;
        request.K = true;
        return request;
    }
}
