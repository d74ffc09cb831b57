package X

/** Told by the task page widget's install receiver about a widget the user added to the home screen. */
interface InstallCallback
