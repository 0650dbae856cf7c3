package handlers;

import com.rensalix.serializable.settings.AIDifficulty;

import app.menu.DifficultyMenuProvider;

/** Kind 2: a "New Game - difficulty" item starts a new game with the settings at that difficulty. */
public final class DifficultyAction implements Runnable {
    public final DifficultyMenuProvider provider;
    public final AIDifficulty difficulty;
    public final int kind;

    public DifficultyAction(DifficultyMenuProvider provider, AIDifficulty difficulty, int kind) {
        this.provider = provider;
        this.difficulty = difficulty;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Settings and screens are read at click time, so the new game uses the latest settings
        // with only the difficulty swapped in.
        provider.screens.get().startNewGame(provider.settings.withDifficulty(difficulty));
    }
}
