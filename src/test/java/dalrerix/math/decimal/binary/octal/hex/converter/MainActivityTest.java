/*
 * Robolectric test that MainActivity starts with four tabs and keeps TabLayout and ViewPager in
 * step both ways. It also checks that the number tab's input base is reset and that the exit
 * button sends the user home.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFourTabsInStepWithThePagerAndExitsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Binary to Dec", tabs.getTabAt(0).getText());
        assertEquals("Signed Binary", tabs.getTabAt(1).getText());
        assertEquals("Calculation", tabs.getTabAt(2).getText());
        assertEquals("ASCII Table", tabs.getTabAt(3).getText());

        // inputBase is static, so setting hex here and then returning to tab 0 shows that
        // selecting that tab resets it to decimal.
        NumberInputFragment.inputBase = "hex";
        tabs.getTabAt(2).select();
        // Idling the main looper runs pending callbacks before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("decimal", NumberInputFragment.inputBase);

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());

        activity.findViewById(R.id.btn_exit).performClick();
        // Exit starts the launcher, using an ACTION_MAIN intent in the HOME category.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
