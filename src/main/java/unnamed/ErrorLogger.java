package unnamed;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * <pre>
 *   log日志打印工具类
 * </pre>
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ErrorLogger {

    public static final int LOG_INFO = 1;// 信息
    public static final int LOG_ERROR = 2;// 错误
    public static final int LOG_DEBUG = 0;// 调试
    private final static String defaultTag = "q43";// 默认标记
    private static boolean printLog;// 是否打印日志
    private static boolean controlLog;// 控制日志
    private static LogPrinter printer;// 日志打印器

    private ErrorLogger() {

    }

    // 判断传入信息是否为空
    private static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 打印出错误信息
     *
     * @param message 错误信息
     * @param args    格式化字符串
     */
    public static void errorMessage(final String message, final Object... args) {
        if (printLog) print(LOG_ERROR, defaultTag, buildMessage(null, message, args));
    }

    /**
     * 打印出错信息
     *
     * @param throwable 抛出的异常
     */
    public static void logThrowable(final Throwable throwable) {
        if (printLog) print(LOG_ERROR, defaultTag, buildMessage(throwable, null));
    }

    /**
     * 打印错误信息
     *
     * @param throwable 抛出的异常
     * @param message   错误信息
     * @param args      格式化字符
     */
    public static void errorWithThrowable(final Throwable throwable,
                                   final String message, final Object... args) {
        if (printLog) print(LOG_ERROR, defaultTag, buildMessage(throwable, message, args));
    }

    /**
     * 将异常信息打印到指定的TAG下
     *
     * @param tag       指定的TAG
     * @param throwable 抛出的异常
     */
    public static void logThrowableTagged(final String tag, final Throwable throwable) {
        if (printLog) print(LOG_ERROR, tag, buildMessage(throwable, null));
    }

    /**
     * 打印普通信息
     *
     * @param message 信息内容
     * @param args    格式化字符串
     */
    public static void info(final String message, final Object... args) {
        infoTagged(defaultTag, message, args);
    }

    /**
     * 打印调试信息
     *
     * @param message 信息内容
     * @param args    格式化字符串
     */
    public static void debugDefault(final String message, final Object... args) {

        debugTagged(defaultTag, message, args);
    }

    /**
     * 将打印的信息拼接到指定的TAG下
     *
     * @param thr     抛出的异常
     * @param message 异常描述
     * @param args    格式化字符串
     * @return 打印的详细信息
     */
    private static String buildMessage(final Throwable thr, final String message, final Object... args) {
        try {
            String strMessage = null;
            if (thr != null) {
                if (message == null) {
                    strMessage = thr.toString();
                } else {
                    strMessage = format(message, args) + " : " + thr.toString();
                }
            } else {
                strMessage = format(message, args);
            }

            return strMessage;
        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * 打印标记的普通信息
     *
     * @param tag     信息标记
     * @param message 需要打印的信息
     * @param args    参数
     */
    public static void infoTagged(final String tag, final String message,
                                  final Object... args) {
        if (printLog) print(LOG_INFO, tag, format(message, args));
    }

    /**
     * 打印标记的错误信息
     *
     * @param tag     信息标记
     * @param message 需要打印的信息
     * @param args    参数
     */
    public static void errorTagged(final String tag, final String message,
                                   final Object... args) {
        if (printLog) print(LOG_ERROR, tag, format(message, args));
    }

    /**
     * 打印标记的错误信息
     *
     * @param thr     异常
     * @param tag     信息标记
     * @param message 需要打印的信息
     * @param args    参数
     */
    public static void errorWithThrowableTagged(final String tag, final Throwable thr,
                                         final String message, final Object... args) {
        if (printLog) print(LOG_ERROR, tag, buildMessage(thr, message, args));
    }

    /**
     * 打印标记的Debug信息
     *
     * @param tag     信息标记
     * @param message 需要打印的信息
     * @param args    参数
     */
    public static void debugTagged(final String tag, final String message,
                                   final Object... args) {
        if (printLog) print(LOG_DEBUG, tag, format(message, args));
    }

    /**
     * 打印默认格式的Xml数据
     *
     * @param xml xml 要打印的文本
     */
    public static void printXmlDefault(final String xml) {
        printXml(defaultTag, xml);
    }

    /**
     * 按照指定格式打印文本
     *
     * @param xml xml 要打印的文本
     */
    public static void printXml(final String tag, final String xml) {
        if (!printLog) return;
        if (isEmpty(xml)) {
            print(LOG_ERROR, tag, "Empty/Null xml content");
            return;
        }
        try {
            StreamSource xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            try {
                // 禁止加载外部 DTD 与样式表
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
            } catch (IllegalArgumentException ignored) {
                // 部分实现不支持这些属性
            }
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty("indent", "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(xmlInput, xmlOutput);
            print(LOG_INFO, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
        } catch (Exception ex) {
            Throwable throwable = ex.getCause();
            String message;
            if (throwable != null) {
                message = throwable.toString();
            } else {
                try {
                    message = ex.toString();
                } catch (Exception e) {
                    message = e.toString();
                }
            }
            print(LOG_ERROR, tag, message + "\n" + xml);
        }
    }

    // 格式化字符串
    private static String format(final String message, final Object... args) {
        String msg = message;
        try {
            if (message == null) {
                msg = "message is null";
            } else if (args == null) {
                msg = "params is null";
            } else if (args.length != 0) {

                msg = String.format(message, args);
            }
            return msg;
        } catch (Exception e) {
            return e.toString();
        }
    }

    // 设置是否打印日志
    public static void setPrintLog(final boolean judgePrintLog) {

        printLog = judgePrintLog;
    }

    /**
     * 设置控制打印日志
     *
     * @param judgeControlPrintLog :
     */
    public static void setControlLog(final boolean judgeControlPrintLog) {

        controlLog = judgeControlPrintLog;
    }

    // 获取日志打印状态
    public static boolean isPrintLog() {

        return printLog;
    }

    public interface LogPrinter {
        void print(int level, String tag, String message);
    }

    // 打印日志
    private static void print(int logType, final String tag, final String message) {
        if (printer != null) printer.print(logType, tag, message);
        if (controlLog) {
            if (isEmpty(tag)) {
                System.out.println(message);
            } else {
                System.out.println(tag + " : " + message);
            }
        }
    }

    /**
     * 自定义日志打印类
     *
     * @param print 自己实现的日志打印类
     */
    public static void setPrinter(final LogPrinter print) {
        printer = print;
    }
}
