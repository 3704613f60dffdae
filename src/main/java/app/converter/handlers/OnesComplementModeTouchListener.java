/*
 * Touch listener that makes "1st_complement" SignedBinaryFragment's active input key, logs it and
 * clears the fragment through clearAll. Returning false lets the view keep handling the touch, and
 * this runs for each touch event, not only the first.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class OnesComplementModeTouchListener  implements View.OnTouchListener{
    public final SignedBinaryFragment activity;

    public OnesComplementModeTouchListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SignedBinaryFragment.activeInputKey = "1st_complement";
        Log.e("click on: ", SignedBinaryFragment.activeInputKey);
        SignedBinaryFragment.clearAll(activity);
        return false;
    }
}
