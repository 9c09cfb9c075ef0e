/*
 * Callback interface with one method that receives the picked filter and its list position.
 */
package unnamed;

/**
 * Told which filter was picked in the editor's filter list; position 0 is the unfiltered frame.
 */
public interface OnFilterClickListener {
    void onFilterClick(Filter filter, int position);
}
