/*
 * Declares a form-encoded POST to one path segment, sending each map entry as a form field.
 */
package app.network2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FormPostApi {

	@POST("{model}")
	@FormUrlEncoded
	Observable<String> postForm(@Path("model") String model, @FieldMap Map<String, Object> params);
}
