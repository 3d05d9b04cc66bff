package net.minecraft;
// Stand-in for Minecraft's World: client or server side, its time and the sounds played.

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    /**
     * Ignores position, volume and pitch.
     */
    public void method_43128(class_1657 source, double x, double y, double z, String sound,
                             class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
