package shared;

/** Gives the familiar (friends) feed its cards. */
public interface FamiliarCardProvider {
}
