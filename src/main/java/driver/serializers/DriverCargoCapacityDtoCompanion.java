/*
 * Supplies the KSerializer for DriverCargoCapacityDto, returning the single
 * DriverCargoCapacitySerializer instance rather than creating one per call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoCapacityDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoCapacityDtoCompanion {
    public final KSerializer<DriverCargoCapacityDto> serializer() {
        return DriverCargoCapacitySerializer.INSTANCE;
    }
}
