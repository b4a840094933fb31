/*
 * Declares a parameterless GET to one path segment that returns the body as a String.
 */
package app.network2;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 注解接口
 */
public interface GenericGetApi {

	@GET("{model}")
	Observable<String> fetch(@Path("model") String model);
}
