// Stand-in for the game's ClientboundAddEntityPacket: what a client needs to make its copy of an entity.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {

    private final Entity entity;

    public ClientboundAddEntityPacket(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
