package flipboard.toolbox.usage

object UsageEvent {
    /** How the user reached the action that an event records. */
    enum class MethodEventData { overflow_menu, cover }
}
