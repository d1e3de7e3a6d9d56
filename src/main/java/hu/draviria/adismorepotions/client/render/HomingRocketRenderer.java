/*
 * Draws HomingRocketEntity with the stock thrown-item renderer, passing 1.0F and false to its
 * constructor and adding no behaviour of its own.
 */
package hu.draviria.adismorepotions.client.render;

import hu.draviria.adismorepotions.entity.HomingRocketEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class HomingRocketRenderer extends ThrownItemRenderer<HomingRocketEntity> {

    public HomingRocketRenderer(EntityRendererProvider.Context context) {
        super(context, 1.0F, false);
    }
}
