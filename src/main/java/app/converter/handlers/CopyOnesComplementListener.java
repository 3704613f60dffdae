/*
 * Copies the one's complement field of the signed binary screen to the clipboard as plain text
 * labelled "1st Complement ", then toasts. Empty text is copied as is.
 */
package app.converter.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class CopyOnesComplementListener implements View.OnClickListener {

    public final SignedBinaryFragment activity;

    public CopyOnesComplementListener(SignedBinaryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fragment must be attached here, because its context supplies both the clipboard
        // service and the toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("1st Complement ", activity.onesComplementInput.getText().toString());

        clipboard.setPrimaryClip(clip);
        clip.getDescription();

        Toast.makeText(activity.getContext(), "Copy 1st Complement to Clipboard", Toast.LENGTH_SHORT).show();
    }
}
