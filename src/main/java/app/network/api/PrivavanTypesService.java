/*
 * Declares one Retrofit GET to v1/privavan-types that sends its string argument as the Name query
 * parameter and takes a Continuation for suspend-style calls.
 */
package app.network.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.bt.barex.data.remote.privavan.model.PrivavanTypeResponseDto;

public interface PrivavanTypesService {
    @GET("v1/privavan-types")
    Object fetchPrivavanTypes(@Query("Name") String str, Continuation<? super PrivavanTypeResponseDto> continuation);
}
