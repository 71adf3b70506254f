/*
 * Built on server and client from the block position alone, it finds the polisher in the opening
 * player's own world, then adds its three slots and the player's 36, 39 in all.
 */
package net.ralroren.moreores.screen;

import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;

public class GemPolisherScreenHandler extends class_1703 {
    public static final ExtendedScreenHandlerType<GemPolisherScreenHandler, class_2338> TYPE = new ExtendedScreenHandlerType<>(GemPolisherScreenHandler::new, class_2338.field_48404);

    public final GemPolisherBlockEntity blockEntity;

    public GemPolisherScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(TYPE, syncId);
        this.blockEntity = (GemPolisherBlockEntity) playerInventory.field_7546.method_37908().method_8321(pos);

        for (int slot = 0; slot < 3; ++slot) {
            this.method_7621(new class_1735(blockEntity, slot, 56 + slot * 30, 35));
        }
        for (int slot = 0; slot < 36; ++slot) {
            // Slot 9 lands at x 8, y 84; slots below 9 share row y 142.
            this.method_7621(new class_1735(playerInventory, slot, 8 + slot % 9 * 18, slot < 9 ? 142 : 66 + slot / 9 * 18));
        }
    }
}
