package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

/**
 * Removes one bit after the sign from all three signed forms, but never below the width the
 * decimal value needs.
 */
public class LeadingZeroTrimListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public LeadingZeroTrimListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.firstNumberInput.getText().toString().equals("")) {
            // Minimal width: sign bit plus the binary magnitude
            try {
                if (Integer.parseInt(activity.firstNumberInput.getText().toString()) >= 0 && !activity.firstNumberInput.getText().toString().equals("")) {
                    // The minimal width is one sign bit plus the magnitude's binary digits, e.g. 5
                    // gives 0101 and -5 gives 1101, both 4 wide.
                    activity.spareValue = ("0" + Integer.toBinaryString(Integer.parseInt(activity.firstNumberInput.getText().toString()))).length();
                } else if (Integer.parseInt(activity.firstNumberInput.getText().toString()) < 0 && !activity.firstNumberInput.getText().toString().equals("")) {
                    int spare = Integer.parseInt(activity.firstNumberInput.getText().toString()) * -1;
                    activity.spareValue = ("1" + Integer.toBinaryString(spare)).length();
                }
            } catch (NumberFormatException e) {
                // On a parse failure spareValue keeps whatever width it held before.
                e.printStackTrace();
            }

            // Trimming stops at that width and at 4 characters; deleting index 1 drops the bit
            // right after the sign.
            if (activity.mathInput.getText().toString().length() > activity.spareValue && activity.mathInput.getText().toString().length() >= 4) {
                StringBuilder stringBuilder1 = new StringBuilder(activity.mathInput.getText().toString());
                stringBuilder1.deleteCharAt(1);
                activity.mathInput.setText(stringBuilder1.toString());

                StringBuilder stringBuilder2 = new StringBuilder(activity.secondNumberInput.getText().toString());
                stringBuilder2.deleteCharAt(1);
                activity.secondNumberInput.setText(stringBuilder2);

                StringBuilder stringBuilder3 = new StringBuilder(activity.twosComplementInput.getText().toString());
                stringBuilder3.deleteCharAt(1);
                activity.twosComplementInput.setText(stringBuilder3);
            }
        }
    }
}
