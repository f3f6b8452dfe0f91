/*
 * Exposes DriverCallDto's kotlinx.serialization serializer, returning the same
 * DriverCallDtoSerializer.INSTANCE every time it is asked.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.DriverCallDto;

import kotlinx.serialization.KSerializer;

public final class DriverCallDtoCompanion {

    public final KSerializer<DriverCallDto> serializer() {
        return DriverCallDtoSerializer.INSTANCE;
    }
}
