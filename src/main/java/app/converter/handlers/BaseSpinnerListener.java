/*
 * Reacts to a base being picked in the math screen's spinner. It empties the first number field
 * and the result, then limits the keys the first field accepts to one digit set. Positions 0 to 3
 * select the binary, decimal, octal and hex digit sets. Any other position leaves both fields
 * cleared but keeps the old key filter.
 */
package app.converter.handlers;

import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class BaseSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BinaryHexOctalMathFragment activity;

    public BaseSpinnerListener(BinaryHexOctalMathFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.e("spn_1st_number: ", " " + position);
        // Both fields are cleared before the filter changes, so text typed under the old base
        // never stays under the new filter.
        activity.firstNumberInput.setText("");
        activity.resultText.setText("");
        EditText input;
        String digits;
        // Restrict the input field to the digits of the selected base
        if (position == 1) {
            input = activity.firstNumberInput;
            digits = "0123456789";
        } else if (position == 0) {
            input = activity.firstNumberInput;
            digits = "01";
        } else if (position == 2) {
            input = activity.firstNumberInput;
            digits = "01234567";
        } else {
            if (position != 3) {
                return;
            }
            input = activity.firstNumberInput;
            digits = "0123456789ABCDEF";
        }
        input.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
