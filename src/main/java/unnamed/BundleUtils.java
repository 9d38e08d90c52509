package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Utilities for reading from and writing to a {@link Bundle}. */
public final class BundleUtils {

  private BundleUtils() {}

  public static <T extends BundleCreators> List<T> unbundleListOrDefault(
          BundleCreators.BundleCreator<T> creator,
          @androidx.annotation.Nullable List<Bundle> bundles,
          List<T> defaultValue)
  {
    return bundles != null ? fromBundleList(creator, bundles) : defaultValue;
  }

  /**
   * Unbundles a value if the input is not null, otherwise returns the {@code defaultValue}
   *
   * @param creator A function to transform a {@link Bundle} to the desired data type.
   * @param bundle A nullable input {@link Bundle}.
   * @param defaultValue The value to return if {@code bundle} is null.
   */
  public static <T extends BundleCreators> T unbundleOrDefault(
          BundleCreators.BundleCreator<T> creator,
          @Nullable Bundle bundle,
          T defaultValue)
  {
    return bundle != null ? creator.fromBundle(bundle) : defaultValue;
  }

  /**
   * Unbundles a value if the input is not null, otherwise returns null.
   *
   * @param creator A function to transform a {@link Bundle} to the desired data {@code
   *     T}.
   * @param bundle A nullable input {@code Bundle}.
   */
  @Nullable
  public static <T extends BundleCreators> T unbundleNullable(
          BundleCreators.BundleCreator<T> creator, @Nullable Bundle bundle) {
    return bundle == null ? null : creator.fromBundle(bundle);
  }

  /**
   * Unbundles a sparse array of {@code T} values.
   *
   * @param creator A function to transform a {@link Bundle} to the desired data {@code
   *     T}.
   * @param bundleArray A nullable sparse array of {@code Bundle}.
   * @param defaultValue The value to return if {@code bundleArray} is null.
   */
  public static <T extends BundleCreators> SparseArray<T> unbundleSparseArray(
          BundleCreators.BundleCreator<T> creator,
          @Nullable SparseArray<Bundle> bundleArray,
          SparseArray<T> defaultValue)
  {
    if (bundleArray == null) {
      return defaultValue;
    } else {
      SparseArray<T> result = new SparseArray<>(bundleArray.size());
      for (int i = 0; i < bundleArray.size(); i++) {
        int key = bundleArray.keyAt(i);
        result.put(key, creator.fromBundle(bundleArray.valueAt(i)));
      }
      return result;
    }
  }

  /**
   * Creates a {@link List} of {@link Bundle} objects.
   *
   * @param values The values to convert into {@code Bundle} objects.
   * @return An {@link ImmutableList} of {@link Bundle} objects.
   */
  public static <T extends BundleCreators> ImmutableList<Bundle> bundleList(List<T> values) {
    ImmutableList.Builder<Bundle> builder = ImmutableList.builder();
    for (int i = 0; i < values.size(); i++) {
      builder.add(values.get(i).toBundle());
    }
    return builder.build();
  }

  /**
   * Sets the class loader of this class on the given {@link Bundle}.
   *
   * @param bundle A nullable {@link Bundle}.
   */
  public static void applyClassLoader(@Nullable Bundle bundle) {
    if (bundle != null) {
      bundle.setClassLoader(ObjectUtils.castNonNull(BundleUtils.class.getClassLoader()));
    }
  }

  /** Returns {@link BundleCreators#toBundle()} on {@code object} or {@code null} if it is {@code null}. */
  @Nullable
  public static Bundle toBundleOrNull(@Nullable BundleCreators object) {
    return object == null ? null : object.toBundle();
  }

  /** Creates an {@link ArrayList} of {@link Bundle} objects from a {@link Collection}. */
  public static <T extends BundleCreators> ArrayList<Bundle> bundleCollection(
          Collection<T> values) {
    ArrayList<Bundle> bundles = new ArrayList<>(values.size());
    for (T value : values) {
      bundles.add(value.toBundle());
    }
    return bundles;
  }

  /** Creates a {@link SparseArray} of {@link Bundle} objects from a {@link SparseArray}. */
  public static <T extends BundleCreators> SparseArray<Bundle> bundleSparseArray(
          SparseArray<T> values) {
    SparseArray<Bundle> result = new SparseArray<>(values.size());
    for (int i = 0; i < values.size(); i++) {
      result.put(values.keyAt(i), values.valueAt(i).toBundle());
    }
    return result;
  }

  /**
   * Creates an {@link ImmutableList} of values from a {@link List} of {@code Bundles}
   * by a creator.
   *
   * @param creator A creator to create a value from a {@code Bundle}.
   * @param bundles A {@code List} of {@code Bundle}.
   * @param <T> The type of the values.
   * @return An {@code ImmutableList} of the values.
   */
  public static <T extends BundleCreators> ImmutableList<T> fromBundleList(
          BundleCreators.BundleCreator<T> creator, List<Bundle> bundles) {
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    for (int i = 0; i < bundles.size(); i++) {
      builder.add(creator.fromBundle(Checks.checkNotNull(bundles.get(i))));
    }
    return builder.build();
  }
}
