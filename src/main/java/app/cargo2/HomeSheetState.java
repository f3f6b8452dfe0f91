package app.cargo2;

public final class HomeSheetState {
    public final androidx.compose.runtime.MutableState sheetExpandedState;

    public HomeSheetState() {
        // The expanded flag starts false, so the sheet begins not expanded.
        this.sheetExpandedState = d0.b_2.v(false);
        // a second state is created but not kept
        d0.b_2.v(false);
    }

    /** Opens the support sheet (CallUtils' button). */
    public final void show() {
        this.sheetExpandedState.setValue(Boolean.TRUE);
    }
}
