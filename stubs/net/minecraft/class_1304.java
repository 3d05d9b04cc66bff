package net.minecraft;
// Stand-in for Minecraft's EquipmentSlot (chest).

public enum class_1304 {
    field_6174
}
