/*
 * Returns the kotlinx.serialization KSerializer for DriverCargosResponseDto, always the same
 * DriverCargosResponseDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargosResponseDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargosResponseDtoCompanion {
    public final KSerializer<DriverCargosResponseDto> serializer() {
        return DriverCargosResponseDtoSerializer.INSTANCE;
    }
}
