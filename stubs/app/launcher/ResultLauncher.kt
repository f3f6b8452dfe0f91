// The decompiler's name for androidx.activity's ActivityResultLauncher of an IntentSenderRequest (the location-settings dialog's launcher), which no file declares.
package app.launcher

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>
