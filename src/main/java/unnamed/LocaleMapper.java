/*
 * Maps an integer id to a java.util.Locale, using built-in Locale constants for ids 1 to 6 and
 * building Locales from decoded strings for ids 7 to 13.
 */
package unnamed;

import java.util.Locale;

public class LocaleMapper {

    /**
     * Any id outside 1 to 13, including zero and negatives, falls to the default and yields
     * Locale.CHINESE.
     */
    public static Locale getLocale(int localeId) {
        switch (localeId) {
            case 1: return Locale.TRADITIONAL_CHINESE;
            case 2: return Locale.ENGLISH;
            case 3: return Locale.KOREA;
            case 4: return Locale.GERMANY;
            case 5: return Locale.FRANCE;
            case 6: return Locale.JAPAN;
            // From here on, each call creates a new Locale: language only for id 7, language plus
            // country for ids 8 to 13.
            case 7: return new Locale(StringDecoder.decode("QVs="));
            case 8: return new Locale(StringDecoder.decode("UkE="), StringDecoder.decode("cmE="));
            case 9: return new Locale(StringDecoder.decode("R0Y="), StringDecoder.decode("Z2Y="));
            case 10: return new Locale(StringDecoder.decode("VkA="), StringDecoder.decode("dnc="));
            case 11: return new Locale(StringDecoder.decode("RUc="), StringDecoder.decode("RWBj"));
            case 12: return new Locale(StringDecoder.decode("VEE="), StringDecoder.decode("RXFs"));
            case 13: return new Locale(StringDecoder.decode("XFk="), StringDecoder.decode("RXls"));
            default: return Locale.CHINESE;
        }
    }
}
