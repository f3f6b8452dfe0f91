package app.cities;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.model.City;
import kotlin.Unit;

// Runs the callback, then stores the given city as the selected one.
public final class MidaRexResultSheet implements Function0 {
    public final int kind;
    public final Function0 onSelect;
    public final City city;
    public final MutableState selectedCityState;

    public MidaRexResultSheet(Function0 clickAction, City cityInfo, MutableState mutableState, int i) {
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
                City city = this.city;
                // A new MidaRexCitySelection is built on every click from the four City fields, in this order.
                this.selectedCityState.setValue(new MidaRexCitySelection(city.getId(), city.getName(), city.getProvinceId(), city.getProvinceName()));
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke();
                City city2 = this.city;
                this.selectedCityState.setValue(new MidaRexCitySelection(city2.getId(), city2.getName(), city2.getProvinceId(), city2.getProvinceName()));
                return Unit.INSTANCE;
        }
    }
}
