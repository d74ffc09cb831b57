package X

/** The scenes of the long-press panel. */
enum class SceneType : PanelScene {
    HOMEPAGE,
}
