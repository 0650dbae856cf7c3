package messaging;

import campaigns.CampaignResponse;
import deferreds.JustDeferred;
import functional.ThrowingFunction;
import reactive.Deferred;

/** Id 3 (the only one used) writes the response to the cache and passes it on. */
public final class CacheCallback implements ThrowingFunction<CampaignResponse, Deferred<CampaignResponse>> {
    public final CacheClient cacheClient;
    public final int id;

    public CacheCallback(CacheClient cacheClient, int id) {
        this.cacheClient = cacheClient;
        this.id = id;
    }

    @Override
    public Deferred<CampaignResponse> apply(CampaignResponse response) {
        // The cache is written before the response is passed on, so later steps see it already
        // cached. id is not read.
        cacheClient.put(response);
        return new JustDeferred<>(response);
    }
}
