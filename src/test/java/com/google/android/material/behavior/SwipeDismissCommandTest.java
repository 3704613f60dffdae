/*
 * Robolectric tests of SwipeDismissCommand. dismiss builds a SwipeDismissBehavior with the given
 * swipe direction and lays out a fresh 100 by 40 view at left 0. It then performs the command,
 * checks that it returned true, faded the view to alpha 0 and told the listener, and returns the
 * view's new left edge.
 */
package com.google.android.material.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCommandTest {

    /**
     * layout gives the view real bounds, so its width and left edge can be measured after the
     * command moves it.
     */
    View laidOutView(int layoutDirection) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutDirection(layoutDirection);
        view.layout(0, 0, 100, 40);
        return view;
    }

    int dismiss(int swipeDirection, int layoutDirection) {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(swipeDirection);
        View view = laidOutView(layoutDirection);
        View[] dismissed = new View[1];
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed[0] = view;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        assertTrue(new SwipeDismissCommand(behavior).perform(view, null));
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, dismissed[0]);
        return view.getLeft();
    }

    @Test
    public void movesTheViewOffBySwipeAndLayoutDirectionOrRefuses() {
        // End to start in left-to-right layout moves the view left by its full width of 100;
        // right-to-left layout mirrors both directions.
        assertEquals(-100, dismiss(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START, View.LAYOUT_DIRECTION_LTR));
        assertEquals(100, dismiss(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END, View.LAYOUT_DIRECTION_LTR));
        assertEquals(-100, dismiss(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END, View.LAYOUT_DIRECTION_RTL));
        assertEquals(100, dismiss(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START, View.LAYOUT_DIRECTION_RTL));

        // A behavior that refuses every view makes perform return false and leaves position and
        // alpha as laid out.
        SwipeDismissBehavior<View> refusing = new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View view) {
                return false;
            }
        };
        View view = laidOutView(View.LAYOUT_DIRECTION_LTR);
        assertFalse(new SwipeDismissCommand(refusing).perform(view, null));
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
