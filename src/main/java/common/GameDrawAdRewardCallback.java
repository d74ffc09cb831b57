package common;

/** The reward callback of the game draw ad's pendant presenter (a draw ad reward callback). */
public class GameDrawAdRewardCallback extends DrawAdRewardCallback {
}
