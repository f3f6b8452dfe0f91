// Stand-in under the decompiler's name `appupdate.StoreLink`: the update screen's store entry (name, app link, web page, installed), which the app declares as app.account.MarketTarget.
package appupdate

import app.account.MarketTarget

fun StoreLink(name: String, uri: String, webFallback: String, installed: Boolean) =
    MarketTarget(label = name, uri = uri, webFallback = webFallback, storeName = name, installed = installed)
