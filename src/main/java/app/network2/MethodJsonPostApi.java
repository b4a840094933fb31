/*
 * Declares a POST to two path segments carrying a caller-built RequestBody and returns a plain
 * Call of the raw response body.
 */
package app.network2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MethodJsonPostApi {

	/**
	 * POST JSON
	 */
	@POST("{model}/{method}")
	Call<ResponseBody> postJsonWithMethod(@Path("model") String model, @Path("method") String method, @Body RequestBody json);
}
