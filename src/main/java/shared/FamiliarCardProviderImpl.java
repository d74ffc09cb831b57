package shared;

/** The card provider of the familiar service's downgrade: it adds no card of its own. */
public class FamiliarCardProviderImpl implements FamiliarCardProvider {
}
