/*
 * Tests the static helpers of AdUtils, one behaviour per test: where coroutine exceptions go, a
 * frame-size lookup, a compare-and-set loop, a wrapping counter, a column lookup, the cached
 * instant-app check and the ad objects that flags allow. Some of these read static state in
 * AdUtils, SettingsHolder and bm1, so the tests set it directly and flagsOff resets the flags.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.MatrixCursor;

import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.bm1;
import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.im1;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.wl1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import adclient.AdRequestInfo;
import adclient.SettingsHolder;
import concurrency.ExceptionHandler;
import coroutines.CoroutineContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    /**
     * Target of the casLoop test; AtomicReferenceFieldUpdater accepts only a volatile instance
     * field, found here by the name "field".
     */
    volatile String field = "old";

    /**
     * Runs after every test so that flags set by renderersAndAdSetsNeedTheirFlags, which live in
     * static holders, do not carry into later tests.
     */
    @After
    public void flagsOff() {
        bm1.enabled = false;
        SettingsHolder.flags.values.put(tl.c, Boolean.FALSE);
        SettingsHolder.flags.values.put(em.a, Boolean.FALSE);
        SettingsHolder.flags.values.put(nk.m7, "");
    }

    /** What reached the thread's uncaught-exception handler while the handler ran. */
    private static List<Throwable> uncaught(CoroutineContextHolder context, Throwable th) {
        List<Throwable> seen = new ArrayList<Throwable>();
        Thread thread = Thread.currentThread();
        // A recording handler replaces the thread's own, and finally puts the old one back even
        // when handleCoroutineException throws.
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            AdUtils.handleCoroutineException(context, th);
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        return seen;
    }

    @Test
    public void coroutineExceptionsGoToTheContextsHandlerOrElseTheThreads() {
        Throwable th = new IllegalStateException("boom");
        List<Throwable> handled = new ArrayList<Throwable>();
        ExceptionHandler recording = new ExceptionHandler() {
            @Override
            public void handleException(CoroutineContextHolder context, Throwable e) {
                handled.add(e);
            }
        };
        // With a handler in the context, that handler gets the throwable and the thread's handler
        // gets nothing.
        assertTrue(uncaught(new CoroutineContextHolder(recording), th).isEmpty());
        assertEquals(th, handled.get(0));

        // With no handler, the throwable goes to the thread's handler unchanged.
        assertEquals(th, uncaught(new CoroutineContextHolder(null), th).get(0));

        RuntimeException failure = new RuntimeException("handler failed");
        ExceptionHandler failing = new ExceptionHandler() {
            @Override
            public void handleException(CoroutineContextHolder context, Throwable e) {
                throw failure;
            }
        };
        // A handler that throws makes the thread's handler get a new exception whose cause is that
        // failure and whose first suppressed exception is the original.
        Throwable wrapped = uncaught(new CoroutineContextHolder(failing), th).get(0);
        assertEquals("Exception while trying to handle coroutine exception", wrapped.getMessage());
        assertEquals(failure, wrapped.getCause());
        assertEquals(th, wrapped.getSuppressed()[0]);

        ExceptionHandler rethrowing = new ExceptionHandler() {
            @Override
            public void handleException(CoroutineContextHolder context, Throwable e) {
                throw (IllegalStateException) e;
            }
        };
        // A handler that throws back the very throwable it got is not wrapped.
        assertEquals(th, uncaught(new CoroutineContextHolder(rethrowing), th).get(0));
    }

    @Test
    public void frameSizesFollowTheSampleRateAndAreMinusOneOutsideTheTables() {
        // Valid pairs give fixed sizes, e.g. (0, 0) gives 128 and (0, 37) gives 2560; 37 is the
        // last index accepted, and 38, -1 or a first argument of 3 each give -1.
        assertEquals(128, AdUtils.computeFrameSize(0, 0));
        assertEquals(140, AdUtils.computeFrameSize(1, 1));
        assertEquals(192, AdUtils.computeFrameSize(2, 0));
        assertEquals(640 * 4, AdUtils.computeFrameSize(0, 37));
        assertEquals(-1, AdUtils.computeFrameSize(0, 38));
        assertEquals(-1, AdUtils.computeFrameSize(3, 0));
        assertEquals(-1, AdUtils.computeFrameSize(0, -1));
    }

    @Test
    public void casLoopSwapsOnlyWhileTheFieldHoldsTheExpectedValue() {
        AtomicReferenceFieldUpdater<AdUtilsTest, String> updater = AtomicReferenceFieldUpdater.newUpdater(AdUtilsTest.class, String.class, "field");
        // A wrong expected value returns false at once and leaves the field as it was.
        assertFalse(AdUtils.casLoop(updater, this, "other", "new"));
        assertEquals("old", field);
        assertTrue(AdUtils.casLoop(updater, this, "old", "new"));
        assertEquals("new", field);
    }

    @Test
    public void nextStepCountsToNineThenWraps() {
        // Counts 0 to 9 and then back to 0; a value outside that range, such as -4, also gives 0.
        assertEquals(1, AdUtils.nextStep(0));
        assertEquals(9, AdUtils.nextStep(8));
        assertEquals(0, AdUtils.nextStep(9));
        assertEquals(0, AdUtils.nextStep(-4));
    }

    @Test
    public void columnIndexFallsBackToTheQuotedNameAndThrowsWithout() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"plain", "`quoted`"});
        // A column named with backticks is found by its bare name, here index 1; a name found
        // neither way throws IllegalArgumentException.
        assertEquals(0, AdUtils.getColumnIndexCompat(cursor, "plain"));
        assertEquals(1, AdUtils.getColumnIndexCompat(cursor, "quoted"));
        assertThrows(IllegalArgumentException.class, () -> AdUtils.getColumnIndexCompat(cursor, "missing"));
    }

    @Test
    public void instantAppCheckIsCachedPerApplicationContext() {
        Context app = RuntimeEnvironment.getApplication();
        // The first check stores the application in appContext; Robolectric's application is not
        // an instant app.
        assertFalse(AdUtils.checkInstantApp(app));
        assertSame(app, AdUtils.appContext);
        // With the cached answer forced to true, a wrapper whose application context is the same
        // app gets the cached value; once appContext differs, the real answer, false, comes back.
        AdUtils.isInstantApp = Boolean.TRUE;
        assertTrue(AdUtils.checkInstantApp(new ContextWrapper(app)));
        AdUtils.appContext = new ContextWrapper(app);
        assertFalse(AdUtils.checkInstantApp(app));
    }

    @Test
    public void renderersAndAdSetsNeedTheirFlags() {
        Context app = RuntimeEnvironment.getApplication();
        // With only tl.c on and bm1.enabled off, a renderer request gives an im1 and the ad set is
        // empty.
        SettingsHolder.flags.values.put(tl.c, Boolean.TRUE);
        assertTrue(AdUtils.createAdRenderer(app, 4) instanceof im1);
        assertTrue(AdUtils.createAdSet(new aw0(), new k40()).isEmpty());

        // With bm1.enabled, type 4 gives a wl1 carrying type 4, while types 7 and 3 still give an
        // im1.
        bm1.enabled = true;
        assertEquals(4, ((wl1) AdUtils.createAdRenderer(app, 4)).type);
        assertTrue(AdUtils.createAdRenderer(app, 7) instanceof im1);
        assertTrue(AdUtils.createAdRenderer(app, 3) instanceof im1);

        // The nk.m7 flag holds a regular expression: a matching id such as "ad-42" is kept on the
        // view, and one that does not match leaves value null.
        SettingsHolder.flags.values.put(nk.m7, "ad-[0-9]+");
        wl1 view = (wl1) AdUtils.createAdView(app, 5, 2, new AdRequestInfo("ad-42"));
        assertEquals(2, view.format);
        assertEquals("ad-42", view.value);
        assertNull(((wl1) AdUtils.createAdView(app, 5, 2, new AdRequestInfo("other"))).value);

        // With em.a on, the ad set holds an fn0 wrapping the very ad passed in.
        SettingsHolder.flags.values.put(em.a, Boolean.TRUE);
        aw0 ad = new aw0();
        assertSame(ad, ((fn0) AdUtils.createAdSet(ad, new k40()).iterator().next()).ad);
    }
}
