package app.cargo2

/** The driver's loads screen tabs (MyLoadsScreenContent matches them by ordinal: 0 around me, 1 search). */
enum class LoadsTab { AroundMe, Search }
