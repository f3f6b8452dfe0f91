package app.update.serializer;

import com.bt.barex.data.remote.appupdate.model.AppUpdateDataDto;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder that returns the serializer for [AppUpdateDataDto].
 */
public final class AppUpdateDataDtoCompanion {

    /**
     * Returns the shared serializer instance rather than building a new one per call.
     */
    public final KSerializer<AppUpdateDataDto> serializer() {
        return AppUpdateDataDtoSerializer.INSTANCE;
    }
}
