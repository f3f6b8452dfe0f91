/*
 * Returns the kotlinx.serialization KSerializer for IdentityVerificationRequestDto, always the
 * same IdentityVerificationRequestDtoSerializer instance on each call.
 */
package driver.serializers;

import com.bt.barex.data.remote.driver.model.IdentityVerificationRequestDto;

import kotlinx.serialization.KSerializer;

public final class IdentityVerificationRequestDtoCompanion {
    public final KSerializer<IdentityVerificationRequestDto> serializer() {
        return IdentityVerificationRequestDtoSerializer.INSTANCE;
    }
}
