package app.crash2;

import app.crash2.x_2;

/**
 * Runnable that passes the stored report to x_2.a when run.
 */
public final class CrashReportTask implements Runnable {

    public final x_2 reporter;
    public final qa.f report;

    public CrashReportTask(x_2 reporter, qa.d_2 report) {
        this.reporter = reporter;
        this.report = report;
    }

    @Override
    public final void run() {
        x_2.a(reporter, report);
    }
}
