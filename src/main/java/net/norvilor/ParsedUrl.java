/*
 * Builds a fixed URL value from a UrlBuilder, copying its host and string form and filling in a
 * port of 80 for http or 443 for https when the builder's port is -1. The builder's string form
 * alone serves as identity for equality, hashing and printing, and a static helper converts one
 * hex character to its value.
 */
package net.norvilor;

/**
 * A parsed URL.
 */
public final class ParsedUrl {

    public final String host;
    public final int port;
    public final String url;

    public ParsedUrl(UrlBuilder builder) {
        String scheme = builder.scheme;
        host = builder.host;
        // A port of -1 from the builder means none was given; for example https with -1 becomes
        // 443, while any other scheme keeps -1.
        int resolvedPort = builder.port;
        // Fall back to the scheme's default port when none was given.
        if (resolvedPort == -1) {
            if (scheme.equals("http")) {
                resolvedPort = 80;
            } else if (scheme.equals("https")) {
                resolvedPort = 443;
            } else {
                resolvedPort = -1;
            }
        }
        this.port = resolvedPort;
        this.url = builder.toString();
    }

    /**
     * Gives 0 to 15 for a hex digit in either case, such as 'c' or 'C' giving 12, and -1 for any
     * other character.
     */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        if (c < 'A' || c > 'F') {
            return -1;
        }
        return (c - 'A') + 10;
    }

    /**
     * Only the url string is compared, which keeps equality consistent with hashCode below.
     */
    public final boolean equals(Object o) {
        return (o instanceof ParsedUrl) && ((ParsedUrl) o).url.equals(this.url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return this.url;
    }
}
