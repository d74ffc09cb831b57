package common

/** Asks the seek bar's subscribers to unlock the charged video on show. */
class ChargeUnlockAction
