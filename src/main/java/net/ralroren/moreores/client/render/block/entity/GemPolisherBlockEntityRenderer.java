package net.ralroren.moreores.client.render.block.entity;

import net.ralroren.moreores.block.GemPolisherBlock;
import net.ralroren.moreores.block.entity.GemPolisherBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import org.joml.Matrix4f;

/**
 * Draws the input, energy and output items lying on top of the polisher, turned to match its
 * facing, plus a floating energy readout above it.
 */
public class GemPolisherBlockEntityRenderer implements class_827<GemPolisherBlockEntity> {

    private final class_5614.class_5615 context;

    public GemPolisherBlockEntityRenderer(class_5614.class_5615 context) {
        this.context = context;
    }

    /**
     * x, y and z place the item for the unrotated layout (angle 0); the whole placement then turns
     * about the block's vertical centre line, so each slot keeps its spot relative to the block's
     * front. Empty stacks draw nothing.
     */
    private void renderItem(GemPolisherBlockEntity entity, class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, float x, float y, float z, float rotationAngle) {
        if (!stack.method_7960()) {
            class_918 itemRenderer = class_310.method_1551().method_1480();
            matrices.method_22903();

            // Translate to the center of the block
            matrices.method_22904(0.5, 0.0, 0.5);

            // Rotate around the y-axis by the specified angle based on block orientation
            matrices.method_22907(class_7833.field_40716.rotationDegrees(rotationAngle));

            // Translate back to the original position
            matrices.method_22904(-0.5, 0.0, -0.5);

            // Translate to the position where the item should be rendered
            matrices.method_46416(x, y, z);

            // Scale down the item
            matrices.method_22905(0.25f, 0.25f, 0.25f);

            // First, rotate 270 degrees around the X-axis
            matrices.method_22907(class_7833.field_40714.rotationDegrees(270));
            // Then, rotate 270 degrees around the Z-axis
            matrices.method_22907(class_7833.field_40718.rotationDegrees(270));

            // Render the item with correct brightness and overlay
            itemRenderer.method_23178(stack, class_811.field_4317, getLightLevel(entity.method_10997(), entity.method_11016()), class_4608.field_21444, matrices, vertexConsumers, entity.method_10997(), 1);

            // Restores the matrix saved at the start of this branch, so the next item's transforms
            // do not pile onto this one.
            matrices.method_22909();
        }
    }
    /**
     * Facings not listed in the switch, and a missing world, both give 0, the unrotated layout.
     */
    private float getRotationAngle(GemPolisherBlockEntity entity) {
        if (entity.method_10997() != null) {
            class_2350 facing = entity.method_11010().method_11654(GemPolisherBlock.FACING);
            return switch (facing) {
                case field_11043 -> 180;
                case field_11035 -> 0;
                case field_11034 -> 90;
                case field_11039 -> -90;
                default -> 0;
            };
        }
        return 0; // Default rotation if the world is not available
    }

    /**
     * Light is sampled at the block's own position, not above it, and packed from block and sky
     * light into one value.
     */
    private int getLightLevel(class_1937 world, class_2338 pos) {
        // Fetch block and sky light levels
        int blockLight = world.method_8314(class_1944.field_9282, pos);
        int skyLight = world.method_8314(class_1944.field_9284, pos);

        // Convert to packed light value
        return class_765.method_23687(blockLight, skyLight);
    }

    @Override
    public void method_3569(GemPolisherBlockEntity entity, float tickProgress, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_243 cameraPos) {
        // Without a world there is nothing to sample light from, so nothing is drawn.
        if (entity == null || entity.method_10997() == null) {
            return;
        }

        // Get the gem from the input slot
        class_1799 inputStack = entity.method_5438(0);
        // Get the gem from the energy slot
        class_1799 energyStack = entity.method_5438(2);
        // Get the gem from the output slot
        class_1799 outputStack = entity.method_5438(1);

        // Computed once and shared, so all three items turn together. The slot indices above are 0
        // input, 1 output and 2 energy, which differs from the order they are read in.
        float rotationAngle = getRotationAngle(entity);

        // Render the left gem (from input slot)
        renderItem(entity, inputStack, matrices, vertexConsumers, 0.75f, 0.9f, 0.25f, rotationAngle);

        // Render the energy gem (from energy slot)
        renderItem(entity, energyStack, matrices, vertexConsumers, 0.25f, 0.9f, 0.25f, rotationAngle);

        // Render the output gem (from output slot)
        renderItem(entity, outputStack, matrices, vertexConsumers, 0.5f, 0.9f, 0.685f, rotationAngle);

        // Render the energy amount text
        renderEnergyAmountText(entity, matrices, vertexConsumers, light);
    }

    private void renderEnergyAmountText(GemPolisherBlockEntity be, class_4587 matrices, class_4597 provider, int light) {
        // Skipped unless the world's field_9236 flag is set, the reverse of the check in the
        // recipe's matching.
        if (be.method_10997() == null || !be.method_10997().field_9236) {
            return;
        }

        long energy = be.energyStorage.amount;

        // Shows the raw stored amount with no unit scaling.
        class_2561 text = class_2561.method_43470(energy + " ⚡");

        matrices.method_22903();

        // Anchors the label at the block's horizontal centre, half a block above its top face.
        matrices.method_22904(0.5, 1.5, 0.5);

        // Turns the label to face the camera, so it reads the same from every side.
        matrices.method_22907(class_310.method_1551().field_1773.method_19418().method_23767());

        // The negative y scale keeps the text upright, because text coordinates grow downward.
        matrices.method_22905(.025f, -.025f, .025f);

        Matrix4f matrix = matrices.method_23760().method_23761();

        class_327 textRenderer = this.context.method_32143();
        // Centres the text on the anchor: a label 40 wide starts at -20.
        float x = -textRenderer.method_27525(text) / 2.0F;
        // The opacity goes into the alpha byte: 0.25 * 255 = 63.75, cast to 63, shifted to
        // 0x3F000000.
        int backgroundColor = (int)(class_310.method_1551().field_1690.method_19343(0.25F) * 255.0F) << 24;

        // Drawn twice at the same spot: this pass carries the background box in half-opacity
        // white, and the next adds the full-opacity colour with no background.
        textRenderer.method_27522(text, x, 1, 0x80FFFFFF, false, matrix, provider, class_327.class_6415.field_33994, backgroundColor, light);
        textRenderer.method_27522(text, x, 1, 0xFF57FFE1, false, matrix, provider, class_327.class_6415.field_33993, 0, class_765.method_62228(light, 2));
        matrices.method_22909();
    }
}
