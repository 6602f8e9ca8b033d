// Stand-in for NeoForge's IConfigSpec.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.FileConfig;

public interface IConfigSpec {
    void acceptConfig(FileConfig config);
}
