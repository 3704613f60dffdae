/*
 * Supplies spinner rows from a string array, with one inflated TextView row per entry, and chooses
 * between two row layouts by the mode string.
 */
package app.converter.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dalrerix.math.decimal.binary.octal.hex.converter.R;

public class UnitSpinnerAdapter extends BaseAdapter {
    /**
     * Only the exact value "Math" selects spinner_layout_math. Any other value, including this
     * empty default, gives spinner_layout.
     */
    public String mode = "";
    public String[] units;
    public LayoutInflater inflater;

    public UnitSpinnerAdapter(Context ctx, String[] units, String mode) {
        this.units = units;
        this.mode = mode;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return units.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so the entry text is available only through units.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v;
        TextView tv;
        // BaseAdapter routes getDropDownView to getView, so the closed spinner and its dropdown
        // list both use this layout choice.
        if(mode.equals("Math")) {
            v = inflater.inflate(R.layout.spinner_layout_math, null);
            tv = v.findViewById(R.id.tv_unit);
            tv.setText(units[i]);
        }
        else
        {
            v = inflater.inflate(R.layout.spinner_layout, null);
            tv = v.findViewById(R.id.tv_unit);
            tv.setText(units[i]);
        }
        return v;
    }
}
