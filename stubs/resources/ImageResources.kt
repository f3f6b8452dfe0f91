// The decompiler's name `resources.ImageResources` (app/fleet/ButtonContentLambda): painter is painterResource(id) in
// compiled form (res.ResourceIcons).
package resources

import androidx.compose.runtime.Composer
import res.ResourceIcons

object ImageResources {
    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int) = ResourceIcons.painterResource(id, composer, changed)
}
