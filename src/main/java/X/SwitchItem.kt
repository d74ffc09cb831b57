package X

/** The blocking-words switch row: on or off, drawn for landscape or portrait; [onSwitch] hears it flipped. */
class SwitchItem(
    val enabled: Boolean,
    val landscape: Boolean,
    val onSwitch: (Boolean) -> Unit,
) : ListItem
