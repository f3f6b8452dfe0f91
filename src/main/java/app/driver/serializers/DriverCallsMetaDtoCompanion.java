/*
 * Returns DriverCallsMetaDtoSerializer.INSTANCE, the shared kotlinx.serialization serializer for
 * DriverCallsMetaDto, rather than building a new one.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.DriverCallsMetaDto;

import kotlinx.serialization.KSerializer;

public final class DriverCallsMetaDtoCompanion {

    public final KSerializer<DriverCallsMetaDto> serializer() {
        return DriverCallsMetaDtoSerializer.INSTANCE;
    }
}
