// Stand-in for Minecraft's resource and data packs (the host): finds assets/<ns>/<folder>/... and
// data/<ns>/<folder>/... files on the classpath, by namespace and path.
package net.minecraft.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;

public final class ClasspathResources {
    private ClasspathResources() {
    }

    /**
     * Every file under root/<namespace>/folder whose name ends with suffix, keyed by namespace and
     * its path below folder (suffix kept), e.g. toolcake:cake.json for data/toolcake/recipes/cake.json.
     */
    public static Map<ResourceLocation, URL> find(String root, String folder, String suffix) {
        Map<ResourceLocation, URL> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = ClasspathResources.class.getClassLoader().getResources(root);
            while (roots.hasMoreElements()) {
                Path rootPath = toPath(roots.nextElement().toURI());
                try (Stream<Path> namespaces = Files.list(rootPath)) {
                    for (Path namespace : (Iterable<Path>) namespaces::iterator) {
                        Path dir = namespace.resolve(folder);
                        if (!Files.isDirectory(dir)) {
                            continue;
                        }
                        try (Stream<Path> files = Files.walk(dir)) {
                            files.filter(p -> p.toString().endsWith(suffix)).sorted().forEach(p -> {
                                String ns = namespace.getFileName().toString().replace("/", "");
                                String path = dir.relativize(p).toString().replace('\\', '/');
                                try {
                                    // When two classpath roots hold the same file, the first root
                                    // found wins, while in the game the highest-priority pack
                                    // overrides the others.
                                    found.putIfAbsent(new ResourceLocation(ns, path), p.toUri().toURL());
                                } catch (IOException e) {
                                    throw new UncheckedIOException(e);
                                }
                            });
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** The URL of assets/<ns>/<path> or data/<ns>/<path>, or null. */
    public static URL get(String root, ResourceLocation location) {
        return ClasspathResources.class.getClassLoader().getResource(root + "/" + location.func_110624_b() + "/" + location.func_110623_a());
    }

    private static Path toPath(URI uri) throws IOException {
        if (!"jar".equals(uri.getScheme())) {
            return Paths.get(uri);
        }
        FileSystem fs;
        try {
            fs = FileSystems.newFileSystem(uri, Collections.emptyMap());
        } catch (FileSystemAlreadyExistsException e) {
            fs = FileSystems.getFileSystem(uri);
        }
        return fs.provider().getPath(uri);
    }
}
