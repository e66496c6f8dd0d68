/*
 * Checks Main on launch. It is the launcher activity, it copies the quiz database from the assets
 * into the app's data directory byte for byte, its progress dialog is closed afterwards, and its
 * banner ad is requested. Its start and help buttons show a pressed image on touch and open Menu
 * and Help. The test also checks the quit dialog on back and the error dialog when the copy fails.
 */
package com.solnovio.initialgame;

import static com.solnovio.initialgame.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.solnovio.kpopicecream.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void launcherStartsMainWhichCopiesTheDatabaseAndLeadsToMenuAndHelp() throws Exception {
        assertEquals(Main.class.getName(), launcherIntent().getComponent().getClassName());
        Main main = launchMain();

        // The copy is compared with the asset itself, so any change to the bundled database is
        // still covered.
        File copy = new File(main.getDataDir(), "database/initialquiz.db");
        try (InputStream asset = main.getAssets().open("database/initialquiz.db")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        // The latest dialog is the spinner shown during the copy, and it is closed once setup has
        // run.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        assertFalse(spinner.isShowing());
        assertNotNull(((AdView) main.findViewById(R.id.adView)).request);

        touch(main.findViewById(R.id.btStart), MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.main_bt_st_1, backgroundOf(main.findViewById(R.id.btStart)));
        touch(main.findViewById(R.id.btHelp), MotionEvent.ACTION_DOWN);
        // The help button's pressed image is its drawable, not its background as for start.
        assertEquals(R.drawable.main_bt_hp_1, shadowOf(((ImageButton) main.findViewById(R.id.btHelp)).getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.btStart).performClick();
        assertEquals(Menu.class.getName(), nextStarted(main));

        main.findViewById(R.id.btHelp).performClick();
        assertEquals(Help.class.getName(), nextStarted(main));
    }

    @Test
    public void backAsksWhetherToQuitAndNoClosesTheDialog() {
        Main main = launchMain();
        // Back does not leave at once; the dialog's negative button only closes it and leaves Main
        // running.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("\t\t\t종료 하시겠습니까?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("예", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aFailedCopyShowsTheErrorDialog() {
        // A folder where the database file goes makes the copy fail.
        assertTrue(new File(RuntimeEnvironment.getApplication().getDataDir(), "database/initialquiz.db").mkdirs());
        launchMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the start of the message is checked; the negative button closes the dialog.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("데이타베이스 옮기는 중에 에러"));
        assertEquals("예", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }
}
