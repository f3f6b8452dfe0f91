// The MidaRex commodity selection under the name app.cargo.ui.LazyListItemContent reads it (kind 2).
package app.cities

typealias Commodity = MidaRexCommoditySelection
