package unnamed;

/**
 * A configuration that a ConfigApplier puts in force on its targets.
 */
public class Config {
}
