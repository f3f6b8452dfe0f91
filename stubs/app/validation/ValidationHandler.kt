// Stand-ins under the decompiler's names `app.validation.ValidationHandler` (the focus manager) and `app.platform.ValidationState` (the software keyboard), which the compiled national-code field hands to its value-change callback (as stubs/inputfield/NationalCodeInput hands them on); each carries the real one.
package app.validation

import androidx.compose.ui.focus.FocusManager

class ValidationHandler(@JvmField val real: FocusManager)
