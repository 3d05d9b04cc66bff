package net.minecraft;
// Stand-in for Minecraft's SoundEvents, named by field.

public final class class_3417 {
    public static final String field_14862 = "field_14862";
    public static final String field_15134 = "field_15134";
    public static final String field_14611 = "field_14611";
    public static final String field_14627 = "field_14627";
}
