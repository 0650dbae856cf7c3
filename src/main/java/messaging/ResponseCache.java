package messaging;

import campaigns.CampaignResponse;

/** The last campaign response kept. */
public final class ResponseCache {
    /**
     * Null until a response is stored; nothing here fills it.
     */
    public CampaignResponse cachedResponse;
}
