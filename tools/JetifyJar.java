// Points a jar built against the old Android support library at AndroidX, as Gradle's Jetifier
// would: class names in the constant pools (android/support/... → androidx/... and material) are
// rewritten in place. Only the support classes that the AARs handed to it use are mapped
// (SmartRefreshLayout 2.x, io.github.scwang90:refresh-*). Usage: java JetifyJar.java x.jar
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Copies every entry of the jar named by the only argument into a sibling file, passing each class
 * file through rewrite, and then moves that file over the original. rewrite reads just enough of a
 * class file to reach its UTF-8 constants, edits them with MAP, and copies everything else through
 * unchanged.
 */
public class JetifyJar {
  /**
   * Each pair is applied in order as a plain substring replace, so a prefix also renames longer
   * names: "Landroid/support/v4/view/ViewPager$OnPageChangeListener;" becomes
   * "Landroidx/viewpager/widget/ViewPager$OnPageChangeListener;".
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws IOException {
    Path jar = Paths.get(args[0]), tmp = Paths.get(args[0] + ".jetified");
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
        ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        if (e.getName().endsWith(".class")) data = rewrite(data, e.getName());
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(data);
        out.closeEntry();
      }
    }
    // This is reached only if every entry was copied, so an exception leaves the original jar as
    // it was.
    Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
  }

  static byte[] rewrite(byte[] b, String name) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Pool slots run from 1 to count - 1, and long and double constants take two slots, hence the
    // extra i++ below.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1:
          // readUTF and writeUTF use the same two-byte length and modified UTF-8 as class files,
          // so a renamed constant gets its new length written.
          String s = in.readUTF();
          for (String[] m : MAP) s = s.replace(m[0], m[1]);
          out.writeUTF(s);
          break;
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18:
          out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag gives no entry length, so parsing cannot go on.
        default: throw new IOException("constant tag " + tag + " in " + name);
      }
    }
    // The rest of the class refers to constants only by index, and no slot is added, dropped or
    // moved, so it is copied as is.
    in.transferTo(out);
    return bos.toByteArray();
  }
}
