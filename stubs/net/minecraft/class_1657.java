package net.minecraft;
// Stand-in for Minecraft's PlayerEntity: health, held stack, equipment, messages and effects.

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    public float health = 20;
    public boolean sneaking;
    public class_1799 held = class_1799.EMPTY;
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_1293> effects = new ArrayList<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1799 method_5998(class_1268 hand) {
        return held;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /**
     * Position is fixed at the origin here, while in Minecraft it follows the entity.
     */
    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 0;
    }

    public double method_23321() {
        return 0;
    }

    /**
     * Records every message whatever overlay is.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public float method_6032() {
        return health;
    }

    /**
     * Fixed at 20 rather than read from the attribute.
     */
    public float method_6063() {
        return 20;
    }

    public void method_6025(float amount) {
        health = Math.min(health + amount, method_6063());
    }

    public void method_6092(class_1293 effect) {
        effects.add(effect);
    }
}
