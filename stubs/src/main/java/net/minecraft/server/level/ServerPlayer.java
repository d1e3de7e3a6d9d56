// Stand-in for the game's ServerPlayer: a player on the server; the one client receives its packets.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {

    public ServerPlayer(ServerLevel level) {
        super(level);
    }
}
