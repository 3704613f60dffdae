package app.converter.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

/**
 * Copies the hex field of the number input screen to the clipboard labelled "Hex " and shows a
 * short toast; empty text is copied unchanged.
 */
public class CopyHexListener implements View.OnClickListener {

    public final NumberInputFragment activity;

    public CopyHexListener(NumberInputFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Hex ", activity.hexField.getText().toString());

        clipboard.setPrimaryClip(clip);
        clip.getDescription();

        Toast.makeText(activity.getContext(), "Copy Hex to Clipboard", Toast.LENGTH_SHORT).show();
    }
}
