package reviewservice;

import android.content.Context;

/** Stand-in for the Play in-app review service connection: it only keeps the context it binds from. */
public final class ReviewApi {

    public final Context context;

    public ReviewApi(Context context) {
        this.context = context;
    }
}
