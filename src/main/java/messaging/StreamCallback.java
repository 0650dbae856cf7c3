package messaging;

import campaigns.CampaignResponse;
import deferreds.JustDeferred;
import functional.ThrowingFunction;
import reactive.Deferred;

/** Id 2 (the only one used) makes the response the manager's latest and passes it on. */
public final class StreamCallback implements ThrowingFunction<CampaignResponse, Deferred<CampaignResponse>> {
    public final MessageStreamManager streamManager;
    public final int id;

    public StreamCallback(MessageStreamManager streamManager, int id) {
        this.streamManager = streamManager;
        this.id = id;
    }

    @Override
    public Deferred<CampaignResponse> apply(CampaignResponse response) {
        // Stored before the response is handed on, so anything chained after this already sees it
        // as the latest.
        streamManager.latestResponse = response;
        return new JustDeferred<>(response);
    }
}
