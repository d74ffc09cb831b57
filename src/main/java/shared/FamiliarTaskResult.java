package shared;

/** What a familiar (friends) task gives back. */
public interface FamiliarTaskResult {
}
