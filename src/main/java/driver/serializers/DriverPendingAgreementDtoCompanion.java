/*
 * Returns the kotlinx.serialization KSerializer for DriverPendingAgreementDto, always the same
 * DriverPendingAgreementDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverPendingAgreementDto;

import kotlinx.serialization.KSerializer;

public final class DriverPendingAgreementDtoCompanion {
    public final KSerializer<DriverPendingAgreementDto> serializer() {
        return DriverPendingAgreementDtoSerializer.INSTANCE;
    }
}
