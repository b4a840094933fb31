/*
 * Declares a form-encoded POST to three path segments. Retrofit URL-encodes each segment, so a
 * slash inside one is sent as %2F rather than splitting the path.
 */
package app.network2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ClassFormPostApi {

	@POST("{model}/{clapro}/{method}")
	@FormUrlEncoded
	Observable<String> postFormWithPaths(@Path("model") String model, @Path("clapro") String clapro, @Path("method") String method, @FieldMap Map<String, Object> params);
}
