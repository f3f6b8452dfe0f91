// Stand-in for app.ui.ClickHandler, an R8-merged no-argument lambda class under the decompiler's name, which no file declares;
// only kind 28 is named (app/splash/ButtonContentLambda: the connection-error sheet's dismiss, remembered once and capturing
// nothing), so it does nothing: the sheet stays until the retry leads on.
package app.ui

class ClickHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
