/*
 * Static helpers gathered on one class. They route a coroutine failure to the context's exception
 * handler or to the uncaught-exception path, pick and set up an ad renderer from a type code and
 * feature settings, and cache an instant-app check. They also look up a cursor column with a
 * backtick-quoted fallback, run a compare-and-set retry loop and compute a frame size from the
 * rate tables. createAdView builds on createAdRenderer. appContext and isInstantApp together form
 * the cache that checkInstantApp reads and writes under the class lock.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import platform.VersionCheck;

import com.google.android.gms.internal.ads.ac2;
import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.bm1;
import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.im1;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.mc0;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.pk1;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.vl1;
import com.google.android.gms.internal.ads.wl1;
import com.solnovio.kpopicecream.R;

import concurrency.CoroutineExceptionUtil;
import concurrency.ExceptionHandler;

import coroutines.CoroutineContextHolder;

import adclient.SettingsHolder;
import adclient.AdRequestInfo;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Pattern;

public final class AdUtils implements ac2, oy {
    public static final AdUtils instance = new AdUtils();
    /**
     * The application context that the cached isInstantApp belongs to; any other context makes
     * checkInstantApp recompute.
     */
    public static Context appContext;
    public static final mc0 cache = new mc0(0);
    /**
     * null means the check has not run yet.
     */
    public static Boolean isInstantApp;
    public static final pk1 lock = new pk1();

    public static final int[] frameMultipliers        = {1, 2, 3, 6};
    /**
     * computeFrameSize accepts only indices 0 to 2 into this table.
     */
    public static final int[] sampleRates             = {48000, 44100, 32000};
    public static final int[] lowSampleRates          = {24000, 22050, 16000};
    public static final int[] channelCounts           = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Indexed by bitrateIndex >> 1 in computeFrameSize for the 48000 and 32000 rates.
     */
    public static final int[] bitrates                = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Indexed by bitrateIndex >> 1 in computeFrameSize for the 44100 rate only.
     */
    public static final int[] frameSizes              = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    public static final int[] coordinatorAttrs        = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] layoutParamAttrs        = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

    public AdUtils() {
    }

    public AdUtils(int i) {
    }

    /**
     * Both interface callbacks ignore their arguments.
     */
    @Override
    public void a(String str, Throwable th) {
    }

    @Override
    public void b(Throwable th, String str, float f) {
    }

    /**
     * Passes th to the ExceptionHandler stored in the context if there is one; otherwise, or if
     * that handler itself throws, it goes to CoroutineExceptionUtil.handleUncaughtException.
     */
    public static final void handleCoroutineException(CoroutineContextHolder context, Throwable th) {
        try {
            ExceptionHandler handler = context.get(ExceptionHandler.Key.instance);
            if (handler != null) {
                handler.handleException(context, th);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrew the same object, it is passed on unwrapped; otherwise the
            // handler's failure becomes the main exception and the original is attached as
            // suppressed, so neither is lost.
            if (th != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                runtimeException.addSuppressed(th);
                th = runtimeException;
            }
            CoroutineExceptionUtil.handleUncaughtException(context, th);
            return;
        }
        // Reached only when the context holds no ExceptionHandler.
        CoroutineExceptionUtil.handleUncaughtException(context, th);
    }

    /**
     * Gets a renderer from createAdRenderer and, only when it is a wl1, calls f(), then a(j), then
     * D with the request value. adRequestInfo is read only in that case.
     */
    public static vl1 createAdView(Context context, int i, int j, AdRequestInfo adRequestInfo) {
        vl1 renderer = createAdRenderer(context, i);
        if (renderer instanceof wl1) {
            renderer.f();
            renderer.a(j);
            String str = adRequestInfo.value;
            // The pattern comes from a flag setting and is compiled on each call; an empty or null
            // value is never passed to D.
            if (!TextUtils.isEmpty(str) && Pattern.matches((String) SettingsHolder.flags.values.get(nk.m7), str)) {
                renderer.D(adRequestInfo.value);
            }
        }
        return renderer;
    }

    /**
     * getColumnIndex returns -1 for an unknown name, so the lookup is retried with the name in
     * backticks; for example "title" becomes "`title`". If that is also absent,
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static int getColumnIndexCompat(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }

    /**
     * Synchronized, so concurrent callers never see a half-built cache. The result is keyed on the
     * application context and is recomputed only when nothing is cached or the context differs.
     */
    public static synchronized boolean checkInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext == null || isInstantApp == null || cachedContext != applicationContext) {
            // Cleared first so that a stale value is never returned for a new context.
            isInstantApp = null;
            if (VersionCheck.isAtLeastOreo()) {
                isInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    // Before Oreo, the class can be loaded only where that runtime is present;
                    // ClassNotFoundException therefore means false.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstantApp = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    isInstantApp = Boolean.FALSE;
                }
            }
            appContext = applicationContext;
        }
        return isInstantApp.booleanValue();
    }

    /**
     * Returns i + 1 for 0 to 8 and wraps every other value, including 9 and negatives, to 0; for
     * example 8 gives 9 and 9 gives 0.
     */
    public static int nextStep(int i) {
        switch (i) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            default: return 0;
        }
    }

    /**
     * Returns a wl1 only when bm1.a() is true, the type code is mapped, and the mapped setting's
     * d() yields true; every other case gets an im1.
     */
    public static vl1 createAdRenderer(Context context, int i) {
        ml setting = null;
        boolean matched = true;
        if (bm1.a()) {
            // Because of the offset, codes 4, 5, 8, 9 and 10 use tl.c; 6 and 11 to 15 use tl.d; 7
            // uses tl.b; 22 and 23 use tl.e.
            switch (i - 2) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    setting = tl.c;
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    setting = tl.d;
                    break;
                case 5:
                    setting = tl.b;
                    break;
                case 20:
                case 21:
                    setting = tl.e;
                    break;
                default:
                    matched = false;
                    break;
            }
            // setting stays null only when matched is false, so the short-circuit keeps d() from
            // being called on null; its result is cast to Boolean and unboxed.
            if (matched && ((Boolean) setting.d())) {
                return new wl1(context, i);
            }
        }
        return new im1();
    }

    /**
     * Returns true once compareAndSet succeeds. The comparison is by reference, so false comes
     * back only when another thread has stored a different object.
     */
    public static boolean casLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object target, Object expected, Object update) {
        while (true) {
            if (atomicReferenceFieldUpdater.compareAndSet(target, expected, update)) {
                return true;
            }
            // retry while the field still holds the expected value
            if (atomicReferenceFieldUpdater.get(target) == expected) {
                continue;
            }
            if (atomicReferenceFieldUpdater.get(target) != expected) {
                return false;
            }
        }
    }

    /**
     * Returns -1 for a sample-rate index outside 0 to 2 or a bitrate index outside 0 to 37.
     */
    public static int computeFrameSize(int sampleRateIndex, int bitrateIndex) {
        // bitrateIndex >> 1 picks the table row, and for 44100 the low bit adds one unit before
        // doubling.
        if (sampleRateIndex >= 0 && sampleRateIndex < 3 && bitrateIndex >= 0 && (bitrateIndex >> 1) < 19) {
            int sampleRate = sampleRates[sampleRateIndex];
            // For example, (0, 4) gives 48 * 4 = 192; (1, 3) gives (87 + 1) * 2 = 176; (2, 0)
            // gives 32 * 6 = 192.
            return sampleRate == 44100 ? (frameSizes[bitrateIndex >> 1] + (bitrateIndex & 1)) * 2 : sampleRate == 32000 ? bitrates[bitrateIndex >> 1] * 6 : bitrates[bitrateIndex >> 1] * 4;
        }
        return -1;
    }

    /**
     * Returns an immutable one-element set holding fn0(ad, pos) when em.a.d() is true, or an
     * immutable empty set otherwise.
     */
    public static final Set createAdSet(aw0 ad, k40 pos) {
        if ((Boolean) em.a.d()) {
            return Collections.singleton(new fn0(ad, pos));
        }
        return Collections.emptySet();
    }
}
