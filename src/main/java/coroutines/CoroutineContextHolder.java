package coroutines;

import concurrency.ExceptionHandler;

public final class CoroutineContextHolder {

    public final ExceptionHandler handler;

    public CoroutineContextHolder(ExceptionHandler handler) {
        this.handler = handler;
    }

    /**
     * Gives the exception handler this context holds, or null when it holds none.
     */
    public ExceptionHandler get(ExceptionHandler.Key key) {
        // The key is not compared; the handler given to the constructor comes back, null included.
        return handler;
    }
}
