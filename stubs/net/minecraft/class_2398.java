package net.minecraft;
// Stand-in for Minecraft's ParticleTypes, named by field.

public final class class_2398 {
    public static final String field_11204 = "field_11204";
    public static final String field_11215 = "field_11215";
}
