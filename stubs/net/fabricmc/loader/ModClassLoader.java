// Stand-in for the Fabric Loader, set as the system class loader: it defines the game's and the mods' classes
// through Mixin, and before the first of them it starts the mods of each fabric.mod.json on the class path.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class ModClassLoader extends ClassLoader {
    private static boolean booted;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.mojang.") && !name.startsWith("dev.syratro.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (this.getClassLoadingLock(name)) {
            // Mods start here, on the first game or mod class requested; Fabric runs the main and
            // client entrypoints from a hook during the client's start-up instead.
            boot();
            Class<?> loaded = this.findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try (InputStream in = this.getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                byte[] bytes = MixinService.transformer.transformClassBytes(name, name, in.readAllBytes());
                return this.defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static synchronized void boot() {
        if (booted) {
            return;
        }
        booted = true;
        try {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(getSystemResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    mods.add(new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject());
                }
            }
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject mod : mods) {
                // Each fabric.mod.json must have a mixins array, and main and client entrypoint
                // arrays, of plain strings; Fabric treats these as optional and also accepts
                // object entries.
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            for (String kind : new String[] {"main", "client"}) {
                for (JsonObject mod : mods) {
                    for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                        Object entrypoint = Class.forName(name.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
                        if (entrypoint instanceof ModInitializer initializer) {
                            initializer.onInitialize();
                        } else {
                            ((ClientModInitializer) entrypoint).onInitializeClient();
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("The mods could not be started", e);
        }
    }
}
