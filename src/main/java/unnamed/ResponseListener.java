/*
 * Callback interface with a single method that takes a Response.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(Response response);
}
