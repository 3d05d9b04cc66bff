package net.minecraft;
// Stand-in for Minecraft's ItemGroup (type only).

public class class_1761 {
}
