/*
 * Appends the digit A to whichever input is active on the math screen, through the fragment's
 * static appendToActiveInput helper, once per click.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class DigitAListener implements View.OnClickListener {

    public final BinaryHexOctalMathFragment activity;

    public DigitAListener(BinaryHexOctalMathFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BinaryHexOctalMathFragment.appendToActiveInput(activity, "A");
    }
}
