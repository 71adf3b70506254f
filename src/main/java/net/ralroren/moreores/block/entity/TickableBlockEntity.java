/*
 * Hands out a ticker that casts each block entity to this interface and calls tick, or null when
 * world.field_9236 is true.
 */
package net.ralroren.moreores.block.entity;

import net.minecraft.*;

public interface TickableBlockEntity {
    void tick();

    static <T extends class_2586> class_5558<T> createTicker(class_1937 world, class_2680 state, class_2591<T> type) {
        return world.field_9236 ? null : (world1, pos, state1, blockEntity) -> ((TickableBlockEntity) blockEntity).tick();
    }
}
