/*
 * Lazily builds one ContextHelper while holding the INSTANCE lock, and every caller then gets that
 * same object. It is built from the first caller's application context, or from the caller's own
 * context when that is null.
 */
package app.util;

import android.content.Context;

public final class HelperHolder {

	public static final HelperHolder INSTANCE = new HelperHolder();
	public ContextHelper helper = null;

	public static ContextHelper getInstance(Context context) {
		synchronized (INSTANCE) {
			if (INSTANCE.helper == null) {
				Context ctx = context.getApplicationContext();
				if (ctx == null) {
					ctx = context;
				}
				INSTANCE.helper = new ContextHelper(ctx);
			}
			return INSTANCE.helper;
		}
	}
}
