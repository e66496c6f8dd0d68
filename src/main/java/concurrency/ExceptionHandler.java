package concurrency;

import android.util.Log;

import coroutines.CoroutineContextHolder;

/**
 * The handler that a coroutine context may hold for the exceptions thrown in it; this one logs them.
 */
public class ExceptionHandler {

    /**
     * The one shared Key that CoroutineContextHolder.get takes to look this handler up.
     */
    public static final class Key {
        public static final Key instance = new Key();
    }

    public void handleException(CoroutineContextHolder context, Throwable th) {
        Log.e("ExceptionHandler", "Exception in coroutine", th);
    }
}
