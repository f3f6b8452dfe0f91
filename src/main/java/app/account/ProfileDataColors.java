/*
 * Immutable holder of four profile-section colors (surface, onSurface, onSurfaceVariant and
 * divider), with value-based equals, hashCode and toString built on the ColorFilterHolder helpers.
 */
package app.account;

import graphics.ColorFilterHolder;

import hashing.HashCombiner;


public final class ProfileDataColors {
  public final long surface;
  public final long onSurface;
  public final long onSurfaceVariant;
  public final long divider;

  public ProfileDataColors(long surface, long onSurface, long onSurfaceVariant, long divider) {
    this.surface = surface;
    this.onSurface = onSurface;
    this.onSurfaceVariant = onSurfaceVariant;
    this.divider = divider;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProfileDataColors)) {
      return false;
    }
    var that = (ProfileDataColors) other;
    if (!ColorFilterHolder.colorEquals(this.surface, that.surface)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.onSurface, that.onSurface)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.onSurfaceVariant, that.onSurfaceVariant)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.divider, that.divider)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    var seed = ColorFilterHolder.hashSeed;
    var combined = HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.surface) * 31, 31, this.onSurface), 31, this.onSurfaceVariant);
    return combined + Long.hashCode(this.divider);
  }

  @Override
  public final String toString() {
    var surfaceText = ColorFilterHolder.colorToString(this.surface);
    var onSurfaceText = ColorFilterHolder.colorToString(onSurface);
    var onSurfaceVariantText = ColorFilterHolder.colorToString(this.onSurfaceVariant);
    var dividerText = ColorFilterHolder.colorToString(divider);
    return com.google.android.gms.internal.measurement.O_2.p(new StringBuilder("ProfileDataColors(surface=").append(surfaceText).append(", onSurface=").append(onSurfaceText).append(", onSurfaceVariant="), onSurfaceVariantText, ", divider=", dividerText, ")");
  }
}
