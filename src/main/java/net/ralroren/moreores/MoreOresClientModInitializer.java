/*
 * Client-side setup for the gem polisher. It binds the block entity type to the renderer
 * constructor and the screen handler type to the screen constructor, and it installs the client
 * handler for GemPolisherData payloads.
 */
package net.ralroren.moreores;

import net.ralroren.moreores.block.data.GemPolisherData;
import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.ralroren.moreores.client.render.block.entity.GemPolisherBlockEntityRenderer;
import net.ralroren.moreores.screen.GemPolisherScreen;
import net.ralroren.moreores.screen.GemPolisherScreenHandler;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

public class MoreOresClientModInitializer implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5616.method_32144(GemPolisherBlockEntity.TYPE, GemPolisherBlockEntityRenderer::new);
        class_3929.method_17542(GemPolisherScreenHandler.TYPE, GemPolisherScreen::new);
        // GemPolisherData is registered as a server-to-client payload in MoreOresModInitializer,
        // and this is where those payloads are received on the client.
        ClientPlayNetworking.registerGlobalReceiver(GemPolisherData.ID, GemPolisherData::handlePacket);
    }
}
