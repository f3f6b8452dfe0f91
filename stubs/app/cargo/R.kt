// The resource ids app.cargo.ui.ScreenContentLambda reads as app.cargo.R (the app's R is com.bt.barex.R): the drawables
// it names, added to src/main/res as plain vectors.
package app.cargo

object R {
    object drawable {
        val ic_close: Int get() = com.bt.barex.R.drawable.ic_close
        val ic_map: Int get() = com.bt.barex.R.drawable.ic_map
        val ic_warning: Int get() = com.bt.barex.R.drawable.ic_warning
        val safety: Int get() = com.bt.barex.R.drawable.safety
    }
}
