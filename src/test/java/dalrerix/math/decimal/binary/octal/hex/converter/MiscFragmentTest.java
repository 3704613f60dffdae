/*
 * Robolectric test that the ASCII tab lists every code from 0 to 127 under one header row, with
 * control codes shown by name.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscFragmentTest {

    @Test
    public void asciiTabShowsEveryCodeInDecimalHexOctalAndItsCharacter() {
        MiscFragment tab = Screens.openTab(Screens.start(), 3, MiscFragment.class);
        String[] rows = tab.tableText.getText().toString().split("\n");
        // One header row plus 128 codes gives 129 rows, so code n sits at rows[n + 1].
        assertEquals(129, rows.length);
        assertEquals("  0  00   000  NUL", rows[1]);
        assertEquals(" 31  1F   037  US", rows[32]);
        assertEquals(" 65  41   101  A", rows[66]);
        assertEquals("127  7F   177  DEL", rows[128]);
        assertTrue(tab.tableText.isShown());
    }
}
