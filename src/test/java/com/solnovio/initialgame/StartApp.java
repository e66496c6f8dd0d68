/*
 * Builds whatever activity the launch intent names rather than a fixed class, so it follows any
 * change of launcher in the manifest, then draws the whole window into a bitmap and writes it as a
 * PNG.
 */
package com.solnovio.initialgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): runs the manifest's launcher activity under Robolectric and saves a
 * picture of its screen. Its name keeps it out of a plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = AppDriver.launcherIntent();
        // The class name comes from the intent, and asSubclass fails early if it is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        // After setup the decor view has its laid-out size, and NATIVE graphics mode makes the
        // drawing produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // Written under target in the working directory, e.g. target/Main.png when Main is the
        // launcher.
        File file = new File("target", launcher.getSimpleName() + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen of " + launcher.getSimpleName() + " is in " + file);
    }
}
