package unnamed;

/** The project's strings pass through here; it decodes nothing and hands its argument back. */
public final class StringDecoder {

    public static String decode(String str) {
        return str;
    }
}
