/*
 * Declares a form POST to {model}/{method} whose field values may be any Object;
 * BaseApi.postVarargs uses it for two segments.
 */
package app.network2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MethodFormPostApi {

	@POST("{model}/{method}")
	@FormUrlEncoded
	Observable<String> postFormWithMethod(@Path("model") String model, @Path("method") String method, @FieldMap Map<String, Object> params);
}
