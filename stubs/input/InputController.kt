// Stand-in under the decompiler's name `input.InputController`: the haptic feedback the vehicle-info option cards pass to their click actions.
package input

typealias InputController = androidx.compose.ui.hapticfeedback.HapticFeedback
