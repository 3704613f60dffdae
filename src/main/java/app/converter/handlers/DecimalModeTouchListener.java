/*
 * Touch listener that sets NumberInputFragment's shared static input base to "decimal" and logs
 * it, returning false so the view still handles the touch.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class DecimalModeTouchListener  implements View.OnTouchListener{
    public DecimalModeTouchListener(NumberInputFragment fragment) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        NumberInputFragment.inputBase = "decimal";
        Log.e("click on: ", NumberInputFragment.inputBase);
        return false;
    }
}
