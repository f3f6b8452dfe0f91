package app.cargo.ui

/**
 * State of the create/edit cargo request: the in-flight singleton (ContentDefaults), the idle
 * singleton (PreviewSizeDefaults), SuccessResult with the cargo id, or ErrorResult with a message.
 */
abstract class ResultBase
