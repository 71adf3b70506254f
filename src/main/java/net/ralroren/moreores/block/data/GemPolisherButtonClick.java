/*
 * Carries a button index and a position from client to server, and acts on the gem polisher at
 * that position. handle looks up the block entity at pos in the sender's world. It acts only when
 * that entity is a GemPolisherBlockEntity and the sender's open GemPolisherScreenHandler is bound
 * to that same entity. Indices 0 to 3 pick start, pause, resume or stop, and any other index does
 * nothing. ID and PACKET_CODEC define how this payload is identified and serialized.
 */
package net.ralroren.moreores.block.data;

import net.ralroren.moreores.MoreOresModInitializer;
import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.ralroren.moreores.screen.GemPolisherScreenHandler;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record GemPolisherButtonClick(int buttonID, class_2338 pos) implements class_8710 {
    /**
     * ID is built from the key "button_click" through getId, and method_56479 returns it to tag
     * this payload type.
     */
    public static final class_8710.class_9154<GemPolisherButtonClick> ID = new class_8710.class_9154<>(MoreOresModInitializer.getId("button_click"));

    /**
     * Writes buttonID with field_48550 and then pos with field_48404, and reads them back in the
     * same order into the canonical constructor, so both sides must keep this field order.
     */
    public static final class_9139<class_9129, GemPolisherButtonClick> PACKET_CODEC = class_9139.method_56435(
            class_9135.field_48550,
            GemPolisherButtonClick::buttonID,
            class_2338.field_48404,
            GemPolisherButtonClick::pos,
            GemPolisherButtonClick::new
    );

    public void handle(ServerPlayNetworking.Context context) {
        class_2586 blockEntity = context.player().method_37908().method_8321(pos);
        // The identity check handler.blockEntity == blockEntity ties the action to the polisher
        // whose screen the player has open, so a packet naming some other position changes
        // nothing.
        if (blockEntity instanceof GemPolisherBlockEntity && context.player().field_7512 instanceof GemPolisherScreenHandler handler && handler.blockEntity == blockEntity) {
            // Example: buttonID 2 calls resumePolish, while 7 or -1 falls to default and leaves
            // the polisher untouched.
            switch (buttonID){
                case 0: ((GemPolisherBlockEntity) blockEntity).startPolish(); break;
                case 1: ((GemPolisherBlockEntity) blockEntity).pausePolish(); break;
                case 2: ((GemPolisherBlockEntity) blockEntity).resumePolish(); break;
                case 3: ((GemPolisherBlockEntity) blockEntity).stopPolish(); break;
                default: break;
            }
            if (context.player().field_7512 instanceof GemPolisherScreenHandler
                    && ((GemPolisherScreenHandler) context.player().field_7512).blockEntity.method_11016().equals(pos)) {
                switch (buttonID){
                    case 0: ((GemPolisherBlockEntity) blockEntity).startPolish(); break;
                    case 1: ((GemPolisherBlockEntity) blockEntity).pausePolish(); break;
                    case 2: ((GemPolisherBlockEntity) blockEntity).resumePolish(); break;
                    case 3: ((GemPolisherBlockEntity) blockEntity).stopPolish(); break;
                    default: break;
                }
            }
        }
        // Logs every received packet, including ones the checks above rejected.
        MoreOresModInitializer.LOGGER.info("Received button click with ID: {} at {}", buttonID, pos);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
