package unnamed;

/**
 * The configuration of a source.
 */
public class SourceConfig {
}
