package unnamed;

/** Settings of a config provider; {@link Default} is the one used when none is given. */
public class ProviderConfig {

    public static final class Default extends ProviderConfig {
        public static final Default instance = new Default();

        /**
         * Private, so instance is the only Default.
         */
        private Default() {
        }
    }
}
