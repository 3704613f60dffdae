/*
 * Copies the first number field of the math screen to the clipboard as plain text labelled
 * "edt_1st_number ", then shows a short toast. Empty text is copied unchanged.
 */
package app.converter.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;

public class CopyFirstNumberListener implements View.OnClickListener {

    public final BinaryHexOctalMathFragment activity;

    public CopyFirstNumberListener(BinaryHexOctalMathFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This needs an attached fragment, because its context supplies both the clipboard service
        // and the toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("edt_1st_number ", activity.firstNumberInput.getText().toString());

        clipboard.setPrimaryClip(clip);
        clip.getDescription();

        Toast.makeText(activity.getContext(), "Copy to Clipboard", Toast.LENGTH_SHORT).show();
    }
}
