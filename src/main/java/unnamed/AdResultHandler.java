/*
 * Reacts to ad lifecycle callbacks around a pending activity launch. Opening, clicking, closing or
 * failing an ad stores the current time under PrefKey.TIME_ADS as dd/MM/yyyy HH:mm:ss. Closing or
 * failing also dismisses the loading dialog and then starts resultIntent for a result. After a
 * close, a loaded AdManager interstitial is shown; after a failure, a ready Unity ad is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdResultHandler extends AdCallbackBase {

	public final LoadingDialog dialog;
	public final Activity activity;
	public final Intent resultIntent;
	/**
	 * Returned through startActivityForResult so the activity's result callback can match this
	 * launch.
	 */
	public final int requestCode;

	public AdResultHandler(LoadingDialog dialog, Activity activity, Intent resultIntent, int requestCode) {
		this.dialog = dialog;
		this.activity = activity;
		this.resultIntent = resultIntent;
		this.requestCode = requestCode;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdReady() {
	}

	@Override
	public void onAdOpened() {
		PrefStore.putString(PrefKey.TIME_ADS, new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
	}

	@Override
	public void onAdStarted() {
	}

	@Override
	public void onAdClicked() {
		try {
			PrefStore.putString(PrefKey.TIME_ADS, new SimpleDateFormat(
					"dd/MM/yyyy HH:mm:ss").format(new Date()));
		} catch (Exception e) {
		}
	}

	@Override
	public void onAdClosed() {
		// The dialog is dismissed before the result activity starts; a failed dismissal is caught
		// on its own so the result activity still starts.
		try {
			dialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			PrefStore.putString(PrefKey.TIME_ADS,
					new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
			// Any exception in this block ends it silently, so a failed launch also skips the
			// interstitial.
			activity.startActivityForResult(resultIntent, requestCode);
			if (AdManager.interstitial != null && AdManager.interstitial.isLoaded()) {
				AdManager.interstitial.ad.show();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onAdFailed(int errorCode) {
		try {
			dialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.startActivityForResult(resultIntent, requestCode);
		if (UnityAds.isReady()) {
			UnityAds.show(activity);
		}
		PrefStore.putString(PrefKey.TIME_ADS,
				new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
	}
}
