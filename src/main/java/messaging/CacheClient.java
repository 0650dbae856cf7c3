/*
 * Stores each response in the cache's single slot, replacing whatever response was there before.
 */
package messaging;

import campaigns.CampaignResponse;

/** Writes campaign responses to the cache. */
public final class CacheClient {
    public final ResponseCache cache;

    public CacheClient(ResponseCache cache) {
        this.cache = cache;
    }

    public void put(CampaignResponse response) {
        cache.cachedResponse = response;
    }
}
