package unnamed;

/**
 * What is known of an ad.
 */
public class AdInfo {
}
