// Stand-in for the media engine SDK's reader of its optional debug config file
// (com.norbeza.android): "[section]" headers and "key=value" lines.
package com.norbeza.android;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyIniFile {
    private final Map<String, String> values = new HashMap<>();

    public MyIniFile(File file) {
        String section = "";
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                } else if (eq > 0) {
                    values.put(section + "\n" + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            Mylog.sendlog("config not read: " + e.getMessage());
        }
    }

    /**
     * Returns "" for a key the file does not have.
     */
    public String getValue(String section, String key) {
        String value = values.get(section + "\n" + key);
        return value == null ? "" : value;
    }
}
