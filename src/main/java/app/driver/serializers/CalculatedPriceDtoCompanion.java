/*
 * Returns the shared CalculatedPriceDtoSerializer.INSTANCE, so every call yields the same
 * kotlinx.serialization serializer for CalculatedPriceDto.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.CalculatedPriceDto;

import kotlinx.serialization.KSerializer;

public final class CalculatedPriceDtoCompanion {

    public final KSerializer<CalculatedPriceDto> serializer() {
        return CalculatedPriceDtoSerializer.INSTANCE;
    }
}
