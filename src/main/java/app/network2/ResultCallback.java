package app.network2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求返回数据处理
 */
public interface ResultCallback<T, R> {
	// 订阅时回调
	void onSubscribe(@NonNull Disposable d);
	// 下游数据到来
	void onNext(@NonNull R arg);
	// 处理错误情况
	void onError(@NonNull Throwable e);
	// 处理完毕情况
	void onComplete();
	// 根据返回的JSON字段值改变上游返回的数据,
	// 相当于在上游和下游之间加了一层转换
	R transform(final T json);
	/**
	 * @return 是否启用对返回数据的转换
	 */
	boolean isEnabled();
}
