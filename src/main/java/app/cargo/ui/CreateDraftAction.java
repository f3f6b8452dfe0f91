/*
 * A no-argument callback that turns a captured City into a CitySelection and writes it into a
 * MutableState. The selection holds the city's id, its name, its province id and its province
 * name. Both variants build and store the same selection, so the variant value does not change the
 * result.
 */
package app.cargo.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.City;
import app.model.CitySelection;

public final class CreateDraftAction implements Function0 {

    public final int variant;
    public final City source;
    public final MutableState state;

    public CreateDraftAction(City source, MutableState state, int variant) {
        this.variant = variant;
        this.source = source;
        this.state = state;
    }

    public final Unit selectCity() {
        City city = this.source;
        CitySelection citySelection = new CitySelection(city.getId(), city.getName(), city.getProvinceId(), city.getProvinceName());
        // Each call makes a new CitySelection and overwrites whatever the state held before.
        this.state.setValue(citySelection);
        return Unit.INSTANCE;
    }

    public final Unit selectCityFallback() {
        City city = this.source;
        CitySelection citySelection = new CitySelection(city.getId(), city.getName(), city.getProvinceId(), city.getProvinceName());
        this.state.setValue(citySelection);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {

        switch (this.variant) {
            case 0:
                return selectCity();
            default:
                return selectCityFallback();
        }
    }
}
