/*
 * Runs a task and logs success or failure under the operation's name. Any caught exception goes to
 * the error handler instead of propagating.
 */
package operation;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Safely runs a piece of work
 */
public final class OperationRunner {

    public final Logger log;
    public final ErrorHandler errorHandler;

    public OperationRunner(LoggerFactory loggerFactory, ErrorHandler errorHandler) {
        this.log = loggerFactory.getLogger(OperationRunner.class);
        this.errorHandler = errorHandler;
    }

    public void runSafely(String operationName, Runnable code) {
        try {
            code.run();
            log.info("[%s] Operation succeeded.", operationName);
        } catch (Exception ex) {
            log.info("[%s] Operation failed: %s", operationName, ex);
            errorHandler.handle(operationName, ex);
        }
    }
}
