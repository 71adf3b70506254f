/*
 * Runs the gem polisher once per server tick over three slots and an energy store. A tick turns
 * energy items from slot 2 into stored energy. Then, while a run is started and not paused, it
 * spends energy on the recipe that matches slot 0 and, after enough ticks, adds one result to slot
 * 1. The start, pause, resume and stop methods only set the flags and progress that tick() reads.
 * The tick ends by matching HAS_ENERGY to the stored amount and sending a changed amount to the
 * world's players.
 */
package net.ralroren.moreores.block.entity;

import java.util.Set;

import net.ralroren.moreores.block.GemPolisherBlock;
import net.ralroren.moreores.block.ModBlocks;
import net.ralroren.moreores.block.data.GemPolisherData;
import net.ralroren.moreores.item.ModItems;
import net.ralroren.moreores.recipe.GemPolisherRecipe;
import net.ralroren.moreores.recipe.input.GemPolishingRecipeInput;
import net.ralroren.moreores.screen.GemPolisherScreenHandler;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.*;

import team.reborn.energy.api.base.SimpleEnergyStorage;

public class GemPolisherBlockEntity extends class_2586 implements class_1263, ExtendedScreenHandlerFactory<class_2338>, TickableBlockEntity {
    public static final class_2591<GemPolisherBlockEntity> TYPE = new class_2591<>(GemPolisherBlockEntity::new, Set.of(ModBlocks.GEM_POLISHER_BLOCK));
    private static final long ENERGY_PER_INGOT = 1000;
    private static final long ENERGY_PER_TICK = 10;
    /**
     * One item takes 100 ticks at 10 energy each, so it costs 1000, exactly one energy ingot.
     */
    private static final int POLISH_TICKS = 100;

    // Slot 0 is the input, 1 the output, 2 the energy
    private final class_1799[] inventory = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};
    /**
     * Holds 20000, twenty ingots; tick() edits amount directly, past the 9000 insert and 10
     * extract limits.
     */
    public final SimpleEnergyStorage energyStorage = new SimpleEnergyStorage(20 * ENERGY_PER_INGOT, 9 * ENERGY_PER_INGOT, ENERGY_PER_TICK);
    private boolean started, paused;
    private int progress;

    public GemPolisherBlockEntity(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    /**
     * A change made here between ticks is not sent to players, because tick() sends only what
     * moves during a tick.
     */
    public void setEnergyLevel(long energyLevel) {
        this.energyStorage.amount = energyLevel;
    }

    public void startPolish() {
        this.started = true;
        this.paused = false;
    }

    public void pausePolish() {
        this.paused = true;
    }

    public void resumePolish() {
        this.paused = false;
    }

    public void stopPolish() {
        this.started = this.paused = false;
        this.progress = 0;
    }

    @Override
    public void tick() {
        long energy = this.energyStorage.amount;
        class_1799 energyStack = this.inventory[2];
        long energyPerItem = energyStack.method_7909() == ModItems.ENERGY_INGOT ? ENERGY_PER_INGOT : energyStack.method_7909() == ModBlocks.ENERGY_BLOCK.method_8389() ? 9 * ENERGY_PER_INGOT : 0;
        // Takes whole items while their energy fits: with 12000 stored, an energy block (9000)
        // waits because 21000 exceeds 20000, while ingots go in until the store reaches 20000.
        while (energyPerItem > 0 && !energyStack.method_7960() && this.energyStorage.amount + energyPerItem <= this.energyStorage.capacity) {
            this.energyStorage.amount += energyPerItem;
            energyStack.method_7934(1);
        }

        if (this.started && !this.paused) {
            class_1799 result = ((class_3218) this.field_11863).method_8433().method_8132(GemPolisherRecipe.Type.GEM_POLISHING, new GemPolishingRecipeInput(this.inventory[0]), this.field_11863)
                    .map(recipe -> recipe.comp_1933().getResult()).orElse(class_1799.field_8037);
            class_1799 output = this.inventory[1];
            // Stop when out of input or of room
            if (result.method_7960() || !output.method_7960() && (!class_1799.method_7984(output, result) || output.method_7947() + result.method_7947() > output.method_7914())) {
                stopPolish();
            } else if (this.energyStorage.amount >= ENERGY_PER_TICK) {
                this.energyStorage.amount -= ENERGY_PER_TICK;
                if (++this.progress == POLISH_TICKS) {
                    // An empty output counts as 0, so it becomes a stack of the result's item with
                    // the result's count.
                    this.inventory[1] = result.method_46651(output.method_7947() + result.method_7947());
                    this.inventory[0].method_7934(1);
                    this.progress = 0;
                }
            }
        }

        boolean hasEnergy = this.energyStorage.amount > 0;
        if (this.method_11010().method_11654(GemPolisherBlock.HAS_ENERGY) != hasEnergy) {
            this.field_11863.method_8652(this.field_11867, this.method_11010().method_11657(GemPolisherBlock.HAS_ENERGY, hasEnergy), class_2248.field_31036);
        }
        // While polishing, every powered tick lowers the amount by 10, so a packet goes out on
        // each of those ticks.
        if (this.energyStorage.amount != energy) {
            for (class_3222 player : ((class_3218) this.field_11863).method_18456()) {
                ServerPlayNetworking.send(player, new GemPolisherData(this.energyStorage.amount, this.field_11867));
            }
        }
    }

    @Override
    public int method_5439() {
        return this.inventory.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.inventory[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.inventory[slot] = stack;
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return this.field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Gem Polisher");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new GemPolisherScreenHandler(syncId, playerInventory, this.field_11867);
    }
}
