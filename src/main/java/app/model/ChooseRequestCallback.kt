package app.model

/** The callback of one choose request, handed to the handler that runs the pick. */
interface ChooseRequestCallback : MediaChooseCallback
