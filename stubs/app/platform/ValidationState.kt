// Stand-in under the decompiler's name `app.platform.ValidationState`: the software keyboard the compiled national-code field's callback hides (see app/validation/ValidationHandler.kt).
package app.platform

import androidx.compose.ui.platform.SoftwareKeyboardController

class ValidationState(@JvmField val real: SoftwareKeyboardController?)
