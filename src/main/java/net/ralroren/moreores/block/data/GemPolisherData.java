/*
 * Carries an energy value and a block position from server to client and copies the energy onto
 * the matching client-side polisher. handlePacket looks up the block entity at blockPos in the
 * client's world and, if it is a GemPolisherBlockEntity, sets its energy level to the received
 * value.
 */
package net.ralroren.moreores.block.data;

import net.ralroren.moreores.MoreOresModInitializer;
import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.ralroren.moreores.screen.GemPolisherScreenHandler;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record GemPolisherData(long energy, class_2338 blockPos) implements class_8710 {
    /**
     * The identifier key is "pos_energy", and method_56479 returns this ID.
     */
    public static final class_8710.class_9154<GemPolisherData> ID = new class_8710.class_9154<>(MoreOresModInitializer.getId("pos_energy"));

    public void handlePacket(ClientPlayNetworking.Context context) {
        class_638 world = context.client().field_1687;

        // Without a world there is nothing to look up, so the packet is dropped.
        if (world == null) return;

        final class_2586 blockEntity = world.method_8321(blockPos);

        // A missing block entity or one of another type at blockPos leaves the packet without
        // effect.
        if (blockEntity instanceof GemPolisherBlockEntity) {
            ((GemPolisherBlockEntity) blockEntity).setEnergyLevel(energy);

            if (context.player().field_7512 instanceof GemPolisherScreenHandler
                    && ((GemPolisherScreenHandler) context.player().field_7512).blockEntity.method_11016().equals(this.blockPos)) {
                ((GemPolisherBlockEntity) blockEntity).setEnergyLevel(energy);
            }
        }
    }

    /**
     * Serializes energy with field_54505 and then blockPos with field_48404, decoding in the same
     * order, so the first codec must carry the long energy component.
     */
    public static final class_9139<class_9129, GemPolisherData> PACKET_CODEC = class_9139.method_56435(
            class_9135.field_54505,
            GemPolisherData::energy,
            class_2338.field_48404,
            GemPolisherData::blockPos,
            GemPolisherData::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
