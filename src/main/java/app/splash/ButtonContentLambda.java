/*
 * Composable content lambda that shows a ModalBottomSheet whose body is a CargoSheetContent built
 * from the captured border color, content color, label, padding, click action and elevation. The
 * navigation host, container color and content color go straight to ModalBottomSheet.show. The
 * dismiss callback is a ClickHandler kept in the composer's remembered slot.
 */
package app.splash;

import app.cargo.ui.CargoSheetContent;

import app.compose.lambda.ComposableLambda;

import app.compose.lambda.ComposableLambdaFactory;

import app.compose.shape.ButtonShape;

import app.compose.shape.RoundedCornerShapes;

import androidx.compose.runtime.Composer;

import app.dispatch.ComposerEmpty;

import app.ui.ClickHandler;

import app.ui4.ModalBottomSheet;

import app.ui4.NavigationHost;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
   public final NavigationHost painter;
   public final long containerColor;
   public final long contentColor;
   public final long borderColor;
   public final String label;
   public final long padding;
   public final Function0 onClick;
   public final long elevation;

   public ButtonContentLambda(NavigationHost navigationHost, long containerColor, long contentColor, long borderColor, String label, long padding, Function0 clickAction, long elevation) {
      this.painter = navigationHost;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.label = label;
      this.padding = padding;
      this.onClick = clickAction;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // When the low two change bits equal 2 and the composer is skipping, no input changed, so
      // the whole group is skipped and no sheet is emitted in this pass.
      if((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float noElevation = 0;
         float cornerRadius = 24f;
         // Radius 24 goes to the first two corner arguments and 0 to the other two; the trailing
         // 12 is passed through as given.
         ButtonShape shape = RoundedCornerShapes.roundedCornerShape(cornerRadius, cornerRadius, 0f, 0f, 12);
         composer.startReplaceableGroup(-1708455783);
         Object remembered = composer.rememberedValue();
         // ComposerEmpty marks a slot with nothing stored yet, so the handler is built on first
         // composition only. No keys are checked, so later recompositions reuse that same
         // instance.
         if(remembered == ComposerEmpty.INSTANCE) {
            remembered = new ClickHandler(28);
            composer.updateRememberedValue(remembered);
         }

         Function0 onDismiss = (Function0)remembered;
         composer.endReplaceableGroup();
         CargoSheetContent sheetContent = new CargoSheetContent(this.borderColor, this.contentColor, this.label, this.padding, this.onClick, this.elevation);
         ComposableLambda content = ComposableLambdaFactory.composableLambda(1303128435, sheetContent, composer);
         ModalBottomSheet.show(onDismiss, null, this.painter, 0.0F, false, shape, this.containerColor,
                  this.contentColor, noElevation, 0L, null, null, null,
                  content, composer, 100663302, 3078, 6682);
      }

      return Unit.INSTANCE;
   }
}
