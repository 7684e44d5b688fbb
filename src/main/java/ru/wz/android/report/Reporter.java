/*
 * Static entry points that pass an issue's body and data, or an empty feedback request, to
 * BugReport's mail chooser.
 */
package ru.wz.android.report;

public class Reporter {
    public static void reportInternalIssue(ISystemIssue issue) {
        BugReport.sendBugReport(issue.getBody(), issue.getData());
    }
    public static void sendFeedback() {
        BugReport.sendBugReport();
    }
}
