package shared

/** What the long-press panel's actions share; the first commit's share action only keeps it. */
class PanelActionHelper
