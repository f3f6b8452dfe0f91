package com.bt.barex.core.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import z2.b_2
import z2.c_2

class ListHomeUpdateStorage(
    @ApplicationContext context: Context,
) {
    /**
     * Shares the "settings" file with ThemeStorage, so key names must stay distinct.
     */
    val preferences =
        b_2.a(
            context,
            "settings",
            c_2.a(),
        )


}
