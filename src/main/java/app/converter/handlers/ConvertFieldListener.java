package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

/**
 * Backspace key for the number input screen: removes the last character from the field tied to the
 * current base.
 */
public class ConvertFieldListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public ConvertFieldListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Edit the field that belongs to the currently active base
        String base = NumberInputFragment.inputBase;
        // inputBase is a static on NumberInputFragment, so it is shared by every instance; a value
        // outside these five keys leaves all fields unchanged.
        switch (base) {
            case "decimal":
                activity.firstNumberField.setText(NumberInputFragment.removeLastCharacter(activity, activity.firstNumberField.getText().toString()));
                break;
            case "binary":
                activity.mathField.setText(NumberInputFragment.removeLastCharacter(activity, activity.mathField.getText().toString()));
                break;
            case "octal":
                activity.secondNumberField.setText(NumberInputFragment.removeLastCharacter(activity, activity.secondNumberField.getText().toString()));
                break;
            case "hex":
                activity.complementField.setText(NumberInputFragment.removeLastCharacter(activity, activity.complementField.getText().toString()));
                break;
            case "ascii":
                activity.textField.setText(NumberInputFragment.removeLastCharacter(activity, activity.textField.getText().toString()));
                break;
        }
    }
}
