/*
 * Declares a GET to one path segment whose map entries become URL query parameters.
 */
package app.network2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GetApi {

	@GET("{model}")
	Observable<String> get(@Path("model") String model, @QueryMap Map<String, String> params);
}
