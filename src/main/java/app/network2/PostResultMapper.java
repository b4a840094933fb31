/*
 * Runs ResultCallback.transform as the map step of BaseApi.postWithMethod; any exception it throws
 * becomes onError.
 */
package app.network2;

public class PostResultMapper extends ResultMapper {

	public final BaseApi api;
	public final ResultCallback callback;

	public PostResultMapper(BaseApi api, ResultCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public Object transform(final Object json) throws Exception {
		return callback.transform(json);
	}
}
