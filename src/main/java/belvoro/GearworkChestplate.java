/*
 * Registers the mod's single chestplate item at startup and exposes it through a static field.
 * onInitialize first builds the armor material, because the item's constructor reads
 * ModArmorMaterials.GEARWORK_MATERIAL. It then turns MOD_ID and the path "belvoro" into a registry
 * key, builds and registers the item through registerItem, and adds the stored item to an item
 * group through a Fabric event.
 */
package belvoro;

import belvoro.item.GearworkChestplateItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GearworkChestplate implements ModInitializer {
    public static final String MOD_ID = "gearwork-chestplate-mue64cm2";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize runs. The client tooltip callback compares each stack's item against
     * this exact registered instance, and the item-group lambda reads it when the event fires.
     */
    public static class_1792 GEARWORK_CHESTPLATE_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Gearwork Chestplate Mod!");
        ModArmorMaterials.init();

        // 创建物品 ID
        class_2960 itemId = class_2960.method_60655(MOD_ID, "belvoro");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // 注册物品
        GEARWORK_CHESTPLATE_ITEM = registerItem(
                itemKey,
                settings -> new GearworkChestplateItem(settings.method_7889(1)),
                new class_1792.class_1793()
                        .method_63686(itemKey)
                        .method_7889(1)
        );


        // 将物品添加到物品组
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> {
                    entries.method_45421(GEARWORK_CHESTPLATE_ITEM);
                });

        LOGGER.info("Gearwork Chestplate registered successfully!");
    }

    // 注册物品的方法
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
                                                   Function<class_1792.class_1793, T> factory,
                                                   class_1792.class_1793 settings) {
        // The key is attached to the settings before the factory runs, so the constructed item
        // already carries its id when the registry call stores and returns it.
        class_1792.class_1793 finalSettings = settings.method_63686(key);
        T item = factory.apply(finalSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
