/*
 * Copies the decimal input of the signed binary screen to the clipboard as plain text labelled
 * "Decimal ", then toasts. Empty text is copied as is.
 */
package app.converter.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class CopyDecimalListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public CopyDecimalListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fragment must be attached, since its context provides both the clipboard service and
        // the toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Decimal ", activity.decimalInput.getText().toString());

        clipboard.setPrimaryClip(clip);
        clip.getDescription();

        Toast.makeText(activity.getContext(), "Copy Decimal to Clipboard", Toast.LENGTH_SHORT).show();
    }
}
