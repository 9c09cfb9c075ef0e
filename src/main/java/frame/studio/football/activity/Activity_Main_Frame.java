/*
 * Home screen of the photo frame app: it shows a native ad, starts Unity Ads, asks for storage
 * write access, and sends each button tap to another screen, a share sheet or the store. The start
 * button begins a chain. onStartClick shows an interstitial and hands the gallery pick intent with
 * request code 1 to the ad listener. The picked image returns to onActivityResult, goes on to the
 * uCrop screen, and the cropped result reaches Activity_Select_Frame as a URI string. Request code
 * 121 links requestStoragePermission to onRequestPermissionsResult, and back opens an exit dialog
 * instead of closing.
 */
package frame.studio.football.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.unity3d.ads.UnityAds;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import frame.studio.football.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdManager;
import unnamed.AdmobInterstitial;
import unnamed.AdResultHandler;
import unnamed.AdsRequest;
import unnamed.ExitNativeAdListener;
import unnamed.FbInterstitialListener;
import unnamed.LoadingDialog;
import unnamed.MainNativeAdListener;
import unnamed.PrefKey;
import unnamed.PrefStore;
import unnamed.UnityInitListener;

public class Activity_Main_Frame extends AppCompatActivity {

    /**
     * Shows a two-button alert where only OK runs the caller's listener; Cancel has no listener
     * and just closes the dialog. The permission flow uses it either to ask again or to send the
     * user to settings.
     */
    public final void showMessageDialog(String message, final DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Main_Frame.this);

        builder.setMessage(message);
        builder.setPositiveButton("OK", okListener);
        builder.setNegativeButton("Cancel", null);

        builder.create().show();
    }

    /**
     * Handles the two steps of the image flow and crop errors. The RESULT_ERROR branch does not
     * check the request code, so an error result under any code shows a Toast with the crop
     * error's message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery pick from onStartClick, and its image goes on to the crop
        // screen.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                // A null data intent makes getData throw; the catch below only logs, so the crop
                // screen is not opened.
                Uri imageUri = data.getData();
                // The crop output always goes to the same file in the app cache, so each crop
                // overwrites the one before.
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "destination.jpg"));

                Intent cropIntent = new Intent();
                Bundle bundle = new Bundle();
                // The crop activity is started directly rather than through UCrop's builder, so
                // the input and output URIs are put under the string keys that activity reads.
                bundle.putParcelable("com.yalantis.ucrop.InputUri", imageUri);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);

                cropIntent.setClass(this, UCropActivity.class);
                cropIntent.putExtras(bundle);

                // UCrop.REQUEST_CROP is the code the second branch below waits for.
                startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            try {
                Uri resultUri = UCrop.getOutput(data);
                // The cropped image reaches the next screen as a string extra named imageUri.
                Intent intent = new Intent(Activity_Main_Frame.this, Activity_Select_Frame.class);
                intent.putExtra("imageUri", resultUri.toString());
                this.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen light-theme dialog replaces the default back behaviour;
        // super.onBackPressed is never called, so back alone never closes this screen.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView btn_later = dialog.findViewById(R.id.btn_later);
        TextView btn_rate = dialog.findViewById(R.id.btn_rate);


        NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.native_ad_exit);

        // A new native ad is created and loaded on every back press, and its listener gets the
        // dialog's ad layout to fill.
        NativeAd nativeAd = new NativeAd(Activity_Main_Frame.this, getResources().getString(R.string.fb_native));
        nativeAd.setAdListener(new ExitNativeAdListener(nativeAd, Activity_Main_Frame.this, nativeAdLayout));
        nativeAd.loadAd();

        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                // resolveActivity guards against devices with no app for the market scheme; in
                // that case the tap does nothing.
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                }
            }
        });

        btn_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity();
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main_frame);

        // An empty VM policy replaces any earlier one, so no VM-wide StrictMode detections are
        // active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        LinearLayout adView = findViewById(R.id.fl_adplaceholder);

        NativeAd nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
        nativeAd.setAdListener(new MainNativeAdListener(nativeAdLayout, adView, this, nativeAd));
        nativeAd.loadAd();

        UnityInitListener unityListener = new UnityInitListener(null);
        UnityAds.initialize(this, getResources().getString(R.string.unity_id), unityListener);

        // Permission is asked for up front, and the answer arrives in onRequestPermissionsResult
        // under code 121.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }

    }

    public void onMoreClick(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // There is no catch here, so a device with nothing that can view the URI throws
        // ActivityNotFoundException, unlike onRateClick.
        startActivity(goToMarket);
    }

    public void onPrivacyClick(View view) {
        // The privacy screen is opened through AdManager.startWithAd, which is given the intent to
        // start.
        AdManager.startWithAd(this, new Intent(this, Activit_Privacy_Frame.class));
    }

    /**
     * Shows an interstitial before the gallery picker and picks the ad class by how long ago the
     * time stored under PrefKey.TIME_ADS was.
     */
    public void onStartClick(View view) {
        if (hasStoragePermission()) {
            final Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Both times pass through the same format, so the current time is cut to whole seconds
            // just like the stored one.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String currentDateandTime = dateFormat.format(new Date());
            Date now = null;

            try {
                // If the stored text does not match the format, parse throws and the catch below
                // only logs, so neither an ad nor the picker starts.
                Date lastAdDate = dateFormat.parse(PrefStore.getString(PrefKey.TIME_ADS));
                now = dateFormat.parse(currentDateandTime);
                // The gap in whole seconds.
                long elapsedSeconds = (now.getTime() - lastAdDate.getTime()) / 1000;
                // A gap of at least 30 minutes uses AdmobInterstitial, and anything shorter uses
                // the Facebook InterstitialAd. Example: stored 10:00:00 and now 10:31:00 on the
                // same day give 1860 seconds, so the first branch runs; now 10:20:00 gives 1200,
                // so the else branch runs.
                if (elapsedSeconds >= 1800) {
                    AdManager.interstitial = new AdmobInterstitial(this);
                    AdManager.interstitial.setAdUnitId(Activity_Main_Frame.this.getResources().getString(R.string.admob_inter));
                    // The loading dialog cannot be cancelled and nothing in this method dismisses
                    // it. It goes to the listener together with the pick intent and request code
                    // 1.
                    final LoadingDialog loadingDialog = new LoadingDialog(this, "Display Ad...");
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                    AdManager.interstitial.setAdListener(new AdResultHandler(loadingDialog, this, pickIntent, 1));
                    if (AdManager.interstitial != null) {
                        // The request registers two test devices whose IDs come from string
                        // resources.
                        AdsRequest.Builder builder = new AdsRequest.Builder();
                        builder.data.addTestDevice(getString(R.string.Mototola));
                        builder.data.addTestDevice(getString(R.string.POCOF1));
                        AdsRequest adRequest = builder.build();
                        AdManager.interstitial.ad.loadAd(adRequest.request);
                    }
                } else {
                    // Same pattern for the Facebook interstitial: show the loading dialog, attach
                    // a listener with the pick intent and code 1, then load.
                    AdManager.fbInterstitial = new InterstitialAd(Activity_Main_Frame.this, this.getString(R.string.fb_interstitial));
                    final LoadingDialog loadingDialog = new LoadingDialog(this, "Display Ad...");
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                    AdManager.fbInterstitial.setAdListener(new FbInterstitialListener(loadingDialog, this, pickIntent, 1));
                    if (AdManager.fbInterstitial != null) {
                        AdManager.fbInterstitial.loadAd();
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // Without permission the tap only asks for it, so the user has to tap start again
            // after granting.
            requestStoragePermission();
        }
    }


    public void onShareClick(View view) {
        // Shares a fixed text message through the system chooser.
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey, I have found this Amazing Application Photo Frame, It will let you make amazing photos :- " + "http://app-link.example/frame");
        txtIntent.setType("text/plain");
        startActivity(Intent.createChooser(txtIntent, "Share Using"));
    }

    public void onRateClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The market scheme opens the store app; if nothing handles it, the catch falls back to
        // the store's web page.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
            startActivity(webIntent);
        }
    }

    public void onCreationClick(View view) {
        // Saved creations are read from external storage, so permission is needed first.
        if (hasStoragePermission()) {
            AdManager.startWithAd(Activity_Main_Frame.this, new Intent(Activity_Main_Frame.this, Activity_MyCreation_Frame.class));

        } else {
            requestStoragePermission();
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. The application context gives the same answer as the
     * activity because permissions are granted per app.
     */
    public final boolean hasStoragePermission() {
        int res = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return res == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestStoragePermission() {
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 121 is the code matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(Activity_Main_Frame.this, permissions, 121);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the denied case is acted on. A grant does nothing more, and an empty result array,
        // which comes back when the request is interrupted, is ignored.
        if (requestCode == 121) {
            if (grantResults.length > 0) {
                boolean writeExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!writeExternalStorage) {
                    // Runtime permission prompts start at Android M, so nothing is shown on older
                    // versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // True when the user denied but can still be asked, so OK repeats the
                        // request. False when the system will no longer show the prompt, so OK
                        // opens this app's settings page instead.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMessageDialog("You need to allow access to all the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        121);
                                            }
                                        }
                                    }
                            );
                        } else {
                            showMessageDialog("You need to allow access Storage permission from Permission Option.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                            // The return from settings arrives in onActivityResult
                                            // with code 121, which no branch there handles, so
                                            // permission is only checked again on the next tap.
                                            startActivityForResult(intent, 121);
                                        }
                                    });
                        }
                        return;
                    }
                }
            }
        }
    }


}
