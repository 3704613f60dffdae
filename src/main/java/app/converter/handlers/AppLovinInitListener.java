package app.converter.handlers;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import dalrerix.math.decimal.binary.octal.hex.converter.MainActivity;
import dalrerix.math.decimal.binary.octal.hex.converter.R;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final MainActivity activity;
    public AppLovinInitListener(MainActivity activity){
        this.activity= activity;
    }
    /**
     * Runs only after the SDK reports initialization, so no banner is built before this callback.
     * The activity is passed to setListener, so it must implement the ad view listener interface.
     */
    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        // Create the banner, size it to the banner height and attach it to the content view
        activity.adView = new MaxAdView(activity.getApplicationContext().getResources().getString(R.string.Applovin_Ads_ID), activity);
        activity.adView.setListener(activity);
        int bannerHeight = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        // Full width; the height comes in pixels from banner_height.
        activity.adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(activity.adView);
        activity.adView.loadAd();
    }
}
