/*
 * Helpers start MainActivity under Robolectric, select its tabs and feed input through views the
 * way a user does. Tests call start, then openTab to get the page's fragment. After that they
 * touch a field and press keys or buttons on that fragment's view.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

/** Drives MainActivity the way a user does: tabs, touches and on-screen keys. */
final class Screens {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs the tasks queued on the main looper; openTab needs this so the selected page's fragment
     * is attached before it searches for it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tab and returns the page's fragment. */
    static <T extends Fragment> T openTab(MainActivity activity, int position, Class<T> type) {
        activity.tabLayout.getTabAt(position).select();
        idle();
        // Returns the first attached fragment of the requested type; if there is none, the
        // AssertionError fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on tab " + position);
    }

    static void touch(View view) {
        // Only a single ACTION_DOWN at 0,0 is dispatched, with no ACTION_UP; the event is recycled
        // once it has been handled.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    /** Clicks the on-screen keys btn_0 to btn_F of the fragment, one a character. */
    static void keys(Fragment fragment, String digits) {
        View root = fragment.requireView();
        for (char digit : digits.toCharArray()) {
            // The view id is found by name, so "A" maps to btn_A; lower-case letters or other
            // characters find no such id and make the click fail.
            int id = root.getResources().getIdentifier("btn_" + digit, "id", root.getContext().getPackageName());
            root.findViewById(id).performClick();
        }
    }

    static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
    }

    static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first clip item as text; this fails if nothing has been copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
