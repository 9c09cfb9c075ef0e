/*
 * Carries one Config and, when applied, writes it into the target's holder, replacing whatever
 * config it held.
 */
package unnamed;

public final class ConfigApplier implements ConfigVisitor {
    public final Config config;
    
    public ConfigApplier(final Config config) {
        super();
        this.config = config;
    }
    
    @Override
    public final void apply(final ConfigTarget configTarget) {
        configTarget.holder.config = this.config;
    }
}
