// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) { this.modId = modId; }

    public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
        Path file = Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
        file.getParent().toFile().mkdirs();
        FileConfig config = FileConfig.builder(file, TomlFormat.instance()).sync().build();
        // The stub loads the file at once, while NeoForge registers the config and loads it later.
        config.load();
        spec.acceptConfig(config);
    }
}
