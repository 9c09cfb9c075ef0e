package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Places a child of the given size in the parent rectangle.
 */
public interface ScaleStrategy {
    /**
     * Sets outTransform to the child-to-parent transform and returns it; the focus point is given
     * as fractions of the child's width and height.
     */
    Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY);
}
