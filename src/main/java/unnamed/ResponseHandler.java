/*
 * Holds a Converter that turns a Response into a Runnable, plus a static helper that queues any
 * Runnable on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Turns responses into deliveries with its converter; deliveries run on the main thread.
 */
public class ResponseHandler {
    public interface Converter {
        Runnable convert(Response response);
    }

    public final Converter converter;

    public ResponseHandler(Converter converter) {
        this.converter = converter;
    }

    /** Posts the delivery to the main thread. */
    public static void deliver(Runnable delivery) {
        // A new Handler on the main looper is created for each call; post always queues the
        // delivery and never runs it inline, even from the main thread.
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
