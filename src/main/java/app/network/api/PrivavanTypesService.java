package app.network.api;

import J7.f_2;
import J7.t_2;

import M6.d_2;

import com.bt.barex.data.remote.privavan.model.PrivavanTypeResponseDto;

public interface PrivavanTypesService {
    /**
     * The name filter is sent under the key "Name". The response is delivered through the
     * continuation argument.
     */
    @f_2("v1/privavan-types")
    Object fetchPrivavanTypes(@t_2("Name") String str, d_2<? super PrivavanTypeResponseDto> continuation);
}
