package links;

import android.content.Intent;
import android.net.Uri;

import tasks.Task;

/**
 * Stand-in for Firebase Dynamic Links: there is no link service to expand a short link here, so
 * the link an intent carries is its own data URI (null when it carries none).
 */
public final class LinkResolver {

    public Task<Uri> resolve(Intent intent) {
        return Task.forResult(intent == null ? null : intent.getData());
    }
}
