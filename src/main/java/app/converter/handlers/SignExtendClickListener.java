/*
 * Widens the signed binary screen's representations by one bit per click while keeping their
 * values. Sign-magnitude gets a 0 inserted after its sign bit. The one's and two's complement
 * strings get the sign bit repeated on the left: 1 for a negative decimal value, 0 otherwise. An
 * empty or unparseable decimal field leaves everything as it is.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignExtendClickListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public SignExtendClickListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.decimalInput.getText().toString().equals("")) {
            int value;
            try {
                value = Integer.parseInt(activity.decimalInput.getText().toString());
            } catch (NumberFormatException e) {
                // A lone minus sign or a value beyond int range widens nothing.
                e.printStackTrace();
                return;
            }
            // Widen each representation by one bit after the sign bit
            if (value < 0 && !activity.decimalInput.getText().toString().equals("")) {
                // Example: for -5, the strings 1101, 1010 and 1011 become 10101, 11010 and 11011.
                // Repeating the leading 1 keeps each complement's value.
                StringBuilder stringBuilder = new StringBuilder(activity.signedMagnitudeInput.getText().toString());
                try {
                    // An empty sign-magnitude field makes insert(1, ...) throw before any field
                    // changes, and the catch then skips both complement updates.
                    activity.signedMagnitudeInput.setText(stringBuilder.insert(1, '0'));
                    activity.onesComplementInput.setText("1" + activity.onesComplementInput.getText().toString());
                    activity.twosComplementInput.setText("1" + activity.twosComplementInput.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder(activity.signedMagnitudeInput.getText().toString());
                try {
                    activity.signedMagnitudeInput.setText(stringBuilder.insert(1, '0'));
                    activity.onesComplementInput.setText("0" + activity.onesComplementInput.getText().toString());
                    activity.twosComplementInput.setText("0" + activity.twosComplementInput.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
