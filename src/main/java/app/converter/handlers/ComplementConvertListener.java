/*
 * Fills the signed binary screen's representations when convert is clicked. If the decimal field
 * is active, it parses that field and writes the sign-magnitude, one's complement and two's
 * complement strings directly. Otherwise it stores the active field's length as bitWidth and hands
 * off to the fragment's matching compute method. A NumberFormatException is printed and swallowed,
 * so a bad entry ends the click quietly.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class ComplementConvertListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public ComplementConvertListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.activeInputKey.equals("decimal")) {

            try {

                // Non-negative values get a leading 0 sign bit on the plain binary, and all three
                // forms are equal: 5 gives 0101 in every field.
                if (Integer.parseInt(activity.decimalInput.getText().toString()) >= 0) {
                    activity.signedMagnitudeInput.setText("0" + Integer.toBinaryString(Integer.parseInt(activity.decimalInput.getText().toString())));
                    activity.onesComplementInput.setText("0" + Integer.toBinaryString(Integer.parseInt(activity.decimalInput.getText().toString())));
                    activity.twosComplementInput.setText("0" + Integer.toBinaryString(Integer.parseInt(activity.decimalInput.getText().toString())));
                } else {
                    // This is the magnitude of the negative input: -5 gives 5, binary 101, so
                    // sign-magnitude reads 1101.
                    int value = Integer.parseInt(activity.decimalInput.getText().toString()) * -1;
                    activity.signedMagnitudeInput.setText("1" + Integer.toBinaryString(value));
                    // Invert the magnitude bits to get the one's complement
                    StringBuilder complement = new StringBuilder(Integer.toBinaryString(value));
                    for (int i = 0; i < complement.length(); i++) {
                        if (complement.charAt(i) == '0') {
                            complement.setCharAt(i, '1');
                        } else {
                            complement.setCharAt(i, '0');
                        }
                    }
                    // With the sign bit prefixed, -5 gives one's complement 1010.
                    activity.onesComplementInput.setText("1" + complement.toString());
                    // Adding one to the one's complement, read as unsigned binary, gives the two's
                    // complement: 1010 is 10, plus 1 is 11, written 1011. Parsing as long keeps a
                    // full 32-bit pattern within range.
                    long valueTwo = Long.parseLong("1" + complement.toString(), 2) + 1;
                    activity.twosComplementInput.setText(Long.toBinaryString(valueTwo));
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {

            // An active key that matches no case leaves every field as it is.
            switch (activity.activeInputKey) {
                case "2st_complement":
                    try {
                        // Each branch stores the active field's width in bitWidth before
                        // recomputing from that field.
                        activity.bitWidth = activity.twosComplementInput.getText().toString().length();
                        activity.computeFromTwosComplement();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                case "signed_magnitude":
                    try {
                        activity.bitWidth = activity.signedMagnitudeInput.getText().toString().length();
                        activity.computeFromSignedMagnitude();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                case "1st_complement":
                    try {
                        activity.bitWidth = activity.onesComplementInput.getText().toString().length();
                        activity.computeFromOnesComplement();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
