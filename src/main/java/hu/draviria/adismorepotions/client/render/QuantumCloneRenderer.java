/*
 * Draws the quantum clone as a humanoid with a player model built from the context's baked layer
 * and one fixed skin texture, so every clone looks alike whoever owns it.
 */
package hu.draviria.adismorepotions.client.render;

import hu.draviria.adismorepotions.entity.QuantumCloneEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class QuantumCloneRenderer extends HumanoidMobRenderer<QuantumCloneEntity, PlayerModel<QuantumCloneEntity>> {

    /**
     * The clone looks like a player with the default skin.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("textures/entity/steve.png");

    public QuantumCloneRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius handed to the humanoid renderer. The model is built from the
        // same layer that the client test checks.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(QuantumCloneEntity entity) {
        // The entity argument is never read, so the client test can call this with null.
        return TEXTURE;
    }
}
