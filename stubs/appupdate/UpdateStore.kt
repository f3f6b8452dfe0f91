// Stand-in name `appupdate.UpdateStore` (the store-picker entries of app/cargo/ui/CargoSheetContent kind 3): the update screen's store entry, app.account.MarketTarget.
package appupdate

typealias UpdateStore = app.account.MarketTarget
