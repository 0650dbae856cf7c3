package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.util.Map;

import tasks.Task;

/** Stand-in for the Firebase remote config fetcher: there is no config server, so a fetch fails. */
public class ConfigFetchHandler {

    /** Minutes to wait before the next fetch after each successive throttled one. */
    public static final int[] BACKOFF_MINUTES = {1, 2, 4, 8, 16, 32};

    public Task<Object> fetch(Task previous, long minimumFetchIntervalSeconds, Map customHeaders) {
        return Task.forException(new IOException("Remote config server unavailable"));
    }
}
