// Stand-in under the decompiler's name `app.graphics.ColorFilterHolder` as app.cities.ButtonContent
// reads it: primary, the colour of the logout confirm button's spinner (the account sheet's
// content colour, white: theme.ColorPalette.onAccent, as stubs/app/sheet/AccountSheetComposable draws it).
package app.graphics

object ColorFilterHolder {
    @JvmField val primary: Long = theme.ColorPalette.onAccent
}
