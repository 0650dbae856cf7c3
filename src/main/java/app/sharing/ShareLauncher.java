/*
 * Presents a finished share message. It receives the text, a url, the score, two promotions and a
 * completion callback.
 */
package app.sharing;

import promotion.Promotion;

public interface ShareLauncher {
    void launch(String text,
                String url,
                long score,
                Promotion promotionGoal,
                Promotion justEarned,
                Runnable onComplete);
}
