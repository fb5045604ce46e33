/*
 * Stand-in for the outside AAC-to-WAV converter com.elgato.AAC2WAV, which this
 * project cannot get. Written for this project from how the project calls it.
 * The work is done with JAAD (the net.sourceforge.jaad classes of the Maven
 * artifact com.tianscar.javasound:javasound-aac:0.9.8) and javax.sound.sampled.
 *
 * A file (.aac ADTS, .m4a MP4/AAC, .aiff/.aif) is decoded once into a canonical
 * 44-byte-header RIFF/WAVE file (PCM, 16-bit signed little-endian, the source's
 * sample rate and channel count) held in memory; byte ranges of it are written
 * to the channel.
 */
package com.elgato;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import net.sourceforge.jaad.SampleBuffer;
import net.sourceforge.jaad.aac.Decoder;
import net.sourceforge.jaad.adts.ADTSDemultiplexer;
import net.sourceforge.jaad.mp4.MP4Container;
import net.sourceforge.jaad.mp4.MP4InputStream;
import net.sourceforge.jaad.mp4.api.Track;
import net.sourceforge.jaad.mp4.api.Type;

public class AAC2WAV {
  private final WritableByteChannel out;
  private String wavFile;
  private byte[] wav;

  public AAC2WAV(WritableByteChannel out) {
    this.out = out;
  }

  public long getStreamLength(String file) throws IOException {
    return wav(file).length;
  }

  public void convertAAC2WAV(String file, long start, long end) throws IOException {
    byte[] w = wav(file);
    end = Math.min(end, w.length);
    start = Math.max(start, 0);
    if (start >= end) return;
    ByteBuffer buf = ByteBuffer.wrap(w, (int) start, (int) (end - start));
    while (buf.hasRemaining()) out.write(buf);
  }

  private byte[] wav(String file) throws IOException {
    if (!file.equals(wavFile)) {
      wav = decode(file);
      wavFile = file;
    }
    return wav;
  }

  private static byte[] decode(String file) throws IOException {
    String name = file.toLowerCase();
    List<byte[]> frames = new ArrayList<byte[]>();
    if (name.endsWith(".aac")) {
      InputStream in = new BufferedInputStream(new FileInputStream(file));
      try {
        ADTSDemultiplexer adts = new ADTSDemultiplexer(in);
        Decoder decoder = Decoder.create(adts.getDecoderInfo());
        try {
          while (true) frames.add(adts.readNextFrame());
        } catch (EOFException end) {
        }
        return decodeAAC(decoder, frames);
      } finally {
        in.close();
      }
    }
    if (name.endsWith(".m4a")) {
      RandomAccessFile in = new RandomAccessFile(file, "r");
      try {
        MP4Container mp4 = new MP4Container(MP4InputStream.open(in));
        Track track = mp4.getMovie().getTracks(Type.AUDIO).get(0);
        Decoder decoder = Decoder.create(track.getDecoderSpecificInfo().getData());
        while (track.hasMoreFrames()) frames.add(track.readNextFrame().getData());
        return decodeAAC(decoder, frames);
      } finally {
        in.close();
      }
    }
    AudioInputStream in = null;
    try {
      in = AudioSystem.getAudioInputStream(new File(file));
      AudioFormat src = in.getFormat();
      AudioFormat pcm = new AudioFormat(src.getSampleRate(), 16, src.getChannels(), true, false);
      in = AudioSystem.getAudioInputStream(pcm, in);
      ByteArrayOutputStream data = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0; ) data.write(buf, 0, n);
      return wav((int) src.getSampleRate(), src.getChannels(), data.toByteArray());
    } catch (UnsupportedAudioFileException x) {
      throw new IOException(x);
    } finally {
      if (in != null) in.close();
    }
  }

  private static byte[] decodeAAC(Decoder decoder, List<byte[]> frames) throws IOException {
    AudioFormat format = decoder.getAudioFormat();
    int rate = (int) format.getSampleRate();
    int channels = format.getChannels();
    SampleBuffer samples = new SampleBuffer() {
      @Override
      public void accept(List<float[]> out, int length, int sampleRate) {
        // JAAD turns mono into stereo by adding the one channel twice: keep it mono
        if (out.size() == 2 && out.get(0) == out.get(1)) out = out.subList(0, 1);
        super.accept(out, length, sampleRate);
      }
    };
    samples.setBigEndian(false);
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    for (byte[] frame : frames) {
      samples.setData(new byte[0], 0, 0, 16, 0); // a frame that fails to decode adds nothing
      decoder.decodeFrame(frame, samples);
      if (samples.getSampleRate() > 0) {
        rate = samples.getSampleRate();
        channels = samples.getChannels();
      }
      data.write(samples.getData());
    }
    return wav(rate, channels, data.toByteArray());
  }

  private static byte[] wav(int rate, int channels, byte[] pcm) {
    ByteBuffer b = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes());
    b.putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate);
    b.putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
    b.put("data".getBytes()).putInt(pcm.length).put(pcm);
    return b.array();
  }
}
