/*
 * Supplies the KSerializer for DriverCargoCommodityDto, returning the single
 * DriverCargoCommoditySerializer instance rather than creating one per call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoCommodityDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoCommodityDtoCompanion {
    public final KSerializer<DriverCargoCommodityDto> serializer() {
        return DriverCargoCommoditySerializer.INSTANCE;
    }
}
