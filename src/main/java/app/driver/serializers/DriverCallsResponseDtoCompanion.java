/*
 * Supplies DriverCallsResponseDto's kotlinx.serialization serializer by returning the shared
 * DriverCallsResponseDtoSerializer.INSTANCE on each call.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.DriverCallsResponseDto;

import kotlinx.serialization.KSerializer;

public final class DriverCallsResponseDtoCompanion {

    public final KSerializer<DriverCallsResponseDto> serializer() {
        return DriverCallsResponseDtoSerializer.INSTANCE;
    }
}
