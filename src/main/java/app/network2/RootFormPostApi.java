/*
 * Declares a form POST whose leading slash makes the path start at the host root, ignoring any
 * path in the base URL.
 */
package app.network2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RootFormPostApi {

	@POST("/{model}")
	@FormUrlEncoded
	Observable<String> postFormRoot(@Path("model") String model, @FieldMap Map<String, String> params);
}
