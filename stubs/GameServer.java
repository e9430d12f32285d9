/*
 * GameServer: a STAND-IN for the game's server, for running the MIDlet on a desktop.
 * It is not a game and computes nothing: it accepts the phone's connection, prints every frame
 * the phone sends, and sends the frames written in a script file, nothing else.
 *
 * Run (Java 11+):  java stubs/GameServer.java PORT SCRIPT
 *   e.g.  java stubs/GameServer.java 7070 stubs/example.script   (farm.jad's Game-Server port)
 * Listens on 127.0.0.1:PORT.
 *
 * Frame, both ways: command byte, int length (big-endian), payload.
 * Printed:  "<- cmd N len L: hex"  for each frame received,  "-> cmd N len L: hex"  for each sent.
 * The script's syntax is described at the top of stubs/example.script; it is read again at
 * every new connection.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class GameServer {
    static class Line {
        Integer after; // null: send at connect
        byte cmd;
        byte[] payload;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java stubs/GameServer.java PORT SCRIPT");
            System.exit(2);
        }
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 1, InetAddress.getByName("127.0.0.1"));
        System.out.println("stand-in listening on 127.0.0.1:" + args[0] + ", script " + args[1]);
        while (true) {
            try (Socket s = server.accept()) {
                System.out.println("phone connected");
                List<Line> script = read(Paths.get(args[1]));
                DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                for (Line l : script)
                    if (l.after == null)
                        send(out, l);
                while (true) {
                    int cmd = in.readByte();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    System.out.println("<- cmd " + cmd + " len " + data.length + ": " + hex(data));
                    for (Line l : script)
                        if (l.after != null && l.after == cmd)
                            send(out, l);
                }
            } catch (EOFException | SocketException e) {
                System.out.println("phone disconnected");
            }
        }
    }

    static void send(DataOutputStream out, Line l) throws IOException {
        out.writeByte(l.cmd);
        out.writeInt(l.payload.length);
        out.write(l.payload);
        out.flush();
        System.out.println("-> cmd " + l.cmd + " len " + l.payload.length + ": " + hex(l.payload));
    }

    static String hex(byte[] d) {
        StringBuilder sb = new StringBuilder();
        for (byte b : d)
            sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    static List<Line> read(Path file) throws IOException {
        List<Line> lines = new ArrayList<>();
        int n = 0;
        for (String text : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            n++;
            List<String> t = tokens(text.trim());
            if (t.isEmpty() || t.get(0).startsWith("#"))
                continue;
            try {
                Line l = new Line();
                int i = 0;
                if (t.get(0).equals("after")) {
                    l.after = (int) (byte) Integer.parseInt(t.get(1));
                    i = 2;
                }
                if (!t.get(i).equals("SEND"))
                    throw new IllegalArgumentException("expected SEND");
                l.cmd = (byte) Integer.parseInt(t.get(i + 1));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream d = new DataOutputStream(bytes);
                for (String f : t.subList(i + 2, t.size()))
                    field(d, f);
                l.payload = bytes.toByteArray();
                lines.add(l);
            } catch (RuntimeException e) {
                System.out.println("script line " + n + " skipped: " + e);
            }
        }
        return lines;
    }

    static void field(DataOutputStream d, String f) throws IOException {
        String v = f.substring(f.indexOf(':') + 1);
        switch (f.substring(0, f.indexOf(':'))) {
            case "b": d.writeByte(Integer.parseInt(v)); break;
            case "s": d.writeShort(Integer.parseInt(v)); break;
            case "i": d.writeInt(Integer.parseInt(v)); break;
            case "l": d.writeLong(Long.parseLong(v)); break;
            case "z": d.writeBoolean(Boolean.parseBoolean(v)); break;
            case "u": d.writeUTF(v); break;
            case "x":
                for (int k = 0; k + 1 < v.length(); k += 2)
                    d.writeByte(Integer.parseInt(v.substring(k, k + 2), 16));
                break;
            default: throw new IllegalArgumentException("unknown field " + f);
        }
    }

    /** Splits on spaces; u:"two words" keeps its quoted text (quotes removed). */
    static List<String> tokens(String s) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false, any = false;
        for (char c : s.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                any = true;
            } else if (c == ' ' && !quoted) {
                if (any)
                    out.add(cur.toString());
                cur.setLength(0);
                any = false;
            } else {
                cur.append(c);
                any = true;
            }
        }
        if (any)
            out.add(cur.toString());
        return out;
    }
}
