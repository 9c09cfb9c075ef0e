/*
 * Lists the frames in a two-column grid and handles a pick by opening the editor with that
 * position or, when FrameData.adPending is set, by running showInterstitialAd. That method parses
 * the last ad time stored under PrefKey.TIME_ADS and picks an AdmobInterstitial after 30 minutes
 * or a Facebook InterstitialAd before then, each behind a loading dialog that only its listener
 * closes. Failures fall back to Unity Ads when one is ready, and a failed Facebook load falls back
 * further to AdMob. Outcomes that finish set RESULT_OK first; a load that reports not loaded, or
 * an unparsable stored time, leaves the screen open.
 */
package frame.studio.football.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.UnityAds;

import frame.studio.football.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdEventListener;
import unnamed.AdManager;
import unnamed.AdmobInterstitial;
import unnamed.AdsRequest;
import unnamed.FrameAdapter;
import unnamed.FrameData;
import unnamed.LoadingDialog;
import unnamed.PrefKey;
import unnamed.PrefStore;

public class Activity_Select_Frame extends AppCompatActivity implements FrameAdapter.OnItemClickListener {

    /**
     * Each showInterstitialAd call replaces it, including the fallback inside the error listener.
     */
    public AdmobInterstitial admobInterstitial;

    public RecyclerView recyclerView;
    /**
     * Created anew on each Facebook path through showInterstitialAd; its listener reads this field
     * to check that the ad loaded.
     */
    public InterstitialAd fbInterstitialAd;

    /**
     * adPending works once: it is cleared before the ad path runs, so the next pick opens the
     * editor. On that path the picked position goes to FrameData.selectedFrame instead of an
     * intent extra.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (FrameData.adPending) {
            FrameData.adPending = false;
            FrameData.selectedFrame = position;
            showInterstitialAd(this);
        } else {
            // Passes on the imageUri string this screen received, along with the grid position as
            // Frame.
            startActivity(new Intent(Activity_Select_Frame.this, Activity_Editor_Frame.class).putExtra("imageUri", getIntent().getStringExtra("imageUri")).putExtra("Frame", position));
            AdManager.showInterstitial(Activity_Select_Frame.this);
        }
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_frame);

        LinearLayout llBannerAd = findViewById(R.id.ll_BannerAd);

        AdManager.loadBanner(this, llBannerAd);

        bindViews();
        setupRecyclerView();


    }

    /**
     * setupRecyclerView needs this id in activity_select_frame; otherwise recyclerView stays null
     * and setLayoutManager throws.
     */
    public void bindViews() {
        recyclerView = findViewById(R.id.rv_SelectFrames);
    }

    public void setupRecyclerView() {
        // Two columns; the adapter gets FrameData.frames and this activity as its click listener,
        // which leads to onItemClick.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new FrameAdapter(FrameData.frames, this));
    }



    /**
     * TIME_ADS is written in the listeners below with this same pattern, which is what lets the
     * stored string parse back here.
     */
    public void showInterstitialAd(final Activity activity) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDateandTime = dateFormat.format(new Date());
        try {
            // Parsing both dates with the same pattern drops milliseconds, so elapsed is a whole
            // number of seconds in milliseconds.
            Date lastAdDate = dateFormat.parse(PrefStore.getString(PrefKey.TIME_ADS));
            Date now = dateFormat.parse(currentDateandTime);
            long elapsed = now.getTime() - lastAdDate.getTime();
            // 1800 s is 30 minutes: with a stamp of 10:00:00, a current time of 10:29:59 gives
            // 1799 and the Facebook path, while 10:30:00 gives 1800 and AdMob.
            if (elapsed / 1000 >= 1800) {
                admobInterstitial = new AdmobInterstitial(activity);
                admobInterstitial.setAdUnitId(activity.getResources().getString(R.string.admob_inter));
                // The user cannot dismiss the dialog; only the listener callbacks below close it.
                final LoadingDialog progressDialog = new LoadingDialog(activity, "Display Ad...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                admobInterstitial.setAdListener(new AdEventListener() {

                    // Opening, closing and loading each rewrite TIME_ADS, so the 30-minute window
                    // counts from the latest of them.
                    @Override
                    public void onAdClosed() {
                        SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        PrefStore.putString(PrefKey.TIME_ADS, simpleDate.format(new Date()));
                    }

                    @Override
                    public void onAdOpened() {
                        try {
                            SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            PrefStore.putString(PrefKey.TIME_ADS, simpleDate.format(new Date()));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        try {
                            progressDialog.dismiss();
                            // If isLoaded is false the dialog still closes, but the screen stays
                            // open with no ad.
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                PrefStore.putString(PrefKey.TIME_ADS, simpleDate.format(new Date()));
                                // The activity finishes right after the interstitial is shown.
                                admobInterstitial.ad.show();
                                Activity_Select_Frame.this.setResult(RESULT_OK);
                                Activity_Select_Frame.this.finish();
                            }
                        } catch (Exception e) {
                        }
                    }

                    // A failed load still stamps TIME_ADS, shows a Unity ad when one is ready, and
                    // finishes with RESULT_OK.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                        }
                        SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        PrefStore.putString(PrefKey.TIME_ADS, simpleDate.format(new Date()));
                        Activity_Select_Frame.this.setResult(RESULT_OK);
                        Activity_Select_Frame.this.finish();

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });
                if (admobInterstitial != null) {
                    // The request lists two test-device ids taken from string resources.
                    AdsRequest.Builder builder = new AdsRequest.Builder();
                    builder.data.addTestDevice(activity.getString(R.string.Mototola));
                    builder.data.addTestDevice(activity.getString(R.string.POCOF1));
                    AdsRequest adRequest = builder.build();
                    admobInterstitial.ad.loadAd(adRequest.request);
                    return;
                }
                return;
            }
            // Under 30 minutes: a Facebook interstitial behind its own non-cancelable dialog;
            // nothing on this path writes TIME_ADS.
            this.fbInterstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial));
            final LoadingDialog fbProgressDialog = new LoadingDialog(activity, "Display Ad...");
            fbProgressDialog.setCancelable(false);
            fbProgressDialog.show();
            this.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                // Shows and finishes only when the ad reports loaded; otherwise the dialog closes
                // and the screen stays.
                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        fbProgressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    if (Activity_Select_Frame.this.fbInterstitialAd != null && Activity_Select_Frame.this.fbInterstitialAd.isAdLoaded()) {
                        Activity_Select_Frame.this.fbInterstitialAd.show();
                        Activity_Select_Frame.this.setResult(RESULT_OK);
                        Activity_Select_Frame.this.finish();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (UnityAds.isReady()) {
                        try {
                            fbProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UnityAds.show(activity);
                        Activity_Select_Frame.this.setResult(RESULT_OK);
                        Activity_Select_Frame.this.finish();
                        return;
                    }
                    Activity_Select_Frame.this.admobInterstitial = new AdmobInterstitial(activity);
                    Activity_Select_Frame.this.admobInterstitial.setAdUnitId(activity.getResources().getString(R.string.admob_inter));
                    // This listener writes no TIME_ADS, and both of its load outcomes close the
                    // dialog and finish with RESULT_OK.
                    Activity_Select_Frame.this.admobInterstitial.setAdListener(new AdEventListener() {

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            try {
                                fbProgressDialog.dismiss();
                            } catch (Exception e) {
                            }
                            Activity_Select_Frame.this.setResult(RESULT_OK);
                            Activity_Select_Frame.this.finish();
                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLoaded() {
                            try {
                                fbProgressDialog.dismiss();
                                if (Activity_Select_Frame.this.admobInterstitial != null && Activity_Select_Frame.this.admobInterstitial.isLoaded()) {
                                    Activity_Select_Frame.this.admobInterstitial.ad.show();
                                }
                                Activity_Select_Frame.this.setResult(RESULT_OK);
                                Activity_Select_Frame.this.finish();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                    if (Activity_Select_Frame.this.admobInterstitial != null) {
                        AdsRequest.Builder builder = new AdsRequest.Builder();
                        builder.data.addTestDevice(activity.getString(R.string.Mototola));
                        builder.data.addTestDevice(activity.getString(R.string.POCOF1));
                        AdsRequest adRequest = builder.build();
                        Activity_Select_Frame.this.admobInterstitial.ad.loadAd(adRequest.request);
                    }
                }
            });
            // Loading starts the Facebook callbacks above, which decide what happens next.
            if (this.fbInterstitialAd != null) {
                this.fbInterstitialAd.loadAd();
            }
        } catch (ParseException e) {
            // A TIME_ADS value that does not match the pattern ends here: no ad is requested, and
            // onItemClick has already cleared adPending.
            e.printStackTrace();
        }
    }
}
