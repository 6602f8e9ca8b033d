// Stand-in for NeoForge's ModConfigSpec, through Night Config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final ConfigSpec configSpec = new ConfigSpec();
    private FileConfig config;

    public boolean isLoaded() { return config != null; }

    public void acceptConfig(FileConfig config) {
        configSpec.correct(config);
        config.save();
        this.config = config;
    }

    public static class Builder {
        private ModConfigSpec spec = new ModConfigSpec();

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            spec.configSpec.define(path, defaultValue);
            return new ConfigValue<>(spec, path);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            spec.configSpec.define(path, defaultValue);
            return new BooleanValue(spec, path);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            spec.configSpec.define(path, defaultValue, v -> v instanceof Double d && d >= min && d <= max);
            return new DoubleValue(spec, path);
        }

        public ModConfigSpec build() {
            ModConfigSpec built = spec;
            spec = new ModConfigSpec();
            return built;
        }
    }

    public static class ConfigValue<T> {
        private final ModConfigSpec spec;
        private final String path;

        ConfigValue(ModConfigSpec spec, String path) { this.spec = spec; this.path = path; }

        /**
         * The stub reads the file config on every call, with no cache and no check that a config
         * is loaded, so calling it before loading throws a NullPointerException. NeoForge's
         * ConfigValue throws an IllegalStateException in that case.
         */
        public T get() { return spec.config.get(path); }

        public void set(T value) { spec.config.set(path, value); }

        public void save() { spec.config.save(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ModConfigSpec spec, String path) { super(spec, path); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ModConfigSpec spec, String path) { super(spec, path); }
    }
}
