package app.sharing;

import promotion.Promotion;

/** Shares the game, a won score or a promotion. */
public interface Sharer {
    /**
     * onComplete is handed over with the score and both promotions.
     */
    void share(long score, Promotion promotion, Promotion justEarned, Runnable onComplete);
}
