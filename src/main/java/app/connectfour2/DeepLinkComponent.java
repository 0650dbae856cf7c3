package app.connectfour2;

import deeplink.LinkHandler;

/** The graph as the link handlers see it: the handler of incoming deep links. */
public interface DeepLinkComponent {
    /**
     * Callers reach the graph's link handler only through this member.
     */
    LinkHandler getDeepLinkHandler();
}
