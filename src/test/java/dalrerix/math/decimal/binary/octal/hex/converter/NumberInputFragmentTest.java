/*
 * Robolectric tests drive the number-input tab the way a user does: touch a field to make it the
 * input, press on-screen digit keys, then press Calculate and check the other fields. The expected
 * values show the output format. Octal and hex are split into two-digit groups, and binary is
 * padded to eight digits. Each test gets a fresh activity whose tab 0 fragment is reached after
 * first switching to tab 1.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.click;
import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.clipboard;
import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.keys;
import static dalrerix.math.decimal.binary.octal.hex.converter.Screens.touch;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberInputFragmentTest {

    /**
     * Set anew before each test by openTab, so no field text carries over between tests.
     */
    NumberInputFragment tab;

    @Before
    public void openTab() {
        MainActivity activity = Screens.start();
        // The returned fragment is discarded; only the switch away from tab 0 and back matters
        // here.
        Screens.openTab(activity, 1, SignedBinaryFragment.class);
        tab = Screens.openTab(activity, 0, NumberInputFragment.class);
    }

    /**
     * The order is decimal, binary, octal, hex; the text field is left out and is checked on its
     * own.
     */
    String[] fields() {
        return new String[] {tab.decimalField.getText().toString(), tab.binaryField.getText().toString(),
                tab.octalField.getText().toString(), tab.hexField.getText().toString()};
    }

    @Test
    public void convertsDecimalAndHexWithTheOnScreenKeys() {
        touch(tab.decimalField);
        // 255 is octal 377, shown as "03 77" because the leftmost pair is zero-padded, and hex FF.
        keys(tab, "255");
        click(tab, R.id.btn_calculate);
        assertEquals("11111111", tab.binaryField.getText().toString());
        assertEquals("03 77", tab.octalField.getText().toString());
        assertEquals("FF", tab.hexField.getText().toString());

        // Clear empties the fields before switching the input, so the hex entry starts from
        // nothing.
        click(tab, R.id.btn_clear);
        touch(tab.hexField);
        keys(tab, "1F");
        click(tab, R.id.btn_calculate);
        assertEquals("31", tab.decimalField.getText().toString());
        // 31 is binary 11111, which is padded with zeros to eight digits.
        assertEquals("00011111", tab.binaryField.getText().toString());
        assertEquals("37", tab.octalField.getText().toString());
    }

    @Test
    public void convertsFromTheBinaryAndOctalFields() {
        touch(tab.binaryField);
        keys(tab, "100000000");
        click(tab, R.id.btn_calculate);
        assertEquals("256", tab.decimalField.getText().toString());
        // 256 gives octal 400 and hex 100, each split into pairs with the leftmost one padded: "04
        // 00" and "01 00".
        assertEquals("04 00", tab.octalField.getText().toString());
        assertEquals("01 00", tab.hexField.getText().toString());

        click(tab, R.id.btn_clear);
        touch(tab.octalField);
        // Octal 17 is 1*8+7 = 15 decimal, which is hex F, padded to "0F".
        keys(tab, "17");
        click(tab, R.id.btn_calculate);
        assertEquals("15", tab.decimalField.getText().toString());
        assertEquals("00001111", tab.binaryField.getText().toString());
        assertEquals("0F", tab.hexField.getText().toString());
    }

    @Test
    public void inputThatIsNoNumberChangesNothing() {
        touch(tab.decimalField);
        // Calculate on an empty field leaves every field empty.
        click(tab, R.id.btn_calculate);
        assertEquals("[, , , ]", java.util.Arrays.toString(fields()));

        keys(tab, "7");
        click(tab, R.id.btn_calculate);
        // The A key appends to the decimal field, giving "7A"; Calculate then leaves the other
        // fields with the results for 7.
        keys(tab, "A");
        click(tab, R.id.btn_calculate);
        assertEquals("[7A, 00000111, 07, 07]", java.util.Arrays.toString(fields()));

        touch(tab.binaryField);
        // 2 is not a binary digit, so Calculate keeps the previous decimal text.
        keys(tab, "2");
        click(tab, R.id.btn_calculate);
        assertEquals("7A", tab.decimalField.getText().toString());
    }

    @Test
    public void textGivesItsCharacterCodes() {
        touch(tab.textField);
        keys(tab, "A");
        assertEquals("A", tab.textField.getText().toString());

        // setText fills the field directly, without the keys. "Hi" is H = 72 and i = 105, so each
        // output has one group per character.
        tab.textField.setText("Hi");
        click(tab, R.id.btn_calculate);
        // Character codes are not padded to eight digits the way number results are.
        assertEquals("1001000 1101001", tab.binaryField.getText().toString());
        assertEquals("48 69", tab.hexField.getText().toString());
        assertEquals("110 151", tab.octalField.getText().toString());
    }

    @Test
    public void backspaceClearAndCopy() {
        touch(tab.decimalField);
        keys(tab, "128");
        // Backspace removes the last character of the focused field only; the decimal field stays
        // "12" after the text field is edited.
        click(tab, R.id.btn_back);
        assertEquals("12", tab.decimalField.getText().toString());
        touch(tab.textField);
        keys(tab, "BE");
        click(tab, R.id.btn_back);
        assertEquals("B", tab.textField.getText().toString());
        assertEquals("12", tab.decimalField.getText().toString());

        // Touching decimal again makes Calculate convert 12 rather than the text: binary 00001100,
        // octal 14, hex 0C.
        touch(tab.decimalField);
        click(tab, R.id.btn_calculate);
        click(tab, R.id.btn_copy_binary);
        assertEquals("00001100", clipboard(tab.requireContext()));
        assertEquals("Copy Binary to Clipboard", ShadowToast.getTextOfLatestToast());
        // As the values show, copy_1st_number copies the decimal text and copy_2nd_number the
        // octal text.
        click(tab, R.id.btn_copy_1st_number);
        assertEquals("12", clipboard(tab.requireContext()));
        click(tab, R.id.btn_copy_2nd_number);
        assertEquals("14", clipboard(tab.requireContext()));
        click(tab, R.id.btn_copy_hex);
        assertEquals("0C", clipboard(tab.requireContext()));
        click(tab, R.id.btn_copy_text);
        assertEquals("B", clipboard(tab.requireContext()));
        assertEquals("Copy Text to Clipboard", ShadowToast.getTextOfLatestToast());

        click(tab, R.id.btn_clear);
        // Clear also empties the text field, which fields() does not include.
        assertEquals("[, , , ]", java.util.Arrays.toString(fields()));
        assertEquals("", tab.textField.getText().toString());
    }

    @Test
    public void groupDigitsPadsOnlyTheLeftmostGroup() {
        // The leftmost group is padded with zeros to the group width and letters come out upper
        // case: "11010" in fours gives "0001 1010", and "abc" in pairs gives "0A BC".
        assertEquals("0001 1010", tab.groupDigits("11010", 4));
        assertEquals("0A BC", tab.groupDigits("abc", 2));
    }
}
