// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.core;

public class ChannelInfo {
    private final String id;
    private final String name;
    private final String number;

    public ChannelInfo(String id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getNumber() { return number; }

    @Override
    public String toString() { return number + " " + name; }
}
