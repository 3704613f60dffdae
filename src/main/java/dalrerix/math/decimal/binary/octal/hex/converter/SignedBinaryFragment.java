/*
 * Converts one signed binary value between four text forms: decimal, sign-magnitude, ones'
 * complement and twos' complement. onCreateView inflates the layout, then bindViews stores the
 * widgets in public fields, and setupListeners gives each button and field a handler holding this
 * fragment, so that order is required. Keypad handlers add digits through appendToActiveInput,
 * which writes to the field named by the static activeInputKey. Each computeFrom method reads one
 * binary field, treats its first char as the sign bit and rewrites the other fields. storedValue
 * is updated only when that sign bit is 0.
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

import app.converter.handlers.ComplementConvertListener;
import app.converter.handlers.CopyDecimalListener;
import app.converter.handlers.CopyOnesComplementListener;
import app.converter.handlers.CopySignedMagnitudeListener;
import app.converter.handlers.CopyTwosComplementListener;
import app.converter.handlers.LeadingZeroTrimListener;
import app.converter.handlers.OnesComplementModeTouchListener;
import app.converter.handlers.SignExtendClickListener;
import app.converter.handlers.SignedClearListener;
import app.converter.handlers.SignedDecimalModeTouchListener;
import app.converter.handlers.SignedKeyEightListener;
import app.converter.handlers.SignedKeyFiveListener;
import app.converter.handlers.SignedKeyFourListener;
import app.converter.handlers.SignedKeyNineListener;
import app.converter.handlers.SignedKeyOneListener;
import app.converter.handlers.SignedKeySevenListener;
import app.converter.handlers.SignedKeySixListener;
import app.converter.handlers.SignedKeyThreeListener;
import app.converter.handlers.SignedKeyTwoListener;
import app.converter.handlers.SignedKeyZeroListener;
import app.converter.handlers.SignedMagnitudeTouchListener;
import app.converter.handlers.SignedNegateListener;
import app.converter.handlers.TwosComplementModeTouchListener;

import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link SignedBinaryFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class SignedBinaryFragment extends Fragment {

    /**
     * An empty contract the host activity must implement; onAttach enforces it.
     */
    public interface OnFragmentInteractionListener {
    }

    public EditText decimalInput;
    public EditText onesComplementInput;
    public EditText twosComplementInput;
    public EditText signedMagnitudeInput;
    public Button calculateButton;
    public Button clearButton;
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
    public Button minusButton;
    public Button decreaseBitsButton;
    public Button increaseBitsButton;
    public Button copyDecimalButton;
    public Button copySignedMagnitudeButton;
    public Button copyOnesComplementButton;
    public Button copyTwosComplementButton;
    // 目前鍵盤正在填寫哪個輸入框
    public static String activeInputKey = "decimal";
    /**
     * Holds the parsed value only after a non-negative conversion. The negative branches of the
     * computeFrom methods, and clearAll, leave it unchanged.
     */
    public int storedValue = 0;
    public int bitWidth;

    public OnFragmentInteractionListener listener;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no parameters.
     */
    public SignedBinaryFragment() {
        // Required empty public constructor
    }

    /**
     * Empties all four fields but not storedValue or activeInputKey, so the keypad keeps writing
     * to the field last selected.
     */
    public static void clearAll(SignedBinaryFragment target) {
        target.decimalInput.setText("");
        target.signedMagnitudeInput.setText("");
        target.onesComplementInput.setText("");
        target.twosComplementInput.setText("");
    }

    /**
     * activeInputKey is static, so every instance of this fragment shares one selection.
     */
    public static void appendToActiveInput(SignedBinaryFragment target, String value) {
        Log.e("append : ", value);
        // The static key picks the target field. "decimal" maps to decimalInput,
        // "signed_magnitude" to signedMagnitudeInput, "1st_complement" to onesComplementInput and
        // "2st_complement" to twosComplementInput. Unknown keys are ignored, and a null key throws
        // NullPointerException.
        switch (Objects.requireNonNull(activeInputKey)) {
            case "decimal":
                target.decimalInput.append(value);
                break;
            case "signed_magnitude":
                target.signedMagnitudeInput.append(value);
                break;
            case "1st_complement":
                target.onesComplementInput.append(value);
                break;
            case "2st_complement":
                target.twosComplementInput.append(value);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = null;
        // Each step is wrapped separately, so a failure is printed and the next step still runs.
        // bindViews must still come before setupListeners, which attaches handlers to the fields
        // it fills.
        try {
            rootView = inflater.inflate(R.layout.fragment_electronic_binary_hex_octal_signed, container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bindViews(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setupListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All four inputs suppress the system keyboard on API 21+. Focus ends on
        // onesComplementInput because it is requested last.
        decimalInput.requestFocus();
        // Stop the keyboard from popping up
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            decimalInput.setShowSoftInputOnFocus(false);
        signedMagnitudeInput.requestFocus();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            signedMagnitudeInput.setShowSoftInputOnFocus(false);
        twosComplementInput.requestFocus();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            twosComplementInput.setShowSoftInputOnFocus(false);
        onesComplementInput.requestFocus();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            onesComplementInput.setShowSoftInputOnFocus(false);
        return rootView;
    }

    /**
     * Reads onesComplementInput as a ones' complement whose first char is the sign. The text must
     * be non-empty, or charAt(0) throws StringIndexOutOfBoundsException. A leading '0' means
     * non-negative, and all four forms then show the same digits.
     */
    public final void computeFromOnesComplement() {
        // For example, "0101" parses to 5. Text holding chars other than 0 and 1 makes parseInt
        // throw NumberFormatException. So does a negative input longer than 31 chars, because it
        // exceeds the int range.
        StringBuilder signedMagnitude = new StringBuilder(onesComplementInput.getText().toString());
        if (signedMagnitude.charAt(0) == '0') {
            storedValue = Integer.parseInt(onesComplementInput.getText().toString(), 2);
            decimalInput.setText("" + storedValue);
            signedMagnitudeInput.setText(signedMagnitude.toString());
            twosComplementInput.setText(signedMagnitude.toString());
        } else {
            // This must run before deleteCharAt below changes the builder. Example: "1010" is 10,
            // plus 1 is 11, written as "1011".
            // Negative zero "1111" carries out to "10000"; the carry is dropped to keep the width.
            String twosComplement = Integer.toBinaryString(Integer.parseInt(signedMagnitude.toString(), 2) + 1);
            twosComplementInput.setText(twosComplement.substring(twosComplement.length() - signedMagnitude.length()));
            signedMagnitude.deleteCharAt(0);
            for (int i = 0; i < signedMagnitude.length(); i++) {
                if (signedMagnitude.charAt(i) == '0') { signedMagnitude.setCharAt(i, '1'); } else { signedMagnitude.setCharAt(i, '0'); }
            }
            // Once the sign is dropped, flipping each bit gives the magnitude. "1010" leaves
            // "010", which flips to "101" (5), so decimal shows -5 and sign-magnitude shows
            // "1101". All-ones "1111" flips to "000" and shows decimal 0 with sign-magnitude
            // "1000".
            decimalInput.setText("" + (0 - Integer.parseInt(signedMagnitude.toString(), 2)));
            signedMagnitudeInput.setText("1" + signedMagnitude.toString());
        }
    }

    /**
     * Reads twosComplementInput with its first char as the sign and fills the other three fields.
     * The text must be non-empty, or charAt(0) throws StringIndexOutOfBoundsException. A leading
     * '0' copies the digits unchanged, so "0110" gives decimal 6.
     */
    public final void computeFromTwosComplement() {
        StringBuilder signedMagnitude = new StringBuilder(twosComplementInput.getText().toString());
        if (signedMagnitude.charAt(0) == '0') {
            storedValue = Integer.parseInt(twosComplementInput.getText().toString(), 2);
            decimalInput.setText("" + storedValue);
            signedMagnitudeInput.setText(signedMagnitude.toString());
            onesComplementInput.setText(signedMagnitude.toString());
        } else {
            // A sign bit followed only by zeros is the most negative value of its width, and its
            // ones' complement needs one more bit: "1000" (-8) is sign-extended to "11000" first.
            if (signedMagnitude.indexOf("1", 1) < 0) {
                signedMagnitude.insert(0, '1');
            }
            // Subtracting 1 gives the ones' complement: "1011" (11) becomes "1010". A 1 is
            // guaranteed below the sign bit, so the subtraction never clears the leading 1, and
            // toBinaryString keeps the full width without padding. A lone "1" is first extended to
            // "11" and yields "10", which is -1.
            onesComplementInput.setText(Integer.toBinaryString(Integer.parseInt(signedMagnitude.toString(), 2) - 1));
            // The ones' complement is read back from the field just written, so that field must be
            // set before this line.
            StringBuilder onesComplement = new StringBuilder(onesComplementInput.getText().toString());
            onesComplement.deleteCharAt(0);
            for (int i = 0; i < onesComplement.length(); i++) {
                if (onesComplement.charAt(i) == '0') { onesComplement.setCharAt(i, '1'); } else { onesComplement.setCharAt(i, '0'); }
            }
            // Example: "1010" drops its sign to "010" and flips to "101" (5), giving decimal -5
            // and sign-magnitude "1101". For "1000", the extended value gives "10111"; dropping
            // the sign leaves "0111", which flips to "1000", so decimal shows -8 and
            // sign-magnitude "11000".
            decimalInput.setText("" + (0 - Integer.parseInt(onesComplement.toString(), 2)));
            signedMagnitudeInput.setText("1" + onesComplement.toString());
        }
    }

    /**
     * Reads signedMagnitudeInput as sign-magnitude: the first char is the sign and the rest is the
     * magnitude. The text must be non-empty.
     */
    public final void computeFromSignedMagnitude() {
        // For example, "0011" gives decimal 3 and is copied as-is to both complement fields.
        StringBuilder signedMagnitude = new StringBuilder(signedMagnitudeInput.getText().toString());
        if (signedMagnitude.charAt(0) == '0') {
            storedValue = Integer.parseInt(signedMagnitudeInput.getText().toString(), 2);
            decimalInput.setText("" + storedValue);
            onesComplementInput.setText(signedMagnitude.toString());
            twosComplementInput.setText(signedMagnitude.toString());
        } else {
            // The decimal is read from the magnitude digits before deleteCharAt changes the
            // builder, so "1101" gives -5. A lone "1" leaves no digits, and parseInt("") throws
            // NumberFormatException.
            decimalInput.setText("" + (0 - Integer.parseInt(signedMagnitude.substring(1, signedMagnitude.length()), 2)));
            signedMagnitude.deleteCharAt(0);
            for (int i = 0; i < signedMagnitude.length(); i++) {
                if (signedMagnitude.charAt(i) == '0') { signedMagnitude.setCharAt(i, '1'); } else { signedMagnitude.setCharAt(i, '0'); }
            }
            // Example: "1101" keeps "101", which flips to "010", and the ones' complement field
            // shows "1010".
            onesComplementInput.setText("1" + signedMagnitude.toString());
            // For negative zero "1000" the carry out of "1111" + 1 is dropped, giving "0000".
            String twosComplement = Integer.toBinaryString(Integer.parseInt("1" + signedMagnitude.toString(), 2) + 1);
            // Continuing the example, "1010" is 10, plus 1 is 11, so the twos' complement is
            // "1011". The substring keeps the last length+1 chars, which is the width of the
            // input.
            twosComplementInput.setText(twosComplement.substring(twosComplement.length() - signedMagnitude.length() - 1));
        }
    }

    public final void bindViews(View rootView) {
        try {
            decimalInput = rootView.findViewById(R.id.edt_1st_number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ids do not match the field names: signedMagnitudeInput comes from edt_math,
        // onesComplementInput from edt_2nd_number and twosComplementInput from edt_2st_complement.
        // The layout must keep these ids in step with the fields.
        signedMagnitudeInput = rootView.findViewById(R.id.edt_math);
        onesComplementInput = rootView.findViewById(R.id.edt_2nd_number);
        twosComplementInput = rootView.findViewById(R.id.edt_2st_complement);
        calculateButton = rootView.findViewById(R.id.btn_calculate);
        clearButton = rootView.findViewById(R.id.btn_clear);
        button0 = rootView.findViewById(R.id.btn_0);
        button1 = rootView.findViewById(R.id.btn_1);
        button2 = rootView.findViewById(R.id.btn_2);
        button3 = rootView.findViewById(R.id.btn_3);
        button4 = rootView.findViewById(R.id.btn_4);
        button5 = rootView.findViewById(R.id.btn_5);
        button6 = rootView.findViewById(R.id.btn_6);
        button7 = rootView.findViewById(R.id.btn_7);
        button8 = rootView.findViewById(R.id.btn_8);
        button9 = rootView.findViewById(R.id.btn_9);
        Button buttonA = rootView.findViewById(R.id.btn_A);
        Button buttonB = rootView.findViewById(R.id.btn_B);
        Button buttonC = rootView.findViewById(R.id.btn_C);
        Button buttonD = rootView.findViewById(R.id.btn_D);
        Button buttonE = rootView.findViewById(R.id.btn_E);
        Button buttonF = rootView.findViewById(R.id.btn_F);
        minusButton = rootView.findViewById(R.id.btn_minus);
        decreaseBitsButton = rootView.findViewById(R.id.btn_decrease_bits);
        increaseBitsButton = rootView.findViewById(R.id.btn_increase_bits);
        copyDecimalButton = rootView.findViewById(R.id.btn_copy_1st_number);
        copySignedMagnitudeButton = rootView.findViewById(R.id.btn_copy_signed_magnitude);
        copyOnesComplementButton = rootView.findViewById(R.id.btn_copy_1st);
        copyTwosComplementButton = rootView.findViewById(R.id.btn_copy_2st);
    }

    /**
     * bindViews must have run first, since every call dereferences a field that it assigns. Each
     * handler receives this fragment so it can reach the public fields.
     */
    public final void setupListeners() {
        try {
            calculateButton.setOnClickListener(new ComplementConvertListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearButton.setOnClickListener(new SignedClearListener(this));
        decimalInput.setOnTouchListener(new SignedDecimalModeTouchListener(this));
        twosComplementInput.setOnTouchListener(new TwosComplementModeTouchListener(this));
        onesComplementInput.setOnTouchListener(new OnesComplementModeTouchListener(this));
        signedMagnitudeInput.setOnTouchListener(new SignedMagnitudeTouchListener(this));
        button0.setOnClickListener(new SignedKeyZeroListener(this));
        button1.setOnClickListener(new SignedKeyOneListener(this));
        button2.setOnClickListener(new SignedKeyTwoListener(this));
        button3.setOnClickListener(new SignedKeyThreeListener(this));
        button4.setOnClickListener(new SignedKeyFourListener(this));
        button5.setOnClickListener(new SignedKeyFiveListener(this));
        button6.setOnClickListener(new SignedKeySixListener(this));
        button7.setOnClickListener(new SignedKeySevenListener(this));
        button8.setOnClickListener(new SignedKeyEightListener(this));
        button9.setOnClickListener(new SignedKeyNineListener(this));
        minusButton.setOnClickListener(new SignedNegateListener(this));
        increaseBitsButton.setOnClickListener(new SignExtendClickListener(this));
        decreaseBitsButton.setOnClickListener(new LeadingZeroTrimListener(this));
        copyDecimalButton.setOnClickListener(new CopyDecimalListener(this));
        copySignedMagnitudeButton.setOnClickListener(new CopySignedMagnitudeListener(this));
        copyOnesComplementButton.setOnClickListener(new CopyOnesComplementListener(this));
        copyTwosComplementButton.setOnClickListener(new CopyTwosComplementListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unless the host implements the interface, attaching fails with a RuntimeException that
        // names the context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else { throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener"); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
