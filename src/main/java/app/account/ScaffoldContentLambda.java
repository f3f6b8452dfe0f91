/*
 * Composable content that renders an ActionButton wired to onClick, labeled with a
 * ScreenContentLambda built from the stored color. The kind field picks the variant: 0, 1, 2 and
 * any other value map to ScreenContentLambda variants 2, 4, 7 and 10, each with its own fixed
 * composable key. All branches share the same skip check and render call and differ only in those
 * two numbers.
 */
package app.account;

import androidx.compose.runtime.Composer;

import I6.G_2;

import app.composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

import app.ui4.ActionButton;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
  public final int kind;
  public final Function0 onClick;
  public final long color;

  /**
   * The arguments are onClick, color and kind, unlike the declaration order of the fields.
   */
  public ScaffoldContentLambda(Function0 onClick, long color, int kind) {
    this.kind = kind;
    this.onClick = onClick;
    this.color = color;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // kind is final, so a given instance always renders the same variant.
    switch (kind) {
      case 0: {
        var composer = (Composer) p1;
        var changed = ((Number) p2).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          var actionContent = ComposableLambdaFactory.composableLambda(151573014, new ScreenContentLambda(this.color, 2), composer);
          // The flag 1572864 and mask 62 are the same literals in every branch; only onClick and
          // the label content vary.
          ActionButton.render(onClick, null, false, null, null, null, actionContent, composer, 1572864, 62);
        }
        return G_2.a;
      }
      case 1: {
        var composer = (Composer) p1;
        var changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          var actionContent = ComposableLambdaFactory.composableLambda(-82494806, new ScreenContentLambda(this.color, 4), composer);
          ActionButton.render(onClick, null, false, null, null, null, actionContent, composer, 1572864, 62);
        }
        return G_2.a;
      }
      case 2: {
        var composer = (Composer) p1;
        var changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          var actionContent = ComposableLambdaFactory.composableLambda(-565106087, new ScreenContentLambda(this.color, 7), composer);
          ActionButton.render(onClick, null, false, null, null, null, actionContent, composer, 1572864, 62);
        }
        return G_2.a;
      }
      // Any kind other than 0, 1 or 2, negative values included, falls through to this branch
      // instead of failing.
      default: {
        var composer = (Composer) p1;
        var changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          var actionContent = ComposableLambdaFactory.composableLambda(-1789862486, new ScreenContentLambda(this.color, 10), composer);
          ActionButton.render(onClick, null, false, null, null, null, actionContent, composer, 1572864, 62);
        }
        return G_2.a;
      }
    }
  }
}
