package model

import app.model.TruckType

/** A truck-type filter's state: the chosen [selectedItems] (app.cargo.ui.ItemListContent kind 0 marks a row by id); no file holds its body. */
class FilterState(val selectedItems: List<TruckType>)
