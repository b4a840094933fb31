/*
 * Handler task that makes its KeyboardInputReader deliver, then clear, its buffered keystrokes.
 */
package f.l.a.a.util;

public class ScanFlushTask implements Runnable {
    public final KeyboardInputReader reader;

    public ScanFlushTask(KeyboardInputReader reader) {
        this.reader = reader;
    }

    @Override
    public void run() {
        KeyboardInputReader.flush(reader);
    }

}
