/*
 * Static helpers shared by the Robolectric tests. They launch Main from the package's launch
 * intent, reach Sub through Menu's real buttons so that the intent carries the topic, send bare
 * touch events, move the main looper's clock, and read which drawable or activity a view or
 * activity ended up with.
 */
package com.solnovio.initialgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Drives the app in tests as a person would: the launcher's start, touches, the passing of time. */
final class AppDriver {

    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    static Main launchMain() {
        return Robolectric.buildActivity(Main.class, launcherIntent()).setup().get();
    }

    /** Starts a round of a topic as the app does: Main copies the database, Menu's button opens Sub. */
    static Sub startRound(String topic) {
        launchMain();
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        for (View button : new View[]{menu.movieButton, menu.cupnoddleButton, menu.animalButton, menu.foodButton,
                menu.newlangButton, menu.comicButton, menu.musicButton, menu.snackButton, menu.candyButton, menu.icecreamButton}) {
            // Clicks the buttons in turn and reads each started intent until one carries the
            // topic; a topic with no button ends in AssertionError.
            button.performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            if (topic.equals(intent.getStringExtra("menu"))) {
                return Robolectric.buildActivity(Sub.class, intent).setup().get();
            }
        }
        throw new AssertionError("no button for " + topic);
    }

    static void touch(View view, int action) {
        // A bare event at (0, 0) whose down and event times are 0; only its action differs between
        // calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        // Runs the work posted by the touch without moving the clock.
        idle(0);
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward, running delayed work such as key animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int backgroundOf(View view) {
        // The resource id the background drawable was built from, for comparison with R.drawable
        // ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String nextStarted(Activity activity) {
        // Each call uses up the next started intent; gives null when none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
