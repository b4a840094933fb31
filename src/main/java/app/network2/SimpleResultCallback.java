/*
 * Gives ResultCallback empty defaults and leaves onNext and onError abstract. A subclass that
 * returns true from isEnabled must override transform, since RxJava 2 map rejects a null result.
 */
package app.network2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class SimpleResultCallback<T,R> implements ResultCallback<T,R> {
	@Override
	public void onComplete() {
	}
	@Override
	public void onSubscribe(@NonNull Disposable d) {
	}
	@Override
	public R transform(T json) {
		return null;
	}
	@Override
	public boolean isEnabled() {
		return false;
	}
}
