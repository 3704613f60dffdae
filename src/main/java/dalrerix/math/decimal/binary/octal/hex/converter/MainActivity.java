/*
 * Sets up the converter's main screen: four titled tabs are paired with a pager whose adapter is
 * built for the same tab count. Tab selection and page swipes are linked in both directions. When
 * Wi-Fi is both enabled and connected, onCreate starts Audience Network ads right away and posts a
 * delayed task that starts the AppLovin SDK with MAX mediation. onDestroy cancels that pending
 * task and destroys the banner view if one was set. The banner listener callbacks only write log
 * lines and change no state.
 */
package dalrerix.math.decimal.binary.octal.hex.converter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.tabs.TabLayout;
import com.safedk.android.utils.Logger;

import app.converter.handlers.AppLovinInitListener;
import app.converter.handlers.ConverterPagerAdapter;
import app.converter.handlers.ConverterTabSelectedListener;
import app.converter.handlers.PrefsDayTracker;
import app.converter.handlers.WifiConnectivityChecker;

public class MainActivity extends AppCompatActivity implements MaxAdViewAdListener, MiscFragment.ConverterCallback, NumberInputFragment.OnFragmentInteractionListener, SignedBinaryFragment.OnFragmentInteractionListener ,BinaryHexOctalMathFragment.OnFragmentInteractionListener {

    public TabLayout tabLayout;
    public WifiConnectivityChecker connectionChecker = new WifiConnectivityChecker();
    public static final int defaultValue = 0;

    public PrefsDayTracker dayTracker;
    public MaxAdView adView;
    public Handler handler=new Handler();
    /**
     * Runs once, from onCreate, after the configured delay. It checks Wi-Fi again at run time
     * because the connection may have dropped while waiting. It also replaces the dayTracker built
     * in onCreate with a new instance.
     */
    public Runnable delayedInitTask=new Runnable(){
        @Override
        public void run(){
            Log.e("Init ","Applovin after delay");
            dayTracker = new PrefsDayTracker(MainActivity.this);
            if(connectionChecker.isWifiEnabled(MainActivity.this)&&connectionChecker.isWifiConnected(MainActivity.this)) {
                AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                AppLovinSdk.initializeSdk(MainActivity.this, new AppLovinInitListener(MainActivity.this));
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tablayout);

        TabLayout.Tab binaryToDecTab = tabLayout.newTab();
        binaryToDecTab.setText("Binary to Dec");
        tabLayout.addTab(binaryToDecTab);

        TabLayout.Tab signedBinaryTab = tabLayout.newTab();
        signedBinaryTab.setText("Signed Binary");
        tabLayout.addTab(signedBinaryTab);

        TabLayout.Tab calculationTab = tabLayout.newTab();
        calculationTab.setText("Calculation");
        tabLayout.addTab(calculationTab);

        TabLayout.Tab asciiTableTab = tabLayout.newTab();
        asciiTableTab.setText("ASCII Table");
        tabLayout.addTab(asciiTableTab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count passed here is 4, which keeps one page per tab; adding or removing a tab
        // above changes this count as well.
        ConverterPagerAdapter pagerAdapter =
                new ConverterPagerAdapter
                        (getSupportFragmentManager(), tabLayout.getTabCount(),"Binary_Hex" );

        viewPager.setAdapter(pagerAdapter);
        // Page swipes move the tab indicator; the listener set on the next statement covers the
        // other direction, where tab taps move the pager.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new ConverterTabSelectedListener(this, viewPager));
        dayTracker = new PrefsDayTracker(this);

        // Both checks must pass, so on mobile data or with no network neither ad SDK is started
        // and no delayed task is posted.
        if(connectionChecker.isWifiEnabled(MainActivity.this)&&connectionChecker.isWifiConnected(MainActivity.this)) {
            AudienceNetworkAds.initialize(this);
            // postDelayed reads the Ad_pre_delay integer resource as milliseconds; the task is
            // skipped entirely when the check above fails.
            handler.postDelayed(delayedInitTask, getResources().getInteger(R.integer.Ad_pre_delay));
        }
    }
    @Override
    public void onDestroy(){
        Log.e("OnDestroy","OnDestroy");
        if(adView!=null)adView.destroy();
        // Dropping the pending task stops the SDK from being started with a destroyed activity as
        // its context when the activity closes before the delay runs out.
        handler.removeCallbacks(delayedInitTask);
        super.onDestroy();
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Sends a home-screen intent to move the user out of the app; the activity is not finished, so
     * it stays in its task and can be resumed.
     */
    public void btn_exit(View v)
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(this, intent);

    }

    /**
     * This and the following banner callbacks only log, so ad events have no effect on the
     * converter screens.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        Log.e("Banner Ads ","Clicked !!!");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.e("Banner Ads ","Collapsed !!!");

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("Banner Ads ","DisplayFailed !!! "+error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.e("Banner Ads ","Displayed !!!");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.e("Banner Ads ","Expanded !!!");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.e("Banner Ads ","Hidden !!!");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("Banner Ads ","Failed !!! "+ adUnitId +"  "+ error );
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.e("Banner Ads ","Loaded !!!");
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause","onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume","onResume");

    }
}
