/*
 * Returns the kotlinx.serialization KSerializer for DriverCargoPendingAgreementsMetaDto, always
 * the same DriverCargoPendingAgreementsMetaDtoSerializer instance on every call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoPendingAgreementsMetaDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoPendingAgreementsMetaDtoCompanion {
    public final KSerializer<DriverCargoPendingAgreementsMetaDto> serializer() {
        return DriverCargoPendingAgreementsMetaDtoSerializer.INSTANCE;
    }
}
