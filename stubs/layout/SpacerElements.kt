// The decompiler's name `layout.SpacerElements` (app/fleet/ButtonContentLambda): Spacer in compiled form (Spacers, A.h_2.b).
package layout

typealias SpacerElements = Spacers
