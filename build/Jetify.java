import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites, in place, the class files of the given jars from the old Android Support names to
 * their AndroidX ones, as Gradle's Jetifier does: SmartRefreshLayout's AARs on Maven Central are
 * built against the Support library.
 */
public class Jetify {
  static final String[][] NAMES = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
  };

  public static void main(String[] jars) throws IOException {
    Remapper names = new Remapper(Opcodes.ASM9) {
      @Override public String map(String name) {
        for (String[] n : NAMES) {
          if (name.startsWith(n[0])) return n[1] + name.substring(n[0].length());
        }
        return name;
      }
    };
    for (String jar : jars) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ZipInputStream in = new ZipInputStream(new FileInputStream(jar));
           ZipOutputStream out = new ZipOutputStream(bytes)) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          byte[] b = in.readAllBytes();
          if (e.getName().endsWith(".class")) {
            ClassWriter w = new ClassWriter(0);
            ClassVisitor v = new ClassRemapper(w, names);
            if (e.getName().endsWith("/DesignUtil.class")) v = withoutAppBarHook(v);
            new ClassReader(b).accept(v, 0);
            b = w.toByteArray();
          }
          out.putNextEntry(new ZipEntry(e.getName()));
          out.write(b);
        }
      }
      Files.write(Paths.get(jar), bytes.toByteArray());
    }
  }

  /**
   * DesignUtil.checkCoordinatorLayout hooks Material's AppBarLayout, which no registry here
   * serves; the JVM's verifier (unlike Android's) rejects the whole class for it: it does nothing.
   */
  static ClassVisitor withoutAppBarHook(ClassVisitor next) {
    return new ClassVisitor(Opcodes.ASM9, next) {
      @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
        MethodVisitor m = super.visitMethod(access, name, desc, sig, ex);
        if (!name.equals("checkCoordinatorLayout")) return m;
        m.visitCode();
        m.visitInsn(Opcodes.RETURN);
        m.visitMaxs(0, 3);
        m.visitEnd();
        return null;
      }
    };
  }
}
