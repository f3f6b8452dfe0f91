/*
 * Composable content lambda with two behaviours, selected by kind and fixed by whichever
 * constructor is used. Kind 0 shows a ModalBottomSheet with square corners, a border only when
 * enabled, a remembered ActionRunner as the dismiss callback and a CargoSheetContent body. Kind 1
 * draws an OutlinedTextField bound to a MutableState of TextFieldValue, styled from LocalTextStyle
 * and the four colors, with a remembered IdentityActionCallback as its change handler. The four
 * Object fields are shared slots whose types depend on kind.
 */
package app.splash;

import android.content.Context;

import app.account.ui.InfoRecord;

import app.cargo.ui.CargoSheetContent;

import app.colors.ColorSpecFactory;

import app.compose.lambda.ComposableLambda;

import app.compose.lambda.ComposableLambdaFactory;

import app.compose.shape.ButtonShape;

import app.compose.shape.RoundedCornerShapes;

import androidx.compose.runtime.Composer;

import app.dispatch.ComposerEmpty;


import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import app.inputs.PlaceholderContent;

import app.pelsanex.ui.ActionRunner;

import app.platform.ValidationState;

import app.support.TextStyle;

import androidx.compose.ui.text.input.TextFieldValue;

import app.theme.ThemeColors;

import app.ui.lazy.IdentityActionCallback;

import app.ui.modifier.EmptyModifier;


import app.ui4.BorderSpec;

import app.ui4.ModalBottomSheet;

import app.ui4.NavigationHost;

import app.ui4.NoBorder;

import app.ui4.OutlinedTextFieldKt;

import app.ui4.TextFieldColors;

import app.ui4.TextFieldDefaults;

import app.ui4.TextKt;

import app.validation.ValidationHandler;

import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   /**
    * Set to 0 by the sheet constructor and 1 by the identity constructor; invoke treats any value
    * other than 0 as the text-field branch.
    */
   public final int kind;
   public final boolean enabled;
   public final long colorA;
   public final long colorB;
   public final long colorC;
   public final long colorD;
   /**
    * Holds a Context for kind 0 and an IdentityVerificationViewModel for kind 1. Changing kind
    * without the matching slot types would make the casts in invoke throw ClassCastException.
    */
   public final Object contextOrViewModel;
   /**
    * Holds a Function0 click action for kind 0 and a ValidationHandler for kind 1.
    */
   public final Object actionOrHandler;
   /**
    * Holds a NavigationHost for kind 0 and a ValidationState for kind 1.
    */
   public final Object navOrValidation;
   /**
    * Holds a Function1 selection callback for kind 0 and a MutableState holding a TextFieldValue
    * for kind 1.
    */
   public final Object callbackOrState;

   /**
    * Sheet variant: colorA and colorB go to the sheet itself, while colorB, colorC, colorD and
    * colorA are handed to CargoSheetContent in that order.
    */
   public ScreenContentLambda(boolean enabled, Context context, Function0 clickAction, NavigationHost navigationHost, long colorA, long colorB, long colorC, long colorD, Function1 onSelect) {
       super();
       this.kind = 0;
       this.enabled = enabled;
       this.contextOrViewModel = context;
       this.actionOrHandler = clickAction;
       this.navOrValidation = navigationHost;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.colorD = colorD;
      this.callbackOrState = onSelect;
   }

   /**
    * Text-field variant: colorA through colorD fill slots of TextFieldDefaults.colors.
    */
   public ScreenContentLambda(boolean enabled, long colorA, long colorB, long colorC, long colorD, IdentityVerificationViewModel viewModel, ValidationHandler handler, ValidationState navOrValidation, MutableState state) {
       super();
       this.kind = 1;
      this.enabled = enabled;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.colorD = colorD;
      this.contextOrViewModel = viewModel;
      this.actionOrHandler = handler;
      this.navOrValidation = navOrValidation;
      this.callbackOrState = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
       Unit unit = Unit.INSTANCE;
       Object empty = ComposerEmpty.INSTANCE;
       Object navOrValidation = this.navOrValidation;
       Object contextOrViewModel = this.contextOrViewModel;
       boolean enabled = this.enabled;
       Object callbackOrState = this.callbackOrState;
       Object actionOrHandler = this.actionOrHandler;

       switch(this.kind) {
       case 0: {
           Composer composer = (Composer)first;
           // Low two change bits equal to 2 with a skipping composer means the body is skipped for
           // this pass.
           if((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
           } else {
               // Enabled sheets get BorderSpec(2, true); disabled ones get NoBorder.
               BorderSpec border = enabled ? new BorderSpec(2, true) : NoBorder.INSTANCE;
               float zeroDp = 0;
               ButtonShape cornerShape = RoundedCornerShapes.cornerShape(zeroDp);
               composer.startReplaceableGroup(1868536491);
               // The changed results are combined with non-short-circuit or, so every key's slot
               // is read in order. Short-circuiting would skip slot reads and misalign the
               // composer's remembered values.
               boolean enabledChanged = composer.changed(enabled);
               Context context = (Context)contextOrViewModel;
               boolean contextChanged = enabledChanged | composer.changedInstance(context);
               Function0 action = (Function0)actionOrHandler;
               boolean anyChanged = contextChanged | composer.changed(action);
               Object remembered = composer.rememberedValue();
               // The ActionRunner is rebuilt when enabled, the context or the action changes, or
               // on first composition while the slot holds ComposerEmpty.
               if(anyChanged || remembered == empty) {
                   remembered = new ActionRunner(3, context, action, enabled);
                   composer.updateRememberedValue(remembered);
               }
               Function0 onDismiss = (Function0)remembered;
               composer.endReplaceableGroup();

               Function1 onSelect = (Function1)callbackOrState;
               // The same action given to ActionRunner is also passed into the sheet content,
               // together with onSelect.
               ComposableLambda content = ComposableLambdaFactory.composableLambda(-1435817395,
                       new CargoSheetContent(this.colorB, this.colorC, (Function0)actionOrHandler, this.colorD, this.colorA, onSelect, 2), composer);
               // The sheet receives the square shape, colorA, colorB and the border chosen above.
               ModalBottomSheet.show(onDismiss, null, (NavigationHost)navOrValidation, 0.0F, false, cornerShape, this.colorA,
                       this.colorB, zeroDp, 0L, null, null, border, content, composer, 100663296, 3078, 2586);
           }
           return unit;
       }
       default: {
           Composer composer = (Composer)first;
           if((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
           } else {
               // Starts from the ambient LocalTextStyle and merges an alignment style into it, so
               // changes to the surrounding text style carry into the field.
               androidx.compose.ui.text.TextStyle baseStyle = ((androidx.compose.ui.text.TextStyle)composer.consume(TextKt.LocalTextStyle)).merge(TextStyle.aligned(5, 1));
               State state = (MutableState)callbackOrState;
               // Reading the state during composition ties this group to it, so a new
               // TextFieldValue written into state redraws the field.
               TextFieldValue value = (TextFieldValue)state.getValue();
               // The ThemeColors field passed here depends on enabled.
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0F),
                       enabled ? ThemeColors.fieldBackgroundActive : ThemeColors.fieldBackgroundInactive, ColorSpecFactory.Default);
               InfoRecord keyboardOptions = new InfoRecord(3, 0, 123);
               ButtonShape shape = RoundedCornerShapes.percentCornerShape(5);
               androidx.compose.ui.text.TextStyle textStyle = TextStyle.copyWithDefaults(baseStyle, 0L, s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213);
               TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
               long colorA = this.colorA;
               long colorB = this.colorB;
               long colorC = this.colorC;
               long colorD = this.colorD;
               // colorA fills the first two slots, colorB the fifth to seventh, colorC the ninth,
               // and colorD the eleventh and twelfth; the other color slots get 0L.
               TextFieldColors colors = TextFieldDefaults.colors(colorA, colorA, 0L, 0L, colorB, colorB, colorB, 0L, colorC, 0L, colorD, colorD,
                       0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477132);
               composer.startReplaceableGroup(-708974336);
               IdentityVerificationViewModel viewModel = (IdentityVerificationViewModel)contextOrViewModel;
               boolean viewModelChanged = composer.changedInstance(viewModel);
               ValidationHandler handler = (ValidationHandler)actionOrHandler;
               boolean handlerChanged = viewModelChanged | composer.changedInstance(handler);
               ValidationState validationState = (ValidationState)navOrValidation;
               // The keys are the view model, the handler and the validation state, again combined
               // without short-circuit. The MutableState is captured when the callback is built
               // but is not a key.
               boolean anyChanged = handlerChanged | composer.changed(validationState);
               Object remembered = composer.rememberedValue();
               if(anyChanged || remembered == empty) {
                   remembered = new IdentityActionCallback(viewModel, handler, validationState, state, 7);
                   composer.updateRememberedValue(remembered);
               }
               Function1 onValueChange = (Function1)remembered;
               composer.endReplaceableGroup();
               // The placeholder gets enabled and baseStyle, not the copied textStyle that the
               // field itself uses.
               OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, false, false, textStyle, null,
                       ComposableLambdaFactory.composableLambda(248375265, new PlaceholderContent(enabled, baseStyle, 1), composer),
                       null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, shape, colors, composer,
                       12582912, 12779520, 0);
           }
           return unit;
       }
       }
   }
}
