/*
 * Drives the chestplate mod through the game's paths and checks what comes out. start() runs the
 * mod's entrypoints once, and each test then takes the registered item from the item registry. The
 * tests fire the item-group listeners, call the item's use method on a server world (class_3218)
 * or a client world (class_1937), and build tooltips. Cooldown state lives on the held stack as a
 * LastHealTime long in custom data, which healedAt writes and lastHealTime reads.
 */
package belvoro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import belvoro.item.GearworkChestplateItem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8051;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GearworkChestplateTest {
    private static final String HOLD_SHIFT = "Hold ⇧ Shift for details";
    /**
     * One instance is shared by every test: the same object the registry holds.
     */
    private static class_1792 item;

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class because the events and the registry are static and keep
        // everything each start() adds, including listeners.
        FabricLoader.start();
        item = class_7923.field_41178.get(class_2960.method_60655(GearworkChestplate.MOD_ID, "belvoro"));
    }

    @Test
    void registersChestplateWithMaterialAndItemGroup() {
        assertInstanceOf(GearworkChestplateItem.class, item);
        // Armor must not stack, so 1 replaces the settings' default max count of 64.
        assertEquals(1, item.settings.maxCount);
        assertSame(ModArmorMaterials.GEARWORK_MATERIAL, item.settings.material);
        assertEquals(class_8051.field_41935, item.settings.equipmentType);

        class_1741 material = ModArmorMaterials.GEARWORK_MATERIAL;
        assertEquals(9, material.defense().get(class_8051.field_41935));
        assertEquals(3.0f, material.toughness());
        assertEquals(15, material.enchantability());
        assertEquals("gearwork-chestplate-mue64cm2:belvoro", material.assetId().value().toString());

        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Fires each listener registered for this group into fresh entries, as the game does.
        // Exactly one stack, the chestplate, must arrive.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners
                .forEach(listener -> listener.modifyEntries(entries));
        assertEquals(1, entries.stacks.size());
        assertSame(item, entries.stacks.get(0).method_7909());
    }

    @Test
    void rightClickEquipsOnlyIntoEmptyChestSlot() {
        class_3218 world = new class_3218();
        class_1657 player = player(false);
        // Player is not sneaking and the chest slot is empty, so use succeeds. The single held
        // item moves into the slot, the hand ends empty and one equip sound plays.
        assertEquals(class_1269.field_5812, item.method_7836(world, player, class_1268.field_5808));
        class_1799 chest = player.method_6118(class_1304.field_6174);
        assertSame(item, chest.method_7909());
        assertEquals(1, chest.count);
        assertTrue(player.held.method_7960());
        assertEquals(List.of(class_3417.field_15134), world.sounds);

        // With the slot already filled, use passes, and neither the worn stack nor the held count
        // of 1 changes.
        player.held = new class_1799(item, 1);
        assertEquals(class_1269.field_5811, item.method_7836(world, player, class_1268.field_5808));
        assertSame(chest, player.method_6118(class_1304.field_6174));
        assertEquals(1, player.held.count);

        // On a client world, use still returns success but plays no sound.
        class_1937 client = new class_1937(true);
        assertEquals(class_1269.field_5812, item.method_7836(client, player(false), class_1268.field_5808));
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void sneakRightClickHealsThenCoolsDown() {
        class_3218 world = new class_3218();
        // Tick 150 becomes the stored heal time that opens the cooldown window checked below.
        world.time = 150;
        class_1657 player = player(true);
        assertEquals(class_1269.field_5812, item.method_7836(world, player, class_1268.field_5808));
        // 10 health plus 3 hearts (6 points) gives 16, under the cap of 20.
        assertEquals(16, player.health);
        // Regeneration II is amplifier 1, and 60 ticks are 3 seconds at 20 ticks a second.
        assertEquals(List.of(new class_1293(class_1294.field_5924, 60, 1)), player.effects);
        assertEquals(150L, lastHealTime(player.held));
        assertEquals(List.of(class_3417.field_14611, class_3417.field_14627), world.sounds);
        assertEquals(List.of(class_2398.field_11204 + " x12", class_2398.field_11215 + " x8"), world.particles);

        // 190 - 150 = 40 ticks into the 100-tick (5 s) cooldown leaves 60 ticks, so use fails with
        // "3 s left".
        world.time = 190;
        assertEquals(class_1269.field_5814, item.method_7836(world, player, class_1268.field_5808));
        // At 250 all 100 ticks have passed and the cooldown no longer blocks. Full health makes
        // use fail with the no-injuries message instead.
        world.time = 250;
        player.health = 20;
        assertEquals(class_1269.field_5814, item.method_7836(world, player, class_1268.field_5808));
        assertEquals(List.of("Gears whir: healing complete!", "Gears recharging: 3 s left", "No injuries to mend"),
                player.messages.stream().map(class_2561::getString).toList());

        // On a client world an injured player with no cooldown still gets success, but health,
        // effects, messages and the stored tick 150 stay unchanged.
        class_1937 client = new class_1937(true);
        client.time = 500;
        player.health = 10;
        assertEquals(class_1269.field_5812, item.method_7836(client, player, class_1268.field_5808));
        assertEquals(10, player.health);
        assertEquals(1, player.effects.size());
        assertEquals(3, player.messages.size());
        assertEquals(150L, lastHealTime(player.held));
    }

    @Test
    void tooltipHoldsShiftHintAndDebugLinesOnlyWhenAdvanced() {
        // shiftDown is static and JUnit does not fix the order of tests, so each tooltip test sets
        // it first.
        class_437.shiftDown = false;
        // A fresh stack without Shift gives ten lines. The hint sits at index 6, and the duration
        // and cooldown lines follow it.
        List<String> basic = tooltip(new class_1799(item, 1), false);
        assertEquals(List.of("A chestplate of brass gears and steam", "", "Ability: Gear Mending",
                "Sneak + right-click to mend", "Heals 3 hearts and grants Regeneration II", "", HOLD_SHIFT,
                "Regeneration II lasts 3 seconds", "Cooldown: 5 seconds", "Right-click to equip"), basic);
        List<String> advanced = tooltip(healedAt(42), true);
        assertEquals(basic, advanced.subList(0, 10));
        assertEquals(List.of("", "=== DEBUG INFO ===", "Last activated: tick 42",
                "Item ID: gearwork-chestplate-mue64cm2:belvoro"), advanced.subList(10, 14));
    }

    @Test
    void shiftShowsStatisticsAndStoredHealShowsMechanismStatus() {
        // With Shift held, the six-line statistics box takes the hint's place at index 6, so 10 -
        // 1 + 6 = 15 lines.
        class_437.shiftDown = true;
        List<String> lines = tooltip(new class_1799(item, 1), false);
        assertEquals(15, lines.size());
        assertEquals(List.of("", "┌─ ENHANCED STATISTICS ─┐", "│ Armor Points: +9       │",
                "│ Toughness: +3.0        │", "│ Knockback Resist: +10% │", "│ Enchantability: 15     │",
                "└───────────────────────┘", "Regeneration II lasts 3 seconds"), lines.subList(5, 13));

        // A stored heal time adds five status lines after those 15. Tick 101 shows READY and tick
        // 100 shows Recharging..., so the switch lies between them.
        List<String> ready = tooltip(healedAt(101), false);
        assertEquals(List.of("", "⚙ MECHANISM STATUS ⚙", "● Healing Gears: READY", "● Steam Pressure: Optimal",
                "● Gear Alignment: Perfect"), ready.subList(15, ready.size()));
        assertEquals("● Healing Gears: Recharging...", tooltip(healedAt(100), false).get(17));

        // A plain item with the same custom data keeps its single line: the callback neither adds
        // nor removes lines for other items.
        class_1799 other = new class_1799(new class_1792(new class_1792.class_1793()), 1);
        other.method_57379(class_9334.field_49628, healedAt(500).method_58695(class_9334.field_49628, null));
        List<class_2561> otherLines = new ArrayList<>(List.of(class_2561.method_43470(HOLD_SHIFT)));
        ItemTooltipCallback.EVENT.listeners.forEach(listener ->
                listener.getTooltip(other, null, new class_1836(false), otherLines));
        assertEquals(1, otherLines.size());
    }

    /**
     * An injured player (10 of 20 health) holding one chestplate, the starting state the use tests
     * rely on.
     */
    private static class_1657 player(boolean sneaking) {
        class_1657 player = new class_1657();
        player.health = 10;
        player.sneaking = sneaking;
        player.held = new class_1799(item, 1);
        return player;
    }

    /**
     * Makes a chestplate stack whose custom data holds LastHealTime, the key the item writes when
     * it heals.
     */
    private static class_1799 healedAt(long tick) {
        class_2487 nbt = new class_2487();
        nbt.method_10544("LastHealTime", tick);
        class_1799 stack = new class_1799(item, 1);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    /**
     * Gives 0 when the stack has no custom data or no LastHealTime key.
     */
    private static long lastHealTime(class_1799 stack) {
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302)
                .method_57461().method_10537("LastHealTime").orElse(0L);
    }

    // As the game builds a tooltip: the item's own lines, then ItemTooltipCallback's listeners
    private static List<String> tooltip(class_1799 stack, boolean advanced) {
        class_1836 type = new class_1836(advanced);
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_67187(stack, null, null, lines::add, type);
        // Listeners run only after the item's own lines are in the list, so they can see and
        // change them.
        ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(stack, null, type, lines));
        return lines.stream().map(class_2561::getString).toList();
    }
}
