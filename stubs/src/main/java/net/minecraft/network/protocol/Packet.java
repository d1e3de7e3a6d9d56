// Stand-in for the game's Packet: a message to a listener of the given kind.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
