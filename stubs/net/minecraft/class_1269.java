package net.minecraft;
// Stand-in for Minecraft's ActionResult: field_5811 pass, field_5812 success, field_5814 fail.

public enum class_1269 {
    field_5811, field_5812, field_5814
}
