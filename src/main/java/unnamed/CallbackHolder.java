/*
 * BoolCallback hands back one allow-or-deny flag to its caller.
 */
package unnamed;

/**
 * 回调持有者；BoolCallback 回报一个是否允许的结果
 */
public class CallbackHolder {

    public interface BoolCallback {
        void onResult(boolean allow);
    }
}
