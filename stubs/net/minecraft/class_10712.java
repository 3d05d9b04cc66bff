package net.minecraft;
// Stand-in for Minecraft's TooltipDisplayComponent (type only).

public class class_10712 {
}
