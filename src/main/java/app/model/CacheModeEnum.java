/*
 * Enumerates the two cache write modes, each paired with the exact lowercase string used for the
 * cacheMode bridge parameter.
 */
package app.model;

public enum CacheModeEnum {
    OVERWRITE_IF_EXIST("overwrite_if_exist"),
    ADD_IF_HAS_SPACE("add_if_has_space");

    public static final CacheModeEnumCompanion Companion = new CacheModeEnumCompanion();

    public final String getValue() {
        return this.value;
    }

    public final String value;

    private CacheModeEnum(String value) {
        this.value = value;
    }
}
