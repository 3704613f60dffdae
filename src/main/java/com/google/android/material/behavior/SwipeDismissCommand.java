/*
 * Accessibility action that dismisses a view at once, using a SwipeDismissBehavior's settings. It
 * shifts the view sideways by its full width, makes it transparent and notifies the behavior's
 * listener.
 */
package com.google.android.material.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissCommand implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable CommandArguments arguments) {
        // Returning false reports the action as not performed when the behavior refuses this view.
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean rightToLeft =
                ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        // The view moves left for END_TO_START in left-to-right layouts or START_TO_END in
        // right-to-left ones; every other case, including other direction values, moves it right.
        boolean dismissToLeft =
                (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
                        && rightToLeft)
                        || (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
                        && !rightToLeft);

        // A full width clears the view off its own slot, e.g. a 300 px view in the move-left case
        // shifts by -300.
        int offset = view.getWidth();
        if (dismissToLeft) {
            offset = -offset;
        }
        ViewCompat.offsetLeftAndRight(view, offset);
        view.setAlpha(0);

        // The listener is optional; without one the view is moved and hidden silently.
        if (behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
        return true;
    }
}
