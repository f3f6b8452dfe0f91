// What the logout sheet (app/account/ui/LogoutSheetContent, the else branch moved out of AccountSheetLambda) names
// and no file declares: its confirm click ClickAction (kind 1, the logout) and its "no" click StateClickAction (kind 1,
// closes the sheet unless a logout runs), the written AccountViewModelAction and AccountSheetDismissAction under
// those names.
package app.account

internal typealias ClickAction = AccountViewModelAction
internal typealias StateClickAction = AccountSheetDismissAction
