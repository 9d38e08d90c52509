package unnamed;

public class ResultCode {

    public static final int CODE_ERROR = -1;
    public static final int CODE_SUCCESS = 1;

    public static final int CODE_PENDING = 2;

}
