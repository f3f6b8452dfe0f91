/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoPriceDto: the shared
 * DriverCargoPriceSerializer singleton.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoPriceDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoPriceDtoCompanion {
    public final KSerializer<DriverCargoPriceDto> serializer() {
        return DriverCargoPriceSerializer.INSTANCE;
    }
}
