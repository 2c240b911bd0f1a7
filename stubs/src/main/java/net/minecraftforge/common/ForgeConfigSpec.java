// Stand-in for Forge 47 (Minecraft 1.20.1), not part of the mod.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private static final Logger LOGGER = LoggerFactory.getLogger(ForgeConfigSpec.class);
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Writes the defaults with their comments when the file is absent, then reads each value through its validator. */
    @Override
    public void load(Path file) {
        try {
            // Here the file is written only when it is missing. Forge also saves corrected values
            // back to the file and reloads it when it changes on disk.
            if (!Files.exists(file)) {
                CommentedConfig defaults = TomlFormat.newConfig();
                for (ConfigValue<?> value : values) {
                    defaults.set(value.path, value.defaultValue);
                    defaults.setComment(value.path, value.comment);
                }
                Files.createDirectories(file.getParent());
                new TomlWriter().write(defaults, file, WritingMode.REPLACE);
            }
            CommentedConfig config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
            for (ConfigValue<?> value : values) {
                value.load(config.get(value.path), file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>(List.of(path.split("\\.")), defaultValue, comment, elementValidator);
            values.add(value);
            comment = "";
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> elementValidator;
        private T value;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> elementValidator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.elementValidator = elementValidator;
        }

        /** A list element that fails its validator is dropped with a warning; a missing or emptied list takes the default. */
        @SuppressWarnings("unchecked")
        void load(Object raw, Path file) {
            if (!(raw instanceof List<?> list)) {
                LOGGER.warn("{}: {} is not a list, using the default", file, String.join(".", path));
                value = defaultValue;
                return;
            }
            List<Object> kept = new ArrayList<>();
            for (Object element : list) {
                if (elementValidator.test(element)) {
                    kept.add(element);
                } else {
                    LOGGER.warn("{}: dropped invalid entry {} from {}", file, element, String.join(".", path));
                }
            }
            value = kept.isEmpty() ? defaultValue : (T) List.copyOf(kept);
        }

        @Override
        public T get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return value;
        }
    }
}
