/*
 * Records from the microphone through AudioRecord on one worker thread that startRecording starts,
 * copying each chunk it reads to the callback until stopRecording clears the recording flag and
 * joins that thread. The worker uses only the record and callback captured at start, and
 * stopRecording does nothing unless a start succeeded. A single shared instance serves the whole
 * app, so a later setCallback takes effect for the next start and for pcmToWav errors. pcmToWav is
 * separate from recording: it writes a 44-byte little-endian WAV header sized from the PCM file,
 * then copies the file's bytes.
 */
package com.lanletro.www.bailitopnews.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Records the microphone as 16 kHz mono 16-bit PCM on a worker thread and hands each chunk to the
 * callback (on that thread); pcmToWav puts such a PCM file into a WAV file.
 */
public class AudioRecorder {

    private static final int SAMPLE_RATE = 16000;
    /**
     * Two bytes per mono 16-bit sample, so 32000 bytes make one second of audio; both the pacing
     * and the WAV byte rate use this value.
     */
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * 2;
    /**
     * Created eagerly, so every caller shares this recorder and its callback.
     */
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private RecordCallback callback;
    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * Volatile so the worker thread sees the false written by stopRecording and leaves its loop.
     */
    private volatile boolean recording;

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * @return false if the microphone could not be opened (the callback gets onError)
     */
    public boolean startRecording() {
        // A second start while recording is refused, and onError is not called for it.
        if (recording) {
            return false;
        }
        // The platform's minimum buffer for this format; it is also the size of each chunk the
        // worker reads.
        final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
            // Turning a start that did not take into an exception sends it through the same
            // release-and-report path below.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IllegalStateException("recording did not start");
            }
        } catch (RuntimeException e) {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            if (callback != null) {
                callback.onError(AudioRecord.ERROR, e.getMessage());
            }
            return false;
        }
        recording = true;
        // Copied to finals so the worker keeps this record and callback even after stopRecording
        // nulls the field or setCallback replaces the callback.
        final AudioRecord record = audioRecord;
        final RecordCallback cb = callback;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                long startNanos = System.nanoTime();
                long total = 0;
                // The loop ends when the flag is cleared, a read returns an error code, or the
                // sleep is interrupted.
                while (recording) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read < 0) {
                        if (cb != null) {
                            cb.onError(read, "read failed");
                        }
                        break;
                    }
                    if (read > 0 && cb != null) {
                        // The buffer is reused on the next read, so each callback gets its own
                        // array of exactly read bytes.
                        cb.onAudioData(Arrays.copyOf(buffer, read));
                    }
                    // read waits for the sound on a device; a source that answers at once is
                    // kept to the recording's real-time rate.
                    total += read;
                    // Audio time delivered minus real time elapsed: for example, 32000 bytes after
                    // 400 ms gives 1000 - 400 = 600 ms of sleep.
                    long aheadMs = total * 1000 / BYTES_PER_SECOND - (System.nanoTime() - startNanos) / 1000000;
                    if (aheadMs > 0) {
                        try {
                            Thread.sleep(aheadMs);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
                // Reached on every exit from the loop, including after onError, so listeners can
                // always close their output here.
                if (cb != null) {
                    cb.onRecordingFinished();
                }
            }
        }, "AudioRecorder");
        recordThread.start();
        return true;
    }

    /**
     * Returns once the last chunk and onRecordingFinished have been delivered.
     */
    public void stopRecording() {
        // Null when no start succeeded or when stopping has already happened, in which case there
        // is nothing to stop.
        if (audioRecord == null) {
            return;
        }
        // The flag is cleared before the join, and the record is stopped and released only after
        // the join, so the worker's last read happens while the record is still open.
        recording = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the record is still stopped and released
            // below.
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
    }

    /**
     * Writes the PCM samples of pcmFile (16 kHz mono 16-bit) into wavFile behind a WAV header.
     */
    public void pcmToWav(File pcmFile, File wavFile) {
        // The PCM file's size becomes the data length in the header.
        int dataLength = (int) pcmFile.length();
        try (InputStream in = new FileInputStream(pcmFile);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wavFile))) {
            out.writeBytes("RIFF");
            // DataOutputStream writes big-endian, but WAV fields are little-endian, hence
            // reverseBytes. The RIFF size is 36 plus the data: 4 for WAVE, 24 for the fmt chunk
            // and 8 for the data header, so 32000 bytes of PCM give 32036.
            out.writeInt(Integer.reverseBytes(36 + dataLength));
            out.writeBytes("WAVEfmt ");
            // The fmt chunk's body is 16 bytes long for plain PCM.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1)); // PCM
            out.writeShort(Short.reverseBytes((short) 1)); // mono
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            out.writeInt(Integer.reverseBytes(BYTES_PER_SECOND));
            out.writeShort(Short.reverseBytes((short) 2)); // bytes per frame
            out.writeShort(Short.reverseBytes((short) 16)); // bits per sample
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataLength));
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file, which ends the copy.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Failures go to the callback, and the caller gets no exception.
            if (callback != null) {
                callback.onError(AudioRecord.ERROR, e.getMessage());
            }
        }
    }

    public interface RecordCallback {
        void onError(int errorCode, String errorMsg);

        void onAudioData(byte[] data);

        void onRecordingFinished();
    }
}
