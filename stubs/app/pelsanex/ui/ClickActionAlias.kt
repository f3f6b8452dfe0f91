// app.pelsanex.ui.ClickAction, the name PelsaNexScreenContent's status button (kind 0) gives its
// click: SelectionGuard, the class with that very constructor (isSelected, onConfirm, selection,
// errorMessage, kind): when isSelected it confirms, else it sets the "choose an option" message.
package app.pelsanex.ui

typealias ClickAction = SelectionGuard
