/*
 * On a new result-base selection, calls showResult with the fragment's stored resultValue rather
 * than recomputing it from the inputs; a cleared selection does nothing.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class ResultSpinnerListener implements AdapterView.OnItemSelectedListener{
    public final BinaryHexOctalMathFragment activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.e("spn_result: ", " " + position);
        BinaryHexOctalMathFragment.showResult(activity, activity.resultValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public ResultSpinnerListener(BinaryHexOctalMathFragment activity) {
        this.activity = activity;
    }
}
