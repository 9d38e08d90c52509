package unnamed;

/** The picture picker's loader engine that PictureSelectionBuilder.setLoaderEngine takes. */
public interface LoaderEngine {
}
