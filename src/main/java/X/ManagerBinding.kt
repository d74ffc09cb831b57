package X

/** The item view model's binding to the shared player manager, found at bind. */
class ManagerBinding(val manager: PlayerManager)
