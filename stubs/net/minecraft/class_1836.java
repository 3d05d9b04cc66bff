package net.minecraft;
// Stand-in for Minecraft's TooltipType: basic or advanced.

public record class_1836(boolean advanced) {
    public boolean method_8035() {
        return advanced;
    }
}
