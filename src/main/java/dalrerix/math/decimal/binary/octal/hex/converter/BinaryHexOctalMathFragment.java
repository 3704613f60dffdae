/*
 * Drives a two-operand calculator screen: it inflates the layout, binds two input fields, a 0–F
 * keypad, copy and clear buttons and four spinners, then gives each widget a handler that receives
 * this fragment. Keypad digits reach a field through appendToActiveInput, which picks the field
 * from the static activeInputKey, and deleteLastChar trims text for backspace. parseByBase turns a
 * field's text into an int using a base spinner position. showResult writes a result to resultText
 * in the base chosen by the result spinner, or, for a negative value, in a signed form.
 * toGroupedDigits splits that output into zero-padded, space-separated groups.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.converter.handlers.BaseSpinnerListener;
import app.converter.handlers.CalculateClickListener;
import app.converter.handlers.ClearAllClickListener;
import app.converter.handlers.CopyFirstNumberListener;
import app.converter.handlers.CopyResultListener;
import app.converter.handlers.CopySecondNumberListener;
import app.converter.handlers.DigitAListener;
import app.converter.handlers.DigitBListener;
import app.converter.handlers.DigitCListener;
import app.converter.handlers.DigitDListener;
import app.converter.handlers.DigitEListener;
import app.converter.handlers.DigitFListener;
import app.converter.handlers.MathSpinnerListener;
import app.converter.handlers.OperandBackspaceListener;
import app.converter.handlers.OperandFirstTouchListener;
import app.converter.handlers.OperandKeyEightListener;
import app.converter.handlers.OperandKeyFiveListener;
import app.converter.handlers.OperandKeyFourListener;
import app.converter.handlers.OperandKeyNineListener;
import app.converter.handlers.OperandKeyOneListener;
import app.converter.handlers.OperandKeySevenListener;
import app.converter.handlers.OperandKeySixListener;
import app.converter.handlers.OperandKeyThreeListener;
import app.converter.handlers.OperandKeyTwoListener;
import app.converter.handlers.OperandKeyZeroListener;
import app.converter.handlers.OperandSecondTouchListener;
import app.converter.handlers.ResultSpinnerListener;
import app.converter.handlers.SecondNumberSpinnerListener;
import app.converter.handlers.UnitSpinnerAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link BinaryHexOctalMathFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class BinaryHexOctalMathFragment extends Fragment {
    /**
     * An empty contract that onAttach enforces: attaching throws unless the host context
     * implements it, so any activity showing this fragment must declare it.
     */
    public interface OnFragmentInteractionListener {
    }

    // UI 部件（由 onCreateView 建立）
    public EditText firstNumberInput;
    public EditText secondNumberInput;
    public Spinner firstBaseSpinner;
    public Spinner secondBaseSpinner;
    public Button copyFirstNumberButton;
    public Button copySecondNumberButton;
    public Button copyResultButton;
    public Button backButton;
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
    public Button buttonA;
    public Button buttonB;
    public Button buttonC;
    public Button buttonD;
    public Button buttonE;
    public Button buttonF;
    public Spinner resultBaseSpinner;
    public Spinner operatorSpinner;
    public TextView resultText;
    public int firstNumberValue;
    public int secondNumberValue;
    public int resultValue;
    public View rootView;
    // spinner 選項值
    public String[] baseNames = {"Binary", "Decimal", "Octal", "Hex"};
    /**
     * These labels are in the same order as the positions showResult uses for negative results: 0
     * decimal, 1 sign-magnitude, 2 ones' complement, 3 twos' complement.
     */
    public String[] complementNames = {"Decimal","Magnitude","1st Comp", "2st Comp"};
    /**
     * These are the operator choices for operatorSpinner, which gets its own adapter; position 0
     * is addition and 1 is subtraction.
     */
    public String[] operatorNames = {"+", "-"};

    // 目前鍵盤正在填寫哪個輸入框：1st_number / 2nd_number
    public static String activeInputKey = "1st_number";
    /**
     * Holds the host context cast to the interface, and is assigned in onAttach.
     */
    public OnFragmentInteractionListener listener;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no parameters.
     */
    public BinaryHexOctalMathFragment() {
        // Required empty public constructor
    }

    // 去除末尾字元（backspace）
    public static String deleteLastChar(BinaryHexOctalMathFragment target, String value) {
        // Empty text comes back empty; otherwise exactly one char is removed from the end, so
        // "1A3" becomes "1A".
        StringBuilder modifiedId = new StringBuilder(value);
        int modifiedLength = modifiedId.length();
        if (modifiedLength > 0) modifiedId.deleteCharAt(modifiedLength - 1);
        return modifiedId.toString();
    }

    // 鍵盤輸入：依 activeInputKey 把數字串附加到對應輸入框
    public static void appendToActiveInput(BinaryHexOctalMathFragment target, String value) {
        Log.e("append : ", value);
        // activeInputKey is static, so one selection is shared by every instance of this fragment.
        // A null key throws NullPointerException, and a value other than the two cases leaves both
        // fields untouched.
        switch (Objects.requireNonNull(activeInputKey)) {
            case "1st_number":
                target.firstNumberInput.append(value);
                break;
            case "2nd_number":
                target.secondNumberInput.append(value);
                break;
        }
    }

    // 顯示結果：非負數依結果進位分組顯示；負數依選項顯示十進位、原碼、一補數或二補數
    public static void showResult(BinaryHexOctalMathFragment target, int result) {
        // Spinner positions mean different things by sign. For results of zero or more they follow
        // baseNames (0 binary, 1 decimal, 2 octal, 3 hex); for negative results they follow
        // complementNames.
        if (result >= 0) {
            if (target.resultBaseSpinner.getSelectedItemPosition() == 1) {
                target.resultText.setText("" + result);
            } else if (target.resultBaseSpinner.getSelectedItemPosition() == 0) {
                // Binary is grouped in eights, and octal and hex in pairs, so 300 shows as
                // "00000001 00101100" and 4095 in hex as "0F FF".
                target.resultText.setText(target.toGroupedDigits(Integer.toBinaryString(result), 8));
            } else if (target.resultBaseSpinner.getSelectedItemPosition() == 2) {
                target.resultText.setText(target.toGroupedDigits(Integer.toOctalString(result), 2));
            } else if (target.resultBaseSpinner.getSelectedItemPosition() == 3) {
                target.resultText.setText(target.toGroupedDigits(Integer.toHexString(result), 2));
            }
        } else {
            // The negative forms are built from the magnitude. For -5 the magnitude is 5 and its
            // binary is "101"; after the loop flips each bit, the ones' complement digits are
            // "010".
            int magnitude = result * -1;
            StringBuilder oneComplement = new StringBuilder(Integer.toBinaryString(magnitude));
            for (int i = 0; i < oneComplement.length(); i++) {
                if (oneComplement.charAt(i) == '0') { oneComplement.setCharAt(i, '1'); } else { oneComplement.setCharAt(i, '0'); }
            }
            if (target.resultBaseSpinner.getSelectedItemPosition() == 0) {
                target.resultText.setText("" + result);
            } else if (target.resultBaseSpinner.getSelectedItemPosition() == 1) {
                // Sign-magnitude puts sign bit 1 before the magnitude, so -5 shows "1101". Nothing
                // is padded, so the width is one more than the magnitude's bit length.
                target.resultText.setText("1" + Integer.toBinaryString(magnitude));
            } else if (target.resultBaseSpinner.getSelectedItemPosition() == 2) {
                // For -5 this shows "1010".
                target.resultText.setText("1" + oneComplement.toString());
            } else if (target.resultBaseSpinner.getSelectedItemPosition() == 3) {
                // Adding 1 to the ones' complement gives the twos' complement: "1010" is 10, plus
                // 1 is 11, shown as "1011". The magnitude is nonzero, so its binary starts with 1
                // and the flipped digits start with 0. They are never all ones, so the +1 cannot
                // carry into a new bit and the width is kept; -1 gives "11".
                int twosComplement = Integer.parseInt("1" + oneComplement.toString(), 2) + 1;
                target.resultText.setText(Integer.toBinaryString(twosComplement));
            }
        }
        // This runs after the branches, so when both operands are empty it overrides whatever they
        // wrote and leaves the result blank.
        if (target.firstNumberInput.getText().toString().equals("") && target.secondNumberInput.getText().toString().equals("")) {
            target.resultText.setText("");
        }
    }

    @Override
    public View onCreateView (LayoutInflater li, ViewGroup parentView, Bundle savedInstanceState){
        // The layout is inflated without attaching it to parentView; the fragment manager adds the
        // returned view itself.
        View rootView = li.inflate(R.layout.fragment_electronic_binary_hex_octal_math, parentView, false);
        // 綁定輸入框與功能按鈕
        firstNumberInput = rootView.findViewById(R.id.edt_1st_number);
        secondNumberInput = rootView.findViewById(R.id.edt_2nd_number);
        calculateButton = rootView.findViewById(R.id.btn_calculate);
        clearButton = rootView.findViewById(R.id.btn_clear);
        backButton = rootView.findViewById(R.id.btn_back);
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
        buttonA = rootView.findViewById(R.id.btn_A);
        buttonB = rootView.findViewById(R.id.btn_B);
        buttonC = rootView.findViewById(R.id.btn_C);
        buttonD = rootView.findViewById(R.id.btn_D);
        buttonE = rootView.findViewById(R.id.btn_E);
        buttonF = rootView.findViewById(R.id.btn_F);
        copyFirstNumberButton = rootView.findViewById(R.id.btn_copy_1st_number);
        copySecondNumberButton = rootView.findViewById(R.id.btn_copy_2nd_number);
        copyResultButton = rootView.findViewById(R.id.btn_copy_result);
        firstBaseSpinner = rootView.findViewById(R.id.spn_1st_number);
        secondBaseSpinner = rootView.findViewById(R.id.spn_2nd_number);
        resultBaseSpinner = rootView.findViewById(R.id.spn_result);
        resultText = rootView.findViewById(R.id.tv_result);
        operatorSpinner = rootView.findViewById(R.id.spn_math);
        // 綁定各按鈕 listener
        calculateButton.setOnClickListener(new CalculateClickListener(this));
        clearButton.setOnClickListener(new ClearAllClickListener(this));
        backButton.setOnClickListener(new OperandBackspaceListener(this));
        firstNumberInput.setOnTouchListener(new OperandFirstTouchListener(this));
        secondNumberInput.setOnTouchListener(new OperandSecondTouchListener(this));
        button0.setOnClickListener(new OperandKeyZeroListener(this));
        button1.setOnClickListener(new OperandKeyOneListener(this));
        button2.setOnClickListener(new OperandKeyTwoListener(this));
        button3.setOnClickListener(new OperandKeyThreeListener(this));
        button4.setOnClickListener(new OperandKeyFourListener(this));
        button5.setOnClickListener(new OperandKeyFiveListener(this));
        button6.setOnClickListener(new OperandKeySixListener(this));
        button7.setOnClickListener(new OperandKeySevenListener(this));
        button8.setOnClickListener(new OperandKeyEightListener(this));
        button9.setOnClickListener(new OperandKeyNineListener(this));
        buttonA.setOnClickListener(new DigitAListener(this));
        buttonB.setOnClickListener(new DigitBListener(this));
        buttonC.setOnClickListener(new DigitCListener(this));
        buttonD.setOnClickListener(new DigitDListener(this));
        buttonE.setOnClickListener(new DigitEListener(this));
        buttonF.setOnClickListener(new DigitFListener(this));
        copyFirstNumberButton.setOnClickListener(new CopyFirstNumberListener(this));
        copySecondNumberButton.setOnClickListener(new CopySecondNumberListener(this));
        copyResultButton.setOnClickListener(new CopyResultListener(this));
        firstNumberInput.requestFocus(); // getting focus for 1st edittext
        // 停用系統軟鍵盤，改用自製鍵盤
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            firstNumberInput.setShowSoftInputOnFocus(false);
        // Focus is requested on the first field and then the second, so the second field ends up
        // focused. Soft-keyboard suppression runs only on API 21 and later, where
        // setShowSoftInputOnFocus exists.
        secondNumberInput.requestFocus(); // getting focus for 2nd edittext
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            secondNumberInput.setShowSoftInputOnFocus(false);
        // 建立各 spinner 的自訂 adapter
        UnitSpinnerAdapter unitAdapter = new UnitSpinnerAdapter(rootView.getContext(), baseNames, "");
        UnitSpinnerAdapter operatorAdapter = new UnitSpinnerAdapter(rootView.getContext(), operatorNames, "Math");
        // One base adapter instance is shared by all three base spinners, so each offers the same
        // four positions that parseByBase and showResult interpret.
        firstBaseSpinner.setAdapter(unitAdapter);
        secondBaseSpinner.setAdapter(unitAdapter);
        resultBaseSpinner.setAdapter(unitAdapter);
        operatorSpinner.setAdapter(operatorAdapter);
        // The field is set only here, so it stays null until the view has been created.
        this.rootView = rootView;
        firstBaseSpinner.setOnItemSelectedListener(new BaseSpinnerListener(this));
        secondBaseSpinner.setOnItemSelectedListener(new SecondNumberSpinnerListener(this));
        operatorSpinner.setOnItemSelectedListener(new MathSpinnerListener(this));
        resultBaseSpinner.setOnItemSelectedListener(new ResultSpinnerListener(this));
        return rootView;
    }

    // 將字串由右至左每 metrics 個字元分為一組，組與組之間以空格分隔，並轉為大寫
    public final String toGroupedDigits(String binaryString, int metrics) {
        // Example with metrics 8 and "100101100": the loop takes "00101100", the leftover "1" is
        // padded to "00000001", and the result is "00000001 00101100". metrics must be at least 1,
        // and an empty input returns an empty string.
        ArrayList<String> groupedPart = new ArrayList<>();
        String returnPart = "";
        StringBuilder sb = new StringBuilder(returnPart);
        sb.append(binaryString);
        // 由低位開始每 metrics 個字元取出一組
        while (sb.length() >= metrics) {
            groupedPart.add(sb.substring(sb.length() - metrics, sb.length()));
            sb.delete(sb.length() - metrics, sb.length());
        }
        // 剩餘不足一組的字元在前面補 0
        if (sb.length() < metrics && sb.length() > 0) {
            int leftoverCount = metrics - sb.length();
            // The pre-decrement runs the body exactly leftoverCount times, so with metrics 8 and
            // one leftover char, seven zeros are inserted.
            while (--leftoverCount >= 0) {
                sb.insert(0, "0");
            }
        }
        if (sb.length() > 0) groupedPart.add(sb.toString());
        // 由高位到低位串接，最後一組後不附加空格
        for (int i = groupedPart.size(); --i >= 0;) {
            returnPart += (i != 0) ? groupedPart.get(i) + " " : groupedPart.get(i);
        }
        // Upper-casing changes only hex letters, since binary and octal output is all digits.
        return returnPart.toUpperCase();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unless the host implements the interface, attaching fails with a RuntimeException that
        // names the context.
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
     * basePosition is a spinner position in baseNames order: 0 binary, 1 decimal, 2 octal, 3 hex.
     * An empty string or a position outside 0..3 yields 0. Digits invalid for the base, or values
     * outside the int range, throw NumberFormatException. Example: "ff" at position 3 gives 255.
     */
    public static int parseByBase(BinaryHexOctalMathFragment target, int basePosition, String digits) {
        // A null digits string throws NullPointerException here. Integer.parseInt accepts a
        // leading '-' in every radix, so "-101" at position 0 gives -5.
        if (!digits.equals("")) {
            if (basePosition == 0) {
                return Integer.parseInt(digits, 2);
            } else if (basePosition == 1) {
                return Integer.parseInt(digits);
            } else if (basePosition == 2) {
                return Integer.parseInt(digits, 8);
            } else if (basePosition == 3) {
                return Integer.parseInt(digits, 16);
            }
        }
        return 0;
    }
}
