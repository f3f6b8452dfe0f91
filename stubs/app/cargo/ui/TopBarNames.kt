// What app.cargo.ui.TopBarLambda's kind 1 (a small "remove all" text button over the create-cargo view model) names and no
// file declares: ViewModelAction(3, model) is the built CargoPricingAction (Int, CreateCargoViewModel), whose kind 3 clears
// the draft's body requirements; its content ViewModelButtonContent.content is the "remove all" label (icon and text) that
// kind 2's button draws, app.fleet.ProvinceLambdas.headerLambda (ButtonContentLambda.textButtonWithIcon).
package app.cargo.ui

typealias ViewModelAction = CargoPricingAction

object ViewModelButtonContent {
    val content get() = app.fleet.ProvinceLambdas.headerLambda
}
