/*
 * Hands out the kotlinx.serialization KSerializer for DriverCargoDetailsResponseDto, which is
 * always the shared DriverCargoDetailsResponseDtoSerializer instance.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.DriverCargoDetailsResponseDto;

import kotlinx.serialization.KSerializer;

public final class DriverCargoDetailsResponseDtoCompanion {
    public final KSerializer<DriverCargoDetailsResponseDto> serializer() {
        return DriverCargoDetailsResponseDtoSerializer.INSTANCE;
    }
}
