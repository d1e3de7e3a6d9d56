/*
 * Sets up one SimpleChannel that carries both Phoenix packets and gives each packet its message
 * id.
 */
package hu.draviria.adismorepotions.network;

import hu.draviria.adismorepotions.AdisMorePotions;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

    private static final String VERSION = "1.0";

    /**
     * Both acceptors demand exact equality with VERSION, so a client and a server with different
     * strings reject each other on this channel.
     */
    public static final SimpleChannel CHANNEL =
            NetworkRegistry.newSimpleChannel(
                    AdisMorePotions.rl("network"),
                    () -> VERSION,
                    version -> VERSION.equals(version),
                    version -> VERSION.equals(version)
            );

    public static void register() {
        // Ids follow call order, so PhoenixShakePacket gets 0 and PhoenixFlashPacket gets 1. Both
        // sides must register in this same order.
        int id = 0;

        CHANNEL.registerMessage(
                id++,
                PhoenixShakePacket.class,
                PhoenixShakePacket::toBytes,
                PhoenixShakePacket::new,
                PhoenixShakePacket::handle
        );

        CHANNEL.registerMessage(
                id++,
                PhoenixFlashPacket.class,
                PhoenixFlashPacket::toBytes,
                PhoenixFlashPacket::new,
                PhoenixFlashPacket::handle
        );
    }
}
