/*
 * Robolectric tests of the ad start-up in MainActivity and of its daily counters in the prefID
 * preferences. setWifi fakes the Wi-Fi state, waitForAdDelay advances the main looper by the
 * Ad_pre_delay resource, and Screens.start supplies a started MainActivity for each case. The
 * banner test talks to the real AppLovin SDK and so waits on real time. The other two tests check
 * that no delayed init task is posted without Wi-Fi, and that counters reset when the stored day
 * of year differs from today.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdsAndCountersTest {

    Context context = RuntimeEnvironment.getApplication();

    /**
     * WifiManager reports Wi-Fi as enabled or not, and the Wi-Fi NetworkInfo reports it as
     * connected or not, so each condition can be failed separately.
     */
    void setWifi(boolean enabled, boolean connected) {
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(enabled);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                        0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    void waitForAdDelay(MainActivity activity) {
        // Idling for the resource's number of milliseconds runs any task the activity posted with
        // that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                activity.getResources().getInteger(R.integer.Ad_pre_delay)));
    }

    @Test
    public void onWifiTheBannerLoadsAfterTheDelayAndIsDestroyedWithTheActivity() throws Exception {
        setWifi(true, true);
        // Verbose logging makes the SDK write its loadAd() call under the AppLovinSdk log tag,
        // which the last assertion searches.
        AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitForAdDelay(activity);
        // AppLovin reports its initialisation after some seconds of real time.
        long deadline = System.currentTimeMillis() + 60_000;
        // Each turn sleeps in real time, then idles the main looper so callbacks the SDK posted
        // can run; the loop ends once adView is set or after 60 seconds.
        while (activity.adView == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.adView);
        assertSame(activity.findViewById(android.R.id.content), activity.adView.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.adView.getLayoutParams().width);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height),
                activity.adView.getLayoutParams().height);
        // The banner's text form names its listener, which shows the activity was registered as
        // the ad listener.
        assertTrue(activity.adView.toString().contains("adListener=" + activity));
        assertTrue(ShadowLog.getLogsForTag("AppLovinSdk").stream().anyMatch(log -> log.msg.contains("loadAd()")));

        controller.destroy();
        assertTrue(activity.adView.toString().contains("isDestroyed=true"));
    }

    @Test
    public void withoutWifiNoAdSdkStarts() {
        setWifi(true, false);
        MainActivity notConnected = Screens.start();
        // A disconnected Wi-Fi and a disabled Wi-Fi must each keep delayedInitTask off the
        // handler, so even after the delay no banner exists.
        assertFalse(notConnected.handler.hasCallbacks(notConnected.delayedInitTask));
        setWifi(false, true);
        MainActivity disabled = Screens.start();
        assertFalse(disabled.handler.hasCallbacks(disabled.delayedInitTask));
        waitForAdDelay(disabled);
        assertNull(notConnected.adView);
        assertNull(disabled.adView);
    }

    @Test
    public void dailyCountersAreZeroedWhenTheDayChanges() {
        SharedPreferences prefs = context.getSharedPreferences("prefID", Context.MODE_PRIVATE);
        // The pattern D gives the day of the year, which is the value stored under currentDay.
        int today = Integer.parseInt(new SimpleDateFormat("D").format(new Date()));
        Screens.start();
        assertEquals(today, prefs.getInt("currentDay", 0));
        assertFalse(prefs.contains("NoRequest"));

        prefs.edit().putInt("NoRequest", 3).putInt("NoClick", 4)
                .putInt("NoRequestFacebook", 5).putInt("NoClickFacebook", 6).commit();
        Screens.start();
        assertEquals(3, prefs.getInt("NoRequest", -1));
        assertEquals(6, prefs.getInt("NoClickFacebook", -1));

        // Any stored day other than today triggers the reset: the test uses the previous day, or 2
        // when today is the first day of the year.
        prefs.edit().putInt("currentDay", today == 1 ? 2 : today - 1).commit();
        Screens.start();
        assertEquals(today, prefs.getInt("currentDay", 0));
        assertEquals(0, prefs.getInt("NoRequest", -1));
        assertEquals(0, prefs.getInt("NoClick", -1));
        assertEquals(0, prefs.getInt("NoRequestFacebook", -1));
        assertEquals(0, prefs.getInt("NoClickFacebook", -1));
    }
}
