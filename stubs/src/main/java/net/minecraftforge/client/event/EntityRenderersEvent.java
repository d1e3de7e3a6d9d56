// Stand-in for Forge's EntityRenderersEvent and its RegisterRenderers.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {

    public static class RegisterRenderers extends EntityRenderersEvent {

        /**
         * The renderer is built at once and kept by the client for the type.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            Minecraft.m_91087_().renderers.put(type, provider.create(new EntityRendererProvider.Context()));
        }
    }
}
