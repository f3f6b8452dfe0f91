// The decompiler's name `scaling.ContentScales` (app/vehicle/ui/CardContentLambda's card header): Compose's ContentScale values.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
