/*
 * Adapts RxJava's Function by delegating apply to transform, so subclasses only implement
 * transform.
 */
package app.network2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public abstract class ResultMapper<T, R> implements Function<T, R> {
	@Override
	public R apply(@NonNull T json) throws Exception {
		return transform(json);
	}
	public abstract R transform(T json) throws Exception;
}
