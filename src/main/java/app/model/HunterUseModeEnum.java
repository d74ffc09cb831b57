/*
 * Enumerates the three shared-data use modes, each carrying the string form accepted by the
 * hunterSharedDataUseMode parameter.
 */
package app.model;

public enum HunterUseModeEnum {
    Cover("cover"),
    Merge("merge"),
    UseCache("useCache");

    public static final HunterUseModeEnumCompanion Companion = new HunterUseModeEnumCompanion();

    public final String getValue() {
        return this.value;
    }

    public final String value;

    private HunterUseModeEnum(String value) {
        this.value = value;
    }
}
