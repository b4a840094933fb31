/*
 * apply runs validate only for the exceptions it may throw, ignores the returned int and passes
 * the input on unchanged.
 */
package app.network2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public abstract class ValidatingMapper<T> implements Function<T, T> {
	@Override
	public T apply(@NonNull T json) throws Exception {
		validate(json);
		return json;
	}
	public abstract int validate(T json) throws Exception;
}
