/*
 * Contract for an issue handed to Reporter: body text for the report and a data string that
 * BugReport uses as an attachment path.
 */
package ru.wz.android.report;

public interface ISystemIssue {

	String getBody();

	String getData();
}
