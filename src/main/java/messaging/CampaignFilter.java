/*
 * Passes a campaign response on as a one-value Deferred, or ends the chain with an empty one when
 * the response holds no campaigns.
 */
package messaging;

import campaigns.CampaignResponse;
import deferreds.JustDeferred;
import functional.ThrowingFunction;
import reactive.Deferred;

/** A response without campaigns goes no further. */
public final class CampaignFilter implements ThrowingFunction<CampaignResponse, Deferred<CampaignResponse>> {
    public static final CampaignFilter INSTANCE = new CampaignFilter();

    @Override
    public Deferred<CampaignResponse> apply(CampaignResponse response) {
        return response.isEmpty() ? Deferred.empty() : new JustDeferred<>(response);
    }
}
