/*
 * Scales a child so it fills the parent rect in both directions and crops the overflow. It keeps
 * the focus point, given as fractions of the child's size, as near the parent's center as the
 * image edges allow.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public class FocusCropScaler extends BaseScaleStrategy {

    public static final ScaleStrategy INSTANCE = new FocusCropScaler();

    @Override
    public void computeTransform(
            Matrix outTransform,
            Rect parentRect,
            int childWidth,
            int childHeight,
            float focusX,
            float focusY,
            float scaleX,
            float scaleY) {
        float scale;
        float dx;
        float dy;
        // Takes the larger of the two factors so the child covers the parent on both axes; when
        // they are equal, scaleX is used.
        if (scaleY > scaleX) {
            // Scaling by height overflows the width, so crop horizontally around the focus point.
            scale = scaleY;
            float bitmapWidth = childWidth * scale;
            // The offset that would center the focus is clamped to the range from parentWidth -
            // bitmapWidth up to 0, so no blank edge shows. Example: parent 100 wide, bitmap 200
            // wide, focusX 0.9 gives 50 - 180 = -130, which is clamped to -100 and shows the
            // bitmap's right edge.
            dx = parentRect.left + Math.max(Math.min(
                    (parentRect.width() * 0.5f) - (focusX * bitmapWidth),
                    0f), parentRect.width() - bitmapWidth);
            dy = parentRect.top;
        } else {
            // Scaling by width overflows the height, so crop vertically around the focus point.
            scale = scaleX;
            dx = parentRect.left;
            float bitmapHeight = childHeight * scale;
            dy = parentRect.top + Math.max(Math.min(
                    (parentRect.height() * 0.5f) - (focusY * bitmapHeight),
                    0f), parentRect.height() - bitmapHeight);
        }

        outTransform.setScale(scale, scale);
        // Adds 0.5 before the int cast to snap the offsets to whole pixels.
        outTransform.postTranslate(
                (int) (dx + 0.5f),
                (int) (dy + 0.5f));
    }

    @Override
    public String toString() {
        return "focus_crop";
    }
}
