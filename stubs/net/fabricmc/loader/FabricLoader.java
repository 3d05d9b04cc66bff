package net.fabricmc.loader;
// Stand-in for Fabric Loader and the game's start: loads the mod, then plays the README's example.

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public final class FabricLoader {
    /**
     * Unlike Fabric Loader, which runs client entrypoints only on a client, this reads one
     * fabric.mod.json, copies its en_us lang file into the Text stub's language map, and runs
     * every main entrypoint and then every client one in the same process.
     */
    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(line -> class_2561.language.put(line.getKey(), line.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(
                FabricLoader.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        // Each entrypoint here must be a class with a no-argument constructor.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    // The example: equip, sneak-heal twice, then the advanced tooltip with Shift held
    public static void main(String[] args) throws Exception {
        start();
        class_1792 item = class_7923.field_41178.get(class_2960.method_60655("gearwork-chestplate-mue64cm2", "belvoro"));
        class_3218 world = new class_3218();
        world.time = 200;
        class_1657 player = new class_1657();
        player.health = 10;
        player.held = new class_1799(item, 1);
        System.out.println("Use: " + item.method_7836(world, player, class_1268.field_5808)
                + ", chest: " + player.method_6118(class_1304.field_6174).method_7909());
        player.held = new class_1799(item, 1);
        player.sneaking = true;
        System.out.println("Sneak use: " + item.method_7836(world, player, class_1268.field_5808)
                + ", health: " + player.method_6032() + ", effects: " + player.effects);
        System.out.println("Sneak use: " + item.method_7836(world, player, class_1268.field_5808));
        player.messages.forEach(message -> System.out.println("Message: " + message.getString()));
        class_437.shiftDown = true;
        class_1836 type = new class_1836(true);
        List<class_2561> lines = new ArrayList<>();
        item.method_67187(player.held, null, null, lines::add, type);
        ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(player.held, null, type, lines));
        System.out.println("Tooltip:");
        lines.forEach(line -> System.out.println("  " + line.getString()));
    }
}
