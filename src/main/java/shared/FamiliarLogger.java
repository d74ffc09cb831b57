package shared;

/** Logs the familiar (friends) features' events. */
public interface FamiliarLogger {
}
