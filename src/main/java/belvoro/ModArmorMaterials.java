/*
 * Builds the one armor material used by the chestplate and keeps it in a static field. init must
 * run before GearworkChestplateItem is constructed, and GearworkChestplate.onInitialize ensures
 * this.
 */
package belvoro;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

/**
 * 盔甲材质数据类
 */
public final class ModArmorMaterials {
    /**
     * Null until init runs; read by the item constructor.
     */
    public static class_1741 GEARWORK_MATERIAL;

    /**
     * Each call builds and stores a new material. The class_8051.field_41935 entry (9) is the slot
     * the item binds to. Together with enchantability 15, toughness 3.0 and knockback resistance
     * 0.1, it matches the client's fixed stat box.
     */
    public static void init() {
        // 1. defense：
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41934, 4,
                class_8051.field_41935, 9,
                class_8051.field_41936, 7,
                class_8051.field_41937, 4
        );

        // 2. 创建NO_REPAIR标签
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(
                class_7923.field_41178.method_46765(),
                class_2960.method_60655(GearworkChestplate.MOD_ID, "no_repair")
        );

        // 3. 创建ArmorMaterial（最后一个参数为与模型绑定的RegistryKey）
        GEARWORK_MATERIAL = new class_1741(
                30,          // durability
                defense,
                15,          // enchantability
                class_3417.field_14862,
                3.0f,        // 坚韧度
                0.1f,        // 击退抗性
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(GearworkChestplate.MOD_ID, "belvoro")
                )
        );

    }
}
