// Stand-in for Firebase Realtime Database: values written are recorded in memory (FirebaseDatabase.written) and sent
// nowhere.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /** Each write as path -> value, in order. */
    public static final List<Map.Entry<String, Object>> written = new CopyOnWriteArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
