/*
 * An asynchronous outcome arrives either as a success value or as a thrown error.
 */
package unnamed;

/**
 * Receives the outcome of an asynchronous task.
 */
public interface AsyncCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
