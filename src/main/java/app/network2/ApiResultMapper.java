/*
 * Plugs ResultCallback.transform into an RxJava map step, so anything transform throws reaches the
 * subscriber's onError instead of its onNext.
 */
package app.network2;

public class ApiResultMapper extends ResultMapper {

	public final BaseApi api;
	public final ResultCallback callback;

	public ApiResultMapper(BaseApi api, ResultCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public Object transform(final Object json) throws Exception {

		return callback.transform(json);
	}
}
