package X;

/** A follow notice's payload. */
public class FollowStruct {
}
