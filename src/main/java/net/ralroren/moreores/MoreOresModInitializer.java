/*
 * Registers the mod's content and networking at common startup. Calling into ModItems and
 * ModBlocks loads those classes so their static registrations run. Then the gem polisher block
 * entity type, recipe type, recipe serializer, recipe book category and screen handler type are
 * added under moreores ids. Button clicks are registered as client-to-server payloads and handled
 * here, while polisher data is registered to flow from server to client.
 */
package net.ralroren.moreores;

import net.ralroren.moreores.block.ModBlocks;
import net.ralroren.moreores.block.data.GemPolisherButtonClick;
import net.ralroren.moreores.block.data.GemPolisherData;
import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.ralroren.moreores.item.ModItems;
import net.ralroren.moreores.recipe.GemPolisherRecipe;
import net.ralroren.moreores.recipe.book.ModRecipeBookCategories;
import net.ralroren.moreores.screen.GemPolisherScreenHandler;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoreOresModInitializer implements ModInitializer {
    public static final String MOD_ID = "moreores";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Pairs MOD_ID with the path, so getId("gem_polisher") names moreores:gem_polisher, and every
     * id in this mod is built this way.
     */
    public static class_2960 getId(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");

        // registerModItems has no body, so calling it just loads ModItems, whose static field
        // initializers register the items; ModBlocks works the same way.
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        class_2378.method_10230(class_7923.field_41181, getId("gem_polisher"), GemPolisherBlockEntity.TYPE);
        class_2378.method_10230(class_7923.field_41188, getId(GemPolisherRecipe.Type.ID), GemPolisherRecipe.Type.GEM_POLISHING);
        class_2378.method_10230(class_7923.field_41189, getId(GemPolisherRecipe.Serializer.ID), GemPolisherRecipe.Serializer.GEM_POLISHING);
        class_2378.method_10230(class_7923.field_54927, getId("gem_polishing"), ModRecipeBookCategories.GEM_POLISHING);
        class_2378.method_10230(class_7923.field_41187, getId("gem_polisher"), GemPolisherScreenHandler.TYPE);

        PayloadTypeRegistry.playC2S().register(GemPolisherButtonClick.ID, GemPolisherButtonClick.PACKET_CODEC);
        PayloadTypeRegistry.playS2C().register(GemPolisherData.ID, GemPolisherData.PACKET_CODEC);
        ServerPlayNetworking.registerGlobalReceiver(GemPolisherButtonClick.ID, GemPolisherButtonClick::handle);
    }
}
