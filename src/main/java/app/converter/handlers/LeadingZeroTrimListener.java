/*
 * Narrows the signed binary screen's three representations by one bit per click when they are
 * wider than the decimal value needs. It first recomputes bitWidth as the minimal width, a sign
 * bit plus the magnitude's binary digits. It then drops the character right after the sign from
 * the sign-magnitude, one's complement and two's complement strings together. An empty decimal
 * field does nothing.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class LeadingZeroTrimListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public LeadingZeroTrimListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.decimalInput.getText().toString().equals("")) {
            // Minimal width: sign bit plus the binary magnitude
            try {
                if (Integer.parseInt(activity.decimalInput.getText().toString()) >= 0 && !activity.decimalInput.getText().toString().equals("")) {
                    // For example, 5 gives 0101, so the width is 4.
                    activity.bitWidth = ("0" + Integer.toBinaryString(Integer.parseInt(activity.decimalInput.getText().toString()))).length();
                } else if (Integer.parseInt(activity.decimalInput.getText().toString()) < 0 && !activity.decimalInput.getText().toString().equals("")) {
                    int magnitude = Integer.parseInt(activity.decimalInput.getText().toString()) * -1;
                    // For example, -5 has magnitude 101, giving 1101 and a width of 4.
                    activity.bitWidth = ("1" + Integer.toBinaryString(magnitude)).length();
                }
            } catch (NumberFormatException e) {
                // On a parse failure bitWidth keeps whatever width it held before.
                e.printStackTrace();
            }

            // Trimming is decided by the sign-magnitude length alone and needs at least four
            // characters. After one widening, -5's 10101 is longer than width 4, so index 1 is
            // removed to give 1101. The complements lose the same position.
            if (activity.signedMagnitudeInput.getText().toString().length() > activity.bitWidth && activity.signedMagnitudeInput.getText().toString().length() >= 4) {
                StringBuilder stringBuilder1 = new StringBuilder(activity.signedMagnitudeInput.getText().toString());
                stringBuilder1.deleteCharAt(1);
                activity.signedMagnitudeInput.setText(stringBuilder1.toString());

                StringBuilder stringBuilder2 = new StringBuilder(activity.onesComplementInput.getText().toString());
                stringBuilder2.deleteCharAt(1);
                activity.onesComplementInput.setText(stringBuilder2);

                StringBuilder stringBuilder3 = new StringBuilder(activity.twosComplementInput.getText().toString());
                stringBuilder3.deleteCharAt(1);
                activity.twosComplementInput.setText(stringBuilder3);
            }
        }
    }
}
