// Rewrites the class files of the kotlin-android-extensions compiler plugin so that the plain
// kotlin-compiler (used by kotlin-maven-plugin) can load it: the constant pools' relocated IntelliJ
// package org/jetbrains/kotlin/com/intellij/ becomes com/intellij/, and the "no longer supported"
// ERROR the plugin reports is turned into a WARNING. Usage: java RelocateJar.java in.jar out.jar
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.zip.*;

public class RelocateJar {
  static final String FROM = "org/jetbrains/kotlin/com/intellij/", TO = "com/intellij/";

  public static void main(String[] args) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        if (e.getName().endsWith(".class")) data = rewrite(data, e.getName());
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(data);
        out.closeEntry();
      }
    }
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
    boolean registrar = name.contains("AndroidComponentRegistrar");
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1:
          String s = in.readUTF();
          s = s.replace(FROM, TO);
          if (registrar && s.equals("ERROR")) s = "WARNING";
          out.writeUTF(s);
          break;
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18:
          out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("constant tag " + tag + " in " + name);
      }
    }
    in.transferTo(out);
    return bos.toByteArray();
  }
}
