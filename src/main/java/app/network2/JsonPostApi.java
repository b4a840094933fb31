/*
 * Declares a POST to three path segments with a caller-built RequestBody. It returns a plain
 * Retrofit Call of the raw body, so it needs no RxJava adapter.
 */
package app.network2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JsonPostApi {

	/**
	 * POST JSON
	 */
	@POST("{model}/{clapro}/{method}")
	Call<ResponseBody> postJsonWithPaths(@Path("model") String model, @Path("clapro") String clapro, @Path("method") String method, @Body RequestBody json);
}
