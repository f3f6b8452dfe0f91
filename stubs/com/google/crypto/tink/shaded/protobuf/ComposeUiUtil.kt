// Stand-in under the decompiler's name `ComposeUiUtil` (same package as the compiled screens that call it unimported) for foundation's isSystemInDarkTheme in compiled form: the configuration's night bit, as that function reads it.
package com.google.crypto.tink.shaded.protobuf

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

object ComposeUiUtil {
    @JvmStatic fun isSystemInDarkTheme(composer: Composer): Boolean =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
