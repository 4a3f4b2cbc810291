// Stand-in for Minecraft's synced entity data.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public final class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    /**
     * Both arguments are ignored and each call gives a fresh key, unlike Minecraft, which numbers
     * keys per entity class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) {
        return new EntityDataAccessor<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        return (T) this.values.get(key);
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        this.values.put(key, value);
    }

    public static final class Builder {
        private final SynchedEntityData data = new SynchedEntityData();

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            this.data.set(key, value);
            return this;
        }

        public SynchedEntityData build() {
            return this.data;
        }
    }
}
