/*
 * Gradient colors for a theme: the base is the same AppColors value in both modes, while start and
 * end follow the dark flag.
 */
package app.cargo2;

import theme.AppColors;

public final class ColorScheme {
    public final long baseColor;
    public final long endColor;
    public final long startColor;

    public ColorScheme(boolean dark) {
        this.baseColor = AppColors.gradientBase;
        this.startColor = dark ? AppColors.darkGradientStart : AppColors.lightGradientStart;
        this.endColor = dark ? AppColors.darkGradientEnd : AppColors.lightGradientEnd;
    }
}
