package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ConfigParams {
  private String region;
  private String name;
  private String host;
  private String userId;
  private String key;
  private String secret;
  private String rawParams;

  public ConfigParams(Map<String,String> assignedParams, boolean removeSlashes){
    if(assignedParams == null){
      return;
    }
    for (String p: assignedParams.keySet()) {
      if (TextUtils.equals(p, StringDecoder.decode(""))){
        userId = assignedParams.get(p);
      }
      else if (TextUtils.equals(p, StringDecoder.decode(""))) {
        rawParams = assignedParams.get(p);
      }
      else if( TextUtils.equals(p,StringDecoder.decode("")) ){
        name = assignedParams.get(p);
      }
    }
    if(rawParams == null){ return; }
    String []params = rawParams.split(StringDecoder.decode(""));
    for (String param: params) {
      if(param.startsWith(StringDecoder.decode(""))){
        host = trimSeparators(stripPrefix(StringDecoder.decode(""), param),removeSlashes);
      }else if(param.startsWith(StringDecoder.decode(""))){
        secret = trimSeparators(stripPrefix( StringDecoder.decode(""), param),removeSlashes);
      }else if(param.startsWith(StringDecoder.decode(""))){
        region = trimSeparators(stripPrefix( StringDecoder.decode(""), param),removeSlashes);
      }else if(param.startsWith(StringDecoder.decode(""))){
        key = trimSeparators(stripPrefix(StringDecoder.decode(""), param),removeSlashes);
      }
    }
  }

  private String stripPrefix(String prefix, String param) {
    final long start = System.currentTimeMillis();
    param = param.substring(prefix.length(),param.length());
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return param;
  }

  private String trimSeparators(String inString, boolean removeSlashes){
    final long start = System.currentTimeMillis();
    if(removeSlashes && !TextUtils.isEmpty(inString)){
      if (inString.startsWith(StringDecoder.decode(""))) {
        inString = inString.replaceFirst(StringDecoder.decode(""), "");
      }
      if (inString.endsWith(StringDecoder.decode(""))) {
        inString = inString.substring(0, inString.length() - 1);
      }
    }
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return inString;
  }

  @Override
  public String toString(){
    final long start = System.currentTimeMillis();
    String result = StringDecoder.decode("") + region + StringDecoder.decode("") + userId +
        StringDecoder.decode("") + name + StringDecoder.decode("") + rawParams + StringDecoder.decode("");
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return result;
  }

  public String getName() {
    final long start = System.currentTimeMillis();
    String value = name;
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return value;
  }

  public String getUserId() {
    final long start = System.currentTimeMillis();
    String value = userId;
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return value;
  }

  public String getKey() {
    final long start = System.currentTimeMillis();
    String value = key;
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return value;
  }

  public String getRawParams() {
    final long start = System.currentTimeMillis();
    String value = rawParams;
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return value;
  }

  public String getHost() {
    final long start = System.currentTimeMillis();
    String value = host;
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return value;
  }

  public String getSecret() {
    final long start = System.currentTimeMillis();
    String value = secret;
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return value;
  }

  public String getRegion() {
    final long start = System.currentTimeMillis();
    String value = region;
    final long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063339951L) System.out.println(elapsed + "ms)");
    return value;
  }
}
