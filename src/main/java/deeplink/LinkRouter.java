package deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.net.URI;

/**
 * Opens a link that the game does not handle itself: the activity views it.
 */
public final class LinkRouter {

    public final Activity activity;

    public LinkRouter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Converts through the string form; throws ActivityNotFoundException when no app can view the
     * link.
     */
    public void open(URI uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())));
    }
}
