package net.minecraft;
// Stand-in for Minecraft's ComponentType (type only).

public class class_9331<T> {
}
