package X;

/** The extra info of a video click event. */
public final class ExtraInfo2 {
    public AwemeRef awemeRef;

    public void setAwemeRef(AwemeRef ref) {
        awemeRef = ref;
    }
}
