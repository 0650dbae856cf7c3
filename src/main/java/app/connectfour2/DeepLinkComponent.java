package app.connectfour2;

import deeplink.RatingPrompt;

/** The graph as the link handlers see it: the handler of incoming deep links. */
public interface DeepLinkComponent {
    RatingPrompt getDeepLinkHandler();
}
