/*
 * Exposes the kotlinx.serialization KSerializer for CargoReportRequestDto by returning the shared
 * CargoReportRequestDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.CargoReportRequestDto;

import kotlinx.serialization.KSerializer;

public final class CargoReportRequestDtoCompanion {
    public final KSerializer<CargoReportRequestDto> serializer() {
        return CargoReportRequestDtoSerializer.INSTANCE;
    }
}
