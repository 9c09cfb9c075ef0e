package unnamed;

/**
 * A callback type the editor declares it implements; nothing calls it, so it names no methods.
 */
public interface vu3 {
}
