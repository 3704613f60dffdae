/*
 * Builds a number-conversion input screen with decimal, binary, octal, hex and text fields, a 0–9
 * and A–F keypad, clear, back, calculate and copy buttons. onCreateView binds each view and
 * attaches a separate handler object to it, passing in this fragment so the handler can reach the
 * public fields and static helpers. The static inputBase string is shared by every instance, and
 * appendText routes key text to the field that matches it. groupDigits formats a digit string into
 * fixed-width, zero-padded, space-separated upper-case groups. onAttach requires the host to
 * implement the empty listener interface and fails the attach otherwise.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.converter.handlers.AsciiModeTouchListener;
import app.converter.handlers.BinaryModeTouchListener;
import app.converter.handlers.ClearAllListener;
import app.converter.handlers.ConversionBackspaceListener;
import app.converter.handlers.ConversionEqualsListener;
import app.converter.handlers.ConversionKeyAListener;
import app.converter.handlers.ConversionKeyBListener;
import app.converter.handlers.ConversionKeyCListener;
import app.converter.handlers.ConversionKeyEightListener;
import app.converter.handlers.ConversionKeyFiveListener;
import app.converter.handlers.ConversionKeyFourListener;
import app.converter.handlers.ConversionKeyNineListener;
import app.converter.handlers.ConversionKeyOneListener;
import app.converter.handlers.ConversionKeySevenListener;
import app.converter.handlers.ConversionKeySixListener;
import app.converter.handlers.ConversionKeyThreeListener;
import app.converter.handlers.ConversionKeyTwoListener;
import app.converter.handlers.ConversionKeyZeroListener;
import app.converter.handlers.CopyBinaryListener;
import app.converter.handlers.CopyDecimalFieldListener;
import app.converter.handlers.CopyHexListener;
import app.converter.handlers.CopyOctalListener;
import app.converter.handlers.CopyTextListener;
import app.converter.handlers.DecimalModeTouchListener;
import app.converter.handlers.HexDigitDListener;
import app.converter.handlers.HexDigitEListener;
import app.converter.handlers.HexDigitFListener;
import app.converter.handlers.HexModeTouchListener;
import app.converter.handlers.OctalModeTouchListener;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Activities that create an instance of this fragment must implement
 * the {@link NumberInputFragment.OnFragmentInteractionListener} interface.
 */
public class NumberInputFragment extends Fragment {
    public EditText decimalField;
    public EditText binaryField;
    public EditText octalField;
    public EditText hexField;
    public EditText textField;
    public Button calculateButton;
    public Button clearButton;
    public Button backButton;
    public Button button0;
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    public Button button6;
    public Button button7;
    public Button button8;
    public Button button9;
    public Button buttonA;
    public Button buttonB;
    public Button buttonC;
    public Button buttonD;
    public Button buttonE;
    public Button buttonF;
    public Button copyDecimalButton;
    public Button copyBinaryButton;
    public Button copyOctalButton;
    public Button copyHexButton;
    public Button copyTextButton;
    public int parsedValue = 0;
    /**
     * Because the field is static, every instance shares it and it outlives view recreation. It
     * starts as "decimal", so keys fill decimalField until another base is chosen.
     */
    public static String inputBase = "decimal";

    public OnFragmentInteractionListener listener;

    /**
     * The framework re-creates fragments through this no-argument constructor after a
     * configuration change or process restart, so any setup must go in the lifecycle methods.
     */
    public NumberInputFragment() {
        // Required empty public constructor
    }
    /**
     * Drops only the last character; for example, "1011" becomes "101". An empty string comes back
     * empty, and a null str throws from the StringBuilder constructor.
     */
    public static String removeLastCharacter(NumberInputFragment converterFragment, String str) {
        StringBuilder result = new StringBuilder(str);
        // Without this guard, deleteCharAt would receive index -1 for empty input and throw.
        if (result.length() > 0) {
            result.deleteCharAt((result.length() - 1));
        }
        return result.toString();
    }

    /**
     * Each base name picks the field of that base, and "ascii" picks textField. The fields are set
     * in onCreateView, so calling this before then fails on a null field.
     */
    public static void appendText(NumberInputFragment converterFragment, String str) {
        Log.e("append : ", str);
        // Only these five names are handled; any other value of inputBase matches no case, so the
        // key text is silently dropped.
        switch (inputBase) {
            case "ascii":
                converterFragment.textField.append(str);
                break;
            case "binary":
                converterFragment.binaryField.append(str);
                break;
            case "decimal":
                converterFragment.decimalField.append(str);
                break;
            case "octal":
                converterFragment.octalField.append(str);
                break;
            case "hex":
                converterFragment.hexField.append(str);
                break;
        }
    }
    /**
     * All lookups run before any listener is attached. If an id is missing from the inflated
     * layout, its field is null and the setOnClickListener or setOnTouchListener call on it
     * throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_electronic_binary_hex_octal, container, false);
        decimalField=view.findViewById(R.id.edt_1st_number);
        binaryField=view.findViewById(R.id.edt_math);
        octalField=view.findViewById(R.id.edt_2nd_number);
        hexField=view.findViewById(R.id.edt_2st_complement);
        textField = view.findViewById(R.id.edt_text);
        calculateButton=view.findViewById(R.id.btn_calculate);
        clearButton=view.findViewById(R.id.btn_clear);
        backButton = view.findViewById(R.id.btn_back);
        button0=view.findViewById(R.id.btn_0);
        button1=view.findViewById(R.id.btn_1);
        button2=view.findViewById(R.id.btn_2);
        button3=view.findViewById(R.id.btn_3);
        button4=view.findViewById(R.id.btn_4);
        button5=view.findViewById(R.id.btn_5);
        button6=view.findViewById(R.id.btn_6);
        button7=view.findViewById(R.id.btn_7);
        button8=view.findViewById(R.id.btn_8);
        button9=view.findViewById(R.id.btn_9);
        buttonA=view.findViewById(R.id.btn_A);
        buttonB=view.findViewById(R.id.btn_B);
        buttonC=view.findViewById(R.id.btn_C);
        buttonD=view.findViewById(R.id.btn_D);
        buttonE=view.findViewById(R.id.btn_E);
        buttonF=view.findViewById(R.id.btn_F);
        copyDecimalButton=view.findViewById(R.id.btn_copy_1st_number);
        copyBinaryButton=view.findViewById(R.id.btn_copy_binary);
        copyOctalButton=view.findViewById(R.id.btn_copy_2nd_number);
        copyHexButton=view.findViewById(R.id.btn_copy_hex);
        copyTextButton = view.findViewById(R.id.btn_copy_text);
        // Calculate, clear and back each get a handler bound to this fragment, which acts on the
        // fields found above.
        calculateButton.setOnClickListener( new ConversionEqualsListener(this));
        clearButton.setOnClickListener(new ClearAllListener(this));
        backButton.setOnClickListener(new ConversionBackspaceListener(this));
        // Each field gets its own touch handler, one per base, with textField using the ASCII one.
        // These are separate from the keypad handlers below.
        decimalField.setOnTouchListener(new DecimalModeTouchListener(this));
        textField.setOnTouchListener(new AsciiModeTouchListener(this));
        hexField.setOnTouchListener(new HexModeTouchListener(this));
        octalField.setOnTouchListener(new OctalModeTouchListener(this));
        binaryField.setOnTouchListener(new BinaryModeTouchListener(this));


        // Every key from 0 to F is wired regardless of the current inputBase; this method does no
        // per-base filtering.
        button0.setOnClickListener(new ConversionKeyZeroListener(this));
        button1.setOnClickListener(new ConversionKeyOneListener(this));
        button2.setOnClickListener(new ConversionKeyTwoListener(this));
        button3.setOnClickListener(new ConversionKeyThreeListener(this));
        button4.setOnClickListener(new ConversionKeyFourListener(this));
        button5.setOnClickListener(new ConversionKeyFiveListener(this));
        button6.setOnClickListener(new ConversionKeySixListener(this));
        button7.setOnClickListener(new ConversionKeySevenListener(this));
        button8.setOnClickListener(new ConversionKeyEightListener(this));
        button9.setOnClickListener(new ConversionKeyNineListener(this));
        buttonA.setOnClickListener(new ConversionKeyAListener(this));
        buttonB.setOnClickListener(new ConversionKeyBListener(this));
        buttonC.setOnClickListener(new ConversionKeyCListener(this));
        buttonD.setOnClickListener(new HexDigitDListener(this));
        buttonE.setOnClickListener(new HexDigitEListener(this));
        buttonF.setOnClickListener(new HexDigitFListener(this));
        // Each copy button gets its own handler, one per field, including the text field.
        copyDecimalButton.setOnClickListener(new CopyDecimalFieldListener(this));
        copyBinaryButton.setOnClickListener(new CopyBinaryListener(this));
        copyOctalButton.setOnClickListener(new CopyOctalListener(this));
        copyHexButton.setOnClickListener(new CopyHexListener(this));
        copyTextButton.setOnClickListener(new CopyTextListener(this));

        // Each field takes focus in turn, so octalField, the last one, holds focus when the
        // view is returned. Disabling soft input on focus keeps the system keyboard hidden, since
        // the on-screen buttons supply input. That call exists only from API 21, so older devices
        // still show the keyboard. textField is not included.
        decimalField.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            decimalField.setShowSoftInputOnFocus(false);
        }
        binaryField.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binaryField.setShowSoftInputOnFocus(false);
        }
        hexField.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hexField.setShowSoftInputOnFocus(false);
        }
        octalField.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            octalField.setShowSoftInputOnFocus(false);
        }
        // Focus ends on octalField because it was the last field to request focus above.
        return view;

    }
    // Splits the value into space-separated groups of digitUnits characters from the right,
    // zero-padding the leftmost group, and upper-cases the result
    public final String groupDigits(String inputValue, int digitUnits) {
        String formattedValue = "";
        ArrayList<String> groupedTexts = new ArrayList<>();
        StringBuilder tempGroup = new StringBuilder();
        StringBuilder result = new StringBuilder("" + inputValue);
        // Requires digitUnits of at least 1; with 0, each pass removes nothing and the loop never
        // ends. For example, "1011011" with a width of 4: the first pass takes "1011" and leaves
        // "101".
        while (result.length() >= digitUnits) {
            groupedTexts.add(result.substring(result.length() - digitUnits, result.length()));
            result.delete(result.length() - digitUnits, result.length());
        }
        // Continuing the example, "101" lacks one character and becomes "0101". A remainder that
        // is already empty is left alone, so input of exact multiples gets no extra group.
        if (result.length() < digitUnits && result.length() > 0) {
            int deficiency = digitUnits - result.length();
            for (int counter = 0; counter < deficiency; counter++) {
                result.insert(0, "0");
            }
        }

        // The padded remainder, if any, is added as the last, leftmost group.
        if (result.length() > 0) groupedTexts.add("" + result);
        // Groups were collected right to left, so walking the indices downward rebuilds
        // left-to-right order. Every group except index 0 gets a trailing space, which gives "0101
        // 1011" and no trailing space.
        int i = groupedTexts.size();
        while (--i >= 0) {
            tempGroup.append((i != 0) ? groupedTexts.get(i) + " " : groupedTexts.get(i));

        }

        // Upper-casing turns hex letters a–f into A–F and leaves digits unchanged. Empty input
        // produces an empty string.
        formattedValue = ("" + tempGroup).toUpperCase();
        return formattedValue;
    }


    /**
     * The host activity must implement the interface; MainActivity does, while any other host
     * causes a RuntimeException during attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; a fragment created with no bundle skips these reads altogether.
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
    }
}
