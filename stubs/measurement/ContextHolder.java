package measurement;

import android.content.Context;

/** Stand-in for the measurement library's context holder: keeps the context it was made with. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
