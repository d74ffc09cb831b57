package shared;

/** The settings provider of the familiar service's downgrade: it has no setting of its own. */
public class FamiliarSettingsProviderImpl implements FamiliarSettingsProvider {
}
