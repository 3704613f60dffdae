/*
 * Sets the static activeInputKey to "1st_number" on every touch event, which points the shared
 * backspace listener at the first operand. Returning false leaves the event unconsumed, so the
 * view still handles the touch itself.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class OperandFirstTouchListener implements View.OnTouchListener{
    public OperandFirstTouchListener(BinaryHexOctalMathFragment fragment){
    }
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		BinaryHexOctalMathFragment.activeInputKey ="1st_number";
		Log.e("click on: ","1st_number");
		return false;
	}
}
