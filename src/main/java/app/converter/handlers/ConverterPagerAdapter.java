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

    public int artifFragNum = 3;
    public String type;


    /**
     * artifFragNum replaces the default of 3 and sets the page count. It must not exceed 4,
     * because getItem builds only positions 0 to 3.
     */
    public ConverterPagerAdapter(final FragmentManager fm, final int artifFragNum,
                                 final String type) {
        super(fm);
        this.artifFragNum = artifFragNum;
        this.type=type;
    }

    @Override
    public int getCount() {
        return artifFragNum;
    }

    @Override
    public Fragment getItem(final int position) {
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
