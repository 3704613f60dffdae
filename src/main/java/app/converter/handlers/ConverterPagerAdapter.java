/*
 * Builds the pages of the Binary_Hex converter. getCount reports the page count given to the
 * constructor, and getItem maps each position to a newly created fragment instance.
 */
package app.converter.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;
import dalrerix.math.decimal.binary.octal.hex.converter.MiscFragment;
import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;
import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

/**
 * Supplies the converter fragment for each tab position
 */
public class ConverterPagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount = 3;
    /**
     * Only "Binary_Hex" makes getItem return fragments. Any other value yields null for every
     * position.
     */
    public String type;


    /**
     * pageCount replaces the default of 3. It must not exceed 4,
     * because getItem builds only positions 0 to 3.
     */
    public ConverterPagerAdapter(final FragmentManager fm, final int pageCount,
                                 final String type) {
        super(fm);
        this.pageCount = pageCount;
        this.type=type;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(final int position) {
        // Positions run from 0 to getCount minus 1, so with a count of 3 the MiscFragment at
        // position 3 is never requested.
        if(type.equals("Binary_Hex")) {
            switch (position) {
                case 0:
                    return new NumberInputFragment();
                case 1:
                    return new SignedBinaryFragment();

                case 2:
                    return new BinaryHexOctalMathFragment();
                case 3:
                    return new MiscFragment();
            }
        }
        return null;
    }

}
