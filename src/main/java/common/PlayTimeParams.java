package common;

/** A photo post's play time report: what was viewed and for how long. */
public class PlayTimeParams {
}
