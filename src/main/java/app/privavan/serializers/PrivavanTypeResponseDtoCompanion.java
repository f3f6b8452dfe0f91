package app.privavan.serializers;

import com.bt.barex.data.remote.privavan.model.PrivavanTypeResponseDto;

import kotlinx.serialization.KSerializer;

public final class PrivavanTypeResponseDtoCompanion {
  /**
   * Always returns the same shared serializer for PrivavanTypeResponseDto.
   */
  public final KSerializer<PrivavanTypeResponseDto> serializer() {
    return PrivavanTypeResponseDtoSerializer.INSTANCE;
  }
}
