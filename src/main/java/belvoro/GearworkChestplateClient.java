/*
 * Adds client-only tooltip lines to the chestplate through one Fabric tooltip callback, acting
 * only on stacks whose item is the registered GearworkChestplate instance. When
 * class_437.method_25442() is true, it first swaps the shift hint produced by
 * GearworkChestplateItem for a boxed stat table. It then appends a status block built from the
 * stack's stored LastHealTime. The callback edits the line list in place, so the order of
 * insertions decides where the text appears.
 */
package belvoro;

import belvoro.item.GearworkChestplateItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * 客户端入口 - 机械胸甲客户端功能
 */
@Environment(EnvType.CLIENT)
public class GearworkChestplateClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // 注册物品Tooltip回调，用于显示机械胸甲的效果
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // 只对我们的机械胸甲添加Tooltip
            if (stack.method_7909() == GearworkChestplate.GEARWORK_CHESTPLATE_ITEM) {
                // 检查是否按下Shift键，如果是则显示详细Tooltip
                if (class_437.method_25442()) {
                    // 添加详细属性信息
                    int insertIndex = -1;
                    // 找到"Hold Shift for details"的位置并替换
                    for (int i = 0; i < lines.size(); i++) {
                        // The hint is matched by its rendered English text, and only the first
                        // match is used. If the hold_shift key translates to anything else, no
                        // line matches and the stat box is not inserted.
                        String lineText = lines.get(i).getString();
                        if (lineText.contains("Hold ⇧ Shift for details")) {
                            insertIndex = i;
                            break;
                        }
                    }

                    if (insertIndex != -1) {
                        // 移除这一行
                        lines.remove(insertIndex);

                        // 添加详细的属性信息
                        lines.add(insertIndex, class_2561.method_43470("┌─ ENHANCED STATISTICS ─┐")
                                .method_27695(class_124.field_1062, class_124.field_1067));
                        // Each row goes in at a fixed offset from the removed hint, which keeps
                        // the box in order and pushes later lines down. A hint at index 7 puts the
                        // header at 7, the four rows at 8 to 11 and the footer at 12.
                        lines.add(insertIndex + 1, class_2561.method_43470("│ Armor Points: +9       │")
                                .method_27692(class_124.field_1078));
                        lines.add(insertIndex + 2, class_2561.method_43470("│ Toughness: +3.0        │")
                                .method_27692(class_124.field_1078));
                        lines.add(insertIndex + 3, class_2561.method_43470("│ Knockback Resist: +10% │")
                                .method_27692(class_124.field_1078));
                        lines.add(insertIndex + 4, class_2561.method_43470("│ Enchantability: 15     │")
                                .method_27692(class_124.field_1078));
                        lines.add(insertIndex + 5, class_2561.method_43470("└───────────────────────┘")
                                .method_27695(class_124.field_1062, class_124.field_1067));
                    }
                }

                // 添加动态状态信息
                try {
                    // 获取物品的NBT组件
                    class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
                    // Any exception while reading the stack data is caught and ignored, so lines
                    // already added stay and only the status block is missing. A stack without the
                    // component gets the fallback passed as the second argument.
                    class_2487 nbt = nbtComponent.method_57461();
                    // 检查冷却时间
                    long lastHealTime = nbt.method_10537("LastHealTime").orElse(0L);
                    // A missing key reads as 0, so a chestplate that has never healed shows no
                    // status block.
                    if (lastHealTime > 0) {
                        // 添加动态状态信息
                        lines.add(class_2561.method_43473());
                        lines.add(class_2561.method_43470("⚙ MECHANISM STATUS ⚙")
                                .method_27695(class_124.field_1065, class_124.field_1067));

                        // Compares the stored tick value directly with HEALING_COOLDOWN (100): a
                        // stored 250 shows READY and a stored 40 shows Recharging.
                        if (lastHealTime > GearworkChestplateItem.HEALING_COOLDOWN) {
                            lines.add(class_2561.method_43470("● Healing Gears: READY")
                                    .method_27692(class_124.field_1060));
                        } else {
                            lines.add(class_2561.method_43470("● Healing Gears: Recharging...")
                                    .method_27692(class_124.field_1054));
                        }

                        // These two lines are fixed text and read no state.
                        lines.add(class_2561.method_43470("● Steam Pressure: Optimal")
                                .method_27692(class_124.field_1060));

                        lines.add(class_2561.method_43470("● Gear Alignment: Perfect")
                                .method_27692(class_124.field_1060));
                    }
                } catch (Exception e) {
                    // 忽略获取NBT的异常
                }
            }
        });
    }

}
