/*
 * Supplies the kotlinx.serialization serializer for CommodityDto as the shared
 * CommodityDtoSerializer.INSTANCE, not a new one.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.CommodityDto;

import kotlinx.serialization.KSerializer;

public final class CommodityDtoCompanion {

    public final KSerializer<CommodityDto> serializer() {
        return CommodityDtoSerializer.INSTANCE;
    }
}
