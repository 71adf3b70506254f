/*
 * Defines a directional block with an inventory, whose state holds a facing, a redstone-powered
 * flag and a HAS_ENERGY flag, and which creates a GemPolisherBlockEntity at its position. Neighbor
 * updates and scheduled ticks together keep REDSTONE_POWERED in step with the power actually
 * received. A gain in power is applied at once, while a loss is applied only after a delayed tick
 * confirms it. Using the block with shift held and a non-empty main hand feeds items into the
 * block entity's slots; any other use opens the block entity's screen on the server.
 */
package net.ralroren.moreores.block;

import com.mojang.serialization.MapCodec;

import net.ralroren.moreores.MoreOresModInitializer;
import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.ralroren.moreores.block.entity.TickableBlockEntity;
import net.ralroren.moreores.item.ModItems;
import net.ralroren.moreores.registry.ModItemTags;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class GemPolisherBlock extends class_2237 implements class_2343 {
    /**
     * Pixel-unit box covering the full footprint but two pixels short of a full block's height;
     * the outline shape is the same for every state.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 14, 16);

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 REDSTONE_POWERED = class_2746.method_11825("redstone_powered");
    public static final class_2746 HAS_ENERGY = class_2746.method_11825("has_energy");

    /**
     * Built from the settings constructor and returned by method_53969, so the block can be
     * recreated from its settings.
     */
    public static final MapCodec<GemPolisherBlock> CODEC = method_54094(GemPolisherBlock::new);

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    protected GemPolisherBlock(class_4970.class_2251 settings) {
        super(settings);
        // HAS_ENERGY is not set in the default state; placement sets it explicitly.
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043).method_11657(REDSTONE_POWERED, false));
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing comes from the placement context's direction passed through method_10170. The
        // powered flag starts at whatever power the position already receives, so a block placed
        // next to a live signal starts powered.
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10170())
                .method_11657(REDSTONE_POWERED, ctx.method_8045().method_49803(ctx.method_8037()))
                .method_11657(HAS_ENERGY, false);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GemPolisherBlockEntity(pos, state);
    }

    @Override
    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        if (state.method_26204() != state.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof GemPolisherBlockEntity) {
                class_1264.method_5451(world, pos, (GemPolisherBlockEntity)blockEntity);
                world.method_8455(pos, this);
            }

            super.method_66388(state, world, pos, moved);
        }
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        // Runs only when world.field_9236 is false, so the flag changes on one side only.
        if(!world.field_9236) {
            boolean powered = state.method_11654(REDSTONE_POWERED);
            // Acts only when the stored flag disagrees with the real power, so repeated updates
            // with no change do nothing.
            if (powered != world.method_49803(pos)) {
                if (powered) {
                    // Power was lost: instead of clearing the flag now, a tick is scheduled with
                    // delay 4, and method_9588 rechecks the power then.
                    world.method_64310(pos, this, 4);
                } else {
                    // Power was gained: cycling a boolean property flips it, here from false to
                    // true, at once.
                    world.method_8652(pos, state.method_28493(REDSTONE_POWERED), class_2248.field_31028);
                    MoreOresModInitializer.LOGGER.info("Receiving Redstone Signal at BlockPos: '{}'", pos);
                }
            }
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Clears the flag only if power is still absent when the tick runs; if power came back
        // during the delay, the state stays powered.
        if (state.method_11654(REDSTONE_POWERED) && !world.method_49803(pos)) {
            world.method_8652(pos, state.method_28493(REDSTONE_POWERED), class_2248.field_31028);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The shift-insert path needs shift held and a non-empty main hand. If either fails, or
        // the block entity is not a polisher, control falls through to opening the screen.
        if(class_437.method_25443()){
            class_1799 heldStack = player.method_5998(class_1268.field_5808);
            if(!heldStack.method_7960()){
                if(world.method_8321(pos) instanceof GemPolisherBlockEntity polisher){
                    class_1799 energyStack = polisher.method_5438(2);
                    class_1799 inputStack = polisher.method_5438(0);

                    if(!world.field_9236){
                        // Energy items are added one at a time into slot 2, either into an empty
                        // slot or onto an equal stack below its maximum count.
                        if(heldStack.method_7909() == ModItems.ENERGY_INGOT || heldStack.method_7909() == ModBlocks.ENERGY_BLOCK.method_8389()){
                            if(energyStack.method_7960()){
                                polisher.method_5447(2, heldStack.method_46651(1));
                                heldStack.method_7934(1);
                            }
                            else if(class_1799.method_7984(energyStack, heldStack)) {
                                if(energyStack.method_7947() < energyStack.method_7914()){
                                    energyStack.method_7933(1);
                                    heldStack.method_7934(1);
                                    polisher.method_5431();
                                }
                            }
                        }
                        // This check is separate from the energy one. Raw gemstones go into slot
                        // 0, and an empty slot takes the whole held stack.
                        if(heldStack.method_31573(ModItemTags.RAW_GEMSTONE)){
                            if(inputStack.method_7960()){
                                polisher.method_5447(0, heldStack.method_46651(heldStack.method_7947()));
                                heldStack.method_7934(heldStack.method_7947());
                            }
                            else if(class_1799.method_7984(inputStack, heldStack)){
                                // Only move as many items as still fit into the input slot
                                int moved = Math.max(0, Math.min(heldStack.method_7947(), inputStack.method_7914() - inputStack.method_7947()));
                                // Example: holding 40 with 50 of a 64-max stack in the slot gives
                                // moved = min(40, 14) = 14, leaving 26 in hand and 64 in the slot.
                                inputStack.method_7933(moved);
                                heldStack.method_7934(moved);
                                polisher.method_5431();
                            }
                        }
                    }

                    // Returned on both sides after a shift-insert attempt, even if nothing moved,
                    // so the screen does not open.
                    return class_1269.field_5812;
                }
            }
        }
        if(!world.field_9236){
            // The block entity serves as the screen handler factory; nothing opens if there is no
            // block entity.
            class_3908 screenHandlerFactory = (GemPolisherBlockEntity)world.method_8321(pos);
            if(screenHandlerFactory != null){
                player.method_17355(screenHandlerFactory);
            }
        }

        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Which ticker, if any, is used is left to TickableBlockEntity.createTicker.
        return TickableBlockEntity.createTicker(world, state, type);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation maps the stored facing through the given rotation.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is left to the parent; FACING is not remapped here, unlike in rotation.
        return super.method_9569(state, mirror);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered here, or setting them with method_11657 in the
        // constructor and at placement would fail.
        builder.method_11667(FACING);
        builder.method_11667(REDSTONE_POWERED);
        builder.method_11667(HAS_ENERGY);
    }
}
