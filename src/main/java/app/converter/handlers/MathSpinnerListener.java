/*
 * Item-selection listener that only logs the selected position. It keeps no reference to the
 * fragment and changes no state, and a cleared selection does nothing.
 */
package app.converter.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class MathSpinnerListener implements AdapterView.OnItemSelectedListener{

    public MathSpinnerListener(BinaryHexOctalMathFragment binaryHexOctalMathFragment) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.e("spn_math: ", " " + position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
