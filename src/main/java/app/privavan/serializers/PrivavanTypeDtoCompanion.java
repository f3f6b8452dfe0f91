package app.privavan.serializers;

import com.bt.barex.data.remote.privavan.model.PrivavanTypeDto;

import kotlinx.serialization.KSerializer;

public final class PrivavanTypeDtoCompanion {
  /**
   * Always returns the same shared serializer for PrivavanTypeDto.
   */
  public final KSerializer<PrivavanTypeDto> serializer() {
    return PrivavanTypeDtoSerializer.INSTANCE;
  }
}
