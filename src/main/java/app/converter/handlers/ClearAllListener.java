/*
 * Empties all five conversion fields of the number input screen on a click: decimal, binary,
 * octal, hex and text, each set to the empty string.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class ClearAllListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public ClearAllListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.decimalField.setText("");
        activity.binaryField.setText("");
        activity.octalField.setText("");
        activity.hexField.setText("");
        activity.textField.setText("");
    }
}
