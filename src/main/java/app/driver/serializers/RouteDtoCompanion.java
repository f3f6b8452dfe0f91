/*
 * Gives RouteDto its kotlinx.serialization serializer by returning the single
 * RouteDtoSerializer.INSTANCE.
 */
package app.driver.serializers;

import com.bt.barex.data.remote.driver.calls.model.RouteDto;

import kotlinx.serialization.KSerializer;

public final class RouteDtoCompanion {

    public final KSerializer<RouteDto> serializer() {
        return RouteDtoSerializer.INSTANCE;
    }
}
