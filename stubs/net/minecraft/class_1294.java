package net.minecraft;
// Stand-in for Minecraft's StatusEffects, named by field.

public final class class_1294 {
    public static final String field_5924 = "field_5924";
}
