/*
 * Keeps at most one clone per player in a static map keyed by Player, shared across all levels.
 * spawnClone fills it on the server only, and removeClone is the only way an entry leaves.
 */
package hu.draviria.adismorepotions.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class QuantumCloneManager {

    private static final Map<Player, QuantumCloneEntity> CLONES = new HashMap<>();

    public static void spawnClone(Player player, EntityType<QuantumCloneEntity> type) {
        // Calls on the client are ignored, so only the server fills the map.
        if (player.f_19853_.f_46443_) return;

        // A second spawn for the same player does nothing while its entry exists.
        if (CLONES.containsKey(player)) return;

        ServerLevel level = (ServerLevel) player.f_19853_;

        QuantumCloneEntity clone = type.m_20615_(level);
        if (clone == null) return;

        clone.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());

        // setOwner runs before the clone enters the level, so its first tick already follows the
        // player.
        clone.setOwner(player);

        level.m_7967_(clone);

        CLONES.put(player, clone);
    }

    public static void removeClone(Player player) {
        // remove returns the previous entry, so a player without a clone is a no-op.
        QuantumCloneEntity clone = CLONES.remove(player);
        if (clone != null) {
            clone.m_146870_();
        }
    }

    public static QuantumCloneEntity getClone(Player player) {
        return CLONES.get(player);
    }
}
