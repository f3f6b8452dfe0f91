/*
 * Supplies the KSerializer for DriverCargoContactDto, returning the single
 * DriverCargoContactSerializer instance rather than creating one per call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoContactDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoContactDtoCompanion {
    public final KSerializer<DriverCargoContactDto> serializer() {
        return DriverCargoContactSerializer.INSTANCE;
    }
}
