package unnamed;

/**
 * Stand-in for Google Mobile Ads' AdSize: the size of a banner AdView. g is the banner size the
 * app's banners use.
 */
public final class m40 {
    public static final m40 g = new m40();

    private m40() {
    }
}
