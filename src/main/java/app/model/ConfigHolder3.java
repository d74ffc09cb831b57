/*
 * Immutable wrapper holding one ConfigBundle reference, stored as given.
 */
package app.model;

public final class ConfigHolder3 {
    public final ConfigBundle config;

    public ConfigHolder3(ConfigBundle config) {
        this.config = config;
    }
}
