/*
 * Builds a bug-report email and hands it to the system app chooser. The static sendBugReport entry
 * points create a BugReport on the application context. show fills a string-resource pattern with
 * a device-info block and appends the caller's body. It attaches the file named by the data
 * argument when that file is readable, then starts the chooser and falls back to a toast if no app
 * can take it. getBugReportDeviceInfo assembles that block from independent collectors: app
 * version, OS, build fingerprint, Base64 user id plus device id, screen metrics, battery, network
 * country and Java class version.
 */
package ru.wz.android.report;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.network.DeviceInfoProvider;

public class BugReport {
    public static final String SUPPORT_EMAIL = "bugs@helpdesk.example";

    /**
     * Field initializers run top to bottom, so preferenceInjectHelper is injected before
     * sessionProvider reads its provider; every new BugReport repeats that injection.
     */
    private final PreferenceInjectHelper preferenceInjectHelper = new PreferenceInjectHelper();
    private final DeviceInfoProvider deviceInfoProviderHelper = new DeviceInfoProvider();
    private final SessionProvider sessionProvider = new SessionProvider(preferenceInjectHelper.getProvider());

    /**
     * Three spaces used as an indent in the report; LINE_BREAK ends each report line with CRLF.
     */
    public static final String EMPTY = "   ";
    public static final String LINE_BREAK = "\r\n";
    
    public BugReport() {
    }

    public static void sendBugReport() {
        // An empty body adds nothing, and the empty path names no existing file, so nothing is
        // attached.
        BugReport.sendBugReport("", "");
    }
    public static void sendBugReport(String body, String data) {
        // An application context, not an Activity, which is why the chooser below needs
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = WZApplication.getAppContext();
        BugReport br = new BugReport();
        br.show(context, body, data);
    }

    private void show(Context context, String body, String file) {
        
        String rez = context.getResources().getString(R.string.bug_report_bug_text_pattern);
        // The pattern resource receives the whole device-info block as its single format argument.
        String emailText = String.format(rez, getBugReportDeviceInfo(context));
		
		// A null or empty body appends nothing.
		emailText += TextUtils.isEmpty(body) ? "": body;
		
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// This MIME type limits the chooser to apps that accept mail messages.
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.bug_report_type_bug));
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);

		// new File(null) throws NullPointerException, so file must not be null; a path that is
		// missing or unreadable just means no attachment.
		File logFile = new File(file);
		if (logFile.exists() && logFile.canRead()) {
			emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(logFile));
		}
		
		try {
			Intent chooser = Intent.createChooser(emailIntent, context.getResources().getString(R.string.bug_report_atcivity_chooser));
			// Starting an activity from a non-Activity context requires NEW_TASK.
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(chooser);
		} catch (ActivityNotFoundException e) {
			// Reached when no installed app can handle the send intent; a short toast replaces the
			// chooser.
			Toast.makeText(context, context.getResources().getString(R.string.bug_report_error), Toast.LENGTH_SHORT).show();
		}
    }
    
    /**
     * Sections are appended in fixed order, each ending with CRLF, and one extra CRLF closes the
     * block. Each collector swallows its own exceptions, so a failure leaves only that section
     * missing or cut short.
     */
    public String getBugReportDeviceInfo(Context context) {
		StringBuilder sb = new StringBuilder();

        collectVersion(context, sb);
		collectOSVersion(sb);
        collectDeviceCode(sb);
        collectGCMandDeviceId(context, sb);
		collectScreenInfo(context, sb);
		collectBattery(context, sb);
		collectCountry(context, sb);
		collectJava(sb);
		
		sb.append(LINE_BREAK);
		
		return sb.toString();
	}

	private void collectBattery(Context context, StringBuilder sb) {
		try {
			IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			// Registering a null receiver for the sticky battery broadcast just returns its last
			// Intent without subscribing.
			Intent batteryStatus = context.getApplicationContext().registerReceiver(null, ifilter);
	
			int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
	
			double levPerc = -1;
	
			// Example: level 45 and scale 100 give 45.0; if either extra is missing, levPerc stays
			// -1 and prints as -1.0%.
			if (level >= 0 && scale > 0) {
				levPerc = (level * 100 / (double) scale);
			}
	
			int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			// The charge source line below is written only when the status is CHARGING, not for
			// other plugged states.
			boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
	
			int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
			boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
			boolean wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
	
			sb.append("Battery: ");
				sb.append(EMPTY);
				sb.append(levPerc);
				sb.append("%");
			    sb.append(LINE_BREAK);
	
			if (isCharging) {
				// Stays unknown when the plugged value matches none of USB, AC or wireless.
				String sourceName = "unknown";
				if (usbCharge) sourceName = "USB";
				else if (acCharge) sourceName = "AC";
				else if (wirelessCharge) sourceName = "Wireless";
				
				sb.append(EMPTY);
		        sb.append(sourceName);
		        sb.append(" ");
		        sb.append("charging");
		        sb.append(LINE_BREAK);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	private void collectJava(StringBuilder sb) {
		try {
			sb.append("Java version: ");
		    // java.class.version is the class-file format version, not a JDK release name.
		    sb.append(System.getProperty("java.class.version"));
		    sb.append(LINE_BREAK);
		} catch (Exception e){}
	}

	private void collectCountry(Context context, StringBuilder sb) {
		try {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			String Country = tm.getNetworkCountryIso();
			sb.append("Country ISO: ");
		    sb.append(Country);
		    sb.append(LINE_BREAK);
		} catch (Exception e) {}
	}

	private void collectScreenInfo(Context context, StringBuilder sb) {
		try {
			DecimalFormat df = new DecimalFormat();
			// Two fixed decimals for the dpi values, e.g. 320 prints as 320.00, with separators
			// from the default locale.
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);
			
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			
			sb.append("metrics: ");
			    sb.append(df.format(dm.xdpi));
			    sb.append("/");
			    sb.append(df.format(dm.ydpi));
			    sb.append(" # ");
			    sb.append(dm.widthPixels);
			    sb.append("/");
			    sb.append(dm.heightPixels);
			    sb.append(" # ");
			    sb.append(dm.density);
			    sb.append("/");
			    sb.append(dm.densityDpi);
			    sb.append(" # ");
			sb.append(LINE_BREAK);
			    
		} catch (Exception e) {}
	}

	private void collectGCMandDeviceId(Context context, StringBuilder sb) {

        try {
            // Stays none when logged out, or when reading or encoding the user id fails.
            String myId = "none";
            if (!sessionProvider.isLoggedOut()) {
                try {
                    // The id is Base64-encoded from its UTF-8 text without line wrapping, e.g. id
                    // 42 becomes "NDI=".
                    final String sessionId = sessionProvider.getUser().getId() + "";
                    final byte[] sessionIdBytes = sessionId.getBytes("UTF-8");
                    myId = Base64.encodeToString(sessionIdBytes, Base64.NO_WRAP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

			sb.append(EMPTY);
			sb.append("dID: ");
		    // Line layout: indent, "dID: ", encoded user id or none, "|", then the device id.
		    sb.append(myId);
		    sb.append("|");
		    sb.append(deviceInfoProviderHelper.getDeviceId());
		    sb.append(LINE_BREAK);
		} catch (Exception e) {}
	}

    private void collectDeviceCode(StringBuilder sb) {
        try {
            sb.append("Device Code: ");
            // FINGERPRINT identifies the system build, not the individual handset.
            sb.append(android.os.Build.FINGERPRINT);
            sb.append(LINE_BREAK);
        } catch (Exception e) {}
    }
    
    private void collectOSVersion(StringBuilder sb) {
		try {
			sb.append("OS Version: ");
		    sb.append(android.os.Build.VERSION.RELEASE);
		    sb.append(LINE_BREAK);
		} catch (Exception e) {}
	}

	private void collectVersion(Context context, StringBuilder sb) {
		PackageInfo pi;
		try {
			// Flags 0 request basic package info only; if the lookup throws, the version line is
			// left out entirely.
			pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			String version = pi.versionName;
			int versCode = pi.versionCode;
		    sb.append("App Version: ");
            sb.append(version);
            sb.append("(");
            sb.append(versCode);
            sb.append(")");
            sb.append(LINE_BREAK);
		} catch (Exception e) {}
	}
}
