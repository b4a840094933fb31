/*
 * Forwards each RxJava event of BaseApi.get's pipeline to a ResultCallback on the main thread.
 */
package app.network2;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class GetObserver implements Observer {

	public final BaseApi api;
	public final ResultCallback callback;

	public GetObserver(BaseApi api, ResultCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onComplete() {
		callback.onComplete();
	}

	@Override
	public void onError(@NonNull Throwable e) {
		callback.onError(e);
	}

	@Override
	public void onNext(@NonNull Object json) {
		// A null item is dropped, so onNext only sees real results, while errors and completion
		// are still forwarded.
		if (json == null) {
			return;
		}
		callback.onNext(json);
	}

	@Override
	public void onSubscribe(@NonNull Disposable d) {
		callback.onSubscribe(d);
	}
}
