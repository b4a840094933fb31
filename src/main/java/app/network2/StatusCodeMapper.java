/*
 * Validates nothing: validate returns 0 and throws nothing, so each body passes through unchanged.
 */
package app.network2;

/**
 * 校验返回结果，原样向下游传递
 */
public class StatusCodeMapper extends ValidatingMapper<String> {

	public final BaseApi api;

	public StatusCodeMapper(BaseApi api) {
		this.api = api;
	}

	@Override
	public int validate(final String json) throws Exception {
		return 0;
	}
	
}
