// The decompiler's name `common.TintedContent` for R8's merged icon content that ModalSheetContent's guide sheet builds
// for its close button (kind 15): the first commit's app.cargo.ui.ScreenContentLambda, whose kind 15 is the outlined
// close icon ("بستن") tinted with the packed colour.
package common

typealias TintedContent = app.cargo.ui.ScreenContentLambda
