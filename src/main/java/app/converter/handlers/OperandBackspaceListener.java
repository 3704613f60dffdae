/*
 * Deletes one character from the operand field that the static
 * BinaryHexOctalMathFragment.activeInputKey selects, and writes back the string returned by
 * deleteLastChar.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class OperandBackspaceListener implements View.OnClickListener{
    public final BinaryHexOctalMathFragment fragment;
    public OperandBackspaceListener(BinaryHexOctalMathFragment fragment){
    	this.fragment=fragment;
    }
	@Override
	public void onClick(View v) {
		// Any key other than "1st_number" or "2nd_number" matches no case and changes nothing.
		switch (BinaryHexOctalMathFragment.activeInputKey) {
			case "1st_number":
				fragment.firstNumberInput.setText(BinaryHexOctalMathFragment.deleteLastChar(fragment, fragment.firstNumberInput.getText().toString())) ;
				break;
			case "2nd_number":
				fragment.secondNumberInput.setText(BinaryHexOctalMathFragment.deleteLastChar(fragment, fragment.secondNumberInput.getText().toString())) ;
				break;
		}
	}
}
