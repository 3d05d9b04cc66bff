package net.minecraft;
// Stand-in for Minecraft's ItemStack: an item, a count and data components.

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    /**
     * Holds a null item, where Minecraft's empty stack holds air.
     */
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    public int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * An empty stack here is a null item or a count of zero or below.
     */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7971(int n) {
        class_1799 split = new class_1799(item, Math.min(n, count));
        split.components.putAll(components);
        count -= split.count;
        return split;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }
}
