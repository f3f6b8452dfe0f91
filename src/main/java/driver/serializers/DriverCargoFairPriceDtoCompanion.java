/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoFairPriceDto, which is always the
 * shared DriverCargoFairPriceDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoFairPriceDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoFairPriceDtoCompanion {
    public final KSerializer<DriverCargoFairPriceDto> serializer() {
        return DriverCargoFairPriceDtoSerializer.INSTANCE;
    }
}
