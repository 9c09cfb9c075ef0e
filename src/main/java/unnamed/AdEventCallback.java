/*
 * A no-argument callback: the event carries no data, so implementers must know which event it
 * stands for.
 */
package unnamed;

/**
 * Told of an ad event.
 */
public interface AdEventCallback {
    void onEvent();
}
