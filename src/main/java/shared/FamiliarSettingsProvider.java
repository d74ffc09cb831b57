package shared;

/** Gives the familiar (friends) features their settings. */
public interface FamiliarSettingsProvider {
}
