package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Helper utility to obtain a variety of identifiers.
 */
public class IdentifierHelper {

  public static String getPrimaryId(Context context) {
    IdProvider provider = IdProvider.getPrimaryProvider(context);

    return provider == null ? null : provider.getPrimaryId();
  }

  public static String getPrimaryToken(Context context) {
    IdProvider provider = IdProvider.getPrimaryProvider(context);

    return provider == null ? null : provider.getPrimaryToken();
  }

  public static String getSecondaryId(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getSecondaryId();
  }

  public static String getSecondaryToken(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getSecondaryToken();
  }

  public static String getTertiaryId(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getTertiaryId();
  }

  public static List filterIds(Context context, List<String> keys) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.filterIds(keys);
  }

  public static String getVendorId(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getVendorId();
  }

  public static String getVendorToken(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getVendorToken();
  }

  public static boolean isTrackingEnabled(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    // The flag itself is read statically; the provider only has to exist.
    return provider == null ? false : IdProvider.isTrackingEnabled();
  }

  public static String getAppSetId(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getAppSetId();
  }

  public static String getCookieId(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getCookieId();
  }

  public static String getExtra(Context context) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? null : provider.getExtra();
  }

  public static boolean containsAny(Context context, List<String> keys) {
    IdProvider provider = IdProvider.getProvider(context);

    return provider == null ? false : provider.containsAny(keys);
  }

}
