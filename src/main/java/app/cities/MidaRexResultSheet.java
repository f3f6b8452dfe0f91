package app.cities;

import V6.ClickAction;
import app.dispatch.MutableState;
import app.model.CityInfo;
import I6.Unit;

// Runs the callback, then stores the given city as the selected one.
public final class MidaRexResultSheet implements ClickAction {
    public final int kind;
    public final ClickAction onSelect;
    public final CityInfo city;
    public final MutableState selectedCityState;

    public MidaRexResultSheet(ClickAction clickAction, CityInfo cityInfo, MutableState mutableState, int i) {
        this.kind = i;
        this.onSelect = clickAction;
        this.city = cityInfo;
        this.selectedCityState = mutableState;
    }

    @Override // V6.ClickAction
    public final Object invoke() {
        // The callback runs before the state is written, so anything it reads still sees the
        // previous selection.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke();
                CityInfo city = this.city;
                // A new City is built on every click from the four CityInfo fields, in this order.
                this.selectedCityState.setValue(new City(city.id, city.name, city.provinceId, city.provinceName));
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke();
                CityInfo city2 = this.city;
                this.selectedCityState.setValue(new City(city2.id, city2.name, city2.provinceId, city2.provinceName));
                return Unit.INSTANCE;
        }
    }
}
