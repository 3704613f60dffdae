/*
 * Clears the signed binary screen on click by delegating to the fragment's static clearAll helper,
 * passing the fragment explicitly.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class SignedClearListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public SignedClearListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignedBinaryFragment.clearAll(activity);
    }
}
