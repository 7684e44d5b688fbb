/*
 * Plain ISystemIssue returning the body text and data string given to the constructor; BugReport
 * treats data as a file path.
 */
package ru.wz.android.report;

public class BaseIssue implements ISystemIssue {
	
	String body;
	String data;
	
	public BaseIssue(String body, String data) {
		this.body = body;
		this.data = data;
	}
	
	@Override
	public String getBody() {
		return body;
	}

	@Override
	public String getData() {
		return data;
	}

}
