/*
 * Forwards the digit 7 with its fragment to the static SignedBinaryFragment.appendToActiveInput on
 * each click of the key it is attached to.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignedKeySevenListener implements View.OnClickListener{
    public final SignedBinaryFragment fragment;
    public SignedKeySevenListener(SignedBinaryFragment fragment){
    	this.fragment = fragment;
    }
	@Override
	public void onClick(View v) {
		SignedBinaryFragment.appendToActiveInput(fragment, "7");
	}
}
