// Alias: R8's merged ForwardingCallback (app/pelsanex/ui/ForwardingCallback.kt, left out), whose modes 0-4 (the calls
// list item's and the loads tab row's callbacks) moved whole to app.pelsanex.ui.ListItemForwarding.
package app.pelsanex.ui

typealias ForwardingCallback = ListItemForwarding
