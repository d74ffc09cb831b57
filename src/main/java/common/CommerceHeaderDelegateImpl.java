package common;

/** The commerce header of a challenge page that adds nothing to the header. */
public class CommerceHeaderDelegateImpl implements CommerceHeaderDelegate {
}
