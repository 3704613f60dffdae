/*
 * Appends D to the number input screen through the fragment's static appendText helper, once each
 * time the view is clicked.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class HexDigitDListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public HexDigitDListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NumberInputFragment.appendText(activity, "D");
    }
}
