/*
 * Builds a fresh Retrofit and OkHttp client for each request and runs the call as an RxJava
 * pipeline. The HTTP call subscribes on the io scheduler, and the body passes through
 * createResultMapper. It then optionally passes through a callback-driven transform on io, and the
 * result is delivered on the Android main thread. Subclasses must supply getBaseUrl and may
 * override the timeout, converter, client and result mapper hooks, which the request methods read.
 * The only instance state is context, which each request method overwrites.
 */
package app.network2;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求接口
 */
public abstract class BaseApi {

	/**
	 * Overwritten with the Context argument at the start of each request method, so after
	 * overlapping requests it holds whichever started last.
	 */
	public Context context;
	public static BaseApi instance;

	/**
	 * 返回请求超时时间（秒）
	 * @return 8
	 */
	public int getTimeout() {
		// Read in seconds by createClient and applied only as the connect timeout.
		return 8;
	}

	/**
	 * 创建自定义格式转换器，默认基于RETROFIT的ScalarsConverterFactory
	 * @return
	 */
	public Converter.Factory createConverterFactory() {
		// ScalarsConverterFactory turns response bodies into the String that each request
		// interface returns, so a replacement factory must still produce String responses.
		return ScalarsConverterFactory.create();
	}

	/**
	 * 获取请求地址，必须重写
	 * @return 请求地址
	 */
	public abstract String getBaseUrl();

	/**
	 * @return 是否添加RxJava2调用适配器
	 */
	public boolean isRxEnabled() {
		// Each request interface used below returns Observable, which Retrofit can only produce
		// while RxJava2CallAdapterFactory is registered.
		return true;
	}

	/**
	 * POST /{model}
	 * @param context 上下文
	 * @param model 模块名称
	 * @param params 请求参数
	 * @param resultCallback 回调函数
	 */
	public void postSimple(Context context, String model,
							   final Map<String, String> params, final ResultCallback resultCallback) {
		this.context = context;
		// 创建RETROFIT
		final Retrofit.Builder builder = new Retrofit.Builder();
		// 设置HTTP客户端
		builder.client(createClient());
		// Retrofit rejects a base URL whose path does not end in a slash, so getBaseUrl must
		// return one that does.
		builder.baseUrl(getBaseUrl());
		// 自定义格式转换器
		builder.addConverterFactory(createConverterFactory());
		if (isRxEnabled()) {
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		}
		// 创建RETROFIT
		final Retrofit retrofit = builder.build();
		// The leading slash in RootFormPostApi's path makes Retrofit resolve it against the host
		// root and drop any path in the base URL. With base path api/ and model login, the request
		// goes to /login.
		RootFormPostApi rootFormPostApi = retrofit.create(RootFormPostApi.class);  //自定义的注解接口
		// A null params map is swapped for an empty one, because Retrofit refuses a null field
		// map; the POST then goes out with an empty form body.
		Observable<String> observable = rootFormPostApi.postFormRoot(model, params == null ? new HashMap<>() : params)
				.subscribeOn(Schedulers.io());
		observable = observable.map(createResultMapper());  //校验返回结果
		// resultCallback must not be null. When isEnabled is false the transform step is skipped,
		// and the raw String from the result mapper reaches onNext.
		if (resultCallback.isEnabled()) {
			observable = observable.observeOn(Schedulers.io()).map(new ApiResultMapper(this, resultCallback));
		}
		// The switch to the main thread lets callbacks touch views; the network and mapping steps
		// above have already run on io threads.
		observable
				.observeOn(AndroidSchedulers.mainThread())  //主线程回调
				.subscribe(new ApiObserver(this, resultCallback));
	}


	/**
	 * Same pipeline as postSimple, but for POST {model}/{method} relative to the base URL, with
	 * PostResultMapper as the transform step and ForwardingObserver1 as the subscriber.
	 */
	public void postWithMethod(Context context, String model, String method,
								   final Map<String, String> params, final ResultCallback resultCallback) {
		// 初始化RETROFIT
		this.context = context;
		// 创建RETROFIT
		final Retrofit.Builder builder = new Retrofit.Builder();
		// 设置HTTP客户端
		builder.client(createClient());
		builder.baseUrl(getBaseUrl());
		// 自定义格式转换器
		builder.addConverterFactory(createConverterFactory());
		if (isRxEnabled()) {
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		}
		// 创建RETROFIT
		final Retrofit retrofit = builder.build();
		ModelMethodPostApi modelMethodPostApi = retrofit.create(ModelMethodPostApi.class);
		Observable<String> observable = modelMethodPostApi.postFormWithMethod(model, method, params == null ? new HashMap<>() : params)
				.subscribeOn(Schedulers.io());
		observable = observable.map(createResultMapper());
		if (resultCallback.isEnabled()) {
			observable = observable.observeOn(Schedulers.io()).map(new PostResultMapper(this, resultCallback));
		}
		observable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ForwardingObserver1(this, resultCallback));
	}

	/**
	 * Picks the request interface by the number of path segments, from one to three, filling the
	 * segments in order and sending params as form fields.
	 */
	public void postVarargs(Context context, final Map<String, Object> params,
								final ResultCallback resultCallback, String... paths) {
		// 初始化RETROFIT
		this.context = context;
		// 创建RETROFIT
		final Retrofit.Builder builder = new Retrofit.Builder();
		// 设置HTTP客户端
		builder.client(createClient());
		builder.baseUrl(getBaseUrl());
		// 自定义格式转换器
		builder.addConverterFactory(createConverterFactory());
		if (isRxEnabled()) {
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		}
		// 创建RETROFIT
		final Retrofit retrofit = builder.build();
		Observable<String> observable = null;
		Map<String, Object> realParams = params == null ? new HashMap<>() : params;
		// 按路径段数选择接口
		switch (paths.length) {
			case 1:
				observable = retrofit.create(FormPostApi.class).postForm(paths[0], realParams).subscribeOn(Schedulers.io()).map(createResultMapper());
				break;
			case 2:
				observable = retrofit.create(MethodFormPostApi.class).postFormWithMethod(paths[0], paths[1], realParams).subscribeOn(Schedulers.io()).map(createResultMapper());
				break;
			case 3:
				observable = retrofit.create(ClassFormPostApi.class).postFormWithPaths(paths[0], paths[1], paths[2], realParams).subscribeOn(Schedulers.io()).map(createResultMapper());
				break;
			default:
				// Zero or more than three segments send no request. The error still flows down the
				// chain below, so the callback's onError receives the IllegalArgumentException on
				// the main thread; four paths give a message ending in got 4.
				observable = Observable.error(new IllegalArgumentException("1 to 3 path segments, got " + paths.length));
				break;
		}
		if (resultCallback.isEnabled()) {
			observable = observable.observeOn(Schedulers.io()).map(new ForwardingFunction3(this, resultCallback));
		}
		observable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ForwardingObserver4(this, resultCallback));
	}

	/**
	 * Variant for callers that bring their own RxJava pieces: mapper stands in for the
	 * ResultCallback transform, and observer is subscribed directly, without a wrapper, on the
	 * main thread.
	 */
	public void postWithCallbacks(Context context, String model, String method,
								  final Map<String, String> params, Function mapper, Observer observer) {
		// 初始化RETROFIT
		this.context = context;
		// 创建RETROFIT
		final Retrofit.Builder builder = new Retrofit.Builder();
		// 设置HTTP客户端
		builder.client(createClient());
		builder.baseUrl(getBaseUrl());
		// 自定义格式转换器
		builder.addConverterFactory(createConverterFactory());
		if (isRxEnabled()) {
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		}
		// 创建RETROFIT
		final Retrofit retrofit = builder.build();
		ModelMethodPostApi modelMethodPostApi = retrofit.create(ModelMethodPostApi.class);
		Observable<String> observable = modelMethodPostApi.postFormWithMethod(model, method, params == null ? new HashMap<>() : params)
				.subscribeOn(Schedulers.io());
		observable = observable.map(createResultMapper());
		// A null mapper skips the extra step, so the observer receives the String left by
		// createResultMapper.
		if (mapper != null) {
			observable = observable.observeOn(Schedulers.io()).map(mapper);
		}
		observable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
	}

	/**
	 * Form POST to {model} whose field values may be any Object; Retrofit converts each value to
	 * text before encoding.
	 */
	public void postForm(Context context, String model, final Map<String, Object> params, final ResultCallback resultCallback) {
		// 初始化RETROFIT
		this.context = context;
		// 创建RETROFIT
		final Retrofit.Builder builder = new Retrofit.Builder();
		// 设置HTTP客户端
		builder.client(createClient());
		builder.baseUrl(getBaseUrl());
		// 自定义格式转换器
		builder.addConverterFactory(createConverterFactory());
		if (isRxEnabled()) {
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		}
		// 创建RETROFIT
		final Retrofit retrofit = builder.build();
		FormPostApi formPostApi = retrofit.create(FormPostApi.class);
		Observable<String> observable = formPostApi.postForm(model, params == null ? new HashMap<>() : params).subscribeOn(Schedulers.io());
		observable = observable.map(createResultMapper());
		if (resultCallback.isEnabled()) {
			observable = observable.observeOn(Schedulers.io()).map(new ForwardingFunction2(this, resultCallback));
		}
		observable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ForwardingObserver3(this, resultCallback));
	}

	/**
	 * GET {model}
	 * @param context 上下文
	 * @param model 模块名称
	 * @param params 查询参数
	 * @param resultCallback 回调函数
	 */
	public void get(Context context, String model, final Map<String, String> params, final ResultCallback resultCallback) {
		this.context = context;
		// 创建RETROFIT
		final Retrofit.Builder builder = new Retrofit.Builder();
		// 设置HTTP客户端
		builder.client(createClient());
		builder.baseUrl(getBaseUrl());
		// 自定义格式转换器
		builder.addConverterFactory(createConverterFactory());
		if (isRxEnabled()) {
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		}
		// 创建RETROFIT
		final Retrofit retrofit = builder.build();
		GetApi getApi = retrofit.create(GetApi.class);
		// QueryMap appends the entries to the URL, so model user with params {id=5} requests
		// user?id=5. A null map becomes empty and gives no query string.
		Observable<String> observable = getApi.get(model, params == null ? new HashMap<>() : params).subscribeOn(Schedulers.io());
		observable = observable.map(createResultMapper());
		if (resultCallback.isEnabled()) {
			observable = observable.observeOn(Schedulers.io()).map(new GetResultMapper(this, resultCallback));
		}
		observable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new GetObserver(this, resultCallback));
	}

	/**
	 * 创建默认转换器, 可以重写返回响应结果转换
	 * 用于接口返回数据的处理
	 * @return 原样返回结果的转换器
	 */
	public Function<String, String> createResultMapper() {
		// StatusCodeMapper passes every body through unchanged. An override whose function throws
		// turns that response into an onError call, since every request method in this class maps
		// through createResultMapper.
		return new StatusCodeMapper(this);
	}

	/**
	 * 可以重写返回定义的超时时间
	 * @param connectTimeout 连接超时
	 * @param readTimeout 读取超时
	 * @param writeTimeout 写入超时
	 * @return OkHttpClient
	 */
	public OkHttpClient buildClient( long connectTimeout, long readTimeout,long writeTimeout){
		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Each timeout is applied only when it is at least 1000 ms. A smaller value, such as 500,
		// leaves OkHttp's default for that timeout in place.
		if (connectTimeout >= 1000L)
			builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
		if (readTimeout >= 1000L)
			builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
		if (writeTimeout >= 1000L)
			builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
		return builder.build();
	}

	public void postWithTimeout(Context context, long timeout, String model, String method,
									 final Map<String, String> params, final ResultCallback resultCallback){
		// The createClient client set just below is replaced by the later builder.client call with
		// buildClient(timeout, timeout, timeout), because Retrofit.Builder keeps only the last
		// client. Here timeout is in milliseconds, unlike getTimeout's seconds.
		this.context = context;
		// 创建RETROFIT
		final Retrofit.Builder builder = new Retrofit.Builder();
		// 设置HTTP客户端
		builder.client(createClient());
		builder.baseUrl(getBaseUrl());
		// 自定义格式转换器
		builder.addConverterFactory(createConverterFactory());
		if (isRxEnabled()) {
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
		}
		// 设置自定义的超时
		builder.client(buildClient(timeout, timeout, timeout));
		// 创建RETROFIT
		final Retrofit retrofit = builder.build();
		ModelMethodPostApi modelMethodPostApi = retrofit.create(ModelMethodPostApi.class);
		Observable<String> observable = modelMethodPostApi.postFormWithMethod(model, method, params == null ? new HashMap<>() : params)
				.subscribeOn(Schedulers.io());
		observable = observable.map(createResultMapper());
		if (resultCallback.isEnabled()) {
			observable = observable.observeOn(Schedulers.io()).map(new ForwardingFunction1(this, resultCallback));
		}
		// timeout fails the stream with a TimeoutException if no item arrives within timeout ms of
		// subscribing. With 3000, the client's connect, read and write limits and this overall
		// limit are all 3000 ms; with 500, only this overall limit applies.
		observable.timeout(timeout, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForwardingObserver2(this, resultCallback));
	}

	/**
	 * 创建默认的客户端
	 * @return OkHttpClient
	 */
	public OkHttpClient createClient() {
		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Only the connect timeout is set, to getTimeout seconds (8 by default); read and write
		// timeouts keep OkHttp's defaults.
		builder.connectTimeout(getTimeout(), TimeUnit.SECONDS);
		return builder.build();
	}
}
