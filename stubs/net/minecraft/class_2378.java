package net.minecraft;
// Stand-in for Minecraft's Registry: entries stored by id.

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // Silently replaces an entry with the same id, unlike Minecraft, which rejects duplicates.
        registry.entries.put(key.value(), entry);
        return entry;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}
