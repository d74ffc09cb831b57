package X;

/** A profile visitor notice's payload. */
public class VisitorStruct {
}
