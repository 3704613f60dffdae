package app.converter.handlers;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;
import dalrerix.math.decimal.binary.octal.hex.converter.MainActivity;
import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;
import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class ConverterTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;
    public ConverterTabSelectedListener(final MainActivity activity, final ViewPager pager){
        this.pager = pager;
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Moves the pager to the tab's position, then resets the static input selection for that page
     * so typing starts in a known field. Index values other than 0, 1 and 2 change no static key.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition());
        Log.e("Tab: "," "+tab.getPosition());
        if(tab.getPosition()==0)
        {
            NumberInputFragment.inputBase="decimal";
        }
        else if (tab.getPosition()==1)
        {
            SignedBinaryFragment.activeInputKey="decimal";
        }
        else if(tab.getPosition()==2)
        {
            BinaryHexOctalMathFragment.activeInputKey="1st_number";
        }
    }
}
