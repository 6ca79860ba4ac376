/*
 * Assembles message builders for a safe-browsing report. The constructor builds a client-info
 * builder (type 9, app versions, SDK text, and settings from device info and process duration). It
 * also derives a lowercase header allowlist from the config, with cookie removed. setAppVersion
 * later sets or clears the current app version on that same builder. addThreatEntry records one
 * entry per distinct key in insertion order, copying only allowlisted headers. Both methods
 * synchronize on lock, while the constructor finishes before either can run on the instance.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

public final class SafeBrowsingRequestBuilder {
    /**
     * Application context when it is non-null, otherwise the context passed in.
     */
    public final Context appContext;
    public final ParcelableSessionData config;
    public final ClientInfoBuilder requestBuilder;

    public final ArrayList allowedUrls = new ArrayList();
    public final ArrayList pendingRequests = new ArrayList();
    public final Object lock = new Object();
    /**
     * Keyed by entry key with insertion order kept; each entry's index is the map size at the
     * moment it was added.
     */
    public final LinkedHashMap threatEntries;
    /**
     * Holds lowercase header names, filled in the constructor and then stripped of cookie, so
     * addThreatEntry does not copy a cookie header.
     */
    public final HashSet allowedHeaders = new HashSet();

    public boolean hasCookieHeader = false;
    /**
     * Set when a type 3 entry is added or upgraded; this class never resets it.
     */
    public boolean hasConfirmedThreat = false;
    public boolean initialized;

    public static final List instances = Collections.synchronizedList(new ArrayList());

    public SafeBrowsingRequestBuilder(Context context, AdSdkVersion adSdkVersion, ParcelableSessionData config, String appVersion) {
        // Fails before any field is set when config is null; context is dereferenced on the next
        // line, so it must be non-null too.
        NullChecks.checkNotNull(config, "SafeBrowsing config is not present.");
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        threatEntries = new LinkedHashMap();
        this.config = config;
        for (String str : (List<String>) this.config.items) {
            // Locale.ENGLISH keeps lowercasing independent of the device locale; names differing
            // only in case collapse into one set entry.
            this.allowedHeaders.add(str.toLowerCase(Locale.ENGLISH));
        }
        // Runs after the loop, so a cookie entry written in any case in the config is dropped.
        this.allowedHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));
        ClientInfoBuilder builder = ClientInfoMessage.newBuilder();
        // Each setter in this class follows an ensureMutable call on the same builder; new fields
        // should keep that pairing.
        builder.ensureMutable();
        ((ClientInfoMessage) builder.message).setType(9);
        if (appVersion != null) {
            builder.ensureMutable();
            ((ClientInfoMessage) builder.message).setAppVersion(appVersion);
            builder.ensureMutable();
            ((ClientInfoMessage) builder.message).setOriginalAppVersion(appVersion);
        }
        TaskLock sdkBuilder = ClientSdkMessage.newBuilder();
        String str2 = this.config.primaryText;
        if (str2 != null) {
            sdkBuilder.ensureMutable();
            ((ClientSdkMessage) sdkBuilder.message).setText(str2);
        }
        ClientSdkMessage sdkMessage = (ClientSdkMessage) sdkBuilder.build();
        builder.ensureMutable();
        ((ClientInfoMessage) builder.message).setSdkInfo(sdkMessage);
        TaskLock newBuilder = ProtoSettings.newBuilder();
        // The settings' enabled flag comes from DeviceInfoProvider for the resolved app context.
        boolean bool = DeviceInfoProvider.from(appContext).isEnabled();
        newBuilder.ensureMutable();
        ((ProtoSettings) newBuilder.message).setEnabled(bool);
        String str3 = adSdkVersion.versionName;
        if (str3 != null) {
            newBuilder.ensureMutable();
            ((ProtoSettings) newBuilder.message).setName(str3);
        }
        // Only a positive duration is recorded; 0 or a negative value leaves the field unset.
        long dur = ProcessInfoUtils.getDurationMillis(appContext);
        if (dur > 0L) {
            newBuilder.ensureMutable();
            ((ProtoSettings) newBuilder.message).setDurationMillis(dur);
        }
        ProtoSettings instance = (ProtoSettings) newBuilder.build();
        builder.ensureMutable();
        ((ClientInfoMessage) builder.message).setSettings(instance);
        requestBuilder = builder;
    }

    /**
     * Holds lock so it cannot interleave with addThreatEntry. A null version clears the current
     * version rather than storing null, and the original version set in the constructor is left
     * alone.
     */
    public final void setAppVersion(String appVersion) {
        Object lockObject = lock;
        synchronized(lockObject) {
            TaskLock builder = requestBuilder;
            if(appVersion == null) {
                builder.ensureMutable();
                ((ClientInfoMessage)builder.message).clearCurrentAppVersion();
            } else {
                builder.ensureMutable();
                ((ClientInfoMessage)builder.message).setCurrentAppVersion(appVersion);
            }

        }
    }
    /**
     * A key is added only on its first call; later calls for that key change nothing unless type
     * is 3, which upgrades the stored type. Example: keys a, b, a get indices 0 and 1, and the
     * second a is ignored unless its type is 3.
     */
    public final void addThreatEntry(String entryKey, Map headers, int type) {
        Object lockObject = lock;
        synchronized(lockObject) {
            if(type == 3) {
                hasConfirmedThreat = true;
            }

            LinkedHashMap entries = threatEntries;
            if(!entries.containsKey(entryKey)) {
                TaskLock entryBuilder = ThreatEntryMessage.newBuilder();
                // A mapped value of 0 leaves the entry's type unset.
                int typeValue = CodecWriter.toTypeValue(type);
                if(typeValue != 0) {
                    entryBuilder.ensureMutable();
                    ((ThreatEntryMessage)entryBuilder.message).setType(typeValue);
                }

                int size = entries.size();
                entryBuilder.ensureMutable();
                ((ThreatEntryMessage)entryBuilder.message).setIndex(size);
                entryBuilder.ensureMutable();
                ((ThreatEntryMessage)entryBuilder.message).setKey(entryKey);
                TaskLock headersBuilder = ThreatHeadersMessage.newBuilder();
                // Headers are copied only when the allowlist is non-empty and a map was given;
                // otherwise the entry carries an empty headers message.
                if(!allowedHeaders.isEmpty() && headers != null) {
                    Iterator iterator = headers.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Entry entry = (Entry)iterator.next();
                        String key;
                        // Null names and values become empty strings, so a null-named header is
                        // copied only if the allowlist holds the empty string.
                        if(entry.getKey() != null) {
                            key = (String)entry.getKey();
                        } else {
                            key = "";
                        }

                        String value;
                        if(entry.getValue() != null) {
                            value = (String)entry.getValue();
                        } else {
                            value = "";
                        }

                        // Matching is case-insensitive, but the stored name keeps the caller's
                        // original case.
                        String lowerKey = key.toLowerCase(Locale.ENGLISH);
                        if(allowedHeaders.contains(lowerKey)) {
                            TaskLock headerBuilder = HeaderEntryMessage.newBuilder();
                            ByteStringValue bytes;
                            // Empty strings map to the shared EMPTY byte string; others are
                            // encoded as UTF-8.
                            if(key.isEmpty()) {
                                bytes = EmptyByteString.EMPTY;
                            } else {
                                bytes = new ByteStringValue(key.getBytes(StandardCharsets.UTF_8));
                            }

                            headerBuilder.ensureMutable();
                            ((HeaderEntryMessage)headerBuilder.message).setName(bytes);
                            if(value.isEmpty()) {
                                bytes = EmptyByteString.EMPTY;
                            } else {
                                bytes = new ByteStringValue(value.getBytes(StandardCharsets.UTF_8));
                            }

                            headerBuilder.ensureMutable();
                            ((HeaderEntryMessage)headerBuilder.message).setValue(bytes);
                            HeaderEntryMessage headerEntry = (HeaderEntryMessage)headerBuilder.build();
                            headersBuilder.ensureMutable();
                            ((ThreatHeadersMessage)headersBuilder.message).addHeader(headerEntry);
                        }
                    }
                }

                ThreatHeadersMessage headersMessage = (ThreatHeadersMessage)headersBuilder.build();
                entryBuilder.ensureMutable();
                ((ThreatEntryMessage)entryBuilder.message).setHeaders(headersMessage);
                entries.put(entryKey, entryBuilder);
            } else if(type == 3) {
                int typeValue = CodecWriter.toTypeValue(3);
                if(typeValue != 0) {
                    TaskLock existingBuilder = (ThreatEntryBuilder)entries.get(entryKey);
                    existingBuilder.ensureMutable();
                    ((ThreatEntryMessage)existingBuilder.message).setType(typeValue);
                }
            }

        }
    }
}
