/*
 * Defines the chestplate item. A right-click equips it when the chest slot is empty, and a
 * right-click while method_5715() is true runs a cooldown-limited heal instead. The heal timestamp
 * lives in the stack's custom data under LAST_HEAL_KEY: performHealing writes it, while the debug
 * tooltip here and the client tooltip callback only read it. The tooltip method emits a fixed
 * sequence of translated lines, including the shift hint that GearworkChestplateClient looks for
 * and replaces.
 */
package belvoro.item;

import belvoro.ModArmorMaterials;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8051;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * 机械胸甲物品类 - 游戏中的物品
 */
public class GearworkChestplateItem extends class_1792 {
    // 修复功能常量
    private static final int HEALING_AMOUNT = 6; // 回复3颗心
    /**
     * Measured in world ticks, since performHealing compares it with differences of method_8510()
     * values. It is public because the client tooltip compares against it.
     */
    public static final int HEALING_COOLDOWN = 100; // 100刻 = 5秒
    /**
     * The client callback reads the same key through a literal string, so renaming it here breaks
     * that status block.
     */
    private static final String LAST_HEAL_KEY = "LastHealTime";


    /**
     * Reads ModArmorMaterials.GEARWORK_MATERIAL at construction, so the item must not be built
     * before ModArmorMaterials.init() has run.
     */
    public GearworkChestplateItem(class_1792.class_1793 settings) {
        // 绑定盔甲材质与胸甲槽位
        super(settings.method_66332(ModArmorMaterials.GEARWORK_MATERIAL, class_8051.field_41935)
                .method_7889(1));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    // 右键使用：潜行时治疗，否则装备胸甲
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // When method_5715() is true, the heal path returns before the equip logic, so one click
        // never does both.
        if (user.method_5715()) {
            return performHealing(world, user, stack);
        }

        // 普通装备功能：装备胸甲
        class_1799 equippedChestplate = user.method_6118(class_1304.field_6174);
        if (equippedChestplate.method_7960()) {
            // Moves one item from the held stack into the chest slot.
            user.method_5673(class_1304.field_6174, stack.method_7971(1));
            // The sound is played only when world.field_9236 is false.
            if (!world.field_9236) {
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_15134, class_3419.field_15248, 0.8f, 1.2f);
            }
            return class_1269.field_5812;
        }
        // An occupied chest slot is left untouched and the held item stays in hand.
        return class_1269.field_5811;
    }
    /**
     * 执行修复功能：潜行使用时回复玩家生命，带冷却
     */
    private class_1269 performHealing(class_1937 world, class_1657 player, class_1799 stack) {
        // All checks and effects run only when world.field_9236 is false; otherwise the method
        // goes straight to returning class_1269.field_5812.
        if (!world.field_9236) {
            // 检查冷却时间
            long currentTime = world.method_8510();
            class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
            class_2487 nbt = nbtComponent.method_57461();

            // Without a stored value the time reads as 0, so the first heal passes the cooldown
            // check once world time has reached 100.
            long lastHealTime = nbt.method_10537(LAST_HEAL_KEY).orElse(0L);

            // 检查是否在冷却中
            if (currentTime - lastHealTime < HEALING_COOLDOWN) {
                // 显示冷却时间
                long remainingTicks = HEALING_COOLDOWN - (currentTime - lastHealTime);
                // Integer division truncates. A stored 1000 and a current 1050 leave 50 ticks,
                // shown as 2 seconds, and anything under 20 ticks shows 0.
                long remainingSeconds = remainingTicks / 20; // 转换为秒
                player.method_7353(class_2561.method_43469("tooltip.gearwork-chestplate-mue64cm2.cooldown_remaining",
                                remainingSeconds)
                        .method_27692(class_124.field_1061), true);
                // Returning here leaves the stored time unchanged, so a refused click does not
                // restart the cooldown.
                return class_1269.field_5814;
            }

            // 检查玩家是否需要修复
            if (player.method_6032() >= player.method_6063()) {
                // A player at or above max health is refused before any heal or timestamp write.
                player.method_7353(class_2561.method_43471("tooltip.gearwork-chestplate-mue64cm2.no_injuries")
                        .method_27692(class_124.field_1054), true);
                return class_1269.field_5814;
            }

            // 应用修复效果
            // 3颗心的修复量
            player.method_6025(HEALING_AMOUNT);

            // 添加再生效果
            player.method_6092(new class_1293(
                    class_1294.field_5924,
                    60, // 3秒持续时间
                    1   // 等级2
            ));

            // 更新冷却时间
            class_2487 newNbt = nbt.method_10553();
            // Storing the current tick here starts the next 100-tick cooldown. Because the value
            // lives on this stack, another chestplate stack keeps its own timer.
            newNbt.method_10544(LAST_HEAL_KEY, currentTime);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(newNbt));

            // 播放修复音效和粒子效果
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14611, class_3419.field_15248, 0.6f, 1.5f);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14627, class_3419.field_15248, 0.4f, 0.8f);

            // 添加修复粒子效果
            if (world instanceof class_3218 serverWorld) {
                // Particles are spawned only when the world is a class_3218. The first burst of 12
                // sits 1.5 above the player's position, and the second burst of 8 sits at 1.0 with
                // a wider spread.
                serverWorld.method_65096(
                        class_2398.field_11204,
                        player.method_23317(),
                        player.method_23318() + 1.5,
                        player.method_23321(),
                        12, // 数量
                        0.3, 0.2, 0.3, // 散布范围
                        0.05 // 速度
                );

                serverWorld.method_65096(
                        class_2398.field_11215,
                        player.method_23317(),
                        player.method_23318() + 1.0,
                        player.method_23321(),
                        8, // 数量
                        0.4, 0.3, 0.4, // 散布范围
                        0.1 // 速度
                );
            }

            // 显示成功消息
            player.method_7353(class_2561.method_43471("tooltip.gearwork-chestplate-mue64cm2.healing_complete")
                    .method_27692(class_124.field_1060), true);

        }
        // Reached after a successful server-side heal, and also on the client side, where nothing
        // was checked.
        return class_1269.field_5812;
    }

    // 添加Tooltip信息
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                              class_10712 tooltipDisplay,
                              Consumer<class_2561> textConsumer, class_1836 type) {

        // 始终显示简短描述
        textConsumer.accept(
                class_2561.method_43471("item.gearwork-chestplate-mue64cm2.belvoro.tooltip")
                        .method_27692(class_124.field_1080)
        );
        // The line order below is fixed, and blank lines from method_43473() separate the
        // description, the ability block and the details.
        textConsumer.accept(class_2561.method_43473());

        // 显示基本功能信息
        textConsumer.accept(
                class_2561.method_43471("item.gearwork-chestplate-mue64cm2.belvoro.tooltip.ability")
                        .method_27695(class_124.field_1065, class_124.field_1067)
        );
        textConsumer.accept(
                class_2561.method_43471("item.gearwork-chestplate-mue64cm2.belvoro.tooltip.usage")
                        .method_27692(class_124.field_1075)
        );
        textConsumer.accept(
                class_2561.method_43471("item.gearwork-chestplate-mue64cm2.belvoro.tooltip.healing")
                        .method_27692(class_124.field_1060)
        );
        // The hold_shift line after this blank must render as the exact text the client callback
        // searches for, or its stat box is never inserted.
        textConsumer.accept(class_2561.method_43473());

        // 提示按住shift查看详细信息
        textConsumer.accept(
                class_2561.method_43471("tooltip.gearwork-chestplate-mue64cm2.hold_shift")
                        .method_27695(class_124.field_1054, class_124.field_1056)
        );



        textConsumer.accept(
                class_2561.method_43471("item.gearwork-chestplate-mue64cm2.belvoro.tooltip.detail1")
                        .method_27692(class_124.field_1063)
        );
        textConsumer.accept(
                class_2561.method_43471("item.gearwork-chestplate-mue64cm2.belvoro.tooltip.detail2")
                        .method_27692(class_124.field_1063)
        );


        textConsumer.accept(
                class_2561.method_43471("item.gearwork-chestplate-mue64cm2.belvoro.tooltip.detail3")
                        .method_27692(class_124.field_1063)
        );

        // 检查是否显示高级调试信息
        if (type.method_8035()) {
            // The debug block is added only when type.method_8035() is true. It reads the same
            // LAST_HEAL_KEY value, showing 0 for a stack that has never healed.
            textConsumer.accept(class_2561.method_43473());
            textConsumer.accept(
                    class_2561.method_43470("=== DEBUG INFO ===")
                            .method_27695(class_124.field_1064, class_124.field_1067)
            );

            // 获取物品的NBT信息
            class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
            long lastHeal = nbtComponent.method_57461().method_10537(LAST_HEAL_KEY).orElse(0L);

            // 显示上次激活时间
            textConsumer.accept(
                    class_2561.method_43469("tooltip.gearwork-chestplate-mue64cm2.last_activated", lastHeal)
                            .method_27692(class_124.field_1064)
            );
            textConsumer.accept(
                    class_2561.method_43470("Item ID: " + toString())
                            .method_27692(class_124.field_1064)
            );
        }
    }

}
