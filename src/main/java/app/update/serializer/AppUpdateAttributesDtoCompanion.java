package app.update.serializer;

import com.bt.barex.data.remote.appupdate.model.AppUpdateAttributesDto;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder that returns the serializer for [AppUpdateAttributesDto].
 */
public final class AppUpdateAttributesDtoCompanion {

    /**
     * Returns the shared serializer instance rather than building a new one per call.
     */
    public final KSerializer<AppUpdateAttributesDto> serializer() {
        return AppUpdateAttributesDtoSerializer.INSTANCE;
    }
}
