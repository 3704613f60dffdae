/*
 * Reacts to a base being picked for the second number: it clears the second input and the result,
 * then limits which characters the input accepts.
 */
package app.converter.handlers;

import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class SecondNumberSpinnerListener implements AdapterView.OnItemSelectedListener{
    public final BinaryHexOctalMathFragment activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.e("spn_2nd_number: ", " " + position);
        // Clearing first drops text whose digits may not fit the new base, e.g. "9" after
        // switching to binary.
        activity.secondNumberInput.setText("");
        activity.resultText.setText("");
        // Position 0 allows binary digits, 1 decimal, 2 octal and 3 hex with uppercase letters
        // only; any other position keeps the previous key listener.
        if (position == 1) {
            activity.secondNumberInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else if (position == 0) {
            activity.secondNumberInput.setKeyListener(DigitsKeyListener.getInstance("01"));
        } else if (position == 2) {
            activity.secondNumberInput.setKeyListener(DigitsKeyListener.getInstance("01234567"));
        } else if (position == 3) {
            activity.secondNumberInput.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEF"));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public SecondNumberSpinnerListener(BinaryHexOctalMathFragment activity) {
        this.activity = activity;
    }
}
