/*
 * Checks that HelperHolder gives out one ContextHelper bound to the application context, whichever
 * context asks.
 */
package app.util;

import static org.junit.Assert.*;

import com.solnovio.initialgame.Help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperHolderTest {

    @Test
    public void oneHelperOnTheApplicationContext() {
        // Clears the shared singleton so that getInstance has to create the helper here.
        HelperHolder.INSTANCE.helper = null;
        Help activity = Robolectric.buildActivity(Help.class).setup().get();
        ContextHelper helper = HelperHolder.getInstance(activity);
        assertSame(activity.getApplicationContext(), helper.context);
        assertSame(helper, HelperHolder.getInstance(activity.getApplicationContext()));
    }
}
