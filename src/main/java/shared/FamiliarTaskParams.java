package shared;

/** What a familiar (friends) task is asked to do. */
public class FamiliarTaskParams {
}
