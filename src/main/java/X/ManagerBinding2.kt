package X

/** The item view model's binding to the shared player manager, once it became ready. */
class ManagerBinding2(val manager: PlayerManager)
