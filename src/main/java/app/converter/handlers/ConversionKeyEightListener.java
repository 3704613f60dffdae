/*
 * Forwards the digit 8 with its fragment to the static NumberInputFragment.appendText on each
 * click of the key it is attached to.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class ConversionKeyEightListener implements View.OnClickListener{
    public final NumberInputFragment fragment;
    public ConversionKeyEightListener(NumberInputFragment fragment){
    	this.fragment = fragment;
    }
	@Override
	public void onClick(View v) {
		NumberInputFragment.appendText(fragment, "8");
	}
}
