/*
 * Click handler for the 2 key on the signed binary screen: it keeps the fragment passed to its
 * constructor and hands it, with the digit "2", to SignedBinaryFragment.appendToActiveInput.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignedKeyTwoListener implements View.OnClickListener {
    public final SignedBinaryFragment activity;

    public SignedKeyTwoListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Appends through appendToActiveInput; the digit is not checked here.
        SignedBinaryFragment.appendToActiveInput(activity, "2");
    }
}
