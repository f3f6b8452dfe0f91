// The slot bodies that app/fleet/ContentSection (mode 2) names in app.vehicle.ui are the first commit's own under other
// names: TitleContent(color, 1) is app.account.ScreenContentLambda (kind 1, the "احراز هویت" title) and
// BackButtonContent(onBack, color, 0) is app.account.ScaffoldContentLambda (kind 0, the back IconButton).
package app.vehicle.ui

typealias TitleContent = app.account.ScreenContentLambda
typealias BackButtonContent = app.account.ScaffoldContentLambda
