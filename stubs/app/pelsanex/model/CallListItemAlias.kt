// The loads tab's row type under the name ItemsListLambda imports: one of my loads as the list shows
// it (ForwardingCallback's modes 3 and 4 cast it to MyCargoItem).
package app.pelsanex.model

typealias CallListItem = app.cargo.ui2.MyCargoItem
