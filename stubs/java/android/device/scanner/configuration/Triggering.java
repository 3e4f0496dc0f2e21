/* Stand-in for the Urovo scan-head SDK (how a scan is triggered); written for this app. */
package android.device.scanner.configuration;

public enum Triggering {
    HOST
}
