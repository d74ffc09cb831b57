package app.model

/** The steps of an account switch that account receivers are told of. */
enum class AccountAction {
    ACTION_CHANGE_START,
    ACTION_CHANGE_FINISH,
}
