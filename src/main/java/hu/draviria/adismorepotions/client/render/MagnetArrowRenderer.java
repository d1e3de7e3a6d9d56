/*
 * Renders MagnetArrowEntity through the vanilla arrow renderer; the texture override returns the
 * plain arrow texture.
 */
package hu.draviria.adismorepotions.client.render;

import hu.draviria.adismorepotions.entity.MagnetArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MagnetArrowRenderer extends ArrowRenderer<MagnetArrowEntity> {

    /**
     * No namespace is given, so the path resolves under the default minecraft namespace. One
     * shared instance serves every arrow.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("textures/entity/projectiles/arrow.png");

    public MagnetArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(MagnetArrowEntity entity) {
        return TEXTURE;
    }
}
