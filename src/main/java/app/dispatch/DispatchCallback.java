package app.dispatch;

import app.connectfour2.BoardView;
import app.scoreboard.BoardPresenter;
import java.util.function.Consumer;

/**
 * Int-coded listener of a registry's value. Kind 11: the board view takes the board it is shown on.
 */
public final class DispatchCallback<T> implements Consumer<T> {
    public final Object target;
    public final int kind;

    /**
     * The kind is not checked here; an unknown kind fails only when accept is called.
     */
    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        // Kind 11 needs a BoardView target and a BoardPresenter value; any other types throw
        // ClassCastException.
        switch (kind) {
            case 11:
                ((BoardView) target).board = (BoardPresenter) value;
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
