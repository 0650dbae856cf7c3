/*
 * Holds the fetch collaborators and the latest campaign response, which StreamCallback.apply
 * writes; latestResponse stays null until then.
 */
package messaging;

import java.util.Collections;

import campaigns.CampaignResponse;

/** Fetches the in-app message campaigns and keeps the latest response. */
public final class MessageStreamManager {
    public final DataCollection dataCollection;
    public final CacheClient cacheClient;
    public final DeviceHelper deviceHelper;
    public CampaignResponse latestResponse;

    public MessageStreamManager(DataCollection dataCollection, CacheClient cacheClient, DeviceHelper deviceHelper) {
        this.dataCollection = dataCollection;
        this.cacheClient = cacheClient;
        this.deviceHelper = deviceHelper;
    }

    /**
     * Builds a new empty response on each call rather than sharing one instance.
     */
    public static CampaignResponse emptyResponse() {
        return new CampaignResponse(Collections.emptyList());
    }
}
