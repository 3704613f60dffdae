/*
 * Forwards the digit 5 with its fragment to the static
 * BinaryHexOctalMathFragment.appendToActiveInput on each click of the key it is attached to.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class OperandKeyFiveListener implements View.OnClickListener{
    public final BinaryHexOctalMathFragment fragment;
    public OperandKeyFiveListener(BinaryHexOctalMathFragment fragment){
    	this.fragment=fragment;
    }
	@Override
	public void onClick(View v) {
		BinaryHexOctalMathFragment.appendToActiveInput(fragment, "5");
	}
}
