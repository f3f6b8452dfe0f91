/*
 * Declares the cargo HTTP endpoints as a Retrofit interface. Each method ends with a Continuation
 * parameter, which is the form a Kotlin suspend function takes when seen from Java. Callers
 * therefore suspend until the reply is decoded into the named DTO type. Paths are relative and
 * resolve against the base URL of the Retrofit instance that builds this interface.
 */
package app.cargo.remote;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.bt.barex.data.remote.cargo.model.CancelCargoRequestDto;
import com.bt.barex.data.remote.cargo.model.CancelCargoResponseDto;
import com.bt.barex.data.remote.cargo.model.CargoDetailResponseDto;
import com.bt.barex.data.remote.cargo.model.CargoForEditResponseDto;
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaDto;
import com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto;
import com.bt.barex.data.remote.cargo.model.CreateCargoResponseDto;
import com.bt.barex.data.remote.cargo.model.MyCargoListResponseDto;
import com.bt.barex.data.remote.cargo.model.SetShipperConfirmationRequestDto;
import com.bt.barex.data.remote.cargo.model.UpdateCargoRequestDto;
import com.bt.barex.data.remote.cargo.model.UpdateCargoResponseDto;

public interface CargoApi {

    @GET(value = "v1/cargos/form-schema")
    Object getCargoFormSchema(Continuation<? super CargoFormSchemaDto> continuation);

    @POST(value = "v1/cargos")
    Object createCargo(@Body CreateCargoRequestDto request,
            Continuation<? super CreateCargoResponseDto> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null city id drops that
     * filter. Page and page-size are ints and are always sent.
     */
    @GET(value = "v1/cargos")
    Object getMyCargoList(@Query(value = "page") int page, @Query(value = "page-size") int pageSize,
            @Query(value = "origin-city-id") String originCityId,
            @Query(value = "destination-city-id") String destinationCityId,
            Continuation<? super MyCargoListResponseDto> continuation);

    @GET(value = "v1/cargos/{id}")
    Object getCargoDetail(@Path(value = "id") String id,
            Continuation<? super CargoDetailResponseDto> continuation);

    @GET(value = "v1/cargos/{id}/for-edit")
    Object getCargoForEdit(@Path(value = "id") String id,
            Continuation<? super CargoForEditResponseDto> continuation);

    @PUT(value = "v1/cargos/{id}")
    Object updateCargo(@Path(value = "id") String id, @Body UpdateCargoRequestDto request,
            Continuation<? super UpdateCargoResponseDto> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "v1/cargos/{id}")
    Object cancelCargo(@Path(value = "id") String cargoId, @Body CancelCargoRequestDto request,
            Continuation<? super CancelCargoResponseDto> continuation);

    /**
     * Wrapping Unit in Response gives the caller the status code and headers. A non-2xx reply then
     * returns normally instead of throwing.
     */
    @PUT(value = "v1/cargos/driver-contacts/{contactId}/shipper-confirmation")
    Object setDriverShipperConfirmation(@Path(value = "contactId") String contactId,
            @Body SetShipperConfirmationRequestDto request,
            Continuation<? super Response<Unit>> continuation);
}
