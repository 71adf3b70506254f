/*
 * Runs the mod end to end through KnotClient: JUnit builds a new instance per test, so each field
 * set-up starts a fresh client with a gem polisher at pos. The tests then use items on the block,
 * send button packets, press screen buttons, tick the world or render. They check block state,
 * slots, energy, drawn output and drops.
 */
package net.ralroren.moreores;

import static net.fabricmc.loader.impl.launch.knot.KnotClient.*;
import static net.ralroren.moreores.block.GemPolisherBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.ralroren.moreores.block.data.GemPolisherButtonClick;
import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.ralroren.moreores.screen.GemPolisherScreen;
import org.junit.jupiter.api.*;

class MoreOresTest {
    class_310 client = play();
    class_3218 world = client.server.method_30002();
    GemPolisherBlockEntity polisher = (GemPolisherBlockEntity) world.method_8321(pos);

    /**
     * Uses count of the item on the polisher from the main hand, with alt held or not, and returns
     * what stays in hand.
     */
    int left(String item, int count, boolean alt) {
        return use(client, item, count, alt).method_7947();
    }

    Object get(class_2769 property) {
        return world.method_8320(pos).method_11654(property);
    }

    @Test
    void placingFacesClockwiseOfThePlayerAndRotates() {
        // With placement context field_11043 from KnotClient the block faces field_11034, one step
        // clockwise; rotating by field_11463 turns it one step more.
        assertEquals(class_2350.field_11034, get(FACING));
        assertEquals(class_2350.field_11035, world.method_8320(pos).method_26186(class_2470.field_11463).method_11654(FACING));
    }

    @Test
    void redstonePowersAndATickClearsItsLoss() {
        world.powered.add(pos);
        world.updateNeighbor(pos);
        assertEquals(true, get(REDSTONE_POWERED));
        world.powered.clear();
        world.updateNeighbor(pos);
        for (int i = 0; i < 4; i++) world.tick();
        assertEquals(false, get(REDSTONE_POWERED));
    }

    @Test
    void altUseLoadsEnergyOneAtATimeAndRawGemsAsFarAsTheyFit() {
        // Traced: one of 5 ingots goes in; all 3 blocks stay while slot 2 holds an ingot; 60 raw
        // rubies go in, then only 4 of 10 fit before 64; a ruby is refused.
        assertEquals(List.of(4, 3, 0, 6, 1), List.of(left("energy_ingot", 5, true), left("energy_block", 3, true), left("raw_ruby", 60, true), left("raw_ruby", 10, true), left("ruby", 1, true)));
        assertEquals("64 moreores:raw_ruby 1 moreores:energy_ingot", polisher.method_5438(0) + " " + polisher.method_5438(2));
    }

    @Test
    void useOpensTheHandlerWhoseButtonsDriveThePolisherThatTheClientShows() {
        left("energy_ingot", 1, true);
        left("raw_ruby", 2, true);
        ClientPlayNetworking.send(new GemPolisherButtonClick(0, pos));
        world.tick();
        left("ruby", 1, false);
        var handler = ((GemPolisherScreen) client.field_1755).field_2797;
        // The handler was built on the client, so its entity is the client world's.
        assertSame(client.field_1687.method_8321(pos), handler.blockEntity);
        // 3 polisher slots plus 36 player slots.
        assertEquals(39, handler.field_7761.size());
        press(client, 0, 50);
        press(client, 1, 50);
        assertEquals(true, get(HAS_ENERGY));
        assertEquals(500, ((GemPolisherBlockEntity) client.field_1687.method_8321(pos)).energyStorage.amount);
        press(client, 2, 50);
        class_5616.render(client.field_1687.method_8321(pos));
        assertEquals("[1 moreores:raw_ruby at (0.25 0.9 0.25), 1 moreores:ruby at (0.685 0.9 0.5)]", client.itemRenderer.drawn.toString());
        assertTrue(client.field_1772.drawn.get(0).startsWith("0 ⚡"));
    }

    @Test
    void recipeFromJsonCrossesItsPacketCodec() {
        class_1860 recipe = world.method_8433().recipes.get(0);
        class_9139 codec = recipe.method_8119().method_56104();
        class_9129 buf = new class_9129();
        codec.encode(buf, recipe);
        // Whichever recipe loads first must still yield one ruby after the round trip.
        assertEquals("1 moreores:ruby", ((class_1860) codec.decode(buf)).method_8116(null, null).toString());
    }

    @Test
    void breakingDropsTheContents() {
        left("raw_ruby", 3, true);
        world.method_8650(pos, false);
        // Removing the block makes the world empty the inventory into drops, so the three loaded
        // raw rubies show there.
        assertEquals("[3 moreores:raw_ruby]", world.drops.toString());
    }
}
