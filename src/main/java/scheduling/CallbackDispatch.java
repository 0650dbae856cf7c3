/*
 * Works as a function step on a campaign response. apply returns the response minus the impression
 * list given at construction; it reads neither the id nor the stream manager.
 */
package scheduling;

import campaigns.CampaignResponse;
import campaigns.ImpressionList;
import functional.ThrowingFunction;
import messaging.MessageStreamManager;

/** Id 4 (the only one used) drops the campaigns already shown from a response. */
public final class CallbackDispatch implements ThrowingFunction<CampaignResponse, CampaignResponse> {
    public final MessageStreamManager streamManager;
    public final ImpressionList impressions;
    public final int id;

    public CallbackDispatch(MessageStreamManager streamManager, ImpressionList impressions, int id) {
        this.streamManager = streamManager;
        this.impressions = impressions;
        this.id = id;
    }

    @Override
    public CampaignResponse apply(CampaignResponse response) {
        // A null response throws a NullPointerException here.
        return response.without(impressions);
    }
}
