package app.converter.handlers;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dalrerix.math.decimal.binary.octal.hex.converter.BinaryHexOctalMathFragment;
import dalrerix.math.decimal.binary.octal.hex.converter.MainActivity;
import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;
import dalrerix.math.decimal.binary.octal.hex.converter.SignedBinaryFragment;

public class ConverterTabSelectedListener implements TabLayout.d_2 {
    public final ViewPager pager;
    public ConverterTabSelectedListener(final MainActivity activity, final ViewPager pager){
        this.pager = pager;
    }
    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }

    /**
     * Moves the pager to tab.d, then resets the static input selection for that page so typing
     * starts in a known field. Index values other than 0, 1 and 2 change no static key.
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        pager.setCurrentItem(tab.d);
        Log.e("Tab: "," "+tab.d);
        if(tab.d==0)
        {
            NumberInputFragment.inputBase="decimal";
        }
        else if (tab.d==1)
        {
            SignedBinaryFragment.activeInputKey="decimal";
        }
        else if(tab.d==2)
        {
            BinaryHexOctalMathFragment.activeInputKey="1st_number";
        }
    }
}
