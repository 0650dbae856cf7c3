package handlers;

import campaigns.CampaignResponse;
import deferreds.JustDeferred;
import functional.ThrowingFunction;
import messaging.DeviceHelper;
import reactive.Deferred;

/** Id 1 (the only one used) records the fetch on the device helper and passes the response on. */
public final class HandlerTask implements ThrowingFunction<CampaignResponse, Deferred<CampaignResponse>> {
    public final DeviceHelper deviceHelper;
    public final int id;

    public HandlerTask(DeviceHelper deviceHelper, int id) {
        this.deviceHelper = deviceHelper;
        this.id = id;
    }

    @Override
    public Deferred<CampaignResponse> apply(CampaignResponse response) {
        // Records the fetch whatever the id, then returns the same response already wrapped in
        // JustDeferred.
        deviceHelper.recordFetch();
        return new JustDeferred<>(response);
    }
}
