package X

/** The share-command dialogs' helper, which the mini app's share-token pop view takes its dialog from. */
object ShareCommandDialogHelper
