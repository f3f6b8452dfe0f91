// activity-compose's ManagedActivityResultLauncher under its shrunk name d.i, as CargoActionRunner's kind 5 casts
// the location permission launcher to it.
package d

typealias i = androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, *>
