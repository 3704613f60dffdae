/*
 * Robolectric tests of the Calculation tab, which is opened at pager position 2 before each test.
 * Operands are entered as a user would: touch picks the operand that keys types into, and click
 * presses a button by id. pick moves a spinner and then calls idle so its selection is handled. In
 * these tests, base position 0 is binary, 1 decimal, 2 octal and 3 hex, and operator position 1
 * subtracts.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.click;
import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.clipboard;
import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.idle;
import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.keys;
import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BinaryHexOctalMathFragmentTest {

    BinaryHexOctalMathFragment tab;

    @Before
    public void openTab() {
        tab = Screens.openTab(Screens.start(), 2, BinaryHexOctalMathFragment.class);
    }

    void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    String result() {
        return tab.resultText.getText().toString();
    }

    @Test
    public void addsAcrossBasesAndShowsTheResultInThePickedBase() {
        touch(tab.firstNumberInput);
        keys(tab, "1010");
        pick(tab.secondBaseSpinner, 3);
        touch(tab.secondNumberInput);
        keys(tab, "F");
        click(tab, R.id.btn_calculate);
        idle();
        // Binary 1010 is 10 and hex F is 15, so the sum 25 shows as 00011001 in binary, padded to
        // eight digits, then as 25, 31 and 19 in decimal, octal and hex.
        assertEquals("00011001", result());
        pick(tab.resultBaseSpinner, 1);
        assertEquals("25", result());
        pick(tab.resultBaseSpinner, 2);
        assertEquals("31", result());
        pick(tab.resultBaseSpinner, 3);
        assertEquals("19", result());
    }

    @Test
    public void negativeResultAsDecimalMagnitudeAndComplements() {
        pick(tab.firstBaseSpinner, 1);
        pick(tab.secondBaseSpinner, 1);
        pick(tab.operatorSpinner, 1);
        touch(tab.firstNumberInput);
        keys(tab, "3");
        touch(tab.secondNumberInput);
        keys(tab, "5");
        click(tab, R.id.btn_calculate);
        idle();
        assertEquals("Decimal", ((android.widget.TextView) tab.resultBaseSpinner.getSelectedView()
                .findViewById(R.id.tv_unit)).getText().toString());
        // 3 minus 5 gives -2, and the result spinner moves to Decimal by itself. The other
        // positions then show 110, 101 and 110, which for magnitude 2 are sign and magnitude,
        // one's complement and two's complement in three bits.
        assertEquals("-2", result());
        pick(tab.resultBaseSpinner, 1);
        assertEquals("110", result());
        pick(tab.resultBaseSpinner, 2);
        assertEquals("101", result());
        pick(tab.resultBaseSpinner, 3);
        assertEquals("110", result());
    }

    @Test
    public void emptyOperandsCountAsZero() {
        touch(tab.secondNumberInput);
        keys(tab, "101");
        click(tab, R.id.btn_calculate);
        // Only the second operand holds 101, so the empty first one counts as 0 and the sum is 5;
        // with both operands empty, the result stays blank.
        assertEquals("00000101", result());

        click(tab, R.id.btn_clear);
        click(tab, R.id.btn_calculate);
        assertEquals("", result());
    }

    @Test
    public void baseSpinnersClearAndKeysEditTheTouchedOperand() {
        touch(tab.firstNumberInput);
        keys(tab, "11");
        touch(tab.secondNumberInput);
        keys(tab, "101");
        // Backspace edits the operand touched last, so only 101 loses its last digit.
        click(tab, R.id.btn_back);
        assertEquals("11", tab.firstNumberInput.getText().toString());
        assertEquals("10", tab.secondNumberInput.getText().toString());
        click(tab, R.id.btn_calculate);
        idle();
        assertEquals("00000101", result());

        click(tab, R.id.btn_copy_1st_number);
        assertEquals("11", clipboard(tab.requireContext()));
        click(tab, R.id.btn_copy_2nd_number);
        assertEquals("10", clipboard(tab.requireContext()));
        click(tab, R.id.btn_copy_result);
        assertEquals("00000101", clipboard(tab.requireContext()));
        assertEquals("Copy result to Clipboard", ShadowToast.getTextOfLatestToast());

        // Changing an operand's base clears that operand and the result but leaves the other
        // operand.
        pick(tab.firstBaseSpinner, 3);
        assertEquals("", tab.firstNumberInput.getText().toString());
        assertEquals("10", tab.secondNumberInput.getText().toString());
        assertEquals("", result());
        pick(tab.secondBaseSpinner, 2);
        assertEquals("", tab.secondNumberInput.getText().toString());

        touch(tab.secondNumberInput);
        keys(tab, "7");
        click(tab, R.id.btn_clear);
        assertEquals("", tab.secondNumberInput.getText().toString());
    }

    @Test
    public void parseByBaseReadsEachBaseAndRejectsForeignDigits() {
        assertEquals(5, BinaryHexOctalMathFragment.parseByBase(tab, 0, "101"));
        assertEquals(101, BinaryHexOctalMathFragment.parseByBase(tab, 1, "101"));
        assertEquals(65, BinaryHexOctalMathFragment.parseByBase(tab, 2, "101"));
        // Lowercase hex digits are accepted, and an empty string parses as 0.
        assertEquals(255, BinaryHexOctalMathFragment.parseByBase(tab, 3, "ff"));
        assertEquals(0, BinaryHexOctalMathFragment.parseByBase(tab, 3, ""));
        // A digit foreign to the base throws NumberFormatException, and toGroupedDigits pads 11010
        // to eight digits before splitting it into groups of four.
        assertThrows(NumberFormatException.class, () -> BinaryHexOctalMathFragment.parseByBase(tab, 0, "2"));
        assertEquals("0001 1010", tab.toGroupedDigits("11010", 4));
    }
}
