/*
 * Runnable whose run does nothing; it only keeps the given skin report handler in target.
 */
package app.ui.callback;

public class NoopRunnable implements Runnable {
    public final SkinReportJsHandler target;

    public NoopRunnable(SkinReportJsHandler skinReportJsHandler) {
        this.target = skinReportJsHandler;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
