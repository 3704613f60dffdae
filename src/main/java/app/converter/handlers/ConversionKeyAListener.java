/*
 * Forwards the letter A with its fragment to the static NumberInputFragment.appendText on each
 * click of the key it is attached to.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class ConversionKeyAListener implements View.OnClickListener{
    public final NumberInputFragment fragment;
    public ConversionKeyAListener(NumberInputFragment fragment){
    	this.fragment = fragment;
    }
	@Override
	public void onClick(View v) {
		NumberInputFragment.appendText(fragment, "A");
	}
}
