/*
 * Adapts an RxJava Observer to a ResultCallback and passes subscribe, next, error and complete
 * events straight through. BaseApi.postSimple subscribes it after switching to the main thread, so
 * each callback method runs there.
 */
package app.network2;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ApiObserver implements Observer {

	public final BaseApi api;
	public final ResultCallback callback;

	public ApiObserver(BaseApi api, ResultCallback callback) {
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
		// 如果是空数据，则忽略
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
