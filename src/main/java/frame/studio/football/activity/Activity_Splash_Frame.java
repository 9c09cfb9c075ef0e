/*
 * The entry screen. It records the first-launch time once, then starts loading an AdMob
 * interstitial whose events go to SplashAdHandler. onCreate sets the layout, fills TIME_ADS if it
 * is empty, then builds, configures and loads the ad. The listener is attached before loadAd, so
 * no event can arrive without a handler.
 */
package frame.studio.football.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import frame.studio.football.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdmobInterstitial;
import unnamed.AdsRequest;
import unnamed.PrefKey;
import unnamed.PrefStore;
import unnamed.SplashAdHandler;

/**
 * The launcher: shows the app's name while the first interstitial loads; SplashAdHandler opens
 * the main screen from the ad's events. TIME_ADS is recorded on the first run, so the main
 * screen's ad gates can parse it.
 */
public class Activity_Splash_Frame extends AppCompatActivity {
    public AdmobInterstitial interstitial;
    public InterstitialAd facebookInterstitial;
    public boolean launchPending = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_frame);
        // Only an empty stored value is overwritten, so the first run's time stays for all later
        // runs. SimpleDateFormat here formats in the device's default locale and time zone.
        if (PrefStore.getString(PrefKey.TIME_ADS).isEmpty()) {
            PrefStore.putString(PrefKey.TIME_ADS, new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
        }
        interstitial = new AdmobInterstitial(this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_inter));
        interstitial.setAdListener(new SplashAdHandler(this));
        interstitial.ad.loadAd(new AdsRequest.Builder().build().request);
    }
}
