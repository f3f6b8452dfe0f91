/*
 * Re-invokes the settings row composable d_2.k with every value captured at construction: four
 * colors, the enabled flag, a text brush, three strings, the selected flag and the click callback.
 * invoke ignores its second argument. It forces bit 1 on in the changed mask before passing it
 * through ComposeSetter.updateFlags, and passes the default mask through the same helper as given.
 */
package app.account;

import com.google.crypto.tink.shaded.protobuf.d_2;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SettingsRowLambda implements kotlin.jvm.functions.Function2 {
  public final long containerColor;
  public final long textColor;
  public final long borderColor;
  public final long accentColor;
  public final boolean enabled;
  public final Brush textStyle;
  public final String title;
  public final String subtitle;
  public final String actionLabel;
  public final boolean selected;
  public final Function0 onClick;
  /**
   * The two masks come from the original call and are only read here.
   */
  public final int changedFlags;
  public final int defaultFlags;

  /**
   * Parameters follow field order, so all thirteen arguments must be passed positionally in this
   * order.
   */
  public SettingsRowLambda(long containerColor, long textColor, long borderColor, long accentColor, boolean enabled, Brush textStyle, String title, String subtitle, String actionLabel, boolean selected, Function0 onClick, int changedFlags, int defaultFlags) {
    this.containerColor = containerColor;
    this.textColor = textColor;
    this.borderColor = borderColor;
    this.accentColor = accentColor;
    this.enabled = enabled;
    this.textStyle = textStyle;
    this.title = title;
    this.subtitle = subtitle;
    this.actionLabel = actionLabel;
    this.selected = selected;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var composer = (Composer) p1;
    var changed = ComposeSetter.updateFlags(changedFlags | 1);
    var defaults = ComposeSetter.updateFlags(defaultFlags);
    d_2.k(containerColor, textColor, borderColor, accentColor, enabled, textStyle, title, subtitle, actionLabel, selected, onClick, composer, changed, defaults);
    return kotlin.Unit.INSTANCE;
  }
}
