/*
 * Reads named configuration blocks written as `name { lines }` from a file or stream and keeps
 * each block's non-blank lines in a shared map keyed by name. `loadConfigs` reads the whole text
 * and hands it to `parse`, which validates each name and stores its lines. The getters then read
 * the stored lines either raw, joined, as `key=value` lookups, or formatted with `MessageFormat`.
 * Loading again adds to the same map, and a later block replaces an earlier one with the same
 * name.
 */
package br.com.solsaza.util;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class AppConfigsProvider {
    /**
     * Block name to its kept raw lines (not cleaned). Being concurrent, lookups may run while
     * another load writes.
     */
    private final Map<String, String[]> configs = new ConcurrentHashMap<String, String[]>();
    private final StringUtil strUtil = StringUtil.getInstance();
    public static final String APP_CONF = "app.conf";
    public static final String DEFAULT_APPLICATION_CONFIGS_FILE = "conf/application.conf";

    public AppConfigsProvider() {
        // The `-Dapp.conf=path` system property wins; an unset or empty property falls back to
        // `conf/application.conf`.
        String file = System.getProperty(APP_CONF);
        if (file == null || file.equals("")) {
            file = DEFAULT_APPLICATION_CONFIGS_FILE;
        }
        loadConfigs(file);
    }

    public AppConfigsProvider(InputStream file) {
        loadConfigs(file);
    }

    public AppConfigsProvider(String file) {
        loadConfigs(file);
    }

    public void loadConfigs(String file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            loadConfigs(in);
        } catch (IOException e) {
            // Any I/O failure, including a missing file, surfaces as a bare RuntimeException with
            // neither message nor cause.
            throw new RuntimeException();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Reads every char using the platform default charset before parsing. The stream is left open;
     * only the String overload closes its own stream. Any read or parse error is rethrown wrapped
     * in a RuntimeException.
     */
    public void loadConfigs(InputStream in) {
        CharArrayWriter caw = new CharArrayWriter();
        char[] cbuf = new char[1024];
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            int c = br.read(cbuf);
            while (c > -1) {
                caw.write(cbuf, 0, c);
                c = br.read(cbuf);
            }
            parse(caw.toCharArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Alternates between two phases: scanning the text up to the next `{` as the name, then
     * counting braces until they balance. Nested braces stay inside the block. For `a{\nk=v\n}`
     * this stores `a` -> [`k=v`].
     */
    private void parse(char[] cbuf) throws ParseException {
        Queue<Character> stack = new LinkedList<Character>();
        String configName = null;
        int a = 0;
        while (a < cbuf.length) {
            if (configName == null) {
                int b = a;
                while ((b < cbuf.length) && (configName == null)) {
                    if (cbuf[b] == '{') {
                        stack.add('{');
                        configName = new String(cbuf, a, b - a);
                    }
                    b++;
                }
                a = b;
            }
            // No `{` remains after the last block, so `a` is at the end and the loop ends.
            if (a >= cbuf.length) {
                continue;
            }
            configName = validateConfigName(configName.trim());
            int b = a;
            while ((b < cbuf.length) && (stack.size() > 0)) {
                if (cbuf[b] == '{') {
                    stack.add('{');
                }
                if (cbuf[b] == '}') {
                    stack.poll();
                }
                if (stack.size() == 0) {
                    String configStr = new String(cbuf, a, b - a - 1);
                    List<String> lines = new ArrayList<String>();
                    for (String tmp : strUtil.split(configStr, "\n")) {
                        // Lines that are empty or only whitespace after cleaning are dropped; the
                        // kept line is stored as it was.
                        if (!"".equals(getCleanStr(tmp).trim())) {
                            lines.add(tmp);
                        }
                    }
                    configs.put(configName, lines.toArray(new String[0]));
                    configName = null;
                }
                b++;
            }
            a = b;
        }
        // Braces still open at end of input mean a block was never closed.
        if (stack.size() > 0) {
            String last = new String(cbuf, cbuf.length - 21, 20);
            throw new ParseException("Missing end brace", last.length() - 1);
        }
    }

    /**
     * Skips leading space, tab, CR and LF, and trailing CR and LF, then trims. Returns "" when no
     * other character exists.
     */
    private String getCleanStr(String str) {
        if (str == null) {
            throw new IllegalArgumentException("Input text is null");
        }
        int a = -1;
        int b = 0;
        while ((b < str.length()) && (a == -1) && (b < str.length())) {
            int c = str.charAt(b);
            if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
            } else {
                a = b;
            }
            b++;
        }
        b = str.length() - 1;
        int c = -1;
        while ((b >= 0) && (c == -1)) {
            int d = str.charAt(b);
            if (d == '\n' || d == '\r') {
            } else {
                c = b;
            }
            b--;
        }
        if ((a != -1) && (c != -1)) {
            return str.substring(a, ++c).trim();
        }
        return "";
    }

    /**
     * After uppercasing, only letters A–Z, `.` and `_` pass. For example, `db.main` is accepted,
     * while `db-main` or `db1` throws with the offending index.
     */
    private String validateConfigName(String name) throws ParseException {
        name = getCleanStr(name);
        String upperName = name.toUpperCase();
        int a = 0;
        while (a < upperName.length()) {
            int b = upperName.charAt(a);
            if (b < 'A' || b > 'Z') {
                if (b != '.' && b != '_') {
                    throw new ParseException(name, a);
                }
            }
            a++;
        }
        return name;
    }

    /**
     * Returns null for an unknown name.
     */
    public String[] getConfig(String configName) {
        return configs.get(configName);
    }

    /**
     * The key and value are split only on the cleaned line's ends, so `k = v` yields key `k ` and
     * value ` v`.
     */
    public Properties getConfigAsProperties(String name) {
        Properties p = new Properties();
        for (String line : getConfig(name)) {
            if (line.contains("=")) {
                String[] data = getCleanStr(line).split("=");
                p.put(data[0], data[1]);
            }
        }
        return p;
    }

    /**
     * Joins the lines with `\n` and trims the result; an unknown name gives "".
     */
    public String getConfigAsString(String name) {
        StringBuilder sb = new StringBuilder();
        String[] lines = configs.get(name);
        if (lines != null) {
            String separator = "";
            for (String line : lines) {
                sb.append(separator).append(line);
                separator = "\n";
            }
        }
        return sb.toString().trim();
    }

    /**
     * Every line scanned before a match must split into exactly two parts on `=`, or the lookup
     * throws. Keys match case-insensitively after cleaning, and the first match wins. An unknown
     * block or key gives null.
     */
    public String getConfigProperty(String name, String key) {
        String[] config = configs.get(name);
        if (config != null) {
            for (String a : config) {
                String[] t = strUtil.split(a, "=");
                if (t.length != 2) {
                    throw new RuntimeException("Invalid parameter line \"" + a + "\"");
                }
                if (getCleanStr(t[0]).equalsIgnoreCase(key)) {
                    return getCleanStr(t[1]);
                }
            }
        }
        return null;
    }

    public String getConfigProperty(String configName, String key, String defaultValue) {
        String value = getConfigProperty(configName, key);
        return (value != null) ? value : defaultValue;
    }

    public int getConfigPropertyAsInt(String configName, String key) {
        String value = getConfigProperty(configName, key);
        // A non-numeric value throws NumberFormatException; an absent key gives 0.
        return (value != null) ? Integer.valueOf(value) : 0;
    }

    public int getConfigPropertyAsInt(String configName, String key, int defaultValue) {
        String value = getConfigProperty(configName, key);
        return (value != null) ? Integer.valueOf(value) : defaultValue;
    }

    public boolean getConfigPropertyAsBoolean(String configName, String key, boolean defaultValue) {
        String value = getConfigProperty(configName, key);
        // `Boolean.valueOf` is true only for `true` in any case; any other present value gives
        // false.
        return (value != null) ? Boolean.valueOf(value) : defaultValue;
    }

    public String getConfigWithParams(String configName, String... params) {
        // Cloned so formatting never alters the stored lines.
        String[] configList = configs.get(configName).clone();
        if ((params != null) && (params.length) > 0) {
            Object[] fParamas = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                fParamas[i] = params[i];
            }
            for (int i = 0; i < configList.length; i++) {
                String line = configList[i];
                // Each line is a `MessageFormat` pattern, so `user={0}` with `bob` becomes
                // `user=bob`.
                configList[i] = MessageFormat.format(line, fParamas);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String line : configList) {
            sb.append(line).append("\n");
        }
        // Drops the trailing `\n` appended after the last line.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
