package unnamed

/** Files the app ships in its assets. */
object AssetFiles {
    /** The matting materials of the sparkle shell's special-effect tab (a JSON list). */
    const val MATTING_MATERIALS = "sparkle_matting_materials.json"
}
