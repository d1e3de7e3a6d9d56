// Stand-in for Forge's SimpleChannel: a sent message is encoded after its index byte, then read back and handled as the client would.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {

    public record Message<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
                               Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final List<Message<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public List<Message<?>> getMessages() {
        return messages;
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
                                      Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.add(new Message<>(index, type, encoder, decoder, handler));
    }

    /**
     * Ignores the target and at once decodes and handles the message in this process with a bare
     * context, unlike Forge, which sends the encoded packet over the network to the target's
     * client.
     */
    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Message<MSG> sent = (Message<MSG>) messages.stream().filter(m -> m.type() == message.getClass()).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass()));
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.writeByte(sent.index());
        sent.encoder().accept(message, buffer);
        receive(buffer);
    }

    private void receive(FriendlyByteBuf buffer) {
        int index = buffer.readByte();
        handle(messages.stream().filter(m -> m.index() == index).findFirst().orElseThrow(), buffer);
    }

    private <MSG> void handle(Message<MSG> received, FriendlyByteBuf buffer) {
        NetworkEvent.Context context = new NetworkEvent.Context();
        received.handler().accept(received.decoder().apply(buffer), () -> context);
    }
}
