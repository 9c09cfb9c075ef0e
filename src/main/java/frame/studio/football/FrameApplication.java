/*
 * An Application subclass whose only start-up work, after super.onCreate, is passing itself to
 * PrefStore.init before any activity runs.
 */
package frame.studio.football;

import android.app.Application;

import unnamed.PrefStore;

/**
 * Opens the app's preference store before any screen starts, whichever screen that is.
 */
public class FrameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PrefStore.init(this);
    }
}
