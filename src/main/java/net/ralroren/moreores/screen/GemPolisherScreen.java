/*
 * Screen for the gem polisher that adds a row of four buttons. Each button sends a
 * GemPolisherButtonClick with its index and the block entity's position, which the server routes
 * to GemPolisherButtonClick.handle.
 */
package net.ralroren.moreores.screen;

import net.ralroren.moreores.block.data.GemPolisherButtonClick;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class GemPolisherScreen extends class_465<GemPolisherScreenHandler> {
    public GemPolisherScreen(GemPolisherScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The array index is the action code that gets sent, so Start is 0 and Stop is 3, and
        // reordering these labels changes what the server receives.
        String[] labels = {"Start", "Pause", "Resume", "Stop"};
        for (int i = 0; i < labels.length; i++) {
            GemPolisherButtonClick click = new GemPolisherButtonClick(i, this.field_2797.blockEntity.method_11016());
            // Buttons are 38 wide at a 40 step, so i=2 sits at field_2776+88 and each pair of
            // buttons has a 2 pixel gap.
            this.method_37063(class_4185.method_46430(class_2561.method_43470(labels[i]), button -> ClientPlayNetworking.send(click))
                    .method_46434(this.field_2776 + 8 + i * 40, this.field_2800 + 60, 38, 20).method_46431());
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}
