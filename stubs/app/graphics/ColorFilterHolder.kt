// Stand-in under the decompiler's name `app.graphics.ColorFilterHolder` as app.cities.ButtonContent
// reads it: primary, the colour of the logout confirm button's spinner (the account sheet's
// content colour, white: theme.ColorPalette.onAccent, as the stand-in sheet drew it before the first commit's LogoutSheetContent built).
package app.graphics

object ColorFilterHolder {
    @JvmField val primary: Long = theme.ColorPalette.onAccent
}
