/*
 * Read access to a source's configuration, numeric code and readiness state.
 */
package unnamed;

public interface SourceInfo {
    SourceConfig getConfig();
    
    int getCode();
    
    boolean isReady();
}
