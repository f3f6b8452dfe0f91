/*
 * Gives CapacityDto its kotlinx.serialization serializer by returning the single
 * CapacityDtoSerializer.INSTANCE.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.CapacityDto;

import kotlinx.serialization.KSerializer;

public final class CapacityDtoCompanion {

    public final KSerializer<CapacityDto> serializer() {
        return CapacityDtoSerializer.INSTANCE;
    }
}
