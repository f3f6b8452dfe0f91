/*
 * Immutable bundle of ten color values for the settings screen, stored as packed longs, with value
 * semantics. equals checks each field pair with ColorFilterHolder.colorEquals, hashCode folds all
 * ten fields in declaration order, and toString lists each field with its
 * ColorFilterHolder.colorToString text.
 */
package app.account;

import graphics.ColorFilterHolder;

import hashing.HashCombiner;


public final class SettingsColors {
  public final long background;
  public final long surface;
  public final long onSurface;
  public final long onSurfaceVariant;
  public final long primary;
  public final long cardBackground;
  public final long gray300;
  public final long gray400;
  public final long gray600;
  public final long selectedBorder;

  /**
   * All ten parameters are longs in declaration order, so a swapped argument compiles without
   * error and only shows up as a wrong color.
   */
  public SettingsColors(long background, long surface, long onSurface, long onSurfaceVariant, long primary, long cardBackground, long gray300, long gray400, long gray600, long selectedBorder) {
    this.background = background;
    this.surface = surface;
    this.onSurface = onSurface;
    this.onSurfaceVariant = onSurfaceVariant;
    this.primary = primary;
    this.cardBackground = cardBackground;
    this.gray300 = gray300;
    this.gray400 = gray400;
    this.gray600 = gray600;
    this.selectedBorder = selectedBorder;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SettingsColors)) {
      return false;
    }
    var that = (SettingsColors) other;
    if (!ColorFilterHolder.colorEquals(this.background, that.background)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.surface, that.surface)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.onSurface, that.onSurface)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.onSurfaceVariant, that.onSurfaceVariant)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.primary, that.primary)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.cardBackground, that.cardBackground)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.gray300, that.gray300)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.gray400, that.gray400)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.gray600, that.gray600)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.selectedBorder, that.selectedBorder)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    var seed = ColorFilterHolder.hashSeed;
    var combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.background) * 31, 31, this.surface), 31, this.onSurface), 31, this.onSurfaceVariant), 31, this.primary), 31, this.cardBackground), 31, this.gray300), 31, this.gray400), 31, this.gray600);
    return combined + Long.hashCode(this.selectedBorder);
  }

  @Override
  public final String toString() {
    var backgroundText = ColorFilterHolder.colorToString(this.background);
    var surfaceText = ColorFilterHolder.colorToString(this.surface);
    var onSurfaceText = ColorFilterHolder.colorToString(this.onSurface);
    var onSurfaceVariantText = ColorFilterHolder.colorToString(this.onSurfaceVariant);
    var primaryText = ColorFilterHolder.colorToString(this.primary);
    var cardBackgroundText = ColorFilterHolder.colorToString(this.cardBackground);
    var gray300Text = ColorFilterHolder.colorToString(this.gray300);
    var gray400Text = ColorFilterHolder.colorToString(this.gray400);
    var gray600Text = ColorFilterHolder.colorToString(this.gray600);
    var selectedBorderText = ColorFilterHolder.colorToString(this.selectedBorder);
    var localStringBuilder = new StringBuilder("SettingsColors(background=").append(backgroundText).append(", surface=").append(surfaceText).append(", onSurface=");
    localStringBuilder.append(onSurfaceText).append(", onSurfaceVariant=").append(onSurfaceVariantText).append(", primary=");
    localStringBuilder.append(primaryText).append(", cardBackground=").append(cardBackgroundText).append(", gray300=");
    localStringBuilder.append(gray300Text).append(", gray400=").append(gray400Text).append(", gray600=");
    return com.google.android.gms.internal.measurement.O_2.p(localStringBuilder, gray600Text, ", selectedBorder=", selectedBorderText, ")");
  }
}
