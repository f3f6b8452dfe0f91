/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoMetaDto: the shared
 * DriverCargoMetaDtoSerializer singleton.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoMetaDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoMetaDtoCompanion {
    public final KSerializer<DriverCargoMetaDto> serializer() {
        return DriverCargoMetaDtoSerializer.INSTANCE;
    }
}
