package purchase;

import java.util.List;

import ads.IapPrompt;

/** The offer to buy ad removal: the purchase prompt, whose accept starts the purchase flow. */
public final class PurchaseOffer {
    public final IapPrompt prompt;
    public final List<String> options;
    public final PurchaseFlow flow;

    public PurchaseOffer(IapPrompt prompt, List<String> options, PurchaseFlow flow) {
        this.prompt = prompt;
        this.options = options;
        this.flow = flow;
    }

    public void show() {
        // The flow starts only when the prompt is accepted; flow::start binds this flow at show
        // time.
        prompt.show(options, flow::start);
    }
}
