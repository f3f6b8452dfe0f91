package app.data.remote;

import J7.a_2;
import J7.o_2;

import kotlin.coroutines.Continuation;

import com.bt.barex.data.remote.device.model.DeviceRegistrationRequestDto;
import com.bt.barex.data.remote.device.model.DeviceRegistrationResponseDto;

/**
 * Suspend-style call: the response arrives through the Continuation, not through the Object return
 * value.
 */
public interface DeviceRegistrationApi {

    @o_2("v1/identity/devices/register")
    Object registerDevice(
        @a_2 DeviceRegistrationRequestDto request,
        Continuation<? super DeviceRegistrationResponseDto> continuation
    );
}
