// Stand-in under the decompiler's name `text.TextAlignValue` for TextAlign as an int (the shrunk k1.k_2 that Text's compiled form takes).
package text

typealias TextAlignValue = k1.k_2
