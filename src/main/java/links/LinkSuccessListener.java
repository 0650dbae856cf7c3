package links;

import app.connectfour2.DeepLinkComponent;

import com.rensalix.AndroidLauncher;

import tasks.SuccessListener;

/** Hands a resolved incoming link to the deep-link handler; no link, nothing to do. */
public final class LinkSuccessListener implements SuccessListener {
    public final AndroidLauncher.LaunchController controller;
    public final int id;

    public LinkSuccessListener(AndroidLauncher.LaunchController controller, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public void onSuccess(Object link) {
        // appComponent must implement DeepLinkComponent or the cast throws. The handler receives
        // the link's toString().
        if (link != null) {
            ((DeepLinkComponent) controller.appComponent).getDeepLinkHandler().handle(link.toString());
        }
    }
}
