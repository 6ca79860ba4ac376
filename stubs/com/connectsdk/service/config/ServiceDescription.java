// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.config;

public class ServiceDescription {
    public String ipAddress;
    public int port;
    public String serviceId;
    public String friendlyName;
    public String modelName;
    public String manufacturer;

    public String getModelName() { return modelName; }

    public String getIpAddress() { return ipAddress; }
}
