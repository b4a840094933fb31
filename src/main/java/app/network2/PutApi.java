/*
 * Declares a PUT to one path segment with no body; the map entries travel as URL query parameters.
 */
package app.network2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PutApi {

	@PUT("{model}")
	Observable<String> put(@Path("model") String model, @QueryMap Map<String, String> params);
}
