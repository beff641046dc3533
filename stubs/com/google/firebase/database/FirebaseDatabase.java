// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, not served on
// Maven Central). There is no database server here: a reference is a path, and push() makes a
// child path under a new key, as the real client does locally before anything is written.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
