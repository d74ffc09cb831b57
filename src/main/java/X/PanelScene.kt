package X

/** The scene a long-press panel is opened in (SceneType names them). */
interface PanelScene
