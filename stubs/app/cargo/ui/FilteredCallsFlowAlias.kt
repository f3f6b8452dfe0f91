// Alias: R8's merged FilteredCallsFlow (app/cargo/ui/FilteredCallsFlow.kt, left out), whose mode 16 (the agreed-load
// sheet's confirm, which AgreementBottomSheet builds) moved whole to app.cargo.ui.AgreementSheetConfirm.
package app.cargo.ui

typealias FilteredCallsFlow = AgreementSheetConfirm
