package campaigns;

import java.util.ArrayList;
import java.util.List;

/** The ids of the campaigns a fetch returned. */
public final class CampaignResponse {
    public final List<String> campaignIds;

    public CampaignResponse(List<String> campaignIds) {
        this.campaignIds = campaignIds;
    }

    public boolean isEmpty() {
        return campaignIds.isEmpty();
    }

    /** The campaigns not yet shown. */
    public CampaignResponse without(ImpressionList impressions) {
        // Copies first so the original list is left unchanged; removeAll drops every copy of a
        // shown id.
        List<String> left = new ArrayList<>(campaignIds);
        left.removeAll(impressions.campaignIds);
        return new CampaignResponse(left);
    }
}
