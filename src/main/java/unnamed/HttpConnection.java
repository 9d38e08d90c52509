package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {

    public static int MODE_GET = 0;
    public static int MODE_POST = 1;

    void addHeader(String key, String value);

    /**
     * post or get
     *
     * @return true 设置成功
     */
    boolean setRequestMethod(String modeName) throws ProtocolException;

    Map<String, List<String>> getRequestProperties();

    /**
     * 设置断点续传的位置，设置成功则返回true
     */
    boolean setRangeHeader(String rangeHeader, final long contentLength);

    Map<String, List<String>> getResponseHeaders();

    String getResponseHeaderField(String name);

    int getResponseCode() throws IOException;


    InputStream getInputStream() throws IOException;

    void disconnect();

    void execute() throws IOException;

}
