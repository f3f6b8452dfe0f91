package app.ui4

/** What app.flow.FlowToggleCollector calls when the flag it collects is false. */
fun interface ToggleCallback {
    fun onToggle()
}
