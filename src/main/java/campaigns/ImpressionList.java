package campaigns;

import java.util.List;

/** The ids of the campaigns already shown. */
public final class ImpressionList {
    public final List<String> campaignIds;

    public ImpressionList(List<String> campaignIds) {
        // Keeps the caller's list itself; later changes to it show here.
        this.campaignIds = campaignIds;
    }
}
