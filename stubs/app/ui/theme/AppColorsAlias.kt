// The app's fixed colours under the name app.cargo.ui's button contents (ButtonLambda, ConfirmCancelRow) import: theme.AppColors.
package app.ui.theme

typealias AppColors = theme.AppColors
