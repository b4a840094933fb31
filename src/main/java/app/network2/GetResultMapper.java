/*
 * Runs ResultCallback.transform as the map step of BaseApi.get, so a thrown exception reaches
 * onError instead of onNext.
 */
package app.network2;

public class GetResultMapper extends ResultMapper {

	public final BaseApi api;
	public final ResultCallback callback;

	public GetResultMapper(BaseApi api, ResultCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public Object transform(final Object json) throws Exception {
		return callback.transform(json);
	}
}
