package net.minecraft;
// Stand-in for Minecraft's NbtCompound, holding long values.

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    /**
     * Stores only long values, while an NBT compound holds any element type.
     */
    private final Map<String, Long> values = new HashMap<>();

    public Optional<Long> method_10537(String key) {
        return Optional.ofNullable(values.get(key));
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
