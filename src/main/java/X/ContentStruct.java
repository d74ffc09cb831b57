package X;

/** A notice's content payload. */
public class ContentStruct {
}
