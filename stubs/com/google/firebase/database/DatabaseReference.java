// Stand-in for the Firebase Realtime Database's DatabaseReference (see FirebaseDatabase here).
package com.google.firebase.database;

import java.security.SecureRandom;

public class DatabaseReference {
    private static final String KEY_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The last segment of the path. */
    public String getKey() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /**
     * A child under a new 20-character key: 8 characters of the current time in milliseconds, then
     * 12 random ones, so keys made later sort after earlier ones.
     */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder(20);
        long time = System.currentTimeMillis();
        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = KEY_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        key.append(timeChars);
        for (int i = 0; i < 12; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(64)));
        }
        return new DatabaseReference(path + "/" + key);
    }
}
