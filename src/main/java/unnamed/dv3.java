package unnamed;

/**
 * Told which filter was picked in the editor's filter list; position 0 is the unfiltered frame.
 */
public interface dv3 {
    void a(xt3 filter, int position);
}
