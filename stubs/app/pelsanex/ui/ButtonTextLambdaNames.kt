// Names under which the delivery outcome screen reaches the compiled button labels: its confirm
// label (DeliveryOutcomeContent's ButtonLabelContent) is ButtonTextLambda, whose mode 1 reads the
// screen's state under the name ConfirmDialogUiState (DeliveryOutcomeUiState).
package app.pelsanex.ui

typealias ButtonLabelContent = ButtonTextLambda
typealias ConfirmDialogUiState = DeliveryOutcomeUiState
