/*
 * Maps an action id to one SuggestedCargosViewModel call, refresh or loadNextPage, and returns
 * Unit, so one class serves both as no-argument callbacks.
 */
package app.cargo2;

import com.bt.barex.feature.list.SuggestedCargosViewModel;

public final class SuggestedCargosAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final SuggestedCargosViewModel model;

    public SuggestedCargosAction(SuggestedCargosViewModel suggestedCargosViewModel, int actionId) {
        this.actionId = actionId;
        this.model = suggestedCargosViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 refreshes. Every other id, such as 1 or -1, loads the next page.
        switch (this.actionId) {
            case 0:
                this.model.refresh();
                return kotlin.Unit.INSTANCE;
            default:
                this.model.loadNextPage();
                return kotlin.Unit.INSTANCE;
        }
    }
}
