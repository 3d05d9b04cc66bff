package net.minecraft;
// Stand-in for Minecraft's ArmorMaterial.

import java.util.Map;

/**
 * equipSound is a plain String here, not a sound entry.
 */
public record class_1741(int durability, Map<class_8051, Integer> defense, int enchantability,
                         String equipSound, float toughness, float knockbackResistance,
                         class_6862<class_1792> repairIngredient, class_5321<?> assetId) {
}
