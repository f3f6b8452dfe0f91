// Alias: the compiled calls-list pieces (CallListItemContent, ForwardingCallback) name the listed
// call `app.pelsanex.ui.CallItem`; it is app.model.DriverCall, the call the paging source lists.
package app.pelsanex.ui

typealias CallItem = app.model.DriverCall
