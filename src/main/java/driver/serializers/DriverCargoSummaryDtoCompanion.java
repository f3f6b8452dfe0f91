/*
 * Returns the kotlinx.serialization KSerializer for DriverCargoSummaryDto, always the same
 * DriverCargoSummaryDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoSummaryDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoSummaryDtoCompanion {
    public final KSerializer<DriverCargoSummaryDto> serializer() {
        return DriverCargoSummaryDtoSerializer.INSTANCE;
    }
}
