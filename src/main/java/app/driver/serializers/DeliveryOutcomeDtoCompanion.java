/*
 * Returns the single DeliveryOutcomeDtoSerializer.INSTANCE as the kotlinx.serialization serializer
 * for DeliveryOutcomeDto on each call.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.DeliveryOutcomeDto;

import kotlinx.serialization.KSerializer;

public final class DeliveryOutcomeDtoCompanion {

    public final KSerializer<DeliveryOutcomeDto> serializer() {
        return DeliveryOutcomeDtoSerializer.INSTANCE;
    }
}
