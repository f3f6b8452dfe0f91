/*
 * Re-invokes one of two composables with a stored target, offset and length, choosing between them
 * by kind. Both branches force bit 1 on in changedBits and pass the result through
 * ComposeSetter.updateFlags before the call.
 */
package app.account;

import android.net.Uri;

import com.google.crypto.tink.shaded.protobuf.d_2;
import com.google.crypto.tink.shaded.protobuf.f_2;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;

import I6.G_2;

public final class WriteDispatchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final int kind;
  public final Object target;
  public final long offset;
  public final long length;
  public final int changedBits;

  public WriteDispatchLambda(Object target, long offset, long length, int changedBits, int kind) {
    this.kind = kind;
    this.target = target;
    this.offset = offset;
    this.length = length;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        var composer = (Composer) p1;
        var changed = ComposeSetter.updateFlags(changedBits | 1);
        // kind 0 requires target to be a ReleaseNote and any other kind requires a Uri; the cast
        // throws ClassCastException if the target does not match.
        f_2.f((ReleaseNote) target, offset, this.length, composer, changed);
        return G_2.a;
      }
      default: {
        var composer = (Composer) p1;
        var changed = ComposeSetter.updateFlags(changedBits | 1);
        d_2.j((Uri) target, offset, this.length, composer, changed);
        return G_2.a;
      }
    }
  }
}
