/*
 * Handles the calculate button of BinaryHexOctalMathFragment. It parses both inputs in the base
 * picked on each spinner, adds or subtracts them according to the operator position, and stores
 * every value on the fragment. It then rebuilds the result-base spinner with base names for a
 * non-negative result or complement names for a negative one. Finally it restores the earlier
 * selection and shows the result.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class CalculateClickListener implements View.OnClickListener {
    public final BinaryHexOctalMathFragment activity;

    public CalculateClickListener(BinaryHexOctalMathFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstNumberValue = BinaryHexOctalMathFragment.parseByBase(activity,
                activity.firstBaseSpinner.getSelectedItemPosition(),
                activity.firstNumberInput.getText().toString());
        Log.e("_1st_number", " " + activity.firstNumberValue);

        // Get _2nd_number
        activity.secondNumberValue = BinaryHexOctalMathFragment.parseByBase(activity,
                activity.secondBaseSpinner.getSelectedItemPosition(),
                activity.secondNumberInput.getText().toString());
        Log.e("_2nd_number", " " + activity.secondNumberValue);

        // Position 0 adds and 1 subtracts; any other position leaves resultValue as the previous
        // calculation left it.
        if (activity.operatorSpinner.getSelectedItemPosition() == 0) {
            activity.resultValue = activity.firstNumberValue + activity.secondNumberValue;
        } else if (activity.operatorSpinner.getSelectedItemPosition() == 1) {
            activity.resultValue = activity.firstNumberValue - activity.secondNumberValue;
        }
        Log.e("_result", " " + activity.resultValue);
        UnitSpinnerAdapter adapterBase;
        // setAdapter resets the selection, so the picked position is put back afterwards.
        int resultBase = activity.resultBaseSpinner.getSelectedItemPosition();
        // Example: 3 - 5 = -2 switches the spinner to the complement list, while 5 - 3 = 2 keeps
        // the plain base list.
        if (activity.resultValue >= 0) {
            adapterBase = new UnitSpinnerAdapter(activity.rootView.getContext(),
                    activity.baseNames, "");
            activity.resultBaseSpinner.setAdapter(adapterBase);
        } else {
            adapterBase = new UnitSpinnerAdapter(activity.rootView.getContext(),
                    activity.complementNames, "");
            activity.resultBaseSpinner.setAdapter(adapterBase);
        }
        activity.resultBaseSpinner.setSelection(resultBase);
        BinaryHexOctalMathFragment.showResult(activity, activity.resultValue);
    }
}
