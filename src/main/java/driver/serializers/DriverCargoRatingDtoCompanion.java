/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoRatingDto: the shared
 * DriverCargoRatingDtoSerializer singleton.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoRatingDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoRatingDtoCompanion {
    public final KSerializer<DriverCargoRatingDto> serializer() {
        return DriverCargoRatingDtoSerializer.INSTANCE;
    }
}
