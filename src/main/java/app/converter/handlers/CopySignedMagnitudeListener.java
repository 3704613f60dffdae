/*
 * Copies the sign-magnitude field of the signed binary screen to the clipboard as plain text
 * labelled "Signed Magnitude ", then toasts. Empty text is copied as is.
 */
package app.converter.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class CopySignedMagnitudeListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public CopySignedMagnitudeListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This needs an attached fragment, because its context supplies both the clipboard service
        // and the toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Signed Magnitude ", activity.signedMagnitudeInput.getText().toString());

        clipboard.setPrimaryClip(clip);
        clip.getDescription();

        Toast.makeText(activity.getContext(), "Copy Signed Magnitude to Clipboard", Toast.LENGTH_SHORT).show();
    }
}
