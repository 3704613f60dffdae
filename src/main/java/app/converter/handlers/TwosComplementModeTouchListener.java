/*
 * On every touch, sets the active key to "2st_complement", so the convert button works from that
 * field, and clears all fields. Returning false keeps normal touch handling.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class TwosComplementModeTouchListener implements View.OnTouchListener {

    public final SignedBinaryFragment activity;

    public TwosComplementModeTouchListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.activeInputKey = "2st_complement";
        Log.e("click on: ", activity.activeInputKey);
        SignedBinaryFragment.clearAll(activity);
        return false;
    }
}
