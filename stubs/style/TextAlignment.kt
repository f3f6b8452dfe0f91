// Stand-in under the decompiler's name `style.TextAlignment`: TextAlign built from its int (k1.k_2: 5 Start).
package style

fun TextAlignment(value: Int): k1.k_2 = k1.k_2(value)
