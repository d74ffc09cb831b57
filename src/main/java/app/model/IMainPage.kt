package app.model

/** The app's main page (its main activity), whose toasts may be moved up. */
interface IMainPage
