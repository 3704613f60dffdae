package dalrerix.math.decimal.binary.octal.hex.converter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

/**
 * The ASCII table tab: a row for each code from 0 to 127 with the code in decimal, hex and octal
 * and its character. Activities that contain this fragment must implement the
 * {@link MiscFragment.ConverterCallback} interface.
 */
public class MiscFragment extends Fragment {

    /**
     * Host activities must implement this interface, or onAttach throws.
     */
    public interface ConverterCallback {
    }

    // Standard abbreviations of the control codes 0 to 31; code 127 is DEL.
    public static final String[] controlNames = {
            "NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL", "BS", "HT", "LF", "VT", "FF", "CR", "SO", "SI",
            "DLE", "DC1", "DC2", "DC3", "DC4", "NAK", "SYN", "ETB", "CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US"};

    public TextView tableText;
    public ConverterCallback listener;

    public MiscFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_misc, container, false);
        tableText = view.findViewById(R.id.tv_ascii_table);
        tableText.setText(asciiTable());
        return view;
    }

    // One line a code: decimal, hex, octal, then the character or the control code's name
    public static String asciiTable() {
        StringBuilder table = new StringBuilder("Dec  Hex  Oct  Char\n");
        for (int code = 0; code < 128; code++) {
            String character = code < 32 ? controlNames[code] : code == 127 ? "DEL" : String.valueOf((char) code);
            table.append(String.format(Locale.US, "%3d  %02X   %03o  %s\n", code, code, code, character));
        }
        return table.toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConverterCallback) {
            listener = (ConverterCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ConverterCallback");
        }
    }
}
