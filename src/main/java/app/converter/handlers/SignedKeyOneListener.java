/*
 * Click handler for the 1 key on the signed binary screen: it keeps the fragment passed to its
 * constructor and hands it, with the digit "1", to SignedBinaryFragment.appendToActiveInput.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignedKeyOneListener implements View.OnClickListener {
    public final SignedBinaryFragment activity;

    public SignedKeyOneListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Appends through appendToActiveInput; the digit is not checked here.
        SignedBinaryFragment.appendToActiveInput(activity, "1");
    }
}
