/*
 * Copies the decimal field of the number input screen to the clipboard as plain text labelled
 * "Decimal ", then shows a short toast. Empty text is copied unchanged.
 */
package app.converter.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class CopyDecimalFieldListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public CopyDecimalFieldListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Decimal ", activity.decimalField.getText().toString());

        // setPrimaryClip replaces whatever clip the clipboard held before this click.
        clipboard.setPrimaryClip(clip);
        clip.getDescription();

        Toast.makeText(activity.getContext(), "Copy Decimal to Clipboard", Toast.LENGTH_SHORT).show();
    }
}
