package shared;

/** The notice adapter's follow-relation registration callback; nothing shows what it does, so it does nothing. */
public class FollowRelationCallback {
}
