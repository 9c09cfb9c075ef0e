/*
 * Static state with no instance and no locking; frames is not final, so the whole array can be
 * replaced.
 */
package unnamed;

import frame.studio.football.R;

/**
 * The frames the app offers, shared by the frame grid and the editor. When the editor opens the
 * grid to change its frame it sets adPending; the grid then leaves the picked index in
 * selectedFrame.
 */
public final class FrameData {
    public static int[] frames = {R.drawable.ic_f1, R.drawable.ic_f2, R.drawable.ic_f3, R.drawable.ic_f4,
            R.drawable.ic_f5, R.drawable.ic_f6, R.drawable.ic_f7, R.drawable.ic_f8};
    public static boolean adPending;
    /**
     * An index into frames, not a resource id.
     */
    public static int selectedFrame;

    private FrameData() {
    }
}
