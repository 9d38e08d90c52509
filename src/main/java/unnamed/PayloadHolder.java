package unnamed;

public class PayloadHolder {

    private final AdConfig payload;

    public PayloadHolder(AdConfig payload) {
        this.payload = payload;
    }

    public AdConfig getPayload() {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig result = payload;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341776L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Check if this Holder has a data bundle ready
     * 检查此持有者是否有准备好的数据包
     *
     * @return return the ready state; 返回准备好的状态
     */
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ready = (getPayload() != null)
                && (getPayload().result != null)
                && (getPayload().result.code == ResultCode.CODE_SUCCESS);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341776L) {
            System.out.println(elapsed + "ms)");
        }
        return ready;
    }

}
