/*
 * What a program (album) row shows: a recorded episode, a program streaming live, or a live that
 * is the first showing (premiere) of an episode.
 */
package app.model

enum class AlbumItemType {
    EPISODE,
    VS_LIVE,
    FIRST_SHOW,
    UNKNOWN
}
