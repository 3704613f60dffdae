/*
 * Click handler that empties both number inputs and the result text; spinner selections and values
 * such as resultValue are left unchanged.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class ClearAllClickListener implements View.OnClickListener {
    public final BinaryHexOctalMathFragment activity;

    public ClearAllClickListener(BinaryHexOctalMathFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstNumberInput.setText("");
        activity.secondNumberInput.setText("");
        activity.resultText.setText("");
    }
}
