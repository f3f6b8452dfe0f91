// Stand-ins for members of the merged classes f_2 and d_2 that app/cargo/ui/CargoSheetContent calls: f_2.n, one store button of the
// store picker, handed on to its body UpdateScreens.n (d_2.j, a picked document's preview, is a member of the d_2 stand-in).
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composer
import app.account.MarketTarget

fun f_2.n(store: MarketTarget, background: Long, textColor: Long, nameColor: Long, borderColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    UpdateScreens.n(store, background, textColor, nameColor, borderColor, onClick, composer, changed)
