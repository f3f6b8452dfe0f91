/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoRouteDto: the shared
 * DriverCargoRouteDtoSerializer singleton.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoRouteDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoRouteDtoCompanion {
    public final KSerializer<DriverCargoRouteDto> serializer() {
        return DriverCargoRouteDtoSerializer.INSTANCE;
    }
}
