package shared;

/** The familiar logger of the familiar service's downgrade: it has no event of its own. */
public class FamiliarLoggerImpl implements FamiliarLogger {
}
