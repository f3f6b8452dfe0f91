// Stand-in for the class name `CreateCargoComposablesKt` under which app/cargo/ui/CargoSheetContent calls the create-cargo step's
// composables (the file CreateCargoComposablesKt.kt compiles to CreateCargoComposablesKtKt): fleetCountStepper is its NumberedStep;
// the restart lambdas CargoDialogAction, CargoFormLambda, DialogAction, CargoStepAction and TimedAction (Java) call CreateCargoScreen,
// PriceInput, ToggleLabel, InputField, SelectorField (the file's DropdownField) and CountSelector (its NumberedStep) through it,
// and CargoFieldAction (kind 0) ResponsiveCard.
package app.cargo.ui

object CreateCargoComposablesKt {
    /** A zero R8 left read (and unused) in FieldValueSetter's kinds 4 and 5. */
    @JvmField val zero: Int = 0

    /** PaddedBox, which the first commit's restart lambda ComposableWrapper (kind 0) calls through this name. */
    @JvmStatic
    fun PaddedBox(modifier: p0.p_2?, content: l0.d_2, composer: d0.s_2, changed: Int) = app.cargo.ui.PaddedBox(modifier, content, composer, changed)

    /** CargoTextField, the name TaskAction (mode 0) restarts the phone field under: PhoneField. */
    @JvmStatic
    fun CargoTextField(
        state: e1.w_2, onChange: V6.c_2, containerColor: Long, borderColor: Long, labelColor: Long, textColor: Long, composer: d0.s_2, changed: Int,
    ) = PhoneField(state, onChange, containerColor, borderColor, labelColor, textColor, composer, changed)

    @JvmStatic
    fun fleetCountStepper(
        count: Int, onDecrement: V6.a_2, onIncrement: V6.a_2, containerColor: Long, contentColor: Long, textColor: Long,
        composer: d0.s_2, changed: Int,
    ) = NumberedStep(count, onDecrement, onIncrement, containerColor, contentColor, textColor, composer, changed)

    @JvmStatic
    fun CountSelector(
        count: Int, onDecrement: V6.a_2, onIncrement: V6.a_2, containerColor: Long, contentColor: Long, textColor: Long,
        composer: d0.s_2, changed: Int,
    ) = NumberedStep(count, onDecrement, onIncrement, containerColor, contentColor, textColor, composer, changed)

    @JvmStatic
    fun CreateCargoScreen(onBack: V6.a_2, onCancel: V6.a_2, onContinue: V6.a_2, model: com.bt.barex.feature.list.createcargo.CreateCargoViewModel, composer: d0.s_2, changed: Int) =
        app.cargo.ui.CreateCargoScreen(onBack, onCancel, onContinue, model, composer, changed)

    @JvmStatic
    fun PriceInput(
        value: String, onValueChange: V6.c_2, containerColor: Long, borderColor: Long, labelColor: Long, textColor: Long,
        placeholderColor: Long, accentColor: Long, fare: app.model.CargoFormSchemaAmountRules?, enabled: Boolean, maxLength: Int,
        composer: d0.s_2, changed: Int, changed3: Int,
    ) = app.cargo.ui.PriceInput(
        value, onValueChange, containerColor, borderColor, labelColor, textColor, placeholderColor, accentColor, fare, enabled,
        maxLength, composer, changed, changed3,
    )

    @JvmStatic
    fun ToggleLabel(
        text: String, selected: Boolean, onClick: V6.a_2, containerColor: Long, borderColor: Long, textColor: Long, accentColor: Long,
        enabled: Boolean, modifier: p0.p_2, composer: d0.s_2, changed: Int,
    ) = app.cargo.ui.ToggleLabel(text, selected, onClick, containerColor, borderColor, textColor, accentColor, enabled, modifier, composer, changed)

    @JvmStatic
    fun InputField(
        text: String, onTextChange: V6.c_2, containerColor: Long, borderColor: Long, labelColor: Long, textColor: Long, onDone: V6.a_2,
        composer: d0.s_2, changed: Int,
    ) = app.cargo.ui.InputField(text, onTextChange, containerColor, borderColor, labelColor, textColor, onDone, composer, changed)

    @JvmStatic
    fun SelectorField(
        text: String, selected: String, value: V6.a_2, containerColor: Long, borderColor: Long, textColor: Long, iconColor: Long,
        composer: d0.s_2, changed: Int,
    ) = DropdownField(text, selected, value, containerColor, borderColor, textColor, iconColor, composer, changed)

    @JvmStatic
    fun ResponsiveCard(
        primaryAction: V6.a_2, secondaryAction: V6.a_2, enabled: Boolean, borderColor: Long, textColor: Long, primaryColor: Long,
        secondaryColor: Long, accentColor: Long, modifier: p0.p_2, composer: d0.s_2, changed: Int,
    ) = app.cargo.ui.ResponsiveCard(
        primaryAction, secondaryAction, enabled, borderColor, textColor, primaryColor, secondaryColor, accentColor, modifier, composer, changed,
    )
}
