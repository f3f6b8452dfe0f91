/*
 * Supplies the KSerializer for DriverCargoAttributesDto, returning the single
 * DriverCargoAttributesSerializer instance rather than creating one per call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoAttributesDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoAttributesDtoCompanion {
    public final KSerializer<DriverCargoAttributesDto> serializer() {
        return DriverCargoAttributesSerializer.INSTANCE;
    }
}
