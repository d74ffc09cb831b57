package common;

/** The commerce part of a challenge page's header, made by the commerce challenge service. */
public interface CommerceHeaderDelegate {
}
