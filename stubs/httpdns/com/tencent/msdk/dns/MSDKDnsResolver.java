// Stand-in for Tencent HttpDNS (com.tencent.msdk.dns.MSDKDnsResolver), not served by any registry.
// It answers from a hosts-format file named by the system property httpdns.hosts instead of asking
// Tencent's service.
package com.tencent.msdk.dns;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * getAddrByName answers from the file the system property {@value #HOSTS_PROPERTY} names: lines
 * "IP name [name...]", with '#' starting a comment. A name on several lines gets all its IPs, in
 * file order, joined by ';'. When the property is unset, the file can't be read or the name is not
 * in it, the answer is "0" (the caller then asks the system resolver). The file is read again
 * when the property or the file's time or size changes.
 */
public class MSDKDnsResolver {
    public static final String HOSTS_PROPERTY = "httpdns.hosts";

    private static final String UNKNOWN = "0";
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private String loadedPath;
    private long loadedModified = -1;
    private long loadedLength = -1;
    private Map<String, String> table = Collections.emptyMap();

    private MSDKDnsResolver() {
    }

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public String getAddrByName(String domain) {
        if (domain == null || domain.trim().isEmpty()) {
            return UNKNOWN;
        }
        String ips = currentTable().get(normalise(domain));
        return ips == null ? UNKNOWN : ips;
    }

    private synchronized Map<String, String> currentTable() {
        String path = System.getProperty(HOSTS_PROPERTY);
        if (path == null || path.trim().isEmpty()) {
            forget();
            return table;
        }
        File file = new File(path.trim());
        long modified = file.lastModified();
        long length = file.length();
        if (path.equals(loadedPath) && modified == loadedModified && length == loadedLength) {
            return table;
        }
        try {
            table = parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            loadedPath = path;
            loadedModified = modified;
            loadedLength = length;
        } catch (IOException e) {
            forget();
        }
        return table;
    }

    private void forget() {
        table = Collections.emptyMap();
        loadedPath = null;
        loadedModified = -1;
        loadedLength = -1;
    }

    private static Map<String, String> parse(String text) {
        Map<String, Set<String>> ipsByName = new HashMap<>();
        for (String line : text.split("\r?\n")) {
            int hash = line.indexOf('#');
            String[] fields = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
            if (fields.length < 2) {
                continue;
            }
            for (int i = 1; i < fields.length; i++) {
                ipsByName.computeIfAbsent(normalise(fields[i]), k -> new LinkedHashSet<>()).add(fields[0]);
            }
        }
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, Set<String>> e : ipsByName.entrySet()) {
            result.put(e.getKey(), String.join(";", e.getValue()));
        }
        return result;
    }

    /** Names compare without case and without a final dot. */
    private static String normalise(String name) {
        String n = name.trim().toLowerCase(Locale.ROOT);
        return n.endsWith(".") ? n.substring(0, n.length() - 1) : n;
    }
}
