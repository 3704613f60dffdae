/*
 * Keypad listener that appends the digit "2" to NumberInputFragment's input through its static
 * appendText helper, passing the fragment it holds.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class ConversionKeyTwoListener implements View.OnClickListener {
    public final NumberInputFragment activity;

    public ConversionKeyTwoListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NumberInputFragment.appendText(activity, "2");
    }
}
