/*
 * Robolectric tests drive the signed-binary tab: they type a decimal or one signed binary form,
 * press Calculate and check all four forms. They also change the bit width and copy results.
 * Touching an input empties all four fields, so each new entry starts clean. The results keep the
 * fewest bits that hold the value unless the width is changed.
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
public class SignedBinaryFragmentTest {

    SignedBinaryFragment tab;

    @Before
    public void openTab() {
        tab = Screens.openTab(Screens.start(), 1, SignedBinaryFragment.class);
    }

    /**
     * Joins decimal, signed-magnitude, ones' and twos' complement with single spaces, so four
     * empty fields give three spaces.
     */
    String forms() {
        return tab.decimalInput.getText() + " " + tab.signedMagnitudeInput.getText() + " "
                + tab.onesComplementInput.getText() + " " + tab.twosComplementInput.getText();
    }

    @Test
    public void decimalToSignedForms() {
        touch(tab.decimalInput);
        keys(tab, "5");
        // Minus after the digits makes -5, shown in four bits: sign-magnitude 1101, ones' 1010 and
        // twos' 1011.
        click(tab, R.id.btn_minus);
        click(tab, R.id.btn_calculate);
        assertEquals("-5 1101 1010 1011", forms());

        // A second minus turns the value back to 5, which is 0101 in every form.
        click(tab, R.id.btn_minus);
        click(tab, R.id.btn_calculate);
        assertEquals("5 0101 0101 0101", forms());

        // Touching the input empties all four fields, so Calculate has nothing to convert.
        touch(tab.decimalInput);
        click(tab, R.id.btn_calculate);
        assertEquals("   ", forms());
    }

    @Test
    public void signedFormsBackToTheOthers() {
        touch(tab.twosComplementInput);
        keys(tab, "1011");
        click(tab, R.id.btn_calculate);
        assertEquals("-5 1101 1010 1011", forms());

        touch(tab.signedMagnitudeInput);
        assertEquals("   ", forms());
        keys(tab, "1110");
        click(tab, R.id.btn_calculate);
        assertEquals("-6 1110 1001 1010", forms());

        touch(tab.onesComplementInput);
        keys(tab, "1001");
        click(tab, R.id.btn_calculate);
        assertEquals("-6 1110 1001 1010", forms());

        touch(tab.twosComplementInput);
        keys(tab, "1000");
        click(tab, R.id.btn_calculate);
        // Twos' 1000 is -8. Its magnitude 1000 needs four bits plus a sign, so sign-magnitude
        // becomes 11000 and ones' 10111.
        assertEquals("-8 11000 10111 1000", forms());

        touch(tab.signedMagnitudeInput);
        keys(tab, "1000");
        click(tab, R.id.btn_calculate);
        // Sign-magnitude 1000 is minus zero: decimal 0, ones' 1111 and twos' 0000; ones' 1111
        // gives the same forms.
        assertEquals("0 1000 1111 0000", forms());
        touch(tab.onesComplementInput);
        keys(tab, "1111");
        click(tab, R.id.btn_calculate);
        assertEquals("0 1000 1111 0000", forms());
    }

    @Test
    public void leadingZeroCopiesTheDigitsToEveryForm() {
        touch(tab.signedMagnitudeInput);
        keys(tab, "0110");
        click(tab, R.id.btn_calculate);
        // A leading 0 marks a non-negative value. The typed digits are copied to every form at the
        // typed width, so 011 stays three bits.
        assertEquals("6 0110 0110 0110", forms());
        touch(tab.onesComplementInput);
        keys(tab, "011");
        click(tab, R.id.btn_calculate);
        assertEquals("3 011 011 011", forms());
        touch(tab.twosComplementInput);
        keys(tab, "0111");
        click(tab, R.id.btn_calculate);
        assertEquals("7 0111 0111 0111", forms());
    }

    @Test
    public void bitsGrowAndShrinkButNotBelowTheValue() {
        touch(tab.decimalInput);
        keys(tab, "5");
        click(tab, R.id.btn_minus);
        click(tab, R.id.btn_calculate);
        click(tab, R.id.btn_increase_bits);
        // One more bit gives 10101, 11010 and 11011 for -5. Two decreases stop at four bits, the
        // fewest that hold -5.
        assertEquals("-5 10101 11010 11011", forms());
        click(tab, R.id.btn_decrease_bits);
        click(tab, R.id.btn_decrease_bits);
        assertEquals("-5 1101 1010 1011", forms());

        click(tab, R.id.btn_minus);
        click(tab, R.id.btn_calculate);
        click(tab, R.id.btn_increase_bits);
        assertEquals("5 00101 00101 00101", forms());
        click(tab, R.id.btn_decrease_bits);
        click(tab, R.id.btn_decrease_bits);
        assertEquals("5 0101 0101 0101", forms());

        click(tab, R.id.btn_copy_1st_number);
        assertEquals("5", clipboard(tab.requireContext()));
        assertEquals("Copy Decimal to Clipboard", ShadowToast.getTextOfLatestToast());
        click(tab, R.id.btn_copy_signed_magnitude);
        click(tab, R.id.btn_copy_1st);
        click(tab, R.id.btn_copy_2st);
        assertEquals("0101", clipboard(tab.requireContext()));
        assertEquals("Copy 2st Complement to Clipboard", ShadowToast.getTextOfLatestToast());
        // Counts every toast in this test, one for each of the four copy buttons pressed.
        assertEquals(4, ShadowToast.shownToastCount());

        click(tab, R.id.btn_clear);
        assertEquals("   ", forms());

        touch(tab.decimalInput);
        click(tab, R.id.btn_minus);
        // With only "-" in the decimal field, changing the bit width leaves the three forms empty.
        click(tab, R.id.btn_increase_bits);
        assertEquals("-   ", forms());
    }
}
