/*
 * Hands out the kotlinx.serialization serializer for the report response DTO, always the one
 * shared DriverCallReportResponseDtoSerializer.INSTANCE.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.DriverCallReportResponseDto;

import kotlinx.serialization.KSerializer;

public final class DriverCallReportResponseDtoCompanion {

    public final KSerializer<DriverCallReportResponseDto> serializer() {
        return DriverCallReportResponseDtoSerializer.INSTANCE;
    }
}
