// Stand-in for the game's ClientLevel: particles added to it go through the client's particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {

    public ClientLevel() {
        super(true);
    }

    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(type, x, y, z, dx, dy, dz);
        Minecraft.m_91087_().particleEngine.createParticle(type, this, x, y, z, dx, dy, dz);
    }

    /**
     * Host side: makes this client's copy of a server entity from the packet the entity sends for
     * it: same type, id, position, motion and synced data.
     */
    public Entity addEntityFromServer(Entity serverEntity) {
        Entity source = ((ClientboundAddEntityPacket) serverEntity.m_5654_()).getEntity();
        Entity copy = source.getType().m_20615_(this);
        copy.setId(source.m_19879_());
        copy.m_6034_(source.m_20185_(), source.m_20186_(), source.m_20189_());
        copy.m_20256_(source.m_20184_());
        copy.getEntityData().assignValues(source.getEntityData());
        m_7967_(copy);
        return copy;
    }
}
