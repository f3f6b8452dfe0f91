// Stand-in under the decompiler's name `message.MessageHostState`: the snackbar state the vehicle-info screen hands to its message host, the app's SnackbarController.
package message

typealias MessageHostState = app.snackbar.SnackbarController
