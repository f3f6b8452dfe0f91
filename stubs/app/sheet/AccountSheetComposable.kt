// R8's merged composable lambda `app.sheet.AccountSheetComposable` (declared nowhere) as AccountContent names it: kind 2,
// the logout confirmation sheet, is the first commit's body, the else branch of app.account.ui.AccountSheetLambda moved
// out as app.account.ui.LogoutSheetContent.
package app.sheet

typealias AccountSheetComposable = app.account.ui.LogoutSheetContent
