package di;

import android.app.Activity;
import android.content.Intent;

/** Whether this launch was routed here by a link: the launching intent carries a data URI. */
public final class RoutingState {
    public final Activity activity;

    public RoutingState(Activity activity) {
        this.activity = activity;
    }

    public boolean isActive() {
        Intent intent = activity.getIntent();
        // A null intent, or an intent without a data URI, counts as not routed.
        return intent != null && intent.getData() != null;
    }
}
