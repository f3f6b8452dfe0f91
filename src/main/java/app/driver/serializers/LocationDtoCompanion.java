/*
 * Gives LocationDto its kotlinx.serialization serializer by returning the single
 * LocationDtoSerializer.INSTANCE.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.LocationDto;

import kotlinx.serialization.KSerializer;

public final class LocationDtoCompanion {

    public final KSerializer<LocationDto> serializer() {
        return LocationDtoSerializer.INSTANCE;
    }
}
