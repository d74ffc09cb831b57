package app.model;

/**
 * What VSProgramSeasonAdapter is handed to report on its season rows.
 */
public interface SeasonCallback {
}
