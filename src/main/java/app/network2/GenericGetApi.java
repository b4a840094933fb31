package app.network2;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 注解接口
 */
public interface GenericGetApi<T> {

	@GET("{model}")
	Observable<T> fetch();
}
