package app.cargo.ui2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.model.CargoSummary;
import app.model.CargoRoute;
import app.model.CargoPrice;
import app.model.MyCargoCapacity;


/**
 * Turns one CargoSummary into a MyCargoItem. route, commodity and capacity must be non-null, or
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
        // A fresh instance per call keeps each item in its own prop$0.
        return ((ProposalMapper)this.create((CargoSummary)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        CargoSummary rawDto = (CargoSummary)this.prop$0;
        String id = rawDto.id;
        CargoRoute route = rawDto.route;
        String fromCity = route.originProvinceName;
        // Province name wins, then city name, then "". For example, a null province with a city
        // present gives fromCity and originCity the same city name.
        if (fromCity == null && (fromCity = route.originCityName) == null) {
            fromCity = "";
        }

        String originCity = route.originCityName;
        if (originCity == null) {
            originCity = "";
        }

        String destCityName = route.destinationCityName;
        String toCity = route.destinationProvinceName;
        // Same fallback for the destination: province, then city, then "".
        if (toCity == null && (toCity = destCityName) == null) {
            toCity = "";
        }

        String destCity = destCityName;
        if (destCity == null) {
            destCity = "";
        }

        String commodityName = rawDto.commodity.name;
        if (commodityName == null) {
            // A missing commodity name falls back to a fixed placeholder text.
            commodityName = "نامشخص";
        }

        MyCargoCapacity capacity = rawDto.capacity;
        String loadingType = capacity.mode;
        CargoPrice cargoPrice = rawDto.price;
        // price stays null when the summary has no price object.
        String price = cargoPrice != null ? cargoPrice.display : null;
        Double distance = rawDto.distanceInKilometers;
        Integer fleetCount = rawDto.requiredFleetCount;
        String status = rawDto.status;
        String statusText = rawDto.statusText;
        String created = rawDto.createdAt;
        String updated = rawDto.publishedAt;
        boolean isFreeForm = capacity.isFreeTon;
        Double weight = capacity.weightInTons;
        String loaderType = rawDto.loaderType;
        Integer visitCount = rawDto.visitCount;
        return new MyCargoItem(id, status, statusText, created, updated, fromCity, originCity, toCity, destCity, commodityName, loadingType, isFreeForm, weight, price, distance, fleetCount, loaderType, visitCount);
    }
}
