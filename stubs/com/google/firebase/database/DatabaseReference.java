// Stand-in for Firebase Realtime Database's DatabaseReference: a path; setValue records the value and succeeds.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;

public final class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.written.add(new AbstractMap.SimpleImmutableEntry<>(path, value));
        return Tasks.forResult(null);
    }
}
