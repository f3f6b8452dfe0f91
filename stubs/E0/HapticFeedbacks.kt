// Stand-in for HapticFeedback's performHapticFeedback under its shrunk name `a` (E0.a), with the type as its Int value
// (0 = LongPress), so compiled Java (app/vehicle/ui/PlateLetterSubmit) can call it: the real member's JVM name is mangled.
@file:JvmName("HapticFeedbacks")
package E0

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

fun a_2.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
