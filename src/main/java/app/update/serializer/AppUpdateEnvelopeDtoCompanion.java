package app.update.serializer;

import com.bt.barex.data.remote.appupdate.model.AppUpdateEnvelopeDto;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder that returns the serializer for [AppUpdateEnvelopeDto].
 */
public final class AppUpdateEnvelopeDtoCompanion {

    /**
     * Returns the shared serializer instance rather than building a new one per call.
     */
    public final KSerializer<AppUpdateEnvelopeDto> serializer() {
        return AppUpdateEnvelopeDtoSerializer.INSTANCE;
    }
}
