/*
 * Exposes the kotlinx.serialization KSerializer for DeliveryOutcomeRequestDto by returning the
 * shared DeliveryOutcomeRequestDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto;

import kotlinx.serialization.KSerializer;

public final class DeliveryOutcomeRequestDtoCompanion {
    public final KSerializer<DeliveryOutcomeRequestDto> serializer() {
        return DeliveryOutcomeRequestDtoSerializer.INSTANCE;
    }
}
