/*
 * Sets the static activeInputKey to "2nd_number" on every touch event, which points the shared
 * backspace listener at the second operand. Returning false leaves the event unconsumed, so the
 * view still handles the touch itself.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class OperandSecondTouchListener implements View.OnTouchListener{

    public OperandSecondTouchListener(BinaryHexOctalMathFragment fragment){
    }
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		BinaryHexOctalMathFragment.activeInputKey ="2nd_number";
		Log.e("click on: ","2nd_number");
		return false;
	}
}
