package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the photo-filter library (no registry serves it): a filter, the sub-filters added to
 * it run in order over a bitmap's pixels (the editor's filter list hands one to
 * OnFilterClickListener.onFilterClick).
 */
public class Filter {
    public final List<SubFilter> subFilters = new ArrayList<>();

    public Filter addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
        return this;
    }

    /**
     * Returns a filtered ARGB_8888 copy; the given bitmap stays as it was, so one source can feed
     * several filters.
     */
    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap filtered = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = filtered.getWidth();
        int height = filtered.getHeight();
        int[] pixels = new int[width * height];
        filtered.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            subFilter.process(pixels);
        }
        filtered.setPixels(pixels, 0, width, 0, 0, width, height);
        return filtered;
    }
}
