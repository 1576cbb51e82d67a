// Stand-in for the B4A RandomAccessFile library (not served by any registry): written from main's calls.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A file read and written at given positions. An object is stored as a flag (1 if compressed), its
 * length and its Java serialized bytes.
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
    }

    public void WriteObject(Object object, boolean compress, long position) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputStream out = compress ? new DeflaterOutputStream(bytes) : bytes;
        // Java serialization is used, so objects must be Serializable and the bytes differ from
        // B4A's RandomAccessFile, which writes its own format.
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            objects.writeObject(object);
        }
        file.seek(position);
        file.writeBoolean(compress);
        file.writeInt(bytes.size());
        file.write(bytes.toByteArray());
    }

    public Object ReadObject(long position) throws IOException, ClassNotFoundException {
        file.seek(position);
        boolean compressed = file.readBoolean();
        byte[] data = new byte[file.readInt()];
        file.readFully(data);
        InputStream in = new ByteArrayInputStream(data);
        try (ObjectInputStream objects = new ObjectInputStream(compressed ? new InflaterInputStream(in) : in)) {
            return objects.readObject();
        }
    }

    public void Close() throws IOException {
        file.close();
    }
}
