/*
 * Returns the kotlinx.serialization KSerializer for DriverNationalIdUpdateRequestDto, always the
 * same DriverNationalIdUpdateRequestDtoSerializer instance on every call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverNationalIdUpdateRequestDto;

import kotlinx.serialization.KSerializer;

public final class DriverNationalIdUpdateRequestDtoCompanion {
    public final KSerializer<DriverNationalIdUpdateRequestDto> serializer() {
        return DriverNationalIdUpdateRequestDtoSerializer.INSTANCE;
    }
}
