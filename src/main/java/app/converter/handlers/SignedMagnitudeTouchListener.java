/*
 * Touch listener that makes "signed_magnitude" SignedBinaryFragment's active input key, logs it
 * and clears the fragment through clearAll. Returning false lets the view keep handling the touch,
 * and this runs for each touch event.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignedMagnitudeTouchListener implements View.OnTouchListener{
    public final SignedBinaryFragment activity;

    public SignedMagnitudeTouchListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SignedBinaryFragment.activeInputKey = "signed_magnitude";
        Log.e("click on: ", SignedBinaryFragment.activeInputKey);
        SignedBinaryFragment.clearAll(activity);
        return false;
    }
}
