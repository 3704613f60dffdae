package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

/**
 * Empties the decimal, binary, octal, hex and text fields together; NumberInputFragment.inputBase
 * keeps its current value.
 */
public class ClearAllListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public ClearAllListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstNumberField.setText("");
        activity.mathField.setText("");
        activity.secondNumberField.setText("");
        activity.complementField.setText("");
        activity.textField.setText("");
    }
}
