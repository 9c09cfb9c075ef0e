/*
 * A single-method factory that turns a request and its build parameters into an AdTask.
 */
package unnamed;

/**
 * Makes the task that builds a loaded ad.
 */
public interface AdDelegate {
    AdTask createTask(AdRequestWrapper request, AdCreationParams params);
}
