/*
 * Toggles a minus sign on the fragment's decimal input, acting only while the static
 * SignedBinaryFragment.activeInputKey is "decimal". Any other key leaves the input unchanged.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignedNegateListener implements View.OnClickListener{
    public final SignedBinaryFragment fragment;
    public SignedNegateListener(SignedBinaryFragment fragment){
    	this.fragment = fragment;
    }
	@Override
	public void onClick(View v) {
		if( SignedBinaryFragment.activeInputKey.equals( "decimal" ) ){
			// For example, "12" has no minus and becomes "-12". Pressing again takes the other
			// branch, drops the first character and gives "12" back.
			if( !fragment.decimalInput.getText().toString().contains("-") ){
				String num = fragment.decimalInput.getText().toString();
				fragment.decimalInput.setText("");
				fragment.decimalInput.append("-"+num);
			} else{
				StringBuilder num = new StringBuilder(fragment.decimalInput.getText().toString());
				num.deleteCharAt(0);
				fragment.decimalInput.setText(num.toString());
			}
		}
	}
}
