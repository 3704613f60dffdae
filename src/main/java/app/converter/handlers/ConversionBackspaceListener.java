/*
 * Handles backspace on the number input screen by shortening the field that matches the static
 * NumberInputFragment.inputBase: decimal, binary, octal, hex or ascii text. The shortened string
 * comes from the fragment's removeLastCharacter helper and is written back into the same field. A
 * base string outside those five leaves every field untouched.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class ConversionBackspaceListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public ConversionBackspaceListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Edit the field that belongs to the currently active base
        String base = NumberInputFragment.inputBase;
        // inputBase is read statically, not from this listener's fragment, so it is shared by
        // every instance.
        switch (base) {
            case "decimal":
                activity.decimalField.setText(NumberInputFragment.removeLastCharacter(activity, activity.decimalField.getText().toString()));
                break;
            case "binary":
                activity.binaryField.setText(NumberInputFragment.removeLastCharacter(activity, activity.binaryField.getText().toString()));
                break;
            case "octal":
                activity.octalField.setText(NumberInputFragment.removeLastCharacter(activity, activity.octalField.getText().toString()));
                break;
            case "hex":
                activity.hexField.setText(NumberInputFragment.removeLastCharacter(activity, activity.hexField.getText().toString()));
                break;
            case "ascii":
                activity.textField.setText(NumberInputFragment.removeLastCharacter(activity, activity.textField.getText().toString()));
                break;
        }
    }
}
