// The decompiler's name AnimatedStatusContent imports for R8's merged click lambdas app.cargo.ui.LambdaAction: mode 3,
// the latest agreed call's card over the calls list, which launches in the screen's scope a scroll of the list back to
// its top (ScrollToTopLambda); that case is moved out of the merged file into LambdaActionAppCases.kt.
package app.handlers

typealias LaunchClickAction = app.cargo.ui.LambdaAction
