/*
 * Asks the class loader for every resource matching the package's path and collects fully
 * qualified class names from each one. A file URL is walked as a folder tree; for a jar URL, the
 * jar's entries are filtered by path prefix. Names from all sources go into one list in the order
 * found, so a class present in two places appears twice.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Lists the classes of the app's class path under a package (and its sub-packages), from the
 * class folders and jars that hold it.
 */
public class ClassScanner {

    public static List<String> getClassNames(Context context, String packageName) throws IOException {
        List<String> names = new ArrayList<>();
        String dir = packageName.replace('.', '/');
        // Without a context, the scanner's own class loader is used.
        ClassLoader loader = context != null ? context.getClassLoader() : ClassScanner.class.getClassLoader();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // The file URL is percent-decoded, so folders with spaces or non-ASCII names
                // resolve.
                scanDir(new File(URLDecoder.decode(url.getFile(), "UTF-8")), packageName, names);
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(dir + "/") && name.endsWith(".class")) {
                        // Six characters is the length of ".class", so com/a/B.class becomes
                        // com.a.B; the prefix test also takes sub-packages.
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }

    public static void scanDir(File dir, String packageName, List<String> names) {
        File[] files = dir.listFiles();
        // listFiles returns null when the path is not a readable folder, and that branch then adds
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scanDir(file, packageName + "." + name, names);
            } else if (name.endsWith(".class")) {
                names.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
    }
}
