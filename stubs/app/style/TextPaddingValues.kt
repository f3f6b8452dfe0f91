// Stand-in name: app.style.TextPaddingValues(3) is a text alignment (k1.k_2, 3 = centre) as Text's textAlign takes it.
package app.style

typealias TextPaddingValues = k1.k_2
