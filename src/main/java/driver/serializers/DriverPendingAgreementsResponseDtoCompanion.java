/*
 * Returns the kotlinx.serialization KSerializer for DriverPendingAgreementsResponseDto, always the
 * same DriverPendingAgreementsResponseDtoSerializer instance on every call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto;

import kotlinx.serialization.KSerializer;

public final class DriverPendingAgreementsResponseDtoCompanion {
    public final KSerializer<DriverPendingAgreementsResponseDto> serializer() {
        return DriverPendingAgreementsResponseDtoSerializer.INSTANCE;
    }
}
