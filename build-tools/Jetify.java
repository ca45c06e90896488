// Rewrites AARs compiled against the old support library to androidx (run by android-resources.sh).
// Usage: java -cp <jetifier jars> Jetify.java <in.aar> <out.aar> [<in.aar> <out.aar> ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    /**
     * Arguments are read as input/output pairs, and the loop condition drops an unpaired last
     * argument, so zero or one argument gives an empty set.
     */
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // The default jetifier configuration supplies the support-library to androidx mappings,
        // and all pairs are processed in one transform call.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
                .transform(files, false);
    }
}
