// Stand-in for the game's FriendlyByteBuf; it wraps a Netty buffer rather than extending it.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Offers only byte, int and float access, unlike the game's buffer.
 */
public class FriendlyByteBuf {

    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public byte readByte() {
        return source.readByte();
    }

    public ByteBuf writeByte(int value) {
        return source.writeByte(value);
    }

    public int readInt() {
        return source.readInt();
    }

    public ByteBuf writeInt(int value) {
        return source.writeInt(value);
    }

    public float readFloat() {
        return source.readFloat();
    }

    public ByteBuf writeFloat(float value) {
        return source.writeFloat(value);
    }
}
