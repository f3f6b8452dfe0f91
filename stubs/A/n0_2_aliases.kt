// A.n0_2, the name the decompiled callers give the statics of RowScope's shrunk class: the stand-in
// A.n0_2Kt (a = Modifier.weight(weight, fill = true)).
package A

typealias n0_2 = n0_2Kt
