package net.minecraft;
// Stand-in for Minecraft's Text: a literal or a translation key resolved through the loaded language.

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> language = new HashMap<>();

    private final String literal;
    private final String key;
    private final Object[] args;
    public final List<class_124> formats = new ArrayList<>();

    private class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(null, key, args);
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public class_2561 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    public class_2561 method_27695(class_124... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    public String getString() {
        if (literal != null) {
            return literal;
        }
        String line = language.get(key);
        // Formats with String.format, so arguments print through toString(), while Minecraft's
        // translatable text also embeds Text arguments.
        return line == null ? key : String.format(line, args);
    }
}
