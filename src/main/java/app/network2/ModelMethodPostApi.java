/*
 * Declares a form POST to {model}/{method} with String field values. BaseApi's postWithMethod,
 * postWithCallbacks and postWithTimeout all send through it.
 */
package app.network2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ModelMethodPostApi {

	@POST("{model}/{method}")
	@FormUrlEncoded
	Observable<String> postFormWithMethod(@Path("model") String model, @Path("method") String method, @FieldMap Map<String, String> params);
}
