package X;

/** A plain notice's payload. */
public class NoticeStruct {
}
