/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoEngagementDto, which is always
 * the shared DriverCargoEngagementDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoEngagementDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoEngagementDtoCompanion {
    public final KSerializer<DriverCargoEngagementDto> serializer() {
        return DriverCargoEngagementDtoSerializer.INSTANCE;
    }
}
