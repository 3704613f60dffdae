/*
 * On every touch event, makes the decimal field the signed binary screen's active input and clears
 * all fields. Returning false lets the touched view still handle the event normally.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignedDecimalModeTouchListener implements View.OnTouchListener {

    public final SignedBinaryFragment activity;

    public SignedDecimalModeTouchListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.activeInputKey = "decimal";
        Log.e("click on: ", activity.activeInputKey);
        SignedBinaryFragment.clearAll(activity);
        return false;
    }
}
