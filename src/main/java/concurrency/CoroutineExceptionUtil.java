package concurrency;

import coroutines.CoroutineContextHolder;

public final class CoroutineExceptionUtil {

    /**
     * Hands the throwable to the current thread's uncaught-exception handler.
     */
    public static void handleUncaughtException(CoroutineContextHolder context, Throwable th) {
        Thread thread = Thread.currentThread();
        // When no handler is set on a live thread, Java returns its ThreadGroup, which takes the
        // throwable.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, th);
    }
}
