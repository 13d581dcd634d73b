package top.zibin.luban;

/**
 * Stand-in for Luban's {@code CompressionPredicate}: a small stand-in written for this project.
 * Decides per path whether it is compressed; a path it rejects is handed back unchanged.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
