// Stand-in for the game's SynchedEntityData: an entity's values that its client copies share.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        values.put(key, value);
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        return (T) values.get(key);
    }

    /**
     * Copies every value of another entity's data into this one, as its client copy receives them.
     */
    @SuppressWarnings("unchecked")
    public void assignValues(SynchedEntityData other) {
        other.values.forEach((key, value) -> values.put(key, ((EntityDataSerializer<Object>) key.getSerializer()).copy(value)));
    }
}
