package X;

/** A recommend notice's payload. */
public class RecommendStruct {
}
