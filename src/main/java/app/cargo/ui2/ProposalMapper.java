/*
 * Flattens a nested summary into a flat item, resolving each place name through fallbacks so that
 * none is left null. Origin and destination each yield two strings: one prefers the province name
 * and falls back to the city name, and the other uses the city name alone. A missing commodity
 * name becomes a fixed placeholder text.
 */
package app.cargo.ui2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.model.MyCargoSummary;
import app.model.MyCargoRoute;
import app.model.MyCargoPrice;
import app.model.MyCargoCapacity;


/**
 * Turns one MyCargoSummary into a MyCargoItem. route, commodity and capacity must be non-null, or
 * this throws NullPointerException.
 */
public final class ProposalMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prop$0;

    public ProposalMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProposalMapper mapper = new ProposalMapper(2, completion);
        mapper.prop$0 = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts the value to MyCargoSummary, so another type throws ClassCastException. The body
        // then runs immediately on a fresh instance.
        return ((ProposalMapper)this.create((MyCargoSummary)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        MyCargoSummary rawDto = (MyCargoSummary)this.prop$0;
        String id = rawDto.getId();
        MyCargoRoute route = rawDto.getRoute();
        String fromCity = route.getOriginProvinceName();
        // Origin label: province name first, then city name, then an empty string. For example,
        // province null and city "X" give "X", and both null give "".
        if (fromCity == null && (fromCity = route.getOriginCityName()) == null) {
            fromCity = "";
        }

        // Uses the city name alone. With a province set this can differ from fromCity, and with no
        // province the two end up equal.
        String originCity = route.getOriginCityName();
        if (originCity == null) {
            originCity = "";
        }

        String destCityName = route.getDestinationCityName();
        String toCity = route.getDestinationProvinceName();
        // Same rule for the destination: province name first, then the destination city name, then
        // an empty string.
        if (toCity == null && (toCity = destCityName) == null) {
            toCity = "";
        }

        String destCity = destCityName;
        if (destCity == null) {
            destCity = "";
        }

        String commodityName = rawDto.getCommodity().getGarroDorName();
        if (commodityName == null) {
            commodityName = "نامشخص";
        }

        MyCargoCapacity capacity = rawDto.getCapacity();
        String loadingType = capacity.getMode();
        MyCargoPrice cargoPrice = rawDto.getPrice();
        // Price is the only nested object checked for null here. A missing price gives a null
        // display string instead of an exception.
        String price = cargoPrice != null ? cargoPrice.getDisplay() : null;
        Double distance = rawDto.getDistanceInKilometers();
        Integer fleetCount = rawDto.getRequiredFleetCount();
        String status = rawDto.getStatus();
        String statusText = rawDto.getStatusText();
        String created = rawDto.getCreatedAt();
        // The item's second timestamp is taken from publishedAt.
        String updated = rawDto.getPublishedAt();
        boolean isFreeForm = capacity.isFreeTon();
        Double weight = capacity.getWeightInTons();
        String loaderType = rawDto.getLoaderType();
        Integer visitCount = rawDto.getVisitCount();
        // Many adjacent arguments here are Strings, so reordering them may still compile while
        // mixing up fields. Keep this order in step with the MyCargoItem constructor.
        return new MyCargoItem(id, status, statusText, created, updated, fromCity, originCity, toCity, destCity, commodityName, loadingType, isFreeForm, weight, price, distance, fleetCount, loaderType, visitCount);
    }
}
