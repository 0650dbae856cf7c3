/*
 * Callback given an operation's name and the exception it threw.
 */
package operation;

public interface ErrorHandler {

    void handle(String operationName, Exception ex);
}
