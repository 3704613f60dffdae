/*
 * Copies the binary field of the number input screen to the clipboard as plain text labelled
 * "Binary ", then shows a short toast. Empty text is copied unchanged.
 */
package app.converter.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class CopyBinaryListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public CopyBinaryListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fragment must be attached here, because its context supplies both the clipboard
        // service and the toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Binary ", activity.binaryField.getText().toString());

        clipboard.setPrimaryClip(clip);
        clip.getDescription();

        Toast.makeText(activity.getContext(), "Copy Binary to Clipboard", Toast.LENGTH_SHORT).show();
    }
}
