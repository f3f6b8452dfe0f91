// Stand-in for R8's cached composable singletons `app.cities.ComposableSingletonsE` as the create-cargo
// sheets (app.cargo.ui.CreateCargoContent) read them (src's ComposableSingletonsE.java stays out, a
// duplicate of ButtonLabelLambda's vals under other names): the load-error sheet's buttons are
// RetryButtonLabel and OutlinedCancelButtonLabel, the base-freight sheet's ModifyButtonLabel.
package app.cities

import app.ui4.unchecked

object ComposableSingletonsE {
    @JvmField val errorSheetFirstButtonContent: Function3<*, *, *, *> = unchecked(RetryButtonLabel)
    @JvmField val errorSheetSecondButtonContent: Function3<*, *, *, *> = unchecked(OutlinedCancelButtonLabel)
    @JvmField val baseFreightButtonContent: Function3<*, *, *, *> = unchecked(ModifyButtonLabel)
}
