/*
 * Keeps daily counters in the "prefID" preferences. The first construction stores today's day of
 * year. A later construction that finds a different stored day saves the new day and zeroes the
 * four request and click counters. The check runs only in the constructor, so the counters reset
 * on the first instance created after the day changes.
 */
package app.converter.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrefsDayTracker {
    public SharedPreferences prefs;
    public Date currentDate;

    public PrefsDayTracker(Context context) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE h:m:s a");
        currentDate = new Date();

        prefs = context.getSharedPreferences("prefID", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Pattern "D" gives the day of the year as plain digits, e.g. 1 for January 1, so it
        // parses directly to an int.
        SimpleDateFormat sdf = new SimpleDateFormat("D");

        if (!prefs.contains("currentDay")) {
            editor.putInt("currentDay", Integer.parseInt(sdf.format(currentDate)));
            editor.apply();
        } else {
            // Day of year changed (including the wrap at the new year): reset the daily counters.
            if (prefs.getInt("currentDay", 0) != Integer.parseInt(sdf.format(currentDate))) {
                editor.putInt("currentDay", Integer.parseInt(sdf.format(currentDate)));
                editor.apply();
                // A fresh editor holds the counter resets, which are applied after the new day has
                // been saved.
                editor = prefs.edit();

                editor.putInt("NoRequest", 0);
                editor.putInt("NoClick", 0);

                editor.putInt("NoRequestFacebook", 0);
                editor.putInt("NoClickFacebook", 0);
                editor.apply();
            }
        }
    }
}
