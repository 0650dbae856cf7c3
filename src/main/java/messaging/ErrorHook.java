/*
 * Logs a failed fetch's message through ViewUtils; a null message is logged as the text "null" by
 * string concatenation.
 */
package messaging;

import functional.ThrowingConsumer;
import util.ViewUtils;

/** Logs a failed campaign fetch. */
public final class ErrorHook implements ThrowingConsumer<Throwable> {
    public static final ErrorHook INSTANCE = new ErrorHook();

    @Override
    public void accept(Throwable error) {
        ViewUtils.log("Campaign fetch failed: " + error.getMessage());
    }
}
