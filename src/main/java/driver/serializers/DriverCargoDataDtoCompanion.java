/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoDataDto: the shared
 * DriverCargoDataDtoSerializer singleton.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoDataDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoDataDtoCompanion {
    public final KSerializer<DriverCargoDataDto> serializer() {
        return DriverCargoDataDtoSerializer.INSTANCE;
    }
}
