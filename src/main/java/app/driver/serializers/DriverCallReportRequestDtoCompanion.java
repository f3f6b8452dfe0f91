/*
 * Hands out the kotlinx.serialization serializer for the report request DTO, always the one shared
 * DriverCallReportRequestDtoSerializer.INSTANCE.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto;

import kotlinx.serialization.KSerializer;

public final class DriverCallReportRequestDtoCompanion {

    public final KSerializer<DriverCallReportRequestDto> serializer() {
        return DriverCallReportRequestDtoSerializer.INSTANCE;
    }
}
