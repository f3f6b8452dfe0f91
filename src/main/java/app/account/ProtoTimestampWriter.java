/*
 * Re-invokes f_2.h with the stored timestamp and scale. Before the call it ORs bit 1 into the
 * stored flags and passes the result through ComposeSetter.updateFlags.
 */
package app.account;

import com.google.crypto.tink.shaded.protobuf.f_2;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;

import I6.G_2;

public final class ProtoTimestampWriter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final long timestamp;
  public final float scale;
  public final int flags;

  /**
   * The constructor takes scale, flags and timestamp, in an order that differs from the field
   * order.
   */
  public ProtoTimestampWriter(float scale, int flags, long timestamp) {
    this.timestamp = timestamp;
    this.scale = scale;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var composer = (Composer) p1;
    var changed = ComposeSetter.updateFlags(flags | 1);
    f_2.h(timestamp, scale, composer, changed);
    return G_2.a;
  }
}
