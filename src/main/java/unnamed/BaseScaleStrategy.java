/*
 * Template step for scale strategies: getTransform derives one fit ratio per axis, passes both to
 * the subclass, and returns the caller's matrix after the subclass fills it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Computes the scales that fit the child's width and height to the parent's, and leaves the
 * transform to computeTransform.
 */
public abstract class BaseScaleStrategy implements ScaleStrategy {
    @Override
    public Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY) {
        // Example: a 400-wide parent and a 200-wide child give scaleX 2.0; the float casts keep
        // fractions, and a zero child size gives Infinity, not an exception.
        float scaleX = (float) parentRect.width() / (float) childWidth;
        float scaleY = (float) parentRect.height() / (float) childHeight;
        computeTransform(outTransform, parentRect, childWidth, childHeight, focusX, focusY, scaleX, scaleY);
        return outTransform;
    }

    public abstract void computeTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY);
}
