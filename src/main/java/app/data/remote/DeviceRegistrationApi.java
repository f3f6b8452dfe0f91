/*
 * Retrofit service with one suspending call that POSTs a DeviceRegistrationRequestDto as the body
 * to v1/identity/devices/register and yields a DeviceRegistrationResponseDto through the
 * continuation.
 */
package app.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import com.bt.barex.data.remote.device.model.DeviceRegistrationRequestDto;
import com.bt.barex.data.remote.device.model.DeviceRegistrationResponseDto;

public interface DeviceRegistrationApi {

    @POST("v1/identity/devices/register")
    Object registerDevice(
        @Body DeviceRegistrationRequestDto request,
        Continuation<? super DeviceRegistrationResponseDto> continuation
    );
}
