/*
 * Holds twelve color values for the account screen as packed long values and gives them value
 * semantics. equals compares each field pair through ColorFilterHolder.colorEquals and stops at
 * the first mismatch, hashCode folds the fields in declaration order into one int, and toString
 * renders each field through ColorFilterHolder.colorToString. All fields are final and set only by
 * the constructor, so an instance never changes after it is built.
 */
package app.account;

import graphics.ColorFilterHolder;

import hashing.HashCombiner;


public final class AccountColors {
  public final long background;
  public final long surface;
  public final long onSurface;
  public final long onSurfaceVariant;
  public final long primary;
  public final long error;
  public final long warning;
  public final long cardBackground;
  public final long gray400;
  public final long gray600;
  public final long avatarBg;
  public final long primaryLightBg;

  /**
   * Arguments are stored in their declaration order, so callers must pass the twelve colors
   * positionally in exactly this order; swapping two longs still compiles and only shows up as a
   * wrong color.
   */
  public AccountColors(long background, long surface, long onSurface, long onSurfaceVariant, long primary, long error, long warning, long cardBackground, long gray400, long gray600, long avatarBg, long primaryLightBg) {
    this.background = background;
    this.surface = surface;
    this.onSurface = onSurface;
    this.onSurfaceVariant = onSurfaceVariant;
    this.primary = primary;
    this.error = error;
    this.warning = warning;
    this.cardBackground = cardBackground;
    this.gray400 = gray400;
    this.gray600 = gray600;
    this.avatarBg = avatarBg;
    this.primaryLightBg = primaryLightBg;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountColors)) {
      return false;
    }
    var that = (AccountColors) other;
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
    if (!ColorFilterHolder.colorEquals(this.error, that.error)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.warning, that.warning)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.cardBackground, that.cardBackground)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.gray400, that.gray400)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.gray600, that.gray600)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.avatarBg, that.avatarBg)) {
      return false;
    }
    if (!ColorFilterHolder.colorEquals(this.primaryLightBg, that.primaryLightBg)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    var seed = ColorFilterHolder.hashSeed;
    var combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.background) * 31, 31, this.surface), 31, this.onSurface), 31, this.onSurfaceVariant), 31, this.primary), 31, this.error), 31, this.warning), 31, this.cardBackground), 31, this.gray400), 31, this.gray600), 31, this.avatarBg);
    return combined + Long.hashCode(this.primaryLightBg);
  }

  @Override
  public final String toString() {
    var backgroundText = ColorFilterHolder.colorToString(this.background);
    var surfaceText = ColorFilterHolder.colorToString(this.surface);
    var onSurfaceText = ColorFilterHolder.colorToString(this.onSurface);
    var onSurfaceVariantText = ColorFilterHolder.colorToString(this.onSurfaceVariant);
    var primaryText = ColorFilterHolder.colorToString(this.primary);
    var errorText = ColorFilterHolder.colorToString(this.error);
    var warningText = ColorFilterHolder.colorToString(this.warning);
    var cardBackgroundText = ColorFilterHolder.colorToString(this.cardBackground);
    var gray400Text = ColorFilterHolder.colorToString(this.gray400);
    var gray600Text = ColorFilterHolder.colorToString(this.gray600);
    var avatarBgText = ColorFilterHolder.colorToString(this.avatarBg);
    var primaryLightBgText = ColorFilterHolder.colorToString(this.primaryLightBg);
    var localStringBuilder = new StringBuilder("AccountColors(background=").append(backgroundText).append(", surface=").append(surfaceText).append(", onSurface=");
    localStringBuilder.append(onSurfaceText).append(", onSurfaceVariant=").append(onSurfaceVariantText).append(", primary=");
    localStringBuilder.append(primaryText).append(", error=").append(errorText).append(", warning=");
    localStringBuilder.append(warningText).append(", cardBackground=").append(cardBackgroundText).append(", gray400=");
    localStringBuilder.append(gray400Text).append(", gray600=").append(gray600Text).append(", avatarBg=");
    return com.google.android.gms.internal.measurement.O_2.p(localStringBuilder, avatarBgText, ", primaryLightBg=", primaryLightBgText, ")");
  }
}
