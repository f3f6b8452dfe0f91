// Stand-in under the decompiler's name `assets.IconAsset`: the store badge's item, the store link the update screen offers (app.account.MarketTarget).
package assets

typealias IconAsset = app.account.MarketTarget
