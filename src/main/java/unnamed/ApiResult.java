package unnamed;

public final class ApiResult {

    public final int code;
    public final ResultSpec.ResultType type;
    public final String message;

    public ApiResult(int code, ResultSpec.ResultType type, String message) {
        this.code = code;
        this.type = type;
        this.message = message;
    }
}
